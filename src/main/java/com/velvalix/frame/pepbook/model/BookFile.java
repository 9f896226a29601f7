package com.velvalix.frame.pepbook.model;

/** A downloaded book file: its id, path, folder and whether it is complete. */
public class BookFile {
    public final String id;
    public final String path;
    public final String dir;
    public final boolean complete;

    public BookFile(String id, String path, String dir, boolean complete) {
        this.id = id;
        this.path = path;
        this.dir = dir;
        this.complete = complete;
    }
}
