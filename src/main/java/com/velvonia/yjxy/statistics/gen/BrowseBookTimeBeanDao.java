/*
 * Maps BrowseBookTimeBean to the "browse_book_time" table for greenDAO. Several entity fields are
 * named differently from their columns: extra1 to extra6 hold the book and channel data, and
 * uploaded is the CLOSED column. bindValues binds the 13 nullable columns in a loop and then the
 * two boolean columns at parameters 14 and 15. readEntity reads them back in that same order. The
 * autoincrement "_id" is copied onto the entity after each insert.
 */
package com.velvonia.yjxy.statistics.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.statistics.model.entity.BrowseBookTimeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "browse_book_time".
 */
public class BrowseBookTimeBeanDao extends AbstractDao<BrowseBookTimeBean, Long> {

    public static final String TABLENAME = "browse_book_time";

    public static class Properties {
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        /**
         * StartTime and EndTime are Long properties, stored as INTEGER columns.
         */
        public final static Property StartTime = new Property(2, Long.class, "startTime", false, "START_TIME");
        public final static Property EndTime = new Property(3, Long.class, "endTime", false, "END_TIME");
        public final static Property UserRole = new Property(4, String.class, "userRole", false, "USER_ROLE");
        public final static Property ActionType = new Property(5, String.class, "actionType", false, "ACTION_TYPE");
        public final static Property SessionId = new Property(6, String.class, "sessionId", false, "SESSION_ID");
        /**
         * The entity field extra6 is stored in the OPEN_CHANNEL column. Queries should use the
         * property name, while the entity accessor is getExtra6/setExtra6.
         */
        public final static Property OpenChannel = new Property(7, String.class, "extra6", false, "OPEN_CHANNEL");
        /**
         * Likewise, extra1 to extra5 map in order to BOOK_ID, BOOK_NAME, LEARN_SECTION, GRADE and
         * SUBJECT, at indexes 8 to 12.
         */
        public final static Property BookId = new Property(8, String.class, "extra1", false, "BOOK_ID");
        public final static Property BookName = new Property(9, String.class, "extra2", false, "BOOK_NAME");
        public final static Property LearnSection = new Property(10, String.class, "extra3", false, "LEARN_SECTION");
        public final static Property Grade = new Property(11, String.class, "extra4", false, "GRADE");
        public final static Property Subject = new Property(12, String.class, "extra5", false, "SUBJECT");
        /**
         * Closed is the column for the entity field uploaded. A query on Closed eq true, as the
         * statistics upload does, selects rows whose uploaded flag is set. Because the field is a
         * primitive boolean, the column is NOT NULL.
         */
        public final static Property Closed = new Property(13, boolean.class, "uploaded", false, "CLOSED");
        public final static Property Synced = new Property(14, boolean.class, "synced", false, "SYNCED");
    }


    public BrowseBookTimeBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BrowseBookTimeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // CLOSED and SYNCED are NOT NULL because their primitive boolean fields are always bound;
        // the other columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"browse_book_time\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: tableId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"START_TIME\" INTEGER," + // 2: startTime
                "\"END_TIME\" INTEGER," + // 3: endTime
                "\"USER_ROLE\" TEXT," + // 4: userRole
                "\"ACTION_TYPE\" TEXT," + // 5: actionType
                "\"SESSION_ID\" TEXT," + // 6: sessionId
                "\"OPEN_CHANNEL\" TEXT," + // 7: extra6
                "\"BOOK_ID\" TEXT," + // 8: extra1
                "\"BOOK_NAME\" TEXT," + // 9: extra2
                "\"LEARN_SECTION\" TEXT," + // 10: extra3
                "\"GRADE\" TEXT," + // 11: extra4
                "\"SUBJECT\" TEXT," + // 12: extra5
                "\"CLOSED\" INTEGER NOT NULL ," + // 13: uploaded
                "\"SYNCED\" INTEGER NOT NULL );"); // 14: synced
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"browse_book_time\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BrowseBookTimeBean entity) {
        stmt.clearBindings();
        // The array covers only the 13 nullable columns, which become parameters 1 to 13. The two
        // booleans are bound separately after the loop.
        Object[] values = {entity.getTableId(), entity.getUserId(), entity.getStartTime(), entity.getEndTime(),
                entity.getUserRole(), entity.getActionType(), entity.getSessionId(), entity.getExtra6(), entity.getExtra1(),
                entity.getExtra2(), entity.getExtra3(), entity.getExtra4(), entity.getExtra5()};
        for (int i = 0; i < values.length; i++) {
            // Long values are bound as integers and other non-null values as Strings. Nulls stay
            // unbound, and so become NULL after clearBindings.
            if (values[i] instanceof Long) {
                stmt.bindLong(i + 1, (Long) values[i]);
            } else if (values[i] != null) {
                stmt.bindString(i + 1, (String) values[i]);
            }
        }
        // The booleans are always bound, as 1 or 0, which keeps the NOT NULL columns filled. For
        // example, uploaded true stores CLOSED = 1.
        stmt.bindLong(14, entity.isUploaded() ? 1L: 0L);
        stmt.bindLong(15, entity.isSynced() ? 1L: 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BrowseBookTimeBean entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BrowseBookTimeBean readEntity(Cursor cursor, int offset) {
        BrowseBookTimeBean entity = new BrowseBookTimeBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BrowseBookTimeBean entity, int offset) {
        // Reading starts at the given offset so the entity can come from a joined cursor. Nullable
        // columns come back as null rather than 0.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartTime(cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2));
        entity.setEndTime(cursor.isNull(offset + 3) ? null : cursor.getLong(offset + 3));
        entity.setUserRole(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setActionType(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setSessionId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setExtra6(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setExtra1(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setExtra2(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setExtra3(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setExtra4(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setExtra5(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        // No null check is needed here because both columns are NOT NULL. Any nonzero value reads
        // as true.
        entity.setUploaded(cursor.getShort(offset + 13) != 0);
        entity.setSynced(cursor.getShort(offset + 14) != 0);
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BrowseBookTimeBean entity, long rowId) {
        // Because "_id" is an INTEGER PRIMARY KEY, the rowid returned by the insert is the id
        // stored on the entity.
        entity.setTableId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BrowseBookTimeBean entity) {
        return entity != null ? entity.getTableId() : null;
    }

    @Override
    public boolean hasKey(BrowseBookTimeBean entity) {
        // A null tableId marks an entity that has not been inserted yet.
        return entity.getTableId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
