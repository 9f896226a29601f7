/*
 * Maps UserBean objects to rows of the USER_BEAN table for greenDAO's AbstractDao, which prepares
 * statements, runs queries and calls back here to convert between cursors, statements and
 * entities. A 22-column layout is shared by the Properties ordinals, the CREATE TABLE statement,
 * the bind indexes in both bindValues overloads and the offsets in both readEntity overloads.
 * These must change together. The only primitive columns are userType, studySection and useState;
 * they are always written and never NULL, while every text column may be NULL. The _id key is
 * generated by SQLite and copied into the entity after insert through updateKeyAfterInsert.
 */
package com.velvonia.yjxy.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.velvonia.yjxy.commonsdk.entity.response.UserBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER_BEAN".
*/
public class UserBeanDao extends AbstractDao<UserBean, Long> {

    /**
     * This constant and the quoted literals in createTable and dropTable must name the same table.
     */
    public static final String TABLENAME = "USER_BEAN";

    /**
     * Each Property's first argument is its column position, used as the cursor offset in
     * readEntity and as bind index minus one in bindValues. For example, STUDY_SECTION at 10 is
     * bound at 11. Only TableId has the primary-key flag set.
     */
    public static class Properties {
        /**
         * Boxed Long so a new entity can carry no key until SQLite assigns one on insert.
         */
        public final static Property TableId = new Property(0, Long.class, "tableId", true, "_id");
        public final static Property SixId = new Property(1, String.class, "sixId", false, "SIX_ID");
        public final static Property UserId = new Property(2, String.class, "userId", false, "USER_ID");
        public final static Property PersonId = new Property(3, String.class, "personId", false, "PERSON_ID");
        public final static Property UserData = new Property(4, String.class, "userData", false, "USER_DATA");
        public final static Property AccessToken = new Property(5, String.class, "accessToken", false, "ACCESS_TOKEN");
        public final static Property ShoolId = new Property(6, String.class, "shoolId", false, "SHOOL_ID");
        public final static Property SchoolName = new Property(7, String.class, "schoolName", false, "SCHOOL_NAME");
        /**
         * int columns such as USER_TYPE map to NOT NULL INTEGER and are bound unconditionally, so
         * a default-constructed entity stores 0 rather than NULL.
         */
        public final static Property UserType = new Property(8, int.class, "userType", false, "USER_TYPE");
        public final static Property Grade = new Property(9, String.class, "grade", false, "GRADE");
        public final static Property StudySection = new Property(10, int.class, "studySection", false, "STUDY_SECTION");
        public final static Property RealName = new Property(11, String.class, "realName", false, "REAL_NAME");
        public final static Property UserName = new Property(12, String.class, "userName", false, "USER_NAME");
        public final static Property PinyinName = new Property(13, String.class, "pinyinName", false, "PINYIN_NAME");
        public final static Property PinyinShortName = new Property(14, String.class, "pinyinShortName", false, "PINYIN_SHORT_NAME");
        public final static Property Password = new Property(15, String.class, "password", false, "PASSWORD");
        public final static Property AvatarUrl = new Property(16, String.class, "avatarUrl", false, "AVATAR_URL");
        public final static Property EnglishName = new Property(17, String.class, "englishName", false, "ENGLISH_NAME");
        public final static Property Mobile = new Property(18, String.class, "mobile", false, "MOBILE");
        public final static Property Email = new Property(19, String.class, "email", false, "EMAIL");
        public final static Property IdentityCard = new Property(20, String.class, "identityCard", false, "IDENTITY_CARD");
        /**
         * Highest ordinal, 21, so the table has 22 columns and bindValues ends at index 22.
         */
        public final static Property UseState = new Property(21, int.class, "useState", false, "USE_STATE");
    }

