package com.velvalix.frame.utils.log;

import android.util.Log;

/** Writes log messages to logcat. */
public class ConsoleLogger implements LogUtil.Logger {
    @Override
    public void log(int level, String tag, String msg) {
        // String.valueOf turns a null message into "null", since Log.println rejects a null
        // message.
        Log.println(level, tag, String.valueOf(msg));
    }
}
