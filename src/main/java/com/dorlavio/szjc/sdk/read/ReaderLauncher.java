package com.dorlavio.szjc.sdk.read;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;

/** Opens a downloaded book in the reader: the tablet reader on large screens, else the phone one. */
public class ReaderLauncher {
    public static void open(Context context, String bookId, String chapterId) {
        context.startActivity(intent(context, bookId).putExtra("chapterId", chapterId));
    }

    /** index: page to open, or -1 for the last read page. */
    public static void open(Context context, String bookId, int index) {
        context.startActivity(intent(context, bookId).putExtra("page", index));
    }

    private static Intent intent(Context context, String bookId) {
        Intent intent = new Intent(context, DeviceUtils.isLargeScreen(context) ? ReadActivity.class : ReadActivityPhone.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent.putExtra("bookid", bookId);
    }
}
