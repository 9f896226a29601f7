package com.dorlavio.szjc.sdk.player.listener;

/**
 * Told of a player's state: prepared, progress ticks, seeks, completion and errors.
 */
public interface PlayerListener {
    void onPrepared();

    void onCompletion();

    boolean onProgressUpdate();

    void onSeekComplete();

    boolean onError(int errortype);
}
