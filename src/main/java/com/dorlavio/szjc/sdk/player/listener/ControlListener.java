package com.dorlavio.szjc.sdk.player.listener;

/**
 * Told when the player is taken over (touched) or handed back (released).
 */
public interface ControlListener {
    void onTouched();

    void onReleased();
}
