package com.velvalix.frame.pepbook.cache;

import com.velvalix.frame.pepbook.model.MyBookView;

/** Told when a book opens, closes or fails to open. */
public interface OpenCallback {
    void onDocOpened(MyBookView book);

    void onDocClosed(MyBookView book);

    void onOpenFailed(MyBookView book, String msg);

    /** The book is about to close; annotChanged tells whether its annotations changed. */
    void onClosing(boolean annotChanged);
}
