package com.dorlavio.szjc.sdk.player.listener;

/**
 * Told when playback must pause (headset unplugged, a call) or may resume.
 */
public interface HeadsetListener {
    void pausePlayback();

    void resumePlayback();
}
