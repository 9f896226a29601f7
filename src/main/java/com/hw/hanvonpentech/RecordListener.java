package com.hw.hanvonpentech;

import java.io.File;

/** Start and end of a recording made by Mp3Recorder. */
public interface RecordListener {

    void onRecordStart();

    File onRecordEnd(String recordFilePath, long fileTime);

    void onRecordCancel();
}
