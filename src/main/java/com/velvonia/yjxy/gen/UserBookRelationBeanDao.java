/*
 * Maps UserBookRelationBean to the USER_BOOK_RELATION_BEAN table for greenDAO, one row per stored
 * book and user pair with the last read page index and the time it was read. Each Properties
 * ordinal is both the cursor offset in readEntity and, plus one, the bind index in bindValues. The
 * property list, createTable, both bindValues overloads and both readEntity overloads must
 * therefore keep one column order. The _id key is assigned by SQLite on insert and copied back
 * into the entity by updateKeyAfterInsert.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.entity.response.UserBookRelationBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BOOK_RELATION_BEAN".
*/
public class UserBookRelationBeanDao extends AbstractDao<UserBookRelationBean, Long> {

    /**
     * Must match the quoted table name used in createTable and dropTable.
     */
    public static final String TABLENAME = "USER_BOOK_RELATION_BEAN";

    /**
     * Column descriptors for query conditions such as BookId.eq(id), as LastReadPageSubscriber and
     * PdfReadFragment use them; the arguments are ordinal, Java type, field name, primary-key flag
     * and column name.
     */
    public static class Properties {
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property LastReadIndex = new Property(3, int.class, "lastReadIndex", false, "LAST_READ_INDEX");
        public final static Property LastReadTime = new Property(4, long.class, "lastReadTime", false, "LAST_READ_TIME");
    }

    public UserBookRelationBeanDao(DaoConfig config) {
        super(config);
    }

    public UserBookRelationBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS and does nothing on an
        // existing table; without it SQLite fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so a NULL bound for it gets a new id; the two
        // int columns are NOT NULL to match fields that can never be null.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BOOK_RELATION_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"BOOK_ID\" TEXT,"  + // 1: bookId
                "\"USER_ID\" TEXT,"  + // 2: userId
                "\"LAST_READ_INDEX\" INTEGER NOT NULL ,"  + // 3: lastReadIndex
                "\"LAST_READ_TIME\" INTEGER NOT NULL );"); // 4: lastReadTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BOOK_RELATION_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBookRelationBean entity) {
        // clearBindings resets every parameter to NULL first, so a field skipped below as null
        // can't keep the value bound for an earlier entity. Example: tableId null, bookId "b1",
        // userId null, index 3 binds 2 to "b1", 4 to 3 and 5 to the time, and leaves 1 and 3 NULL,
        // so an insert gets a fresh _id.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        // Index and time are primitives, so they are bound unconditionally.
        stmt.bindLong(4, entity.getLastReadIndex());
        stmt.bindLong(5, entity.getLastReadTime());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBookRelationBean entity) {
        // Same binding for a plain Android SQLiteStatement; it must stay identical to the overload
        // above in order and null handling.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        stmt.bindLong(4, entity.getLastReadIndex());
        stmt.bindLong(5, entity.getLastReadTime());
    }

    @Override
    public UserBookRelationBean readEntity(Cursor cursor, int offset) {
        // Columns are read from offset onward, so a row that carries other columns before this
        // entity's still maps; nullable columns turn SQL NULL into null.
        UserBookRelationBean entity = new UserBookRelationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.getInt(offset + 3), // lastReadIndex
            cursor.getLong(offset + 4) // lastReadTime
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, UserBookRelationBean entity, int offset) {
        // Overwrites every field of an entity already held, instead of building a new one.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastReadIndex(cursor.getInt(offset + 3));
        entity.setLastReadTime(cursor.getLong(offset + 4));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity, _id; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(UserBookRelationBean entity, long rowId) {
        // SQLite's new row id goes into tableId, so later update or delete calls on the same
        // object find its row.
        entity.setTableId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(UserBookRelationBean entity) {
        // A null entity yields a null key instead of failing.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UserBookRelationBean entity) {
        // greenDAO's save() relies on this: a set key means update, a null one means insert.
        return entity.getTableId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // true lets greenDAO update and refresh these entities in place.
        return true;
    }

}
