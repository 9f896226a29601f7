package com.velvalix.frame.pepbook.unzip;

/** Events of one UnzipTask. */
public interface UnzipListener {
    void onStart(String name);

    void onError(String name, String message);

    /** True skips the entry. */
    boolean interceptEntry(String name, String source, String target);

    void onProgress(String name, int progress);

    void onFinish(String name);
}
