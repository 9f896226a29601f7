/*
 * Mutable holder for one download: where to fetch from, where to save, and progress figures.
 * CallbackBridge passes getUrl to progress callbacks.
 */
package com.velvalix.frame.download.data;

/** One file to download: url, target directory (path) and file name, with its progress. */
public class DownloadData {
    private String id;
    private String url;
    private String path;
    private String name;
    private int type;
    private int childTaskCount;
    private float totalPercent;

    /**
     * Leaves every string null and every number zero; callers fill the fields through the setters.
     */
    public DownloadData() {
    }

    /**
     * id stays null here, and type, childTaskCount and totalPercent stay zero until set.
     */
    public DownloadData(String url, String path, String name) {
        this.url = url;
        this.path = path;
        this.name = name;
    }

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getChildTaskCount() { return childTaskCount; }
    public void setChildTaskCount(int childTaskCount) { this.childTaskCount = childTaskCount; }
    public float getTotalPercent() { return totalPercent; }
    public void setTotalPercent(float totalPercent) { this.totalPercent = totalPercent; }
}
