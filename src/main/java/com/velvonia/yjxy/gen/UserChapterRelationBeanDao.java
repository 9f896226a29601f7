/*
 * Maps UserChapterRelationBean to the USER_CHAPTER_RELATION_BEAN table for greenDAO: rows linking
 * a book id, a chapter id and a user id, keyed by an autoincrement _id. Every column but the key
 * is nullable TEXT, so each field is bound only when present and comes back as null from SQL NULL.
 * Properties ordinals are the cursor offsets and, plus one, the bind indexes. The property list,
 * createTable, bindValues and readEntity must therefore share one column order.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.entity.response.UserChapterRelationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_CHAPTER_RELATION_BEAN".
*/
public class UserChapterRelationBeanDao extends AbstractDao<UserChapterRelationBean, Long> {

    /**
     * The quoted name in createTable and dropTable must equal this constant.
     */
    public static final String TABLENAME = "USER_CHAPTER_RELATION_BEAN";

    /**
     * Descriptors for where clauses and ordering; each gives ordinal, Java type, field name,
     * whether it is the key, and the column name.
     */
    public static class Properties {
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterId = new Property(2, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
    }

    public UserChapterRelationBeanDao(DaoConfig config) {
        super(config);
    }

    public UserChapterRelationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the call harmless when the table already exists; without it a second
        // create fails in SQLite.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No column carries NOT NULL, so an entity with only some ids set still inserts.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_CHAPTER_RELATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"BOOK_ID\" TEXT,"  + // 1: bookId
                "\"CHAPTER_ID\" TEXT,"  + // 2: chapterId
                "\"USER_ID\" TEXT);"); // 3: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_CHAPTER_RELATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserChapterRelationBean entity) {
        // Every parameter is reset to NULL before binding, so a null id left unbound can't inherit
        // the value of the entity bound before it. Example: tableId null, bookId "b1", chapterId
        // "c1", userId null binds only 2 and 3, and insert assigns the key.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserChapterRelationBean entity) {
        stmt.clearBindings();
        // Copy of the binding above for a plain Android SQLiteStatement; both must change
        // together.
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(3, chapterId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
    }

    @Override
    public UserChapterRelationBean readEntity(Cursor cursor, int offset) {
        // Reads four columns starting at offset; each is checked for NULL, since none of them is
        // NOT NULL.
        UserChapterRelationBean entity = new UserChapterRelationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // chapterId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserChapterRelationBean entity, int offset) {
        // Refills all four fields of an existing entity from the cursor row.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChapterId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Only the _id column at offset+0 is read; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserChapterRelationBean entity, long rowId) {
        // The row id SQLite assigned becomes the entity's key, so later updates and deletes on the
        // same object match its row.
        entity.setTableId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserChapterRelationBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserChapterRelationBean entity) {
        // A non-null key tells greenDAO's save() to update rather than insert.
        return entity.getTableId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true allows greenDAO to update and refresh these entities.
        return true;
    }

}
