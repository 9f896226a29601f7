/*
 * Upgrades the greenDAO database schema while keeping existing rows. On an upgrade to a higher
 * version, onUpgrade passes the listed DAO classes to migrateTables. That copies each existing
 * table into a temporary _TEMP table, drops and recreates every table from the current DAO
 * definitions, and then lets restoreData copy the rows back. Before copying, restoreData adds any
 * column the entity now defines but the old table lacked to the temporary table with a type
 * default, so the INSERT ... SELECT finds every column. Columns the entity no longer has are
 * simply not selected.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.velvonia.yjxy.gen.BookResponseBeanDao;
import com.velvonia.yjxy.gen.BookSyncRecordeBeanDao;
import com.velvonia.yjxy.gen.ChapterInfoBeanDao;
import com.velvonia.yjxy.gen.DaoMaster;
import com.velvonia.yjxy.gen.DownloadRecordDao;
import com.velvonia.yjxy.gen.FdfInfoBeanDao;
import com.velvonia.yjxy.gen.FillterTableBeanDao;
import com.velvonia.yjxy.gen.PdfResourceItemBeanDao;
import com.velvonia.yjxy.gen.UserBeanDao;
import com.velvonia.yjxy.gen.UserBookRelationBeanDao;
import com.velvonia.yjxy.gen.UserChapterRelationBeanDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import timber.log.Timber;

/**
 * 升级数据库
 */
public class MigrationHelper extends DaoMaster.DevOpenHelper {

    private static final String MISMATCH_MESSAGE = "MIGRATION HELPER - CLASS DOESN'T MATCH WITH THE CURRENT PARAMETERS";
    /**
     * Regular tables are listed in sqlite_master, while tables made with CREATE TEMPORARY TABLE
     * appear only in sqlite_temp_master, so tableExists must search the catalog that matches the
     * kind of table.
     */
    private static final String SQLITE_MASTER = "sqlite_master";
    private static final String SQLITE_TEMP_MASTER = "sqlite_temp_master";

    public MigrationHelper(Context context, String name) {
        super(context, name);
    }

