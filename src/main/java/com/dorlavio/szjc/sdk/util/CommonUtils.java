package com.dorlavio.szjc.sdk.util;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.velvalix.frame.utils.file.FileUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;

/** SDK helpers: resources and local book removal. */
public class CommonUtils {
    public static String getString(int resId) {
        return PepManager.getContext().getString(resId);
    }

    public static int getColor(int resId) {
        return PepManager.getContext().getResources().getColor(resId);
    }

    /**
     * Removes the book for the current user; when no other user keeps it, also its rows and files.
     */
    public static void deleteBook(String bookId) {
        String uid = BookPreferrence.getInstance().getUid();
        if (BookDataUtils.getInstance().getUserLinkBookNums(bookId) > 1) {
            BookDataUtils.getInstance().deleteUserBookByBookID(uid, bookId);
            return;
        }
        BookDataUtils.getInstance().deleteAllByBookiD(uid, bookId);
        FileUtils.deleteFile(new File(BookPreferrence.getInstance().getBookDir51() + bookId));
        FileUtils.deleteFile(new File(BookPreferrence.getInstance().getBookDir() + bookId));
        FileUtils.deleteFile(new File(BookPreferrence.getInstance().getAppFilePath() + "/" + bookId));
        FileUtils.deleteFile(new File(BookPreferrence.getInstance().getBookResDir() + File.separator + bookId));
    }

    /** Marks the book and its chapters as not downloaded. */
    public static void resetBook(String bookId) {
        BookDataUtils.getInstance().updateBookStatusWithBookId(0, bookId);
        BookDataUtils.getInstance().updatecChapterStatusByBookId(0, bookId);
    }

    public static int dpToPx(float dp) {
        return (int) (dp * PepManager.getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public static View inflate(int layoutId) {
        return LayoutInflater.from(PepManager.getContext()).inflate(layoutId, null);
    }

    /** Byte count as B/KB/MB/GB with one decimal. */
    public static String formatSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), unit == 0 ? "%.0f%s" : "%.1f%s", value, units[unit]);
    }

    public static int randomInRange(int min, int max) {
        return min + new Random().nextInt(max - min + 1);
    }

    private static long lastClickTime;

    /** True when called again within half a second of the previous call. */
    public static boolean isFastClick(Context context) {
        long now = System.currentTimeMillis();
        boolean fast = now - lastClickTime < 500;
        lastClickTime = now;
        return fast;
    }

    /** Toasts and answers true when a download can't start: no network, or under 100 MB free. */
    public static boolean isDownloadBlocked(Context context) {
        if (!NetworkUtils.isConnected()) {
            Toast.makeText(context, "网络不可用，请检查网络连接", Toast.LENGTH_SHORT).show();
            return true;
        }
        if (context.getFilesDir().getUsableSpace() < 100L * 1024 * 1024) {
            Toast.makeText(context, "存储空间不足", Toast.LENGTH_SHORT).show();
            return true;
        }
        return false;
    }

    public static <T> List<T> copyList(List<T> list) {
        return list == null ? new ArrayList<T>() : new ArrayList<T>(list);
    }

    /** The shelf's delete of a book (its rows and files, as deleteBook); called off the main thread. */
    public static void recordAction(String id) {
        deleteBook(id);
    }
}
