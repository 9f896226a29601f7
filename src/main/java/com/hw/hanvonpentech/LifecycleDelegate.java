/*
 * Callbacks mirroring the create, start, resume, pause, stop and destroy steps, with onCreate
 * taking a non-null Bundle and onPostCreate a nullable one, plus string constants naming three
 * layout classes and a delegate key.
 */
package com.hw.hanvonpentech;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

/**
 * @Description:activity和fragment通用的生命周期代理接口
 */
public interface LifecycleDelegate {


    void onCreate(@NonNull Bundle savedInstanceState);

    void onPostCreate(@Nullable Bundle savedInstanceState);

    void onDestroy();

    void onPause();

    void onResume();

    void onStart();

    void onStop();

    String LINEAR_LAYOUT = "LinearLayout";
    String FRAME_LAYOUT = "FrameLayout";
    String RELATIVE_LAYOUT = "RelativeLayout";
    String ACTIVITY_DELEGATE = "ACTIVITY_DELEGATE";


}
