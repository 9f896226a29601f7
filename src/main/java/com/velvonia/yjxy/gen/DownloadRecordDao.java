/*
 * Maps DownloadRecord objects to rows of DOWNLOAD_RECORD. Properties fixes each field's ordinal
 * and column, and the other methods depend on that order: createTable lays out columns in ordinal
 * order, bindValues writes each field to parameter ordinal plus one, and readEntity reads column
 * offset plus ordinal. An insert with no id lets SQLite choose _id, and updateKeyAfterInsert
 * copies it back into the entity. readKey, getKey and hasKey expose that key to the base class's
 * caching and update logic.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.downloader.DownloadRecord;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "DOWNLOAD_RECORD".
*/
public class DownloadRecordDao extends AbstractDao<DownloadRecord, Long> {

    public static final String TABLENAME = "DOWNLOAD_RECORD";

    /**
     * Query-builder handles for the fields, e.g. Properties.Url.eq(url). Arguments are ordinal,
     * Java type, field name, primary-key flag and column; only Id is the key, stored in _id.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property FileName = new Property(1, String.class, "fileName", false, "FILE_NAME");
        public final static Property Url = new Property(2, String.class, "url", false, "URL");
        public final static Property SavePath = new Property(3, String.class, "savePath", false, "SAVE_PATH");
        public final static Property TotalLength = new Property(4, Long.class, "totalLength", false, "TOTAL_LENGTH");
        public final static Property DownloadedLength = new Property(5, Long.class, "downloadedLength", false, "DOWNLOADED_LENGTH");
        /**
         * Status is the only primitive field, so it is never null, matching the NOT NULL column.
         */
        public final static Property Status = new Property(6, int.class, "status", false, "STATUS");
        public final static Property CreateTime = new Property(7, Long.class, "createTime", false, "CREATE_TIME");
        public final static Property FinishTime = new Property(8, Long.class, "finishTime", false, "FINISH_TIME");
    }

    public DownloadRecordDao(DaoConfig config) {
        super(config);
    }

    public DownloadRecordDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS turns the call into a no-op on an existing table; without it, an existing
        // table raises an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"DOWNLOAD_RECORD\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"FILE_NAME\" TEXT,"  + // 1: fileName
                "\"URL\" TEXT,"  + // 2: url
                "\"SAVE_PATH\" TEXT,"  + // 3: savePath
                "\"TOTAL_LENGTH\" INTEGER,"  + // 4: totalLength
                "\"DOWNLOADED_LENGTH\" INTEGER,"  + // 5: downloadedLength
                "\"STATUS\" INTEGER NOT NULL ,"  + // 6: status
                "\"CREATE_TIME\" INTEGER,"  + // 7: createTime
                "\"FINISH_TIME\" INTEGER);"); // 8: finishTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a missing table raises an SQL error; DaoMaster's upgrade
        // passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"DOWNLOAD_RECORD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, DownloadRecord entity) {
        // The statement is reused, and null fields below are skipped rather than bound. Clearing
        // first makes those fields NULL instead of keeping the previous entity's values.
        stmt.clearBindings();
        Long id = entity.getId();
        // A null id leaves _id as NULL, so on insert SQLite assigns the next AUTOINCREMENT value.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(4, savePath);
        }
        Long totalLength = entity.getTotalLength();
        if (totalLength != null) {
            stmt.bindLong(5, totalLength);
        }
        Long downloadedLength = entity.getDownloadedLength();
        if (downloadedLength != null) {
            stmt.bindLong(6, downloadedLength);
        }
        // Always bound because status is an int. Parameter 7 is ordinal 6 plus one, like every
        // field here.
        stmt.bindLong(7, entity.getStatus());
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }
        Long finishTime = entity.getFinishTime();
        if (finishTime != null) {
            stmt.bindLong(9, finishTime);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, DownloadRecord entity) {
        // Same bindings as the DatabaseStatement overload, but on Android's SQLiteStatement. The
        // two must stay identical so that either path writes the same row.
        stmt.clearBindings();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String fileName = entity.getFileName();
        if (fileName != null) {
            stmt.bindString(2, fileName);
        }
        String url = entity.getUrl();
        if (url != null) {
            stmt.bindString(3, url);
        }
        String savePath = entity.getSavePath();
        if (savePath != null) {
            stmt.bindString(4, savePath);
        }
        Long totalLength = entity.getTotalLength();
        if (totalLength != null) {
            stmt.bindLong(5, totalLength);
        }
        Long downloadedLength = entity.getDownloadedLength();
        if (downloadedLength != null) {
            stmt.bindLong(6, downloadedLength);
        }
        stmt.bindLong(7, entity.getStatus());
        Long createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindLong(8, createTime);
        }
        Long finishTime = entity.getFinishTime();
        if (finishTime != null) {
            stmt.bindLong(9, finishTime);
        }
    }

    /**
     * Builds a new entity from the columns starting at offset. The offset is 0 for a plain query
     * and larger when this table's columns follow another table's in a joined row; e.g. with
     * offset 9, status is read from column 15.
     */
    @Override
    public DownloadRecord readEntity(Cursor cursor, int offset) {
        // Each nullable column is tested with isNull first because getLong on a NULL column
        // returns 0, not null. Status is read directly since its column is NOT NULL.
        DownloadRecord entity = new DownloadRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // fileName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // url
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // savePath
            cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4), // totalLength
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5), // downloadedLength
            cursor.getInt(offset + 6), // status
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // createTime
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // finishTime
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing entity from the same column layout, so a field whose
     * column is NULL becomes null.
     */
    @Override
    public void readEntity(Cursor cursor, DownloadRecord entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setFileName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSavePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTotalLength(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setDownloadedLength(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
        entity.setStatus(cursor.getInt(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7));
        entity.setFinishTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }

    /**
     * Reads only the _id column, which lets the base class find an already cached entity by key
     * before building a new one.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Runs after an insert. For an INTEGER PRIMARY KEY, rowId equals _id, so an entity inserted
     * with a null id into a table whose highest id so far is 16 comes back holding 17.
     */
    @Override
    protected final Long updateKeyAfterInsert(DownloadRecord entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(DownloadRecord entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once the id is set, either by the caller or by updateKeyAfterInsert. The entity itself
     * must not be null here.
     */
    @Override
    public boolean hasKey(DownloadRecord entity) {
        return entity.getId() != null;
    }

    /**
     * Tells the base class that rows can be read back into existing objects through the
     * three-argument readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
