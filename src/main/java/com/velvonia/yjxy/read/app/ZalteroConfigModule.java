/*
 * Application lifecycle callback, registered by GlobalConfiguration, that brings up the Zaltero
 * library on create and releases it on terminate, acting only when AppUtils reports a process
 * other than the main one. A start that returns code 0 is logged with the library version and
 * marks the session as foreground through SessionManager. Any other code is only logged.
 */
package com.velvonia.yjxy.read.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.zaltero.sdk.common.Library;
import com.hw.hanvonpentech.AppLifecycleCallbacks;
import com.hw.hanvonpentech.AppUtils;
import com.hw.hanvonpentech.ZalteroInitializer;

import timber.log.Timber;

/**
 * Starts the Zaltero library in every process except the main one, and releases it again on
 * terminate.
 */
public class ZalteroConfigModule implements AppLifecycleCallbacks {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        // The same process check guards onTerminate, so release runs only in processes where
        // initialization was attempted.
        if (!AppUtils.isMainProcess(application)) {
            ZalteroInitializer zalteroInitializer = ZalteroInitializer.instance;
            int error_code = zalteroInitializer.initialize();
            // Any non-zero code counts as failure, and in that case the session foreground flag is
            // left unchanged.
            if (error_code != 0) {
                Timber.e("init zaltero faild ... " + error_code);
            } else {
                Timber.i("init zaltero success ! version=" + Library.getVersion());
                SessionManager.setAppForeground(true);
            }
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (!AppUtils.isMainProcess(application)) {
            // release resource.
            Library.release();
        }
    }
}
