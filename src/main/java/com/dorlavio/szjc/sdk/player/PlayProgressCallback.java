package com.dorlavio.szjc.sdk.player;

/** Told of the audio player's position (in seconds): as it plays, when the user seeks, and when it closes. */
public interface PlayProgressCallback {
    void onSeek(int seconds);

    void onProgress(int seconds);

    void onClose();
}
