package com.velvalix.frame.pepbook.model;

import com.zaltero.sdk.common.fxcrt.FileReaderCallback;

/** A book to open: remote url or local file (or a reader source), its key and annotation file. */
public interface MyBookView {
    String getUrl();

    String getKey();

    String getFilePath();

    FileReaderCallback getDocSource();

    String getFdfPath();

    void setPageCount(int pageCount);
}
