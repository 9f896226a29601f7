/*
 * Registers a reader module named "Reader Screen Module" through ReaderModule and the PDF view's
 * extensions manager.
 */
package com.dorlavio.szjc.sdk.read.handler.screen;

import android.app.Activity;

import com.dorlavio.szjc.sdk.read.handler.ReaderModule;

/**
 * The reader's screen module.
 */
public class ScreenModule extends ReaderModule {
    public ScreenModule(Activity activity) {
        super("Reader Screen Module");
    }
}
