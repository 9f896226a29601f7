/*
 * Maps FillterTableBean objects to rows of FILLTER_TABLE_BEAN. Each row has an autoincrement _id
 * held in tableId and six text columns: bookUuid, version, section, grade, subject and
 * belongWhichUser. Properties fixes each field's ordinal, and the DDL, both bindValues overloads
 * and both readEntity overloads rely on that order, with SQL parameters at ordinal plus one and
 * cursor columns at offset plus ordinal. An insert with a null tableId lets SQLite choose the key,
 * which updateKeyAfterInsert then writes back. readKey, getKey and hasKey give the base class that
 * key for caching and updates.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "FILLTER_TABLE_BEAN".
*/
public class FillterTableBeanDao extends AbstractDao<FillterTableBean, Long> {

    public static final String TABLENAME = "FILLTER_TABLE_BEAN";

    public static class Properties {
        /**
         * Only this property is a primary key; its Java name is tableId, but its column is _id.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property BookUuid = new Property(1, String.class, "bookUuid", false, "BOOK_UUID");
        public final static Property Version = new Property(2, String.class, "version", false, "VERSION");
        public final static Property Section = new Property(3, String.class, "section", false, "SECTION");
        public final static Property Grade = new Property(4, String.class, "grade", false, "GRADE");
        public final static Property Subject = new Property(5, String.class, "subject", false, "SUBJECT");
        /**
         * The last ordinal is 6. A new field would take ordinal 7 and parameter 8, and it must sit
         * at that same position in the DDL, the bindings and the reads.
         */
        public final static Property BelongWhichUser = new Property(6, String.class, "belongWhichUser", false, "BELONG_WHICH_USER");
    }

    public FillterTableBeanDao(DaoConfig config) {
        super(config);
    }

    public FillterTableBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes the create a no-op on an existing table; without it, the statement
        // fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"FILLTER_TABLE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"BOOK_UUID\" TEXT,"  + // 1: bookUuid
                "\"VERSION\" TEXT,"  + // 2: version
                "\"SECTION\" TEXT,"  + // 3: section
                "\"GRADE\" TEXT,"  + // 4: grade
                "\"SUBJECT\" TEXT,"  + // 5: subject
                "\"BELONG_WHICH_USER\" TEXT);"); // 6: belongWhichUser
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table raises an SQL error; DaoMaster's upgrade
        // passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"FILLTER_TABLE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, FillterTableBean entity) {
        // The statement is reused and null fields are skipped, so clearing first is what makes
        // them NULL rather than the last entity's values.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        // A null tableId leaves _id NULL, so SQLite assigns the next AUTOINCREMENT value on
        // insert.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String bookUuid = entity.getBookUuid();
        if (bookUuid != null) {
            stmt.bindString(2, bookUuid);
        }
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(5, grade);
        }
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(6, subject);
        }
        String belongWhichUser = entity.getBelongWhichUser();
        if (belongWhichUser != null) {
            // Parameter 7 is ordinal 6 plus one, the last of the seven columns.
            stmt.bindString(7, belongWhichUser);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, FillterTableBean entity) {
        // Same bindings on Android's SQLiteStatement; both overloads must bind identical values so
        // that either path writes the same row.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String bookUuid = entity.getBookUuid();
        if (bookUuid != null) {
            stmt.bindString(2, bookUuid);
        }
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(3, version);
        }
        String section = entity.getSection();
        if (section != null) {
            stmt.bindString(4, section);
        }
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(5, grade);
        }
        String subject = entity.getSubject();
        if (subject != null) {
            stmt.bindString(6, subject);
        }
        String belongWhichUser = entity.getBelongWhichUser();
        if (belongWhichUser != null) {
            stmt.bindString(7, belongWhichUser);
        }
    }

    @Override
    public FillterTableBean readEntity(Cursor cursor, int offset) {
        // Builds a fresh entity from seven columns starting at offset, e.g. at offset 4,
        // belongWhichUser comes from column 10. Each column is checked with isNull so that a NULL
        // stays null in the entity.
        FillterTableBean entity = new FillterTableBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bookUuid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // version
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // section
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // grade
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // subject
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // belongWhichUser
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing object from the same layout, which lets the base class
     * refresh an entity in place.
     */
    @Override
    public void readEntity(Cursor cursor, FillterTableBean entity, int offset) {
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBookUuid(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVersion(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSection(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGrade(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSubject(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setBelongWhichUser(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
     }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the _id column so the base class can find an entity already cached under that
        // key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(FillterTableBean entity, long rowId) {
        // After an insert, rowId equals _id, so this gives the caller's object the key SQLite
        // chose.
        entity.setTableId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(FillterTableBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(FillterTableBean entity) {
        // True once tableId is set, whether by the caller or after an insert. The entity must not
        // be null.
        return entity.getTableId() != null;
    }

    /**
     * Allows the base class to read rows back into existing objects through the three-argument
     * readEntity.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
