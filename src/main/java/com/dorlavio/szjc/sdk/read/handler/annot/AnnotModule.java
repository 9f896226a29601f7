package com.dorlavio.szjc.sdk.read.handler.annot;

import android.app.Activity;

import com.dorlavio.szjc.sdk.read.handler.ReaderModule;

/**
 * The reader's annotation module.
 */
public class AnnotModule extends ReaderModule {
    public AnnotModule(Activity activity) {
        super("Reader Annot Module");
    }
}
