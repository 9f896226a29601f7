/*
 * A single shared registry of running book updates, keyed by book id. add starts a helper only
 * when none is registered for that id; remove forgets a helper, and cancel forgets it and stops
 * it.
 */
package com.dorlavio.szjc.sdk.download.update;

import com.dorlavio.szjc.sdk.download.LoaderRegistry;

/** Runs book updates, one per book at a time. */
public class DownloadManager extends LoaderRegistry<BookDownloadHelper> {
    private static final DownloadManager instance = new DownloadManager();

    public static DownloadManager getInstance() {
        return instance;
    }

    /**
     * A second add for an id already registered is ignored, and the helper passed in is never
     * started.
     */
    public synchronized void add(String bookId, BookDownloadHelper helper) {
        if (containsLoader(bookId)) return;
        addLoader(bookId, helper);
        helper.start();
    }

    /**
     * Unlike cancel, remove does not stop the helper; it only frees the id for a later add.
     */
    public synchronized void remove(String bookId) {
        removeLoader(bookId);
    }

    public synchronized void cancel(String bookId) {
        BookDownloadHelper helper = removeLoader(bookId);
        if (helper != null) helper.stop();
    }
}
