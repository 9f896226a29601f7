/*
 * Maps ChapterInfoBean objects to rows of the SQLite table "chapter_info" through greenDAO's
 * AbstractDao, keyed by a Long row id held in tableId. createTable and dropTable manage the
 * schema, the two bindValues overloads copy an entity's fields into the parameters of an insert or
 * update statement, and the readEntity methods copy a cursor row back into a new or existing
 * entity. After an insert, updateKeyAfterInsert writes SQLite's row id back into the entity so
 * later updates and deletes can find it. The Property ordinals, the CREATE TABLE column order, the
 * bind positions (ordinal + 1) and the cursor offsets (offset + ordinal) all share one column
 * order, so changing one of them alone would read and write values in the wrong columns.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "chapter_info".
*/
public class ChapterInfoBeanDao extends AbstractDao<ChapterInfoBean, Long> {

    /**
     * The same name is written out as a literal inside the SQL strings in createTable and
     * dropTable, which do not use this constant, so renaming the table means changing all three
     * places.
     */
    public static final String TABLENAME = "chapter_info";

    /**
     * Properties of entity ChapterInfoBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument, true, marks the primary key, stored in the column "_id". Its
         * ordinal 0 matches cursor column offset + 0 and bind parameter 1.
         */
        public final static Property tableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property bookId = new Property(1, String.class, "bookId", false, "BOOK_ID");
        public final static Property downloadFileName = new Property(2, String.class, "downloadFileName", false, "DOWNLOAD_FILE_NAME");
        public final static Property downloadUrl = new Property(3, String.class, "downloadUrl", false, "DOWNLOAD_URL");
        /**
         * Properties with primitive types (long, boolean, int) map to NOT NULL columns and are
         * always bound, while String and wrapper-typed properties map to nullable columns.
         */
        public final static Property fileSize = new Property(4, long.class, "fileSize", false, "FILE_SIZE");
        public final static Property transferredBytes = new Property(5, long.class, "transferredBytes", false, "TRANSFERRED_BYTES");
        /**
         * Booleans are stored as INTEGER 1 or 0, and on reading any nonzero value counts as true.
         */
        public final static Property isHadDownOver = new Property(6, boolean.class, "isHadDownOver", false, "IS_HAD_DOWN_OVER");
        public final static Property isNeedUpdate = new Property(7, boolean.class, "isNeedUpdate", false, "IS_NEED_UPDATE");
        public final static Property unzip = new Property(8, boolean.class, "unzip", false, "UNZIP");
        public final static Property chapterCheck = new Property(9, boolean.class, "chapterCheck", false, "CHAPTER_CHECK");
        public final static Property chapterId = new Property(10, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property chapterName = new Property(11, String.class, "chapterName", false, "CHAPTER_NAME");
        public final static Property pageEnd = new Property(12, String.class, "pageEnd", false, "PAGE_END");
        /**
         * Each page and phi value is kept twice, as a nullable text column and as a NOT NULL int
         * column. This class stores both columns as given and never converts one into the other.
         */
        public final static Property pageEndInt = new Property(13, int.class, "pageEndInt", false, "PAGE_END_INT");
        public final static Property pageStart = new Property(14, String.class, "pageStart", false, "PAGE_START");
        public final static Property pageStartInt = new Property(15, int.class, "pageStartInt", false, "PAGE_START_INT");
        public final static Property pageTotal = new Property(16, String.class, "pageTotal", false, "PAGE_TOTAL");
        public final static Property pageTotalInt = new Property(17, int.class, "pageTotalInt", false, "PAGE_TOTAL_INT");
        public final static Property phiEnd = new Property(18, String.class, "phiEnd", false, "PHI_END");
        public final static Property phiEndInt = new Property(19, int.class, "phiEndInt", false, "PHI_END_INT");
        public final static Property phiStart = new Property(20, String.class, "phiStart", false, "PHI_START");
        public final static Property phiStartInt = new Property(21, int.class, "phiStartInt", false, "PHI_START_INT");
        public final static Property obsObject = new Property(22, String.class, "obsObject", false, "OBS_OBJECT");
        public final static Property chapterSizeStr = new Property(23, String.class, "chapterSizeStr", false, "CHAPTER_SIZE_STR");
        /**
         * Only this flag uses the wrapper Boolean, so its column may be NULL, and null survives
         * both writing and reading instead of turning into false.
         */
        public final static Property updated = new Property(24, Boolean.class, "updated", false, "UPDATED");
    }


