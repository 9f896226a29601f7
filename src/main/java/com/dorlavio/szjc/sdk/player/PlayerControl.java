/*
 * Playback and layout commands shared by player implementations, from play and seek through to
 * fitting the video to a screen size.
 */
package com.dorlavio.szjc.sdk.player;

/**
 * Playback commands every player answers.
 */
public interface PlayerControl {
    void play();

    void pause();

    void stop();

    void release();

    void seekTo(int position);

    void adjustVideoLayout(int screenWidth, int screenHeight);
}
