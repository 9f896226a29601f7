/*
 * Contract for a screen that reports whether it uses an event bus or fragments, picks its layout,
 * receives app-wide dependencies, loads data and exposes an extras cache.
 */
package com.hw.hanvonpentech;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public interface BaseView2 {
    boolean isUsingEventBus();

    boolean isUsingFragment();

    int getLayoutId(@Nullable Bundle savedInstanceState);

    void setupActivityComponent(@NonNull AppComponent appComponent);

    void initData(@Nullable Bundle savedInstanceState);

    @NonNull
    MemoryCache<String, Object> getExtras();
}
