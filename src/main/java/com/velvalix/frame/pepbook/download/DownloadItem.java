/*
 * Shared state for downloadable units: id, URL, name, target path, total size, progress and a kind
 * flag, with measure left to subclasses for filling in totalSize.
 */
package com.velvalix.frame.pepbook.download;

/**
 * 可下载的单元
 */
public abstract class DownloadItem implements Measurable {
    /**
     * Both kind constants are static and non-final. type starts as TYPE_SINGLE unless a subclass
     * changes it.
     */
    public static int TYPE_SINGLE = 1;
    public static int TYPE_GROUP = 2;
    protected String id;
    protected String url;
    protected String name;
    protected String path;

    /**
     * Read by BookDownloader as the group's total number of bytes; 0 means not yet known.
     */
    protected long totalSize;
    protected int progress;
    protected int type = TYPE_SINGLE;

    /**
     * Used for groups: url, name and path stay null.
     */
    public DownloadItem(String id) {
        this.id = id;
    }

    public DownloadItem(String id, String url, String name, String path) {
        this.id = id;
        this.url = url;
        this.name = name;
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
