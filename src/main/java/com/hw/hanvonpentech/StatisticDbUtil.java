/*
 * Opens the statistics database through DatabaseMigrationHelper, under a name built from the
 * package name, and keeps one DaoSession for all callers.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.velvonia.yjxy.statistics.gen.DaoMaster;
import com.velvonia.yjxy.statistics.gen.DaoSession;

/**
 * Static holder of the statistics database. getDaoSession returns null until init has run.
 */
public final class StatisticDbUtil {
    private static Context context;
    private static DaoSession daoSession;

    private StatisticDbUtil() {
    }

    public static synchronized void init(Context appContext) {
        // The database is opened again only when no session exists yet or a different context
        // object is passed; e.g. package com.x gives the database com.x-statistics-db.
        if (daoSession == null || context != appContext) {
            context = appContext;
            daoSession = new DaoMaster(new DatabaseMigrationHelper(appContext, appContext.getPackageName() + "-statistics-db").getWritableDb()).newSession();
        }
    }

    public static DaoSession getDaoSession() {
        return daoSession;
    }
}
