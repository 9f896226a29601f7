package com.velvalix.frame.utils.db;

import android.database.Cursor;

/** Local database an UrlFactory reads cached rows from. */
public interface DatabaseHelper {
    Cursor query(String sql, String[] args);
}
