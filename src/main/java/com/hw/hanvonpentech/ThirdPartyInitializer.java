package com.hw.hanvonpentech;

import android.app.Application;

import com.liulishuo.okdownload.OkDownloadProvider;

/**
 * Hands the third-party libraries the app context they find through their own manifest providers
 * (not merged here): OkDownload's.
 */
public final class ThirdPartyInitializer {
    private ThirdPartyInitializer() {
    }

    public static void init(Application application) {
        OkDownloadProvider.context = application;
    }
}
