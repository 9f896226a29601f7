/*
 * Maps UseTimeBean objects to rows of the use_time table and back, keyed by an autoincrement _id.
 * The two bindValues overloads write the seven fields into statement slots 1 to 7. The readEntity
 * methods and readKey read them back from cursor positions offset+0 to offset+6, and
 * updateKeyAfterInsert stores the row id that SQLite assigns. The three boolean columns are NOT
 * NULL and are always written as 1 or 0.
 */
package com.velvonia.yjxy.statistics.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.statistics.model.entity.UseTimeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "use_time".
 */
public class UseTimeBeanDao extends AbstractDao<UseTimeBean, Long> {

    public static final String TABLENAME = "use_time";

    /**
     * Properties of entity UseTimeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 6 fix column positions. As bindValues shows, START_USE_TIME and
         * END_USE_TIME hold getLoginTime and getLogoutTime, and IS_LOGIN_OUT holds isReported.
         */
        public final static Property tableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property userId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property startUseTime = new Property(2, Long.class, "startUseTime", false, "START_USE_TIME");
        public final static Property endUseTime = new Property(3, Long.class, "endUseTime", false, "END_USE_TIME");
        public final static Property isFinishUse = new Property(4, boolean.class, "isFinishUse", false, "IS_FINISH_USE");
        public final static Property upload = new Property(5, boolean.class, "upload", false, "UPLOAD");
        public final static Property isLoginOut = new Property(6, boolean.class, "isLoginOut", false, "IS_LOGIN_OUT");
    }


    public UseTimeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UseTimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, both the table and its unique descending index on _id are created
        // only if missing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"use_time\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: tableId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"START_USE_TIME\" INTEGER," + // 2: startUseTime
                "\"END_USE_TIME\" INTEGER," + // 3: endUseTime
                "\"IS_FINISH_USE\" INTEGER NOT NULL ," + // 4: isFinishUse
                "\"UPLOAD\" INTEGER NOT NULL ," + // 5: upload
                "\"IS_LOGIN_OUT\" INTEGER NOT NULL );"); // 6: isLoginOut
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_use_time__id_DESC" +
                " ON \"use_time\"" +
                " (\"_id\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Drops only the table statement-wise; SQLite removes the table's index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"use_time\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UseTimeBean entity) {
        // Resets every slot so a null userId or time leaves NULL rather than a value from the last
        // entity bound.
        stmt.clearBindings();
 
        // A null tableId leaves slot 1 NULL, so SQLite assigns the id on insert.
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        // Slot 3 is START_USE_TIME, taken from getLoginTime; slot 4 is END_USE_TIME, taken from
        // getLogoutTime.
        Long startUseTime = entity.getLoginTime();
        if (startUseTime != null) {
            stmt.bindLong(3, startUseTime);
        }
 
        Long endUseTime = entity.getLogoutTime();
        if (endUseTime != null) {
            stmt.bindLong(4, endUseTime);
        }
        // Slots 5 to 7 take isFinished, isUpload and isReported as 1 or 0; for example, a finished
        // record that is not yet uploaded binds 1 in slot 5 and 0 in slot 6.
        stmt.bindLong(5, entity.isFinished() ? 1L: 0L);
        stmt.bindLong(6, entity.isUpload() ? 1L: 0L);
        stmt.bindLong(7, entity.isReported() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UseTimeBean entity) {
        // Must bind the same slots in the same order as the overload above.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        Long startUseTime = entity.getLoginTime();
        if (startUseTime != null) {
            stmt.bindLong(3, startUseTime);
        }
 
        Long endUseTime = entity.getLogoutTime();
        if (endUseTime != null) {
            stmt.bindLong(4, endUseTime);
        }
        stmt.bindLong(5, entity.isFinished() ? 1L: 0L);
        stmt.bindLong(6, entity.isUpload() ? 1L: 0L);
        stmt.bindLong(7, entity.isReported() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads _id at offset+0 and returns null when the column is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UseTimeBean readEntity(Cursor cursor, int offset) {
        // Constructor arguments follow column order. Each boolean column is read as a short where
        // any nonzero value is true, so a stored 1 gives true and a stored 0 gives false.
        UseTimeBean entity = new UseTimeBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // startUseTime
            cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3), // endUseTime
            cursor.getShort(offset + 4) != 0, // isFinishUse
            cursor.getShort(offset + 5) != 0, // upload
            cursor.getShort(offset + 6) != 0 // isLoginOut
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UseTimeBean entity, int offset) {
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // START_USE_TIME and END_USE_TIME go back through setLoginTime and setLogoutTime, matching
        // the getters used in bindValues.
        entity.setLoginTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setLogoutTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setFinished(cursor.getShort(offset + 4) != 0);
        entity.setUpload(cursor.getShort(offset + 5) != 0);
        // IS_LOGIN_OUT is restored through setReported.
        entity.setReported(cursor.getShort(offset + 6) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UseTimeBean entity, long rowId) {
        // Stores the row id from the insert in tableId so later updates and deletes target that
        // row.
        entity.setTableId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UseTimeBean entity) {
        // A null entity yields a null key.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UseTimeBean entity) {
        // Requires a non-null entity; false means no id has been set yet.
        return entity.getTableId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Lets the library refresh an existing UseTimeBean through the three-argument readEntity.
        return true;
    }
    
}