    public ChapterInfoBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * The session passed here is handed to AbstractDao together with the config; the other
     * constructor passes only the config.
     */
    public ChapterInfoBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // The same prefix goes in front of both the table and the index statement, so calling this
        // twice with ifNotExists true does nothing the second time, while false makes the second
        // call fail on the existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // "_id" is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with an unbound key gets a new,
        // increasing id from SQLite. CHAPTER_ID is UNIQUE, so inserting a second row with the same
        // non-null chapterId fails, although several rows may hold NULL there. A unique descending
        // index on "_id" is created right after the table.
        db.execSQL("CREATE TABLE " + constraint + "\"chapter_info\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: tableId
                "\"BOOK_ID\" TEXT," + // 1: bookId
                "\"DOWNLOAD_FILE_NAME\" TEXT," + // 2: downloadFileName
                "\"DOWNLOAD_URL\" TEXT," + // 3: downloadUrl
                "\"FILE_SIZE\" INTEGER NOT NULL ," + // 4: fileSize
                "\"TRANSFERRED_BYTES\" INTEGER NOT NULL ," + // 5: transferredBytes
                "\"IS_HAD_DOWN_OVER\" INTEGER NOT NULL ," + // 6: isHadDownOver
                "\"IS_NEED_UPDATE\" INTEGER NOT NULL ," + // 7: isNeedUpdate
                "\"UNZIP\" INTEGER NOT NULL ," + // 8: unzip
                "\"CHAPTER_CHECK\" INTEGER NOT NULL ," + // 9: chapterCheck
                "\"CHAPTER_ID\" TEXT UNIQUE ," + // 10: chapterId
                "\"CHAPTER_NAME\" TEXT," + // 11: chapterName
                "\"PAGE_END\" TEXT," + // 12: pageEnd
                "\"PAGE_END_INT\" INTEGER NOT NULL ," + // 13: pageEndInt
                "\"PAGE_START\" TEXT," + // 14: pageStart
                "\"PAGE_START_INT\" INTEGER NOT NULL ," + // 15: pageStartInt
                "\"PAGE_TOTAL\" TEXT," + // 16: pageTotal
                "\"PAGE_TOTAL_INT\" INTEGER NOT NULL ," + // 17: pageTotalInt
                "\"PHI_END\" TEXT," + // 18: phiEnd
                "\"PHI_END_INT\" INTEGER NOT NULL ," + // 19: phiEndInt
                "\"PHI_START\" TEXT," + // 20: phiStart
                "\"PHI_START_INT\" INTEGER NOT NULL ," + // 21: phiStartInt
                "\"OBS_OBJECT\" TEXT," + // 22: obsObject
                "\"CHAPTER_SIZE_STR\" TEXT," + // 23: chapterSizeStr
                "\"UPDATED\" INTEGER);"); // 24: updated
        // Add Indexes
        db.execSQL("CREATE UNIQUE INDEX " + constraint + "IDX_chapter_info__id_DESC" +
                " ON \"chapter_info\" (\"_id\" DESC);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false the statement fails when the table is absent. SQLite drops the
        // table's index along with it.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chapter_info\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, ChapterInfoBean entity) {
        // Clearing resets every parameter to NULL first. The null checks below skip binding, so
        // without this reset a reused statement would keep an old value: after an entity with
        // bookId "a", a next entity with a null bookId would still be written with "a".
        stmt.clearBindings();
 
        // A null tableId leaves parameter 1 as NULL, which on insert lets SQLite assign the next
        // row id.
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String downloadFileName = entity.getDownloadFileName();
        if (downloadFileName != null) {
            stmt.bindString(3, downloadFileName);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(4, downloadUrl);
        }
        // Primitive fields have no null state and are bound every time, matching their NOT NULL
        // columns.
        stmt.bindLong(5, entity.getFileSize());
        stmt.bindLong(6, entity.getTransferredBytes());
        // Each boolean becomes 1L or 0L because SQLite has no boolean type.
        stmt.bindLong(7, entity.isHadDownOver() ? 1L: 0L);
        stmt.bindLong(8, entity.isNeedUpdate() ? 1L: 0L);
        stmt.bindLong(9, entity.getUnzip() ? 1L: 0L);
        stmt.bindLong(10, entity.getChapterCheck() ? 1L: 0L);
 
        // chapterId goes to the UNIQUE column, so binding a value already used by another row
        // makes the insert fail.
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(11, chapterId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(12, chapterName);
        }
 
        String pageEnd = entity.getPageEnd();
        if (pageEnd != null) {
            stmt.bindString(13, pageEnd);
        }
        stmt.bindLong(14, entity.getPageEndInt());
 
        String pageStart = entity.getPageStart();
        if (pageStart != null) {
            stmt.bindString(15, pageStart);
        }
        stmt.bindLong(16, entity.getPageStartInt());
 
        String pageTotal = entity.getPageTotal();
        if (pageTotal != null) {
            stmt.bindString(17, pageTotal);
        }
        stmt.bindLong(18, entity.getPageTotalInt());
 
        String phiEnd = entity.getPhiEnd();
        if (phiEnd != null) {
            stmt.bindString(19, phiEnd);
        }
        stmt.bindLong(20, entity.getPhiEndInt());
 
        String phiStart = entity.getPhiStart();
        if (phiStart != null) {
            stmt.bindString(21, phiStart);
        }
        stmt.bindLong(22, entity.getPhiStartInt());
 
        String obsObject = entity.getObsObject();
        if (obsObject != null) {
            stmt.bindString(23, obsObject);
        }
 
        String chapterSizeStr = entity.getChapterSizeStr();
        if (chapterSizeStr != null) {
            stmt.bindString(24, chapterSizeStr);
        }
 
        // Three states are kept: null leaves the parameter NULL, true binds 1 and false binds 0.
        Boolean updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(25, updated ? 1L: 0L);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, ChapterInfoBean entity) {
        // Same mapping as the DatabaseStatement overload, but for Android's own SQLiteStatement.
        // The two bodies are separate copies and must be changed together.
        stmt.clearBindings();
 
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
 
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(2, bookId);
        }
 
