/*
 * Upgrades a greenDAO SQLite database while keeping rows from three DAO tables. On an upgrade to a
 * higher version, each existing table is copied into a TEMPORARY "_TEMP" table. Then all tables
 * are dropped and recreated from the current schema. Each copy is then widened with any columns
 * the current entity defines that it lacks, copied back by matching column names, and dropped.
 * Downgrades and same-version calls go to the parent helper instead.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velvonia.yjxy.statistics.gen.BookDownlaodBpBeanDao;
import com.velvonia.yjxy.statistics.gen.DaoMaster;
import com.velvonia.yjxy.statistics.gen.UseResourceBeanDao;
import com.velvonia.yjxy.statistics.gen.UseTimeBeanDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import timber.log.Timber;

public class DatabaseMigrationHelper extends DaoMaster.DevOpenHelper {

    /**
     * SQLite's schema catalog for normal tables. Temporary tables appear only in the temp catalog
     * below.
     */
    private static final String MASTER_TABLE = "sqlite_master";
    private static final String TEMP_MASTER_TABLE = "sqlite_temp_master";
    private static final String MIGRATION_ERROR_MESSAGE = "MIGRATION HELPER - CLASS DOESN'T MATCH WITH THE CURRENT PARAMETERS";

    public DatabaseMigrationHelper(Context context, String name) {
        super(context, name);
    }

    public DatabaseMigrationHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    /**
     * Returns an SQL type clause, with a leading space, to append after a column name when adding
     * a column. For example, int.class gives " INTEGER DEFAULT 0", so rows copied into the table
     * get 0. Types not listed fall back to " TEXT" with no default, so existing rows get NULL.
     */
    private String getColumnType(Class<?> type) {
        if (type.equals(String.class)) {
            return " TEXT";
        }
        if (type.equals(Long.class) || type.equals(Integer.class) || type.equals(long.class) || type.equals(int.class)|| type.equals(boolean.class)) {
            return " INTEGER DEFAULT 0";
        }
        if (type.equals(Float.class) || type.equals(float.class) || type.equals(Double.class) || type.equals(double.class)) {
            return " REAL DEFAULT 0";
        }
        if (type.equals(Boolean.class) ) {
            return " BLOB DEFAULT 0";
        }
        return " TEXT";
    }

    /**
     * Reads only the cursor's column header, so a table with no rows still yields its column
     * names. On any query error it logs the error and returns an empty list.
     */
    private static List<String> getColumnNames(Database database, String tableName) {
        List<String> columns = new ArrayList<>();
        Cursor cursor = null;
        try {
            cursor = database.rawQuery("SELECT * FROM " + tableName + " limit 1", null);
            if (cursor != null) {
                columns = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
            }
        } catch (Exception e) {
            Timber.e(tableName + "-" + tableName);
            Timber.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return columns;
    }

    /**
     * The order matters: the temp copies must exist before the tables are dropped, or the old rows
     * would be lost. The drop passes ifExists true, and the create passes ifNotExists false
     * because the tables were just dropped.
     */
    private void migrate(Database database, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Timber.i("【Generate temp table】start");
        createTempTables(database, daoClasses);
        Timber.i("【Generate temp table】complete");

        DaoMaster.dropAllTables(database, true);
        DaoMaster.createAllTables(database, false);

        Timber.i("【Restore data】start");
        restoreData(database, daoClasses);
        Timber.i("【Restore data】complete");

    }

    /**
     * Counts catalog rows of type "table" with the given name. A null database, an empty name, a
     * missing result row or a query error all yield false.
     */
    private boolean tableExists(Database db, boolean temp, String tableName) {
        if (db == null || TextUtils.isEmpty(tableName)) {
            return false;
        }
        String dbName = temp ? TEMP_MASTER_TABLE : MASTER_TABLE;
        String sql = "SELECT COUNT(*) FROM " + dbName + " WHERE type = ? AND name = ?";
        Cursor cursor = null;
        int count = 0;
        try {
            cursor = db.rawQuery(sql, new String[]{"table", tableName});
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            count = cursor.getInt(0);
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return count > 0;
    }

    /**
     * A DAO whose table does not exist yet gets no temp copy. restoreData later finds no temp
     * table for it and skips it, so the new table starts empty.
     */
    private void createTempTables(Database database, Class<? extends AbstractDao<?, ?>>[] daoReplaceTables) {
        int size = daoReplaceTables.length;

        for (int i = 0; i < size; i++) {
            DaoConfig config = new DaoConfig(database, daoReplaceTables[i]);
            String tableName = config.tablename;
            // For example, a table named ORDERS is copied to ORDERS_TEMP.
            String tempTableName = tableName.concat("_TEMP");
            if (!tableExists(database, false, tableName)) {
                Timber.i("【New Table】" + tableName);
            } else {
                // Removes a temp table left over from an earlier run before re-creating it.
                // TEMPORARY places the copy in sqlite_temp_master, which is why restoreData checks
                // it with temp set to true.
                database.execSQL("DROP TABLE IF EXISTS " + tempTableName + ";");
                database.execSQL("CREATE TEMPORARY TABLE " + tempTableName + " AS SELECT * FROM " + tableName + ";");
            }
        }
    }

    /**
     * The column list comes from the current entity's properties. Old columns that no longer exist
     * in the entity are simply left out of the copy.
     */
    private void restoreData(Database database, Class<? extends AbstractDao<?, ?>>[] daoReplaceTables) {
        int size = daoReplaceTables.length;
        for (int i = 0; i < size; i++) {
            DaoConfig config = new DaoConfig(database, daoReplaceTables[i]);
            String tableName = config.tablename;
            String tempTableName = tableName.concat("_TEMP");
            if (!tableExists(database, true, tempTableName)) {
                continue;
            }
            ArrayList<String> propertiesList = new ArrayList<>();
            List<String> columns = getColumnNames(database, tempTableName);
            // Columns missing from the old table are added to the temp copy before copying back
            for (int j = 0; j < config.properties.length; j++) {
                String columnName = config.properties[j].columnName;
                if (columns.contains(columnName)) {
                    propertiesList.add(columnName);
                } else {
                    // For example, a missing Long property named COUNT produces "ALTER TABLE
                    // ORDERS_TEMP ADD COLUMN COUNT INTEGER DEFAULT 0". The old rows then copy 0
                    // into the new column.
                    String addColumnSQL = "ALTER TABLE " + tempTableName + " ADD COLUMN " + columnName + getColumnType(config.properties[j].type);
                    database.execSQL("" + addColumnSQL);
                    propertiesList.add(columnName);
                }
            }
            // The list can only be empty if the entity defines no properties at all.
            if (propertiesList.size() == 0) {
                continue;
            }
            String properties = TextUtils.join(",", propertiesList);

            // The same comma-joined column list is used on both sides, so values land in matching
            // columns whatever their order in either table.
            String insertTableStringBuilder = "INSERT INTO " + tableName + " (" + properties + ") SELECT " + properties + " FROM " + tempTableName + ";";
            database.execSQL(insertTableStringBuilder);

            database.execSQL("DROP TABLE " + tempTableName);
        }
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only a rise in version triggers the data-preserving migration.
        if (newVersion > oldVersion) {
            migrate(db, BookDownlaodBpBeanDao.class, UseResourceBeanDao.class, UseTimeBeanDao.class);
        } else {
            super.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
