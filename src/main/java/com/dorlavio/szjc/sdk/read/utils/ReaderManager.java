package com.dorlavio.szjc.sdk.read.utils;

import com.velvalix.frame.pepbook.BookManager;

/** The readers' shared state, released when a reader closes: the open book and the page numbering. */
public class ReaderManager {
    private static final ReaderManager instance = new ReaderManager();

    public static ReaderManager getInstance() {
        return instance;
    }

    public void release() {
        BookManager.getInstance().release();
        PageIndexUtils.setPageInfo(null);
    }
}