        String downloadFileName = entity.getDownloadFileName();
        if (downloadFileName != null) {
            stmt.bindString(3, downloadFileName);
        }
 
        String downloadUrl = entity.getDownloadUrl();
        if (downloadUrl != null) {
            stmt.bindString(4, downloadUrl);
        }
        stmt.bindLong(5, entity.getFileSize());
        stmt.bindLong(6, entity.getTransferredBytes());
        stmt.bindLong(7, entity.isHadDownOver() ? 1L: 0L);
        stmt.bindLong(8, entity.isNeedUpdate() ? 1L: 0L);
        stmt.bindLong(9, entity.getUnzip() ? 1L: 0L);
        stmt.bindLong(10, entity.getChapterCheck() ? 1L: 0L);
 
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(11, chapterId);
        }
 
        String chapterName = entity.getChapterName();
        if (chapterName != null) {
            stmt.bindString(12, chapterName);
        }
 
        String pageEnd = entity.getPageEnd();
        if (pageEnd != null) {
            stmt.bindString(13, pageEnd);
        }
        stmt.bindLong(14, entity.getPageEndInt());
 
        String pageStart = entity.getPageStart();
        if (pageStart != null) {
            stmt.bindString(15, pageStart);
        }
        stmt.bindLong(16, entity.getPageStartInt());
 
        String pageTotal = entity.getPageTotal();
        if (pageTotal != null) {
            stmt.bindString(17, pageTotal);
        }
        stmt.bindLong(18, entity.getPageTotalInt());
 
        String phiEnd = entity.getPhiEnd();
        if (phiEnd != null) {
            stmt.bindString(19, phiEnd);
        }
        stmt.bindLong(20, entity.getPhiEndInt());
 
        String phiStart = entity.getPhiStart();
        if (phiStart != null) {
            stmt.bindString(21, phiStart);
        }
        stmt.bindLong(22, entity.getPhiStartInt());
 
        String obsObject = entity.getObsObject();
        if (obsObject != null) {
            stmt.bindString(23, obsObject);
        }
 
        String chapterSizeStr = entity.getChapterSizeStr();
        if (chapterSizeStr != null) {
            stmt.bindString(24, chapterSizeStr);
        }
 
        Boolean updated = entity.getUpdated();
        if (updated != null) {
            stmt.bindLong(25, updated ? 1L: 0L);
        }
    }

    /** @inheritdoc */
    @Override
    public ChapterInfoBean readEntity(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, and table column i is read at
        // offset + i. For example, with offset 3 fileSize is read at index 7 and updated at index
        // 27. Nullable columns are checked with isNull so that NULL becomes Java null, while NOT
        // NULL columns are read directly. Arguments must follow the ChapterInfoBean constructor's
        // parameter order, which is the column order.
        ChapterInfoBean entity = new ChapterInfoBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // downloadFileName
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // downloadUrl
            cursor.getLong(offset + 4), // fileSize
            cursor.getLong(offset + 5), // transferredBytes
            cursor.getShort(offset + 6) != 0, // isHadDownOver
            cursor.getShort(offset + 7) != 0, // isNeedUpdate
            cursor.getShort(offset + 8) != 0, // unzip
            cursor.getShort(offset + 9) != 0, // chapterCheck
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chapterId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // chapterName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // pageEnd
            cursor.getInt(offset + 13), // pageEndInt
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pageStart
            cursor.getInt(offset + 15), // pageStartInt
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // pageTotal
            cursor.getInt(offset + 17), // pageTotalInt
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // phiEnd
            cursor.getInt(offset + 19), // phiEndInt
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // phiStart
            cursor.getInt(offset + 21), // phiStartInt
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // obsObject
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // chapterSizeStr
            cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0 // updated
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChapterInfoBean entity, int offset) {
        // Overwrites every field of an existing entity, tableId included, with the row's values.
        // It uses the same offsets and null handling as the constructor path above, so the two
        // methods must be kept in step.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDownloadFileName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDownloadUrl(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setFileSize(cursor.getLong(offset + 4));
        entity.setTransferredBytes(cursor.getLong(offset + 5));
        entity.setIsHadDownOver(cursor.getShort(offset + 6) != 0);
        entity.setIsNeedUpdate(cursor.getShort(offset + 7) != 0);
        entity.setUnzip(cursor.getShort(offset + 8) != 0);
        entity.setChapterCheck(cursor.getShort(offset + 9) != 0);
        entity.setChapterId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setChapterName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPageEnd(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPageEndInt(cursor.getInt(offset + 13));
        entity.setPageStart(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPageStartInt(cursor.getInt(offset + 15));
        entity.setPageTotal(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPageTotalInt(cursor.getInt(offset + 17));
        entity.setPhiEnd(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setPhiEndInt(cursor.getInt(offset + 19));
        entity.setPhiStart(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setPhiStartInt(cursor.getInt(offset + 21));
        entity.setObsObject(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setChapterSizeStr(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setUpdated(cursor.isNull(offset + 24) ? null : cursor.getShort(offset + 24) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0 and returns null when it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    /** @inheritdoc */
    @Override
    protected final Long updateKeyAfterInsert(ChapterInfoBean entity, long rowId) {
        // The row id SQLite produced for the insert becomes the entity's key, so later updates and
        // deletes of this object target that row.
        entity.setTableId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(ChapterInfoBean entity) {
        // A null entity yields a null key rather than an exception.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(ChapterInfoBean entity) {
        // The entity must not be null. An entity whose tableId is still null counts as not yet
        // stored.
        return entity.getTableId() != null;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true allows the base class to run UPDATE statements on rows of this table.
        return true;
    }
    
}
