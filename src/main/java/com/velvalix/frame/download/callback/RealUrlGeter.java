package com.velvalix.frame.download.callback;

/** Turns a stored URL into the one to download from. */
public interface RealUrlGeter {
    String getRealUrl(String url);
}
