/*
 * Builds path strings for the app's storage layout, rooted in the internal files directory, the
 * cache directory or external storage; nothing here creates directories. Per-book paths chain from
 * getBookDir, and per-user paths read the current user id from SessionManager at call time.
 */
package com.hw.hanvonpentech;

import android.os.Environment;

import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.OpenResourceTemp;

import java.io.File;

public final class StoragePaths {

    /**
     * 应用内部文件根目录
     */
    private static String rootDir = AppUtils.getApplication().getFilesDir().getPath();

    private StoragePaths() {
        // Throwing here blocks instantiation even when the constructor is reached through
        // reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    /**
     * 内部文件根目录
     */

    public static String getFilesRoot() {
        return rootDir;

    }

    /**
     * apk文件路径，外部存储可用时放在外部存储，否则放在内部文件目录
     */
    public static String getApkDir() {
        if (StorageUtils.isExternalStorageAvailable()) {
            return AppUtils.getApplication().getExternalFilesDir(null).getPath() + File.separator + "apk";
        } else {
            return StoragePaths.getFilesRoot() + File.separator + "apk";
        }
    }

    /**
     * 当前用户的根目录
     */
    public static String getUserRoot() {
        // For user id 42 this yields <filesDir>/42.
        return rootDir + File.separator + SessionManager.getInstance().getUser().getUserId();
    }


    /**
     * 隐藏文件路径
     */
    public static String getHiddenDir() {
        // The leading dot marks the folder as hidden in Unix-style listings, giving
        // <filesDir>/.OpenResourceTemp.
        return rootDir + File.separator + "." + OpenResourceTemp.class.getSimpleName();
    }

    /**
     * 书籍根目录
     */

    public static String getBookDir(String book_id) {
        // Example: book id b1 gives <filesDir>/book/b1; the id is inserted as given.
        return getFilesRoot() + File.separator + "book" + File.separator + book_id;
    }

    /**
     * 书籍产品目录
     */

    public static String getProductDir(String book_id) {
        return getBookDir(book_id) + File.separator + "product";
    }

    /**
     * 缓存目录
     */

    public static String getCacheRoot() {
        return AppUtils.getApplication().getCacheDir().getPath() + File.separator + "Yjxy-2.0";
    }

    /**
     * 外部存储可用时位于外部存储根目录，否则位于内部文件目录
     */
    public static String getExternalRoot() {
        if (StorageUtils.isExternalStorageAvailable()) {
            // Unlike getApkDir, this uses the shared external storage root rather than the
            // app-specific external directory.
            return Environment.getExternalStorageDirectory() + File.separator + "Yjxy-2.0";
        } else {
            return StoragePaths.getFilesRoot() + File.separator + "Yjxy-2.0";
        }
    }

    /**
     * 图片目录
     */
    public static String getPictureDir() {
        return getExternalRoot() + File.separator + "picture";
    }

    public static String getOfficeDir() {
        return getExternalRoot() + File.separator + "office";
    }


    /**
     * 书籍资源目录
     */

    public static String getResourceDir(String book_id) {
        return getBookDir(book_id) + File.separator + "resource";
    }

    /**
     * 书籍下当前用户的数据目录
     */
    public static String getClientDir(String book_id) {
        return getBookDir(book_id) + File.separator + "client" + File.separator + SessionManager.getInstance().getUser().getUserId();
    }

    public static String getUserDataFile(String book_id) {
        // The user id appears twice: book b1 and user 42 give <filesDir>/book/b1/client/42/42.fdf.
        return getClientDir(book_id) + File.separator + SessionManager.getInstance().getUser().getUserId() + ".fdf";
    }

    /**
     * 用户数据下的资源目录
     */
    public static String getClientResDir(String book_id) {
        return getClientDir(book_id) + File.separator + "res";
    }

}
