/*
 * Describes a ten-table greenDAO schema at version 52 and connects it to Android's database
 * lifecycle. createAllTables and dropAllTables run each DAO's DDL, and the open helpers call them
 * when a file is created or upgraded. The constructor registers one DaoConfig per DAO class, and
 * every DaoSession later clones its configs from that map. The usual order is helper, then
 * getWritableDb, then new DaoMaster(db), then newSession.
 */
package com.velvonia.yjxy.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/** Master of DAO (schema version 52): knows all DAOs of the shelf database. */
public class DaoMaster extends AbstractDaoMaster {

    /**
     * The open helper compares this number with the version stored in the database file, and a
     * file at a lower version triggers onUpgrade.
     */
    public static final int SCHEMA_VERSION = 52;

    /**
     * With ifNotExists false, a table that already exists makes its CREATE statement fail.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {
        BookResponseBeanDao.createTable(db, ifNotExists);
        BookSyncRecordeBeanDao.createTable(db, ifNotExists);
        ChapterInfoBeanDao.createTable(db, ifNotExists);
        FdfInfoBeanDao.createTable(db, ifNotExists);
        FillterTableBeanDao.createTable(db, ifNotExists);
        PdfResourceItemBeanDao.createTable(db, ifNotExists);
        UserBeanDao.createTable(db, ifNotExists);
        UserBookRelationBeanDao.createTable(db, ifNotExists);
        UserChapterRelationBeanDao.createTable(db, ifNotExists);
        DownloadRecordDao.createTable(db, ifNotExists);
    }
    
    public static void dropAllTables(Database db, boolean ifExists) {
        BookResponseBeanDao.dropTable(db, ifExists);
        BookSyncRecordeBeanDao.dropTable(db, ifExists);
        ChapterInfoBeanDao.dropTable(db, ifExists);
        FdfInfoBeanDao.dropTable(db, ifExists);
        FillterTableBeanDao.dropTable(db, ifExists);
        PdfResourceItemBeanDao.dropTable(db, ifExists);
        UserBeanDao.dropTable(db, ifExists);
        UserBookRelationBeanDao.dropTable(db, ifExists);
        UserChapterRelationBeanDao.dropTable(db, ifExists);
        DownloadRecordDao.dropTable(db, ifExists);
    }
    
    /**
     * Subclasses must supply onUpgrade. First-time creation passes false to createAllTables
     * because a new file holds no tables yet.
     */
    public static abstract class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        public OpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            createAllTables(db, false);
        }
    }
    
    public static class DevOpenHelper extends OpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        /**
         * Drops every table and recreates it empty through onCreate, so any version change loses
         * all stored rows, e.g. opening a version 51 file with version 52.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    /**
     * Wraps a plain Android SQLiteDatabase in greenDAO's StandardDatabase and continues as the
     * Database constructor.
     */
    public DaoMaster(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }

    /**
     * Each registered class gets a config in daoConfigMap. DaoSession looks its configs up there,
     * so a DAO left out here fails when a session is built.
     */
    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(BookResponseBeanDao.class);
        registerDaoClass(BookSyncRecordeBeanDao.class);
        registerDaoClass(ChapterInfoBeanDao.class);
        registerDaoClass(FdfInfoBeanDao.class);
        registerDaoClass(FillterTableBeanDao.class);
        registerDaoClass(PdfResourceItemBeanDao.class);
        registerDaoClass(UserBeanDao.class);
        registerDaoClass(UserBookRelationBeanDao.class);
        registerDaoClass(UserChapterRelationBeanDao.class);
        registerDaoClass(DownloadRecordDao.class);
    }
    
    /**
     * Builds a new DevOpenHelper on every call, so any upgrade reached through this path is the
     * destructive one above.
     */
    public static DaoSession newDevSession(Context context, String name) {
        Database db = new DevOpenHelper(context, name).getWritableDb();
        return new DaoMaster(db).newSession();
    }
    
    /**
     * The Session scope caches loaded entities by key, so loading the same key twice in one
     * session returns the same object.
     */
    @Override
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }
    
    public DaoSession createSession() {
        return newSession();
    }

    /**
     * Lets the caller choose the scope, e.g. IdentityScopeType.None so that every load builds a
     * fresh object.
     */
    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
