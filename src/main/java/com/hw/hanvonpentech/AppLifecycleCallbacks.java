/*
 * Declares hooks an application can implement to run code as its base context attaches, on create
 * and on terminate.
 */
package com.hw.hanvonpentech;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

public interface AppLifecycleCallbacks {

    void attachBaseContext(@NonNull Context base);

    void onCreate(@NonNull Application application);

    void onTerminate(@NonNull Application application);
}
