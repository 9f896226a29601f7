/*
 * Maps UseResourceBean objects to rows of the use_resource table and back. createTable and
 * dropTable manage the schema. The two bindValues overloads write an entity's sixteen fields into
 * statement slots, and readKey and the readEntity methods rebuild objects from cursor columns.
 * Column position ties these together: property ordinal n is bound at slot n+1 and read at cursor
 * offset+n, so a column that is added or moved must be changed in all of them in step. After an
 * insert the library passes the new row id to updateKeyAfterInsert, which stores it in tableId.
 */
package com.velvonia.yjxy.statistics.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.statistics.model.entity.UseResourceBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "use_resource".
 */
public class UseResourceBeanDao extends AbstractDao<UseResourceBean, Long> {

    public static final String TABLENAME = "use_resource";

    /**
     * Properties of entity UseResourceBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 15 fix each column's position, and the flag true marks _id as the primary
         * key. Several columns are filled from bean accessors with other names, for example RES_ID
         * from getExtra8 and OPEN_TIME from getStartTime, as bindValues shows.
         */
        public final static Property tableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property userId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property resId = new Property(2, String.class, "resId", false, "RES_ID");
        public final static Property type = new Property(3, String.class, "type", false, "TYPE");
        public final static Property openTime = new Property(4, Long.class, "openTime", false, "OPEN_TIME");
        public final static Property closeTime = new Property(5, Long.class, "closeTime", false, "CLOSE_TIME");
        public final static Property usingWay = new Property(6, String.class, "usingWay", false, "USING_WAY");
        public final static Property userRole = new Property(7, String.class, "userRole", false, "USER_ROLE");
        public final static Property actionType = new Property(8, String.class, "actionType", false, "ACTION_TYPE");
        public final static Property sessionId = new Property(9, String.class, "sessionId", false, "SESSION_ID");
        public final static Property bookId = new Property(10, String.class, "bookId", false, "BOOK_ID");
        public final static Property bookName = new Property(11, String.class, "bookName", false, "BOOK_NAME");
        public final static Property learnSection = new Property(12, String.class, "learnSection", false, "LEARN_SECTION");
        public final static Property grade = new Property(13, String.class, "grade", false, "GRADE");
        public final static Property subject = new Property(14, String.class, "subject", false, "SUBJECT");
        /**
         * Declared with primitive boolean, so this column is never null and readEntity reads it
         * without a null check.
         */
        public final static Property finishUse = new Property(15, boolean.class, "finishUse", false, "FINISH_USE");
    }


    public UseResourceBeanDao(DaoConfig config) {
        super(config);
    }
    
    public UseResourceBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix is applied to the unique descending index on _id below, so with
        // ifNotExists true both statements can run again on an existing schema without error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"use_resource\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: tableId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"RES_ID\" TEXT," + // 2: resId
                "\"TYPE\" TEXT," + // 3: type
                "\"OPEN_TIME\" INTEGER," + // 4: openTime
                "\"CLOSE_TIME\" INTEGER," + // 5: closeTime
                "\"USING_WAY\" TEXT," + // 6: usingWay
                "\"USER_ROLE\" TEXT," + // 7: userRole
                "\"ACTION_TYPE\" TEXT," + // 8: actionType
                "\"SESSION_ID\" TEXT," + // 9: sessionId
                "\"BOOK_ID\" TEXT," + // 10: bookId
                "\"BOOK_NAME\" TEXT," + // 11: bookName
                "\"LEARN_SECTION\" TEXT," + // 12: learnSection
                "\"GRADE\" TEXT," + // 13: grade
                "\"SUBJECT\" TEXT," + // 14: subject
                "\"FINISH_USE\" INTEGER NOT NULL );"); // 15: finishUse
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_use_resource__id_DESC" +
                " ON \"use_resource\"" +
                " (\"_id\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that does not exist raises an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"use_resource\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UseResourceBean entity) {
        // Clearing first matters because a statement is reused across entities: a null field is
        // skipped below, and without this reset its slot would keep the previous entity's value
        // instead of NULL.
        stmt.clearBindings();
 
        // A null tableId leaves slot 1 as NULL, so on insert SQLite assigns the next id; for
        // example, if the highest id so far is 6, the row gets 7, which updateKeyAfterInsert then
        // copies back.
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        // Slot 3 is RES_ID, filled from getExtra8; slots follow column order, not accessor names.
        String resId = entity.getExtra8();
        if (resId != null) {
            stmt.bindString(3, resId);
        }
 
        String type = entity.getExtra7();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        // OPEN_TIME and CLOSE_TIME come from getStartTime and getEndTime, and stay NULL when those
        // return null.
        Long openTime = entity.getStartTime();
        if (openTime != null) {
            stmt.bindLong(5, openTime);
        }
 
        Long closeTime = entity.getEndTime();
        if (closeTime != null) {
            stmt.bindLong(6, closeTime);
        }
 
        String usingWay = entity.getExtra6();
        if (usingWay != null) {
            stmt.bindString(7, usingWay);
        }
 
        String userRole = entity.getUserRole();
        if (userRole != null) {
            stmt.bindString(8, userRole);
        }
 
        String actionType = entity.getActionType();
        if (actionType != null) {
            stmt.bindString(9, actionType);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(10, sessionId);
        }
 
        // Slots 11 to 15 take getExtra1 through getExtra5 in order, matching BOOK_ID, BOOK_NAME,
        // LEARN_SECTION, GRADE and SUBJECT.
        String bookId = entity.getExtra1();
        if (bookId != null) {
            stmt.bindString(11, bookId);
        }
 
        String bookName = entity.getExtra2();
        if (bookName != null) {
            stmt.bindString(12, bookName);
        }
 
        String learnSection = entity.getExtra3();
        if (learnSection != null) {
            stmt.bindString(13, learnSection);
        }
 
        String grade = entity.getExtra4();
        if (grade != null) {
            stmt.bindString(14, grade);
        }
 
        String subject = entity.getExtra5();
        if (subject != null) {
            stmt.bindString(15, subject);
        }
        // The NOT NULL FINISH_USE column always gets a value: isUploaded true is stored as 1 and
        // false as 0.
        stmt.bindLong(16, entity.isUploaded() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, UseResourceBean entity) {
        // Binds the same slots in the same order as the DatabaseStatement overload above; the two
        // must stay identical so a row is written the same way whichever statement type is in use.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(2, userId);
        }
 
        String resId = entity.getExtra8();
        if (resId != null) {
            stmt.bindString(3, resId);
        }
 
        String type = entity.getExtra7();
        if (type != null) {
            stmt.bindString(4, type);
        }
 
        Long openTime = entity.getStartTime();
        if (openTime != null) {
            stmt.bindLong(5, openTime);
        }
 
        Long closeTime = entity.getEndTime();
        if (closeTime != null) {
            stmt.bindLong(6, closeTime);
        }
 
        String usingWay = entity.getExtra6();
        if (usingWay != null) {
            stmt.bindString(7, usingWay);
        }
 
        String userRole = entity.getUserRole();
        if (userRole != null) {
            stmt.bindString(8, userRole);
        }
 
        String actionType = entity.getActionType();
        if (actionType != null) {
            stmt.bindString(9, actionType);
        }
 
        String sessionId = entity.getSessionId();
        if (sessionId != null) {
            stmt.bindString(10, sessionId);
        }
 
        String bookId = entity.getExtra1();
        if (bookId != null) {
            stmt.bindString(11, bookId);
        }
 
        String bookName = entity.getExtra2();
        if (bookName != null) {
            stmt.bindString(12, bookName);
        }
 
        String learnSection = entity.getExtra3();
        if (learnSection != null) {
            stmt.bindString(13, learnSection);
        }
 
        String grade = entity.getExtra4();
        if (grade != null) {
            stmt.bindString(14, grade);
        }
 
        String subject = entity.getExtra5();
        if (subject != null) {
            stmt.bindString(15, subject);
        }
        stmt.bindLong(16, entity.isUploaded() ? 1L: 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block of columns; offset lets that block
        // start later in a cursor that also carries other columns.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public UseResourceBean readEntity(Cursor cursor, int offset) {
        // Arguments follow column order, so the constructor's parameter order must match it. Each
        // nullable column maps SQL NULL to Java null rather than to 0. The last column is read as
        // a short, and any nonzero value, such as 1, becomes true.
        UseResourceBean entity = new UseResourceBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // resId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // type
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // openTime
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // closeTime
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // usingWay
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // userRole
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // actionType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // sessionId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // bookId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // bookName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // learnSection
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // grade
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // subject
            cursor.getShort(offset + 15) != 0 // finishUse
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, UseResourceBean entity, int offset) {
        // Overwrites every field of an existing instance from the same columns as the constructor
        // path, so a refreshed object keeps no stale values.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        // Column 2 (RES_ID) goes back through setExtra8, mirroring getExtra8 in bindValues.
        entity.setExtra8(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setExtra7(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStartTime(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setEndTime(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setExtra6(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setUserRole(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setActionType(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSessionId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtra1(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtra2(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtra3(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setExtra4(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setExtra5(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        // FINISH_USE is restored through setUploaded; a stored 0 gives false.
        entity.setUploaded(cursor.getShort(offset + 15) != 0);
     }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(UseResourceBean entity, long rowId) {
        // rowId is the id SQLite returned for the insert; writing it into the entity lets later
        // update or delete calls find the row.
        entity.setTableId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(UseResourceBean entity) {
        // A null entity gives a null key rather than an exception.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(UseResourceBean entity) {
        // Unlike getKey, this calls a method on entity, so the caller must pass a non-null one; a
        // bean not yet inserted and with no preset id reports false.
        return entity.getTableId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true tells the library the bean has setters, so it may refresh an existing
        // instance through the three-argument readEntity.
        return true;
    }
    
}