    public MigrationHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory);
    }

    // 确定字段类型
    private String getColumnType(Class<?> type) {
        // Builds the type clause appended to ALTER TABLE ... ADD COLUMN; for example an int
        // property yields " INTEGER DEFAULT 0", so rows copied from an old table without that
        // column get 0; the leading space is needed because the clause is concatenated straight
        // after the column name.
        String columnType;
        if (type.equals(String.class)) {
            columnType = " TEXT";
        } else if (type.equals(Long.class) || type.equals(Integer.class) || type.equals(long.class) || type.equals(int.class)
                || type.equals(boolean.class)) {
            columnType = " INTEGER DEFAULT 0";  // Assume Long as INTEGER
        } else if (type.equals(Float.class) || type.equals(float.class) || type.equals(Double.class) || type.equals(double.class)) {
            columnType = " REAL DEFAULT 0";     // Assume Double as REAL
        } else if (type.equals(Boolean.class)) {
            columnType = " BLOB DEFAULT 0";     // Assume Boolean as BLOB
        } else {
            columnType = " TEXT";               // Unknown as TEXT
        }
        return columnType;
    }

    // 获得某个表中的所有列名
    private static List<String> getColumnNames(Database database, String tableName) {
        List<String> columnNames = new ArrayList<>();
        Cursor cursor = null;
        try {
            // LIMIT 1 keeps the query cheap; the cursor reports the column names even when the
            // table has no rows.
            cursor = database.rawQuery("SELECT * FROM " + tableName + " limit 1", null);
            if (null != cursor) {
                columnNames = new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
            }
        } catch (Exception e) {
            // On any failure the error is logged and the empty list created above is returned
            // instead of throwing.
            Timber.e(tableName + "-" + tableName);
            Timber.e(e);
        } finally {
            if (null != cursor) cursor.close();
        }
        return columnNames;
    }

    // 重新生成表
    private void migrateTables(Database database, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        Timber.i("【Generate temp table】start");
        // The temporary copies must exist before the drop below, since dropAllTables removes every
        // greenDAO table together with its data.
        createTempTables(database, daoClasses);
        Timber.i("【Generate temp table】complete");

        // Passing true drops with IF EXISTS, so a table missing from the older schema does not
        // make the drop fail; the create that follows can use a plain CREATE because every table
        // was just removed.
        DaoMaster.dropAllTables(database, true);
        // 创建新表
        DaoMaster.createAllTables(database, false);

        Timber.i("【Restore data】start");
        // 恢复旧数据
        restoreData(database, daoClasses);
        Timber.i("【Restore data】complete");
    }

    // 查看表是否存在
    private boolean tableExists(Database database, boolean isTempTable, String tableName) {
        // A null database or empty name yields false without querying, and a query error is logged
        // and also yields false.
        if (null == database || TextUtils.isEmpty(tableName)) return false;
        String dbName = isTempTable ? SQLITE_TEMP_MASTER : SQLITE_MASTER;
        String sql = "SELECT COUNT(*) FROM " + dbName + " WHERE type = ? AND name = ?";
        Cursor cursor = null;
        try {
            // The type and name are bound as parameters, so only the catalog name is concatenated
            // into the SQL.
            cursor = database.rawQuery(sql, new String[]{"table", tableName});
            if (null != cursor && cursor.moveToFirst()) {
                int count = cursor.getInt(0);
                if (count > 0) return true;
            }
        } catch (Exception e) {
            Timber.e(e);
        } finally {
            if (null != cursor) cursor.close();
        }
        return false;
    }

    private void createTempTables(Database database, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (int i = 0; i < daoClasses.length; i++) {
            DaoConfig daoConfig = new DaoConfig(database, daoClasses[i]);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName.concat("_TEMP");
            // A table that did not exist before gets no temp copy, so restoreData skips it and the
            // new table starts empty.
            boolean tableExists = tableExists(database, false, tableName);
            if (!tableExists) {
                Timber.i("【New Table】" + tableName);
                // 旧表不存在，无需生成临时表
                continue;
            }
            StringBuilder dropTableStringBuilder = new StringBuilder();
            // Any table already using the _TEMP name is dropped first so the CREATE ... AS SELECT
            // below does not fail on a name clash.
            dropTableStringBuilder.append("DROP TABLE IF EXISTS ").append(tempTableName).append(";");
            database.execSQL(dropTableStringBuilder.toString());
            StringBuilder insertTableStringBuilder = new StringBuilder();
            // CREATE TEMPORARY TABLE ... AS SELECT * copies all old columns and rows in one
            // statement.
            insertTableStringBuilder.append("CREATE TEMPORARY TABLE ").append(tempTableName);
            insertTableStringBuilder.append(" AS SELECT * FROM ").append(tableName).append(";");
            database.execSQL(insertTableStringBuilder.toString());
        }
    }

    // 恢复数据
    private void restoreData(Database database, Class<? extends AbstractDao<?, ?>>... daoClasses) {
        for (int i = 0; i < daoClasses.length; i++) {
            DaoConfig daoConfig = new DaoConfig(database, daoClasses[i]);
            String tableName = daoConfig.tablename;
            String tempTableName = tableName.concat("_TEMP");
            // 判断是否存在临时表
            if (!tableExists(database, true, tempTableName)) {
                continue;
            }
            // 获取需要插入的列
            List<String> columns = new ArrayList<>();
            // 获取临时表中的列名称
            List<String> tempTableColumnNames = getColumnNames(database, tempTableName);
            for (int j = 0; j < daoConfig.properties.length; j++) {
                String columnName = daoConfig.properties[j].columnName;
                // Example: if the entity now has ID, NAME and AGE (an int) but the old table had
                // only ID and NAME, then AGE is added to the temp table as INTEGER DEFAULT 0, all
                // three names go into columns, and every restored row gets AGE = 0.
                if (!tempTableColumnNames.contains(columnName)) {
                    // 如果临时表中不存在此列，则为临时表添加该列
                    StringBuilder addColumnStringBuilder = new StringBuilder();
                    addColumnStringBuilder.append("ALTER TABLE ").append(tempTableName).append(" ADD COLUMN ").append(columnName).append(getColumnType(daoConfig.properties[j].type));
                    database.execSQL(addColumnStringBuilder.toString());
                }
                // 添加要新表插入的字段名称
                columns.add(columnName);
            }
            // The insert list and the select list are the same joined string, so values line up
            // with their columns by position.
            if (columns.size() != 0) {
                String joinColumn = TextUtils.join(",", columns);
                String insertTable = "INSERT INTO " + tableName + " (" + joinColumn + ") SELECT " + joinColumn + " FROM " + tempTableName + ";";
                database.execSQL(insertTable);
                // 删除临时表
                database.execSQL("DROP TABLE " + tempTableName);
            }
        }
    }

    // 升级表
    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        // Only a version increase migrates; any other call defers to DevOpenHelper's own
        // onUpgrade.
        if (newVersion > oldVersion) {
            migrateTables(db,
                    UserBeanDao.class,
                    BookResponseBeanDao.class,
                    ChapterInfoBeanDao.class,
                    PdfResourceItemBeanDao.class,
                    FdfInfoBeanDao.class,
                    BookSyncRecordeBeanDao.class,
                    UserChapterRelationBeanDao.class,
                    UserBookRelationBeanDao.class,
                    FillterTableBeanDao.class,
                    DownloadRecordDao.class
            );
        } else {
            super.onUpgrade(db, oldVersion, newVersion);
        }
    }
}
