/*
 * Maps BookDownloadBean to the "book_download" table for greenDAO. Properties lists the 13 columns
 * by index, and createTable builds them in that same order. bindValues writes an entity's fields
 * to statement parameters 1 to 13, and readEntity reads them back from cursor columns offset+0 to
 * offset+12. All four must keep one column order, or values land in the wrong columns. The key is
 * the autoincrement "_id", which is copied back onto the entity after each insert.
 */
package com.velvonia.yjxy.statistics.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.statistics.model.entity.BookDownloadBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "book_download".
 */
public class BookDownlaodBpBeanDao extends AbstractDao<BookDownloadBean, Long> {

    public static final String TABLENAME = "book_download";

    public static class Properties {
        /**
         * Index 0 and the true primary-key flag make tableId the key: it is cursor column offset+0
         * and bind parameter 1.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property UserId = new Property(1, String.class, "userId", false, "USER_ID");
        public final static Property UserRole = new Property(2, String.class, "userRole", false, "USER_ROLE");
        public final static Property ActionType = new Property(3, String.class, "actionType", false, "ACTION_TYPE");
        public final static Property SessionId = new Property(4, String.class, "sessionId", false, "SESSION_ID");
        public final static Property BookId = new Property(5, String.class, "bookId", false, "BOOK_ID");
        public final static Property BookName = new Property(6, String.class, "bookName", false, "BOOK_NAME");
        public final static Property LearnSection = new Property(7, String.class, "learnSection", false, "LEARN_SECTION");
        public final static Property Grade = new Property(8, String.class, "grade", false, "GRADE");
        public final static Property Subject = new Property(9, String.class, "subject", false, "SUBJECT");
        /**
         * DownloadTime and Type are Long properties, so they are stored as INTEGER columns and
         * bound with bindLong rather than bindString.
         */
        public final static Property DownloadTime = new Property(10, Long.class, "downloadTime", false, "DOWNLOAD_TIME");
        public final static Property Type = new Property(11, Long.class, "type", false, "TYPE");
        public final static Property ChapterIds = new Property(12, String.class, "chapterIds", false, "CHAPTER_IDS");
    }


    public BookDownlaodBpBeanDao(DaoConfig config) {
        super(config);
    }
    
    public BookDownlaodBpBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on a
        // database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"book_download\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT UNIQUE ," + // 0: tableId
                "\"USER_ID\" TEXT," + // 1: userId
                "\"USER_ROLE\" TEXT," + // 2: userRole
                "\"ACTION_TYPE\" TEXT," + // 3: actionType
                "\"SESSION_ID\" TEXT," + // 4: sessionId
                "\"BOOK_ID\" TEXT," + // 5: bookId
                "\"BOOK_NAME\" TEXT," + // 6: bookName
                "\"LEARN_SECTION\" TEXT," + // 7: learnSection
                "\"GRADE\" TEXT," + // 8: grade
                "\"SUBJECT\" TEXT," + // 9: subject
                "\"DOWNLOAD_TIME\" INTEGER," + // 10: downloadTime
                "\"TYPE\" INTEGER," + // 11: type
                "\"CHAPTER_IDS\" TEXT);"); // 12: chapterIds
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"book_download\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookDownloadBean entity) {
        // greenDAO reuses prepared statements, and null fields are skipped below. Without this
        // clear, a parameter left unbound would keep the previous entity's value instead of
        // becoming NULL.
        stmt.clearBindings();
        // Array position i binds SQLite parameter i+1, because parameters are 1-based. For
        // example, bookId at index 5 goes to parameter 6, the BOOK_ID column.
        Object[] values = {entity.getTableId(), entity.getUserId(), entity.getUserRole(), entity.getActionType(),
                entity.getSessionId(), entity.getBookId(), entity.getBookName(), entity.getLearnSection(), entity.getGrade(),
                entity.getSubject(), entity.getDownloadTime(), entity.getType(), entity.getChapterIds()};
        for (int i = 0; i < values.length; i++) {
            // Long values are bound as integers. Every other non-null value is cast to String,
            // which holds only because all the remaining fields are Strings. A null value is left
            // unbound and so is stored as NULL.
            if (values[i] instanceof Long) {
                stmt.bindLong(i + 1, (Long) values[i]);
            } else if (values[i] != null) {
                stmt.bindString(i + 1, (String) values[i]);
            }
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookDownloadBean entity) {
        // Wraps the platform statement so both overloads share the single binding routine above.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this entity's range; a NULL id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public BookDownloadBean readEntity(Cursor cursor, int offset) {
        BookDownloadBean entity = new BookDownloadBean();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, BookDownloadBean entity, int offset) {
        // The offset lets the entity be read from a cursor where its columns start later. Each
        // column is null-checked, so a NULL comes back as null rather than 0 or an empty string.
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserRole(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setActionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSessionId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setBookId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBookName(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setLearnSection(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setGrade(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSubject(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setDownloadTime(cursor.isNull(offset + 10) ? null : cursor.getLong(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getLong(offset + 11));
        entity.setChapterIds(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(BookDownloadBean entity, long rowId) {
        // "_id" is an INTEGER PRIMARY KEY, so SQLite's rowid is the id. Storing it on the entity
        // lets later updates and deletes find the row.
        entity.setTableId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(BookDownloadBean entity) {
        // A null entity yields a null key rather than an exception.
        return entity != null ? entity.getTableId() : null;
    }

    @Override
    public boolean hasKey(BookDownloadBean entity) {
        // An entity whose tableId is still null counts as not yet inserted.
        return entity.getTableId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        // Returning true lets update() be used on these rows.
        return true;
    }
    
}
