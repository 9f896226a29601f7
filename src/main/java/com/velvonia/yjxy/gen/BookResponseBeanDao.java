/*
 * Maps BookResponseBean objects to rows of the BOOK_RESPONSE_BEAN SQLite table through greenDAO's
 * AbstractDao, keyed by the Long tableId. The static createTable and dropTable set up or remove
 * the schema. The two bindValues overloads write an entity's 45 fields into a prepared statement
 * for insert or update, and the readEntity overloads and readKey turn a cursor row back into an
 * entity or its key. Every member relies on one shared column order: property ordinal N is cursor
 * column offset + N and statement bind index N + 1. A column added or moved must therefore change
 * in all of them, and in the entity constructor, together.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "BOOK_RESPONSE_BEAN".
*/
public class BookResponseBeanDao extends AbstractDao<BookResponseBean, Long> {

    /**
     * Same name that createTable and dropTable hard-code in their SQL, so a rename must touch all
     * three.
     */
    public static final String TABLENAME = "BOOK_RESPONSE_BEAN";

    /**
     * Describes each column for greenDAO queries. The first argument is the ordinal that fixes the
     * column's cursor position and bind index, the third is the entity field name and the last is
     * the SQL column name. Only TableId passes true as the primary-key flag, mapping it to the _id
     * column.
     */
    public static class Properties {
        /**
         * Boxed Long so a new entity can carry null before insert; SQLite then assigns the
         * AUTOINCREMENT id, which updateKeyAfterInsert copies back into the entity.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property LocalPdfName = new Property(1, String.class, "localPdfName", false, "LOCAL_PDF_NAME");
        public final static Property PdfDownloadUrl = new Property(2, String.class, "pdfDownloadUrl", false, "PDF_DOWNLOAD_URL");
        /**
         * Primitive long, boolean and int properties map to NOT NULL columns and are always bound;
         * boxed String, Long and Boolean properties may be null and are then left unbound.
         */
        public final static Property NeedDownFileSize = new Property(3, long.class, "needDownFileSize", false, "NEED_DOWN_FILE_SIZE");
        public final static Property LastTransferredBytes = new Property(4, long.class, "lastTransferredBytes", false, "LAST_TRANSFERRED_BYTES");
        public final static Property TransferredBytes = new Property(5, long.class, "transferredBytes", false, "TRANSFERRED_BYTES");
        public final static Property PdfTransferredBytes = new Property(6, long.class, "pdfTransferredBytes", false, "PDF_TRANSFERRED_BYTES");
        /**
         * Booleans are stored as INTEGER 1 or 0, bound with a ternary and read back with
         * getShort(...) != 0.
         */
        public final static Property IsPdfUnzip = new Property(7, boolean.class, "isPdfUnzip", false, "IS_PDF_UNZIP");
        public final static Property IsUnZip = new Property(8, boolean.class, "isUnZip", false, "IS_UN_ZIP");
        public final static Property IsUnZipIng = new Property(9, boolean.class, "isUnZipIng", false, "IS_UN_ZIP_ING");
        public final static Property IsBeginDownload = new Property(10, boolean.class, "isBeginDownload", false, "IS_BEGIN_DOWNLOAD");
        /**
         * IsAllDowaload is spelled as it stands; the field name, property name and column name
         * must keep this exact spelling for rows in an existing table to match.
         */
        public final static Property IsAllDowaload = new Property(11, boolean.class, "isAllDowaload", false, "IS_ALL_DOWALOAD");
        public final static Property IsCanRead = new Property(12, boolean.class, "isCanRead", false, "IS_CAN_READ");
        public final static Property IsAllChapter = new Property(13, boolean.class, "isAllChapter", false, "IS_ALL_CHAPTER");
        public final static Property IsNeedUpdate = new Property(14, boolean.class, "isNeedUpdate", false, "IS_NEED_UPDATE");
        /**
         * LastReadTime is a boxed Long, so unlike the size and byte counters above it allows NULL
         * in the table.
         */
        public final static Property LastReadTime = new Property(15, Long.class, "lastReadTime", false, "LAST_READ_TIME");
        /**
         * Worked example of the ordinal rule: Uuid has ordinal 16, so it is bound at index 17 and
         * read from cursor column offset + 16.
         */
        public final static Property Uuid = new Property(16, String.class, "uuid", false, "UUID");
        public final static Property BookName = new Property(17, String.class, "bookName", false, "BOOK_NAME");
        public final static Property BookSize = new Property(18, Long.class, "bookSize", false, "BOOK_SIZE");
        public final static Property ChapterJsonStr = new Property(19, String.class, "chapterJsonStr", false, "CHAPTER_JSON_STR");
        public final static Property CopyrightPeriodEndTime = new Property(20, String.class, "copyrightPeriodEndTime", false, "COPYRIGHT_PERIOD_END_TIME");
        public final static Property CopyrightPeriodStartTime = new Property(21, String.class, "copyrightPeriodStartTime", false, "COPYRIGHT_PERIOD_START_TIME");
        public final static Property Cover = new Property(22, String.class, "cover", false, "COVER");
        public final static Property CreateTime = new Property(23, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Creator = new Property(24, String.class, "creator", false, "CREATOR");
        public final static Property BookVersion = new Property(25, String.class, "bookVersion", false, "BOOK_VERSION");
        public final static Property Grade = new Property(26, String.class, "grade", false, "GRADE");
        public final static Property Isbn = new Property(27, String.class, "isbn", false, "ISBN");
        /**
         * Isli is the only boxed Boolean, so it has three states in the table: NULL, 1 and 0.
         */
        public final static Property Isli = new Property(28, Boolean.class, "isli", false, "ISLI");
        public final static Property IsliNumber = new Property(29, String.class, "isliNumber", false, "ISLI_NUMBER");
        public final static Property ShcoolId = new Property(30, String.class, "shcoolId", false, "SHCOOL_ID");
        public final static Property PdfPath = new Property(31, String.class, "pdfPath", false, "PDF_PATH");
        public final static Property PdfSize = new Property(32, Long.class, "pdfSize", false, "PDF_SIZE");
        public final static Property LearnSection = new Property(33, String.class, "learnSection", false, "LEARN_SECTION");
        public final static Property Publisher = new Property(34, String.class, "publisher", false, "PUBLISHER");
        /**
         * Removed is a primitive int and so a NOT NULL column, even though it sits among nullable
         * text columns; it is bound at index 36.
         */
        public final static Property Removed = new Property(35, int.class, "removed", false, "REMOVED");
        public final static Property ResponsibleEditor = new Property(36, String.class, "responsibleEditor", false, "RESPONSIBLE_EDITOR");
        public final static Property Subject = new Property(37, String.class, "subject", false, "SUBJECT");
        public final static Property TextbookEdition = new Property(38, String.class, "textbookEdition", false, "TEXTBOOK_EDITION");
        public final static Property Sakuji = new Property(39, String.class, "sakuji", false, "SAKUJI");
        /**
         * IssueVersion, Type and DownloadStatus are ints and PublishTime is a long, so all four
         * are NOT NULL columns that a fresh entity fills with 0.
         */
        public final static Property IssueVersion = new Property(40, int.class, "issueVersion", false, "ISSUE_VERSION");
        public final static Property Type = new Property(41, int.class, "type", false, "TYPE");
        public final static Property PublishTime = new Property(42, long.class, "publishTime", false, "PUBLISH_TIME");
        public final static Property DownloadStatus = new Property(43, int.class, "downloadStatus", false, "DOWNLOAD_STATUS");
        /**
         * Last ordinal. 44 + 1 gives the 45 bind indexes and the 45 cursor columns that the other
         * methods handle.
         */
        public final static Property IsSuggestBook = new Property(44, boolean.class, "isSuggestBook", false, "IS_SUGGEST_BOOK");
    }

