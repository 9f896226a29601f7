package com.velvalix.frame.netutil.Base.interfaces;

/** Progress of an HttpUtil download. */
public interface IProgress {
    void onProgress(long current, long total);
}
