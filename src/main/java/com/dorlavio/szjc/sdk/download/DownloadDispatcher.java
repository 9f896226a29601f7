package com.dorlavio.szjc.sdk.download;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs book download jobs one after another on a worker thread. A book id already queued is not
 * queued again until its job calls finish.
 */
public class DownloadDispatcher {
    private static final DownloadDispatcher instance = new DownloadDispatcher();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Set<String> queued = new HashSet<>();

    public static DownloadDispatcher getInstance() {
        return instance;
    }

    public synchronized void addTask(String taskId, Runnable job) {
        if (queued.add(taskId)) {
            executor.execute(job);
        }
    }

    public synchronized void finish(String taskId) {
        queued.remove(taskId);
    }
}
