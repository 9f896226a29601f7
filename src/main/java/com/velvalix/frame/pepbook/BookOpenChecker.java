/*
 * Serializes archive unpacking onto one background thread. execute marks the id busy and queues
 * the task, and the worker clears the mark when the task ends, even if it throws. contains reports
 * that busy state, and register records a BookFile per id; both collections are guarded by this
 * object's monitor.
 */
package com.velvalix.frame.pepbook;

import com.velvalix.frame.pepbook.model.BookFile;
import com.velvalix.frame.pepbook.unzip.UnzipTask;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unpacks downloaded archives one at a time and remembers the finished book files. A book counts
 * as contained while its archive is queued or unpacking.
 */
public class BookOpenChecker {
    private static final BookOpenChecker instance = new BookOpenChecker();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Because this is a set, an id queued twice holds one entry, removed when the first of its
     * tasks finishes.
     */
    private final Set<String> unzipping = new HashSet<>();
    private final Map<String, BookFile> files = new HashMap<>();

    public static BookOpenChecker getInstance() {
        return instance;
    }

    public synchronized boolean contains(String id) {
        return unzipping.contains(id);
    }

    public synchronized void register(String id, BookFile file) {
        files.put(id, file);
    }

    public void addTask(String id, UnzipTask task) {
        execute(id, task);
    }

    public synchronized void execute(final String id, final UnzipTask task) {
        unzipping.add(id);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    task.run();
                } finally {
                    // Locks the outer instance, the same monitor that contains, register and
                    // execute synchronize on.
                    synchronized (BookOpenChecker.this) {
                        unzipping.remove(id);
                    }
                }
            }
        });
    }
}
