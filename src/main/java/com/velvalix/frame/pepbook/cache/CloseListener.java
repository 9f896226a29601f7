package com.velvalix.frame.pepbook.cache;

/** Told when the document is closed. */
public interface CloseListener {
    void onClose();
}
