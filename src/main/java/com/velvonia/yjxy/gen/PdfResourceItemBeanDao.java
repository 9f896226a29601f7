/*
 * Maps PdfResourceItemBean objects to rows of the PDF_RESOURCE_ITEM_BEAN SQLite table for
 * greenDAO's AbstractDao, which owns the statements and cursors and calls back into this class.
 * The Properties ordinals, the CREATE TABLE column order, the 1-based bind indexes in both
 * bindValues overloads and the cursor offsets in both readEntity overloads all describe the same
 * 21-column layout. A column added or moved must therefore be changed in every one of them. Writes
 * go through bindValues and reads through readEntity. After an insert, the SQLite-assigned _id is
 * copied back into the entity by updateKeyAfterInsert. Booleans are stored as 0/1 integers, and
 * null object fields become SQL NULL.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PDF_RESOURCE_ITEM_BEAN".
*/
public class PdfResourceItemBeanDao extends AbstractDao<PdfResourceItemBean, Long> {

    /**
     * The same table name is also written as a quoted literal inside createTable and dropTable, so
     * renaming the table means changing all three places.
     */
    public static final String TABLENAME = "PDF_RESOURCE_ITEM_BEAN";

    /**
     * The first Property argument is the column position: readEntity adds it to the cursor offset,
     * and bindValues binds that column at position plus one. The fourth argument is true only for
     * _id, which marks the primary key.
     */
    public static class Properties {
        /**
         * Boxed Long so that an entity with no id yet can be inserted and receive one from SQLite.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property BelongUserId = new Property(1, String.class, "belongUserId", false, "BELONG_USER_ID");
        public final static Property FilePath = new Property(2, String.class, "filePath", false, "FILE_PATH");
        public final static Property PicPathListJsonStr = new Property(3, String.class, "picPathListJsonStr", false, "PIC_PATH_LIST_JSON_STR");
        public final static Property CreateTime = new Property(4, String.class, "createTime", false, "CREATE_TIME");
        public final static Property Shared = new Property(5, boolean.class, "isShared", false, "IS_SHARED");
        public final static Property Product = new Property(6, boolean.class, "isProduct", false, "IS_PRODUCT");
        public final static Property IsUserDelete = new Property(7, boolean.class, "isUserDelete", false, "IS_USER_DELETE");
        public final static Property IsUnzip = new Property(8, boolean.class, "isUnzip", false, "IS_UNZIP");
        public final static Property BookId = new Property(9, String.class, "bookId", false, "BOOK_ID");
        public final static Property ChapterId = new Property(10, String.class, "chapterId", false, "CHAPTER_ID");
        public final static Property Name = new Property(11, String.class, "name", false, "NAME");
        public final static Property PageIndex = new Property(12, int.class, "pageIndex", false, "PAGE_INDEX");
        public final static Property Platform = new Property(13, String.class, "platform", false, "PLATFORM");
        public final static Property RealName = new Property(14, String.class, "realName", false, "REAL_NAME");
        public final static Property ResId = new Property(15, String.class, "resId", false, "RES_ID");
        public final static Property Size = new Property(16, long.class, "size", false, "SIZE");
        public final static Property Text = new Property(17, String.class, "text", false, "TEXT");
        public final static Property Type = new Property(18, String.class, "type", false, "TYPE");
        /**
         * X and Y are boxed Float, unlike the primitive columns, so a missing coordinate can be
         * stored and read back as NULL.
         */
        public final static Property X = new Property(19, Float.class, "x", false, "X");
        public final static Property Y = new Property(20, Float.class, "y", false, "Y");
    }

