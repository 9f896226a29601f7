package com.dorlavio.szjc.sdk.read.utils;

/** The readers' shared state, released when a reader closes (after the book itself): the page numbering. */
public class ReaderManager {
    private static final ReaderManager instance = new ReaderManager();

    public static ReaderManager getInstance() {
        return instance;
    }

    public void release() {
        PageIndexUtils.setPageInfo(null);
    }
}
