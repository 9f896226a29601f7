package com.dorlavio.szjc.sdk.player.server;

/**
 * Told by the local video server when a served stream is closed (with the file and url it served)
 * and when the remote source answers with an error status.
 */
public interface StreamListener {
    void onStreamFailed(String file, String url);

    void onStreamFinished();
}