    /**
     * Builds the DAO from config alone, without a session.
     */
    public UserBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * Also passes the session to the super constructor alongside the configuration.
     */
    public UserBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // An empty prefix makes CREATE TABLE fail if USER_BEAN already exists; "IF NOT EXISTS "
        // turns that case into a no-op.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only USER_TYPE, STUDY_SECTION and USE_STATE are NOT NULL, matching the three fields
        // bound without a null check. AUTOINCREMENT keeps SQLite from handing out an _id that a
        // deleted row once used.
        db.execSQL("CREATE TABLE " + constraint + "\"USER_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: tableId
                "\"SIX_ID\" TEXT,"  + // 1: sixId
                "\"USER_ID\" TEXT,"  + // 2: userId
                "\"PERSON_ID\" TEXT,"  + // 3: personId
                "\"USER_DATA\" TEXT,"  + // 4: userData
                "\"ACCESS_TOKEN\" TEXT,"  + // 5: accessToken
                "\"SHOOL_ID\" TEXT,"  + // 6: shoolId
                "\"SCHOOL_NAME\" TEXT,"  + // 7: schoolName
                "\"USER_TYPE\" INTEGER NOT NULL ,"  + // 8: userType
                "\"GRADE\" TEXT,"  + // 9: grade
                "\"STUDY_SECTION\" INTEGER NOT NULL ,"  + // 10: studySection
                "\"REAL_NAME\" TEXT,"  + // 11: realName
                "\"USER_NAME\" TEXT,"  + // 12: userName
                "\"PINYIN_NAME\" TEXT,"  + // 13: pinyinName
                "\"PINYIN_SHORT_NAME\" TEXT,"  + // 14: pinyinShortName
                "\"PASSWORD\" TEXT,"  + // 15: password
                "\"AVATAR_URL\" TEXT,"  + // 16: avatarUrl
                "\"ENGLISH_NAME\" TEXT,"  + // 17: englishName
                "\"MOBILE\" TEXT,"  + // 18: mobile
                "\"EMAIL\" TEXT,"  + // 19: email
                "\"IDENTITY_CARD\" TEXT,"  + // 20: identityCard
                "\"USE_STATE\" INTEGER NOT NULL );"); // 21: useState
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, a missing table makes the DROP raise an error instead of doing
        // nothing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER_BEAN\"";
        db.execSQL(sql);
    }

    /**
     * Binds one entity into the reused insert or update statement, with parameter n taking the
     * column of ordinal n-1; for example, accessToken at ordinal 5 goes to index 6.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, UserBean entity) {
        // Clearing first is needed because the statement is reused. A null field on this entity
        // must leave its parameter NULL, not the value bound for the previous entity.
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        // A null tableId leaves parameter 1 NULL, so SQLite picks a fresh _id on insert.
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String sixId = entity.getSixId();
        if (sixId != null) {
            stmt.bindString(2, sixId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(4, personId);
        }
        String userData = entity.getUserData();
        if (userData != null) {
            stmt.bindString(5, userData);
        }
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(6, accessToken);
        }
        String shoolId = entity.getShoolId();
        if (shoolId != null) {
            stmt.bindString(7, shoolId);
        }
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(8, schoolName);
        }
        // userType is a primitive int and always bound, widened to long.
        stmt.bindLong(9, entity.getUserType());
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(10, grade);
        }
        // studySection sits between grade (index 10) and realName (index 12); its index 11 must
        // match ordinal 10 in Properties and column 10 in readEntity.
        stmt.bindLong(11, entity.getStudySection());
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(12, realName);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(13, userName);
        }
        String pinyinName = entity.getPinyinName();
        if (pinyinName != null) {
            stmt.bindString(14, pinyinName);
        }
        String pinyinShortName = entity.getPinyinShortName();
        if (pinyinShortName != null) {
            stmt.bindString(15, pinyinShortName);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(16, password);
        }
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(17, avatarUrl);
        }
        String englishName = entity.getEnglishName();
        if (englishName != null) {
            stmt.bindString(18, englishName);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(19, mobile);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(20, email);
        }
        String identityCard = entity.getIdentityCard();
        if (identityCard != null) {
            stmt.bindString(21, identityCard);
        }
        // Last parameter, index 22, corresponding to ordinal 21 and the final column in
        // createTable.
        stmt.bindLong(22, entity.getUseState());
    }

    /**
     * Mirrors the DatabaseStatement overload for a raw Android SQLiteStatement; both must keep
     * identical indexes and null handling.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, UserBean entity) {
        stmt.clearBindings();
        Long tableId = entity.getTableId();
        if (tableId != null) {
            stmt.bindLong(1, tableId);
        }
        String sixId = entity.getSixId();
        if (sixId != null) {
            stmt.bindString(2, sixId);
        }
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(3, userId);
        }
        String personId = entity.getPersonId();
        if (personId != null) {
            stmt.bindString(4, personId);
        }
        String userData = entity.getUserData();
        if (userData != null) {
            stmt.bindString(5, userData);
        }
        String accessToken = entity.getAccessToken();
        if (accessToken != null) {
            stmt.bindString(6, accessToken);
        }
        String shoolId = entity.getShoolId();
        if (shoolId != null) {
            stmt.bindString(7, shoolId);
        }
        String schoolName = entity.getSchoolName();
        if (schoolName != null) {
            stmt.bindString(8, schoolName);
        }
        stmt.bindLong(9, entity.getUserType());
        String grade = entity.getGrade();
        if (grade != null) {
            stmt.bindString(10, grade);
        }
        stmt.bindLong(11, entity.getStudySection());
        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(12, realName);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(13, userName);
        }
        String pinyinName = entity.getPinyinName();
        if (pinyinName != null) {
            stmt.bindString(14, pinyinName);
        }
        String pinyinShortName = entity.getPinyinShortName();
        if (pinyinShortName != null) {
            stmt.bindString(15, pinyinShortName);
        }
        String password = entity.getPassword();
        if (password != null) {
            stmt.bindString(16, password);
        }
        String avatarUrl = entity.getAvatarUrl();
        if (avatarUrl != null) {
            stmt.bindString(17, avatarUrl);
        }
        String englishName = entity.getEnglishName();
        if (englishName != null) {
            stmt.bindString(18, englishName);
        }
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(19, mobile);
        }
        String email = entity.getEmail();
        if (email != null) {
            stmt.bindString(20, email);
        }
        String identityCard = entity.getIdentityCard();
        if (identityCard != null) {
            stmt.bindString(21, identityCard);
        }
        stmt.bindLong(22, entity.getUseState());
    }

    /**
     * Builds a new UserBean from cursor columns offset through offset+21. With offset 0 and a NULL
     * EMAIL column, email becomes null, while userType, studySection and useState are read as
     * plain ints with no null check.
     */
    @Override
    public UserBean readEntity(Cursor cursor, int offset) {
        UserBean entity = new UserBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // tableId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sixId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // personId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userData
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // accessToken
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // shoolId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // schoolName
            cursor.getInt(offset + 8), // userType
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // grade
            cursor.getInt(offset + 10), // studySection
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // realName
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // userName
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // pinyinName
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // pinyinShortName
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // password
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // avatarUrl
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // englishName
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // mobile
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // email
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // identityCard
            cursor.getInt(offset + 21) // useState
        );
        return entity;
    }

    /**
     * Refreshes an existing instance in place, calling one setter for each of the 22 columns at
     * the same offsets the constructor-based overload uses.
     */
    @Override
    public void readEntity(Cursor cursor, UserBean entity, int offset) {
        entity.setTableId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSixId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setUserId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPersonId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserData(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAccessToken(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setShoolId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setSchoolName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUserType(cursor.getInt(offset + 8));
        entity.setGrade(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setStudySection(cursor.getInt(offset + 10));
        entity.setRealName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setUserName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setPinyinName(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setPinyinShortName(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setPassword(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setAvatarUrl(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setEnglishName(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setMobile(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setEmail(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setIdentityCard(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setUseState(cursor.getInt(offset + 21));
     }

    /**
     * Reads just the key column at offset and returns null for SQL NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Stores SQLite's new rowid in the entity and returns it as the key. For example, rowid 12
     * sets tableId to 12, so a later save on the same object is treated as an existing row.
     */
    @Override
    protected final Long updateKeyAfterInsert(UserBean entity, long rowId) {
        entity.setTableId(rowId);
        return rowId;
    }

    /**
     * A null entity yields a null key instead of an exception.
     */
    @Override
    public Long getKey(UserBean entity) {
        if(entity != null) {
            return entity.getTableId();
        } else {
            return null;
        }
    }

    /**
     * Decides between insert and update by whether tableId is set; the entity itself must not be
     * null.
     */
    @Override
    public boolean hasKey(UserBean entity) {
        return entity.getTableId() != null;
    }

    /**
     * Returning true permits update calls on UserBean rows.
     */
    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
