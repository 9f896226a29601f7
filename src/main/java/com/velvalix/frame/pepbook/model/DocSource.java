package com.velvalix.frame.pepbook.model;

import com.zaltero.sdk.common.fxcrt.FileReaderCallback;

/** A book the readers open: its local file or url, and its id (the key its password is made from). */
public class DocSource implements MyBookView {
    private String path;
    private String url;
    private String bookId;

    public void setPath(String path) {
        this.path = path;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getKey() {
        return bookId;
    }

    @Override
    public String getFilePath() {
        return path;
    }

    @Override
    public FileReaderCallback getDocSource() {
        return null;
    }

    @Override
    public String getFdfPath() {
        return null;
    }

    @Override
    public void setPageCount(int pageCount) {
    }
}
