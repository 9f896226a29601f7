package com.hw.hanvonpentech;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * The certificates whose password was given, kept in the app's preferences by their file (key); localPath holds the
 * password where it is kept.
 */
class PdfFileHelper {
    private final SharedPreferences preferences;

    PdfFileHelper(Context context) {
        preferences = context.getSharedPreferences("pdf_certificates", Context.MODE_PRIVATE);
    }

    void addItem(String author, String filePath, String coverUrl, String key, String title) {
        addItemWithLocalPath(author, filePath, coverUrl, key, title, null);
    }

    void addItemWithLocalPath(String author, String filePath, String coverUrl, String key, String title, String localPath) {
        TaskInfo item = new TaskInfo();
        item.author = author;
        item.filePath = filePath;
        item.coverUrl = coverUrl;
        item.key = key;
        item.title = title;
        item.localPath = localPath;
        preferences.edit().putString(key, new Gson().toJson(item)).apply();
    }
}
