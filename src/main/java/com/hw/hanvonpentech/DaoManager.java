/*
 * Holds one process-wide greenDAO session over an encrypted database. initDatabase must run before
 * getDaoSession, which otherwise returns null, and calling it again replaces the helper, database
 * and session. The file name is the package name plus "-db-encrypted", for example
 * "com.example.app-db-encrypted".
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.velvonia.yjxy.gen.DaoMaster;
import com.velvonia.yjxy.gen.DaoSession;

import org.greenrobot.greendao.database.Database;

public final class DaoManager {
    public static final boolean DEBUG = true;
    private static MigrationHelper appDbHelper;
    private static Database database;
    private static DaoSession daoSession;

    private DaoManager() {
        throw new UnsupportedOperationException("u can't instance me..");
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }


    public static void initDatabase(Context context) {
        appDbHelper = new MigrationHelper(context, context.getPackageName() + "-db-encrypted");
        database = appDbHelper.getEncryptedWritableDb("<DATABASE_PASSWORD>");
        daoSession = new DaoMaster(database).createSession();
    }
}
