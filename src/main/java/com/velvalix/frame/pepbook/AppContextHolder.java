/*
 * Singleton holding the application context and the running DownloadTask objects keyed by id.
 * start registers a task and then starts it, cancel looks one up and cancels it, and remove
 * forgets an id.
 */
package com.velvalix.frame.pepbook;

import android.content.Context;

import com.velvalix.frame.pepbook.download.DownloadTask;

import java.util.HashMap;
import java.util.Map;

/** Holds the app context and the running group downloads by id. */
public class AppContextHolder {
    private static final AppContextHolder instance = new AppContextHolder();
    private Context context;
    private final Map<String, DownloadTask<?>> tasks = new HashMap<>();

    public static AppContextHolder getInstance() {
        return instance;
    }

    public void setContext(Context context) {
        // Keeping the application context instead of the caller's avoids holding an Activity past
        // its life.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void start(String id, DownloadTask<?> task) {
        synchronized (tasks) {
            tasks.put(id, task);
        }
        // The task starts outside the lock. A second start with the same id replaces the mapped
        // task without cancelling the old one.
        task.start();
    }

    public void cancel(String id) {
        DownloadTask<?> task;
        synchronized (tasks) {
            task = tasks.get(id);
        }
        if (task != null) task.cancel();
    }

    public void remove(String id) {
        synchronized (tasks) {
            tasks.remove(id);
        }
    }
}
