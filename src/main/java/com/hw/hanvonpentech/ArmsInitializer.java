package com.hw.hanvonpentech;

import android.app.Application;

import timber.log.Timber;

/**
 * Sets up the framework's logging: Timber writes to the Android log once per process.
 */
public final class ArmsInitializer {
    private ArmsInitializer() {
    }

    public static void init(Application application) {
        if (Timber.treeCount() == 0) {
            Timber.plant(new Timber.DebugTree());
        }
    }
}
