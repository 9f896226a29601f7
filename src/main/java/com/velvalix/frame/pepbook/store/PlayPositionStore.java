package com.velvalix.frame.pepbook.store;

import android.content.Context;

/** The last played position of each video file, kept across runs. */
public class PlayPositionStore {

    public static void savePosition(Context context, String path, int position) {
        context.getSharedPreferences("pepbook_play_positions", Context.MODE_PRIVATE).edit().putInt(String.valueOf(path), position).apply();
    }
}
