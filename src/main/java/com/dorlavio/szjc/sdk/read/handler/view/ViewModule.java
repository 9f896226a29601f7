/*
 * Registers a reader module named "Reader View Module" through ReaderModule, which loads and
 * unloads it with the PDF view's extensions manager.
 */
package com.dorlavio.szjc.sdk.read.handler.view;

import android.app.Activity;
import android.view.View;

import com.dorlavio.szjc.sdk.read.handler.ReaderModule;

/**
 * The reader's view module.
 */
public class ViewModule extends ReaderModule {
    public ViewModule(Activity activity, View readerView) {
        super("Reader View Module");
    }
}
