/*
 * Base of a startable, cancellable download of one item, kept in a protected field for subclasses.
 */
package com.velvalix.frame.pepbook.download;

/** A download of one item. */
public abstract class DownloadTask<T> {
    protected T item;

    public DownloadTask(T item) {
        this.item = item;
    }

    public abstract void start();

    public abstract void cancel();
}