    /**
     * Builds the DAO without a session; the super constructor keeps the table configuration from
     * config.
     */
    public PdfResourceItemBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Same as above, but also hands the session to the super constructor.
     */
    public PdfResourceItemBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table is a no-op; with false,
        // SQLite raises an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The boolean, int and long columns are NOT NULL because bindValues always binds them,
        // while TEXT and REAL columns take NULL when a field is left unbound. AUTOINCREMENT stops
        // SQLite from reusing the _id of a deleted row.
        db.execSQL("CREATE TABLE " + constraint + "\"PDF_RESOURCE_ITEM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"BELONG_USER_ID\" TEXT,"  + // 1: belongUserId
                "\"FILE_PATH\" TEXT,"  + // 2: filePath
                "\"PIC_PATH_LIST_JSON_STR\" TEXT,"  + // 3: picPathListJsonStr
                "\"CREATE_TIME\" TEXT,"  + // 4: createTime
                "\"IS_SHARED\" INTEGER NOT NULL ,"  + // 5: isShared
                "\"IS_PRODUCT\" INTEGER NOT NULL ,"  + // 6: isProduct
                "\"IS_USER_DELETE\" INTEGER NOT NULL ,"  + // 7: isUserDelete
                "\"IS_UNZIP\" INTEGER NOT NULL ,"  + // 8: isUnzip
                "\"BOOK_ID\" TEXT,"  + // 9: bookId
                "\"CHAPTER_ID\" TEXT,"  + // 10: chapterId
                "\"NAME\" TEXT,"  + // 11: name
                "\"PAGE_INDEX\" INTEGER NOT NULL ,"  + // 12: pageIndex
                "\"PLATFORM\" TEXT,"  + // 13: platform
                "\"REAL_NAME\" TEXT,"  + // 14: realName
                "\"RES_ID\" TEXT,"  + // 15: resId
                "\"SIZE\" INTEGER NOT NULL ,"  + // 16: size
                "\"TEXT\" TEXT,"  + // 17: text
                "\"TYPE\" TEXT,"  + // 18: type
                "\"X\" REAL,"  + // 19: x
                "\"Y\" REAL);"); // 20: y
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not there raises an SQL error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PDF_RESOURCE_ITEM_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Fills the statement greenDAO reuses for insert and update. Parameter n holds the column
     * whose Property ordinal is n-1; for example, createTime has ordinal 4 and is bound at 5.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PdfResourceItemBean entity) {
        // The statement is reused across entities, so without this a null field would keep the
        // previous entity's bound value instead of becoming NULL.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        // When tableId is null, parameter 1 stays NULL and SQLite generates the next _id on
        // insert.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String belongUserId = entity.getBelongUserId();
        if (belongUserId != null) {
            stmt.bindString(2, belongUserId);
        }
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
        String picPathListJsonStr = entity.getPicPathListJsonStr();
        if (picPathListJsonStr != null) {
            stmt.bindString(4, picPathListJsonStr);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
        // Booleans are written as 1L or 0L; readEntity reads any nonzero value back as true.
        stmt.bindLong(6, entity.getShared() ? 1L: 0L);
        stmt.bindLong(7, entity.getProduct() ? 1L: 0L);
        stmt.bindLong(8, entity.getUserDelete() ? 1L: 0L);
        stmt.bindLong(9, entity.getUnzip() ? 1L: 0L);
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(10, bookId);
        }
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(11, chapterId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
        // The int pageIndex is widened to long for binding and read back with getInt.
        stmt.bindLong(13, entity.getPageIndex());
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(14, platform);
        }
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(15, realName);
        }
        String resId = entity.getResId();
        if (resId != null) {
            stmt.bindString(16, resId);
        }
        stmt.bindLong(17, entity.getSize());
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(18, text);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(19, type);
        }
        // bindDouble widens the Float to double, and readEntity narrows it with getFloat. For
        // example, 0.1f is stored as 0.10000000149011612 and reads back as 0.1f.
        Float x = entity.getX();
        if (x != null) {
            stmt.bindDouble(20, x);
        }
        Float y = entity.getY();
        if (y != null) {
            stmt.bindDouble(21, y);
        }
    }

    /**
     * Same bindings as the DatabaseStatement overload, but for a raw Android SQLiteStatement; any
     * change to one overload must be mirrored in the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, PdfResourceItemBean entity) {
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String belongUserId = entity.getBelongUserId();
        if (belongUserId != null) {
            stmt.bindString(2, belongUserId);
        }
        String filePath = entity.getFilePath();
        if (filePath != null) {
            stmt.bindString(3, filePath);
        }
        String picPathListJsonStr = entity.getPicPathListJsonStr();
        if (picPathListJsonStr != null) {
            stmt.bindString(4, picPathListJsonStr);
        }
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(5, createTime);
        }
        stmt.bindLong(6, entity.getShared() ? 1L: 0L);
        stmt.bindLong(7, entity.getProduct() ? 1L: 0L);
        stmt.bindLong(8, entity.getUserDelete() ? 1L: 0L);
        stmt.bindLong(9, entity.getUnzip() ? 1L: 0L);
        String bookId = entity.getBookId();
        if (bookId != null) {
            stmt.bindString(10, bookId);
        }
        String chapterId = entity.getChapterId();
        if (chapterId != null) {
            stmt.bindString(11, chapterId);
        }
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(12, name);
        }
        stmt.bindLong(13, entity.getPageIndex());
        String platform = entity.getPlatform();
        if (platform != null) {
            stmt.bindString(14, platform);
        }
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(15, realName);
        }
        String resId = entity.getResId();
        if (resId != null) {
            stmt.bindString(16, resId);
        }
        stmt.bindLong(17, entity.getSize());
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(18, text);
        }
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(19, type);
        }
        Float x = entity.getX();
        if (x != null) {
            stmt.bindDouble(20, x);
        }
        Float y = entity.getY();
        if (y != null) {
            stmt.bindDouble(21, y);
        }
    }

    @Override
    public PdfResourceItemBean readEntity(Cursor cursor, int offset) {
        // Column offset+ordinal feeds each constructor argument, so with offset 3 tableId is read
        // from column 3 and y from column 23. The isNull checks turn SQL NULL into Java null
        // rather than 0. The four boolean columns, pageIndex and size are read without checks
        // because the schema declares them NOT NULL.
        PdfResourceItemBean entity = new PdfResourceItemBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // belongUserId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // filePath
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // picPathListJsonStr
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // createTime
            cursor.getShort(offset + 5) != 0, // isShared
            cursor.getShort(offset + 6) != 0, // isProduct
            cursor.getShort(offset + 7) != 0, // isUserDelete
            cursor.getShort(offset + 8) != 0, // isUnzip
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // bookId
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // chapterId
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // name
            cursor.getInt(offset + 12), // pageIndex
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // platform
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // realName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // resId
            cursor.getLong(offset + 16), // size
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // text
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // type
            cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19), // x
            cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20) // y
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the cursor using the same offsets as the
     * constructor-based overload; the two must list fields in the same order.
     */
    @Override
    public void readEntity(Cursor cursor, PdfResourceItemBean entity, int offset) {
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBelongUserId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setFilePath(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPicPathListJsonStr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setCreateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setShared(cursor.getShort(offset + 5) != 0);
        entity.setProduct(cursor.getShort(offset + 6) != 0);
        entity.setUserDelete(cursor.getShort(offset + 7) != 0);
        entity.setUnzip(cursor.getShort(offset + 8) != 0);
        entity.setBookId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setChapterId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPageIndex(cursor.getInt(offset + 12));
        entity.setPlatform(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRealName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setResId(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setSize(cursor.getLong(offset + 16));
        entity.setText(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setType(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setX(cursor.isNull(offset + 19) ? null : cursor.getFloat(offset + 19));
        entity.setY(cursor.isNull(offset + 20) ? null : cursor.getFloat(offset + 20));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column at offset, returning null if it is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Called after an insert with SQLite's rowid. For example, an entity inserted with tableId
     * null that receives rowid 7 now returns 7 from getTableId, so later updates and deletes can
     * target its row.
     */
    @Override
    protected final Long updateKeyAfterInsert(PdfResourceItemBean entity, long rowId) {
        entity.setTableId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(PdfResourceItemBean entity) {
        // Tolerates a null entity by returning null.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PdfResourceItemBean entity) {
        // A non-null tableId is taken to mean the entity already has a row. Unlike getKey, this
        // method needs a non-null entity.
        return entity.getTableId() != null;
    }

    /**
     * Returning true allows greenDAO's update path for this entity type.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