    /**
     * Constructor taking only a DaoConfig, passed straight to AbstractDao with no session.
     */
    public BookResponseBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Constructor that hands both the config and the DaoSession to AbstractDao.
     */
    public BookResponseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must follow the ordinals noted at each line end. NOT NULL appears
        // exactly on the columns backed by primitive fields. Only _id uses AUTOINCREMENT, so
        // SQLite never reuses an id for a later insert.
        db.execSQL("CREATE TABLE " + constraint + "\"BOOK_RESPONSE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"LOCAL_PDF_NAME\" TEXT,"  + // 1: localPdfName
                "\"PDF_DOWNLOAD_URL\" TEXT,"  + // 2: pdfDownloadUrl
                "\"NEED_DOWN_FILE_SIZE\" INTEGER NOT NULL ,"  + // 3: needDownFileSize
                "\"LAST_TRANSFERRED_BYTES\" INTEGER NOT NULL ,"  + // 4: lastTransferredBytes
                "\"TRANSFERRED_BYTES\" INTEGER NOT NULL ,"  + // 5: transferredBytes
                "\"PDF_TRANSFERRED_BYTES\" INTEGER NOT NULL ,"  + // 6: pdfTransferredBytes
                "\"IS_PDF_UNZIP\" INTEGER NOT NULL ,"  + // 7: isPdfUnzip
                "\"IS_UN_ZIP\" INTEGER NOT NULL ,"  + // 8: isUnZip
                "\"IS_UN_ZIP_ING\" INTEGER NOT NULL ,"  + // 9: isUnZipIng
                "\"IS_BEGIN_DOWNLOAD\" INTEGER NOT NULL ,"  + // 10: isBeginDownload
                "\"IS_ALL_DOWALOAD\" INTEGER NOT NULL ,"  + // 11: isAllDowaload
                "\"IS_CAN_READ\" INTEGER NOT NULL ,"  + // 12: isCanRead
                "\"IS_ALL_CHAPTER\" INTEGER NOT NULL ,"  + // 13: isAllChapter
                "\"IS_NEED_UPDATE\" INTEGER NOT NULL ,"  + // 14: isNeedUpdate
                "\"LAST_READ_TIME\" INTEGER,"  + // 15: lastReadTime
                "\"UUID\" TEXT,"  + // 16: uuid
                "\"BOOK_NAME\" TEXT,"  + // 17: bookName
                "\"BOOK_SIZE\" INTEGER,"  + // 18: bookSize
                "\"CHAPTER_JSON_STR\" TEXT,"  + // 19: chapterJsonStr
                "\"COPYRIGHT_PERIOD_END_TIME\" TEXT,"  + // 20: copyrightPeriodEndTime
                "\"COPYRIGHT_PERIOD_START_TIME\" TEXT,"  + // 21: copyrightPeriodStartTime
                "\"COVER\" TEXT,"  + // 22: cover
                "\"CREATE_TIME\" TEXT,"  + // 23: createTime
                "\"CREATOR\" TEXT,"  + // 24: creator
                "\"BOOK_VERSION\" TEXT,"  + // 25: bookVersion
                "\"GRADE\" TEXT,"  + // 26: grade
                "\"ISBN\" TEXT,"  + // 27: isbn
                "\"ISLI\" INTEGER,"  + // 28: isli
                "\"ISLI_NUMBER\" TEXT,"  + // 29: isliNumber
                "\"SHCOOL_ID\" TEXT,"  + // 30: shcoolId
                "\"PDF_PATH\" TEXT,"  + // 31: pdfPath
                "\"PDF_SIZE\" INTEGER,"  + // 32: pdfSize
                "\"LEARN_SECTION\" TEXT,"  + // 33: learnSection
                "\"PUBLISHER\" TEXT,"  + // 34: publisher
                "\"REMOVED\" INTEGER NOT NULL ,"  + // 35: removed
                "\"RESPONSIBLE_EDITOR\" TEXT,"  + // 36: responsibleEditor
                "\"SUBJECT\" TEXT,"  + // 37: subject
                "\"TEXTBOOK_EDITION\" TEXT,"  + // 38: textbookEdition
                "\"SAKUJI\" TEXT,"  + // 39: sakuji
                "\"ISSUE_VERSION\" INTEGER NOT NULL ,"  + // 40: issueVersion
                "\"TYPE\" INTEGER NOT NULL ,"  + // 41: type
                "\"PUBLISH_TIME\" INTEGER NOT NULL ,"  + // 42: publishTime
                "\"DOWNLOAD_STATUS\" INTEGER NOT NULL ,"  + // 43: downloadStatus
                "\"IS_SUGGEST_BOOK\" INTEGER NOT NULL );"); // 44: isSuggestBook
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is not there raises no error; any existing
        // rows are lost either way.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BOOK_RESPONSE_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Writes the entity into a greenDAO DatabaseStatement for insert or update. Each field goes to
     * index ordinal + 1 because SQL parameter indexes start at 1. The SQLiteStatement overload
     * below repeats every step and must stay identical.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookResponseBean entity) {
        // Clearing first matters when the statement is reused. A null field is skipped rather than
        // bound, so without this it would keep the value bound for the previous entity instead of
        // becoming NULL.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        // A null tableId leaves index 1 unbound, so the row is inserted with a NULL _id and SQLite
        // picks the next id.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String localPdfName = entity.getLocalPdfName();
        if (localPdfName != null) {
            stmt.bindString(2, localPdfName);
        }
        String pdfDownloadUrl = entity.getPdfDownloadUrl();
        if (pdfDownloadUrl != null) {
            stmt.bindString(3, pdfDownloadUrl);
        }
        // Byte counters and sizes are primitives and are bound unconditionally, so a fresh entity
        // stores 0 here, not NULL.
        stmt.bindLong(4, entity.getNeedDownFileSize());
        stmt.bindLong(5, entity.getLastTransferredBytes());
        stmt.bindLong(6, entity.getTransferredBytes());
        stmt.bindLong(7, entity.getPdfTransferredBytes());
        // true binds 1L and false binds 0L; for example, an entity whose PDF is unzipped stores
        // IS_PDF_UNZIP = 1.
        stmt.bindLong(8, entity.isPdfUnzip() ? 1L: 0L);
        stmt.bindLong(9, entity.isUnZip() ? 1L: 0L);
        stmt.bindLong(10, entity.isUnZipIng() ? 1L: 0L);
        stmt.bindLong(11, entity.isBeginDownload() ? 1L: 0L);
        stmt.bindLong(12, entity.isAllDowaload() ? 1L: 0L);
        stmt.bindLong(13, entity.isCanRead() ? 1L: 0L);
        stmt.bindLong(14, entity.isAllChapter() ? 1L: 0L);
        stmt.bindLong(15, entity.isNeedUpdate() ? 1L: 0L);
        Long lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindLong(16, lastReadTime);
        }
        // The schema puts no UNIQUE constraint on UUID, so nothing in this DAO stops two rows from
        // carrying the same uuid.
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(17, uuid);
        }
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(18, bookName);
        }
        // bookSize is a boxed Long, unlike needDownFileSize, so a missing size is stored as NULL
        // rather than 0.
        Long bookSize = entity.getBookSize();
        if (bookSize != null) {
            stmt.bindLong(19, bookSize);
        }
        String chapterJsonStr = entity.getChapterJsonStr();
        if (chapterJsonStr != null) {
            stmt.bindString(20, chapterJsonStr);
        }
        String copyrightPeriodEndTime = entity.getCopyrightPeriodEndTime();
        if (copyrightPeriodEndTime != null) {
            stmt.bindString(21, copyrightPeriodEndTime);
        }
        String copyrightPeriodStartTime = entity.getCopyrightPeriodStartTime();
        if (copyrightPeriodStartTime != null) {
            stmt.bindString(22, copyrightPeriodStartTime);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(23, cover);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(24, createTime);
        }
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(25, creator);
        }
        String bookVersion = entity.getBookVersion();
        if (bookVersion != null) {
            stmt.bindString(26, bookVersion);
        }
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(27, grade);
        }
        String isbn = entity.getIsbn();
        if (isbn != null) {
            stmt.bindString(28, isbn);
        }
        // isli needs both steps: null leaves index 29 unbound and so NULL, otherwise the Boolean
        // is unboxed into 1L or 0L.
        Boolean isli = entity.getIsli();
        if (isli != null) {
            stmt.bindLong(29, isli ? 1L: 0L);
        }
        String isliNumber = entity.getIsliNumber();
        if (isliNumber != null) {
            stmt.bindString(30, isliNumber);
        }
        String shcoolId = entity.getShcoolId();
        if (shcoolId != null) {
            stmt.bindString(31, shcoolId);
        }
        String pdfPath = entity.getPdfPath();
        if (pdfPath != null) {
            stmt.bindString(32, pdfPath);
        }
        Long pdfSize = entity.getPdfSize();
        if (pdfSize != null) {
            stmt.bindLong(33, pdfSize);
        }
        String learnSection = entity.getLearnSection();
        if (learnSection != null) {
            stmt.bindString(34, learnSection);
        }
        String publisher = entity.getPublisher();
        if (publisher != null) {
            stmt.bindString(35, publisher);
        }
        // getRemoved returns a primitive, so it is bound without a null check.
        stmt.bindLong(36, entity.getRemoved());
        String responsibleEditor = entity.getResponsibleEditor();
        if (responsibleEditor != null) {
            stmt.bindString(37, responsibleEditor);
        }
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(38, subject);
        }
        String textbookEdition = entity.getTextbookEdition();
        if (textbookEdition != null) {
            stmt.bindString(39, textbookEdition);
        }
        String sakuji = entity.getSakuji();
        if (sakuji != null) {
            stmt.bindString(40, sakuji);
        }
        // Indexes 41 to 45 hold the last primitive columns, whose ordinals run from 40 to 44.
        stmt.bindLong(41, entity.getIssueVersion());
        stmt.bindLong(42, entity.getType());
        stmt.bindLong(43, entity.getPublishTime());
        stmt.bindLong(44, entity.getDownloadStatus());
        // Index 45 is the final parameter, matching the 45th column of createTable.
        stmt.bindLong(45, entity.isSuggestBook() ? 1L: 0L);
    }

    /**
     * Same bindings as the DatabaseStatement overload, but against Android's SQLiteStatement. The
     * index and null check for each field must stay in step with the version above.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookResponseBean entity) {
        // Cleared for the same reason as above, so skipped nulls do not keep values from an
        // earlier entity.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String localPdfName = entity.getLocalPdfName();
        if (localPdfName != null) {
            stmt.bindString(2, localPdfName);
        }
        String pdfDownloadUrl = entity.getPdfDownloadUrl();
        if (pdfDownloadUrl != null) {
            stmt.bindString(3, pdfDownloadUrl);
        }
        stmt.bindLong(4, entity.getNeedDownFileSize());
        stmt.bindLong(5, entity.getLastTransferredBytes());
        stmt.bindLong(6, entity.getTransferredBytes());
        stmt.bindLong(7, entity.getPdfTransferredBytes());
        stmt.bindLong(8, entity.isPdfUnzip() ? 1L: 0L);
        stmt.bindLong(9, entity.isUnZip() ? 1L: 0L);
        stmt.bindLong(10, entity.isUnZipIng() ? 1L: 0L);
        stmt.bindLong(11, entity.isBeginDownload() ? 1L: 0L);
        stmt.bindLong(12, entity.isAllDowaload() ? 1L: 0L);
        stmt.bindLong(13, entity.isCanRead() ? 1L: 0L);
        stmt.bindLong(14, entity.isAllChapter() ? 1L: 0L);
        stmt.bindLong(15, entity.isNeedUpdate() ? 1L: 0L);
        Long lastReadTime = entity.getLastReadTime();
        if (lastReadTime != null) {
            stmt.bindLong(16, lastReadTime);
        }
        String uuid = entity.getUuid();
        if (uuid != null) {
            stmt.bindString(17, uuid);
        }
        String bookName = entity.getBookName();
        if (bookName != null) {
            stmt.bindString(18, bookName);
        }
        Long bookSize = entity.getBookSize();
        if (bookSize != null) {
            stmt.bindLong(19, bookSize);
        }
        String chapterJsonStr = entity.getChapterJsonStr();
        if (chapterJsonStr != null) {
            stmt.bindString(20, chapterJsonStr);
        }
        String copyrightPeriodEndTime = entity.getCopyrightPeriodEndTime();
        if (copyrightPeriodEndTime != null) {
            stmt.bindString(21, copyrightPeriodEndTime);
        }
        String copyrightPeriodStartTime = entity.getCopyrightPeriodStartTime();
        if (copyrightPeriodStartTime != null) {
            stmt.bindString(22, copyrightPeriodStartTime);
        }
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(23, cover);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(24, createTime);
        }
        String creator = entity.getCreator();
        if (creator != null) {
            stmt.bindString(25, creator);
        }
        String bookVersion = entity.getBookVersion();
        if (bookVersion != null) {
            stmt.bindString(26, bookVersion);
        }
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(27, grade);
        }
        String isbn = entity.getIsbn();
        if (isbn != null) {
            stmt.bindString(28, isbn);
        }
        // Same three-way handling of isli: null stays NULL, otherwise the value becomes 1L or 0L.
        Boolean isli = entity.getIsli();
        if (isli != null) {
            stmt.bindLong(29, isli ? 1L: 0L);
        }
        String isliNumber = entity.getIsliNumber();
        if (isliNumber != null) {
            stmt.bindString(30, isliNumber);
        }
        String shcoolId = entity.getShcoolId();
        if (shcoolId != null) {
            stmt.bindString(31, shcoolId);
        }
        String pdfPath = entity.getPdfPath();
        if (pdfPath != null) {
            stmt.bindString(32, pdfPath);
        }
        Long pdfSize = entity.getPdfSize();
        if (pdfSize != null) {
            stmt.bindLong(33, pdfSize);
        }
        String learnSection = entity.getLearnSection();
        if (learnSection != null) {
            stmt.bindString(34, learnSection);
        }
        String publisher = entity.getPublisher();
        if (publisher != null) {
            stmt.bindString(35, publisher);
        }
        stmt.bindLong(36, entity.getRemoved());
        String responsibleEditor = entity.getResponsibleEditor();
        if (responsibleEditor != null) {
            stmt.bindString(37, responsibleEditor);
        }
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(38, subject);
        }
        String textbookEdition = entity.getTextbookEdition();
        if (textbookEdition != null) {
            stmt.bindString(39, textbookEdition);
        }
        String sakuji = entity.getSakuji();
        if (sakuji != null) {
            stmt.bindString(40, sakuji);
        }
        stmt.bindLong(41, entity.getIssueVersion());
        stmt.bindLong(42, entity.getType());
        stmt.bindLong(43, entity.getPublishTime());
        stmt.bindLong(44, entity.getDownloadStatus());
        stmt.bindLong(45, entity.isSuggestBook() ? 1L: 0L);
    }

    /**
     * Builds a new entity from the current cursor row, reading column N at offset + N; offset lets
     * the entity's columns start later in the cursor than index 0. The arguments follow the entity
     * constructor's parameter order, which must match the ordinals.
     */
    @Override
    public BookResponseBean readEntity(Cursor cursor, int offset) {
        // Nullable columns are tested with isNull first, so a NULL comes back as a Java null
        // rather than whatever the getter returns for it. NOT NULL columns, which back primitive
        // fields, are read directly, and booleans become true for any non-zero stored value.
        BookResponseBean entity = new BookResponseBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // localPdfName
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // pdfDownloadUrl
            cursor.getLong(offset + 3), // needDownFileSize
            cursor.getLong(offset + 4), // lastTransferredBytes
            cursor.getLong(offset + 5), // transferredBytes
            cursor.getLong(offset + 6), // pdfTransferredBytes
            cursor.getShort(offset + 7) != 0, // isPdfUnzip
            cursor.getShort(offset + 8) != 0, // isUnZip
            cursor.getShort(offset + 9) != 0, // isUnZipIng
            cursor.getShort(offset + 10) != 0, // isBeginDownload
            cursor.getShort(offset + 11) != 0, // isAllDowaload
            cursor.getShort(offset + 12) != 0, // isCanRead
            cursor.getShort(offset + 13) != 0, // isAllChapter
            cursor.getShort(offset + 14) != 0, // isNeedUpdate
            cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15), // lastReadTime
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // uuid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // bookName
            cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18), // bookSize
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // chapterJsonStr
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // copyrightPeriodEndTime
            cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21), // copyrightPeriodStartTime
            cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22), // cover
            cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23), // createTime
            cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24), // creator
            cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25), // bookVersion
            cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26), // grade
            cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27), // isbn
            cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0, // isli
            cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29), // isliNumber
            cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30), // shcoolId
            cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31), // pdfPath
            cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32), // pdfSize
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // learnSection
            cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34), // publisher
            cursor.getInt(offset + 35), // removed
            cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36), // responsibleEditor
            cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37), // subject
            cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38), // textbookEdition
            cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39), // sakuji
            cursor.getInt(offset + 40), // issueVersion
            cursor.getInt(offset + 41), // type
            cursor.getLong(offset + 42), // publishTime
            cursor.getInt(offset + 43), // downloadStatus
            cursor.getShort(offset + 44) != 0 // isSuggestBook
        );
        // Returns the new entity; the readEntity overload below refills an existing one instead.
        return entity;
    }

    /**
     * Refills an existing entity in place through its setters, using the same offset rule and null
     * checks as the constructor-based readEntity.
     */
    @Override
    public void readEntity(Cursor cursor, BookResponseBean entity, int offset) {
        // tableId is overwritten too, so the object takes on the identity of the row it was
        // refreshed from.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setLocalPdfName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setPdfDownloadUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        // These setters take primitives and read directly from NOT NULL columns, with no isNull
        // check.
        entity.setNeedDownFileSize(cursor.getLong(offset + 3));
        entity.setLastTransferredBytes(cursor.getLong(offset + 4));
        entity.setTransferredBytes(cursor.getLong(offset + 5));
        entity.setPdfTransferredBytes(cursor.getLong(offset + 6));
        // Any non-zero stored value reads back as true; for example, 1 gives true and 0 gives
        // false.
        entity.setIsPdfUnzip(cursor.getShort(offset + 7) != 0);
        entity.setIsUnZip(cursor.getShort(offset + 8) != 0);
        entity.setIsUnZipIng(cursor.getShort(offset + 9) != 0);
        entity.setIsBeginDownload(cursor.getShort(offset + 10) != 0);
        entity.setIsAllDowaload(cursor.getShort(offset + 11) != 0);
        entity.setIsCanRead(cursor.getShort(offset + 12) != 0);
        entity.setIsAllChapter(cursor.getShort(offset + 13) != 0);
        entity.setIsNeedUpdate(cursor.getShort(offset + 14) != 0);
        entity.setLastReadTime(cursor.isNull(offset + 15) ? null : cursor.getLong(offset + 15));
        entity.setUuid(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setBookName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setBookSize(cursor.isNull(offset + 18) ? null : cursor.getLong(offset + 18));
        entity.setChapterJsonStr(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setCopyrightPeriodEndTime(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setCopyrightPeriodStartTime(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        entity.setCover(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
        entity.setCreateTime(cursor.isNull(offset + 23) ? null : cursor.getString(offset + 23));
        entity.setCreator(cursor.isNull(offset + 24) ? null : cursor.getString(offset + 24));
        entity.setBookVersion(cursor.isNull(offset + 25) ? null : cursor.getString(offset + 25));
        entity.setGrade(cursor.isNull(offset + 26) ? null : cursor.getString(offset + 26));
        entity.setIsbn(cursor.isNull(offset + 27) ? null : cursor.getString(offset + 27));
        // isli keeps its three states: NULL gives null, otherwise the short is compared against 0.
        entity.setIsli(cursor.isNull(offset + 28) ? null : cursor.getShort(offset + 28) != 0);
        entity.setIsliNumber(cursor.isNull(offset + 29) ? null : cursor.getString(offset + 29));
        entity.setShcoolId(cursor.isNull(offset + 30) ? null : cursor.getString(offset + 30));
        entity.setPdfPath(cursor.isNull(offset + 31) ? null : cursor.getString(offset + 31));
        entity.setPdfSize(cursor.isNull(offset + 32) ? null : cursor.getLong(offset + 32));
        entity.setLearnSection(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setPublisher(cursor.isNull(offset + 34) ? null : cursor.getString(offset + 34));
        // removed is read with getInt to fit its int field; the column is NOT NULL, so there is no
        // isNull check.
        entity.setRemoved(cursor.getInt(offset + 35));
        entity.setResponsibleEditor(cursor.isNull(offset + 36) ? null : cursor.getString(offset + 36));
        entity.setSubject(cursor.isNull(offset + 37) ? null : cursor.getString(offset + 37));
        entity.setTextbookEdition(cursor.isNull(offset + 38) ? null : cursor.getString(offset + 38));
        entity.setSakuji(cursor.isNull(offset + 39) ? null : cursor.getString(offset + 39));
        entity.setIssueVersion(cursor.getInt(offset + 40));
        entity.setType(cursor.getInt(offset + 41));
        entity.setPublishTime(cursor.getLong(offset + 42));
        entity.setDownloadStatus(cursor.getInt(offset + 43));
        // Last column, at offset + 44.
        entity.setIsSuggestBook(cursor.getShort(offset + 44) != 0);
     }

    /**
     * Reads only the primary key, from column offset + 0, and returns null when _id is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * After an insert, copies SQLite's row id into tableId so the entity now has a key, and
     * returns that id as the key. For example, the first insert into a newly created table gets
     * rowId 1, and getTableId() then returns 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(BookResponseBean entity, long rowId) {
        entity.setTableId(rowId);
        return rowId;
    }

    /**
     * Returns the entity's tableId. The result is null both when the entity itself is null and
     * when the entity has never been inserted.
     */
    @Override
    public Long getKey(BookResponseBean entity) {
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    /**
     * True once tableId holds a value, for example after updateKeyAfterInsert or after the entity
     * was read from the table.
     */
    @Override
    public boolean hasKey(BookResponseBean entity) {
        return entity.getTableId() != null;
    }

    /**
     * Returning true lets AbstractDao apply updates to entities of this type.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
