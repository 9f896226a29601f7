/*
 * Casts the application context to App and its component to AppComponent, failing with
 * IllegalStateException when the application isn't an App.
 */
package com.hw.hanvonpentech;

import android.content.Context;

import com.jess.arms.base.App;

/**
 * Reaches the app's AppComponent from any context.
 */
public class ArmsUtils {
    ArmsUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        if (!(context.getApplicationContext() instanceof App)) {
            throw new IllegalStateException("Application does not implement App");
        }
        return (AppComponent) ((App) context.getApplicationContext()).getAppComponent();
    }
}
