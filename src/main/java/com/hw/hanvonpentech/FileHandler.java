package com.hw.hanvonpentech;

/** The host program's file store of the recognizer; cleared before each card. */
public interface FileHandler {
    void clear();
}
