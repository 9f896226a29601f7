/*
 * Registers a reader module named "Reader Page Module" through ReaderModule, which loads and
 * unloads it with the PDF view's extensions manager.
 */
package com.dorlavio.szjc.sdk.read.handler.page;

import android.app.Activity;
import android.view.View;

import com.dorlavio.szjc.sdk.read.handler.ReaderModule;

/**
 * The reader's page module.
 */
public class PageModule extends ReaderModule {
    public PageModule(Activity activity, View readerView) {
        super("Reader Page Module");
    }
}
