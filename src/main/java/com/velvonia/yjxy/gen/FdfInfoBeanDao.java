/*
 * Maps FdfInfoBean objects to rows of FDF_INFO_BEAN: an autoincrement key stored as _id and held
 * in tableId, two text ids and a nullable long lastSynchroTime. Properties, the DDL, both
 * bindValues overloads and both readEntity overloads all follow the order tableId, bookId, userId,
 * lastSynchroTime. A field that is added or moved must change in each of those places. Every
 * column is nullable, so each field is null-checked both when written and when read.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.entity.response.FdfInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FDF_INFO_BEAN".
*/
public class FdfInfoBeanDao extends AbstractDao<FdfInfoBean, Long> {

    public static final String TABLENAME = "FDF_INFO_BEAN";

    public static class Properties {
        /**
         * The key's Java field is tableId, but its column is _id; queries on the key go through
         * this property.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property BookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property LastSynchroTime = new Property(3, Long.class, "lastSynchroTime", false, "LAST_SYNCHRO_TIME");
    }

    public FdfInfoBeanDao(DaoConfig config) {
        super(config);
    }

    public FdfInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, the create is a no-op when the table already exists; with false,
        // an existing table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FDF_INFO_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"BOOK_ID\" TEXT,"  + // 1: bookId
                "\"USER_ID\" TEXT,"  + // 2: userId
                "\"LAST_SYNCHRO_TIME\" INTEGER);"); // 3: lastSynchroTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FDF_INFO_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FdfInfoBean entity) {
        // Clears the reused statement so that a null field becomes NULL instead of inheriting the
        // previous entity's binding.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        // A null tableId leaves _id NULL, so SQLite picks the next AUTOINCREMENT value on insert.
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
        Long lastSynchroTime = entity.getLastSynchroTime();
        if (lastSynchroTime != null) {
            // Parameter 4 is ordinal 3 plus one: SQL parameters start at 1, while property
            // ordinals start at 0.
            stmt.bindLong(4, lastSynchroTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FdfInfoBean entity) {
        // Mirrors the DatabaseStatement overload on Android's SQLiteStatement; the two must bind
        // the same values.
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
        Long lastSynchroTime = entity.getLastSynchroTime();
        if (lastSynchroTime != null) {
            stmt.bindLong(4, lastSynchroTime);
        }
    }

    @Override
    public FdfInfoBean readEntity(Cursor cursor, int offset) {
        // Reads columns from offset upward, e.g. offset 0 reads lastSynchroTime from column 3.
        // isNull guards each read because a NULL numeric column would otherwise come back as 0.
        FdfInfoBean entity = new FdfInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3) // lastSynchroTime
        );
        return entity;
    }

    /**
     * Refreshes an existing object in place with the same column layout, setting fields whose
     * column is NULL to null.
     */
    @Override
    public void readEntity(Cursor cursor, FdfInfoBean entity, int offset) {
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setLastSynchroTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column so the base class can look up an already cached entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FdfInfoBean entity, long rowId) {
        // Stores the row id from the insert as tableId, so the caller's object gains its key.
        entity.setTableId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FdfInfoBean entity) {
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FdfInfoBean entity) {
        // Reports whether tableId is set. Unlike getKey, it does not accept a null entity.
        return entity.getTableId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
