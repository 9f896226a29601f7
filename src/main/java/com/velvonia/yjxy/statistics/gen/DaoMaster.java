/*
 * Sets up the SQLite schema for four statistics tables and hands out sessions over it. The static
 * create and drop methods call each DAO's table helper in a fixed order. The open helpers run
 * these methods when the database is first created, or when its stored version is below
 * SCHEMA_VERSION. The constructor registers the four DAO classes, and each newSession call builds
 * a DaoSession from that registration map, so a DAO left out of the constructor cannot be obtained
 * from any session.
 */
package com.velvonia.yjxy.statistics.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 52): knows all DAOs.
 */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * Passed to every open helper; opening a database file stored with a lower version triggers
     * onUpgrade.
     */
    public static final int SCHEMA_VERSION = 52;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // ifNotExists is passed through unchanged, so with false any table that already exists
        // makes the call fail with an SQL error.
        BookDownlaodBpBeanDao.createTable(db, ifNotExists);
        BrowseBookTimeBeanDao.createTable(db, ifNotExists);
        UseResourceBeanDao.createTable(db, ifNotExists);
        UseTimeBeanDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        BookDownlaodBpBeanDao.dropTable(db, ifExists);
        BrowseBookTimeBeanDao.dropTable(db, ifExists);
        UseResourceBeanDao.dropTable(db, ifExists);
        UseTimeBeanDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Passes false because onCreate runs only for a newly created database file, where
            // none of the four tables exist yet.
            createAllTables(db, false);
        }
    }
    
    /** WARNING: Drops all tables on upgrade. */
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            // Every stored row in the four tables is lost here: the tables are dropped with IF
            // EXISTS so a partly created schema does not raise an error, then rebuilt empty
            // through onCreate.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration adds a DaoConfig to the map that DaoSession clones, and DaoSession
        // reads all four entries, so none of them may be removed.
        registerDaoClass(BookDownlaodBpBeanDao.class);
        registerDaoClass(BrowseBookTimeBeanDao.class);
        registerDaoClass(UseResourceBeanDao.class);
        registerDaoClass(UseTimeBeanDao.class);
    }
    
    public static DaoSession newDevSession(Context context, String name) {
        // getWritableDb opens the file, creating it, or upgrading it by dropping all tables, as
        // needed.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
