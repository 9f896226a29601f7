package com.dorlavio.szjc.sdk.read.handler.screen;

/** The reader's screen settings that its modules read: whether page dividers show. */
public class ScreenState {
    public static boolean showDiv = true;
}
