/*
 * Declares callbacks that mirror the Activity lifecycle stages, each receiving the Activity
 * involved; the create and save-state callbacks also receive its Bundle.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.os.Bundle;

public interface ActivityLifecycleCallbacks {
    void onCreate(Activity activity, Bundle savedInstanceState);

    void onStart(Activity activity);

    void onResume(Activity activity);

    void onPause(Activity activity);

    void onStop(Activity activity);

    void onSaveInstanceState(Activity activity, Bundle outState);

    void onDestroy(Activity activity);
}
