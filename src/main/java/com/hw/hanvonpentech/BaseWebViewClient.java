/*
 * Tracks one failure flag per page load. onPageStarted clears it, and a main-frame error sets it
 * and reports onLoadError at once. onPageFinished reports onLoadSuccess only while the flag is
 * clear.
 */
package com.hw.hanvonpentech;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Tells a web screen whether its page loaded: onLoadError when the main page failed, else
 * onLoadSuccess once it finished.
 */
public abstract class BaseWebViewClient extends WebViewClient {
    private boolean failed;

    public abstract void onLoadSuccess();

    public abstract void onLoadError();

    @Override
    public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        failed = false;
        super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Errors from images, scripts and other subresources leave the flag alone; a null request
        // counts as a main-page error.
        if (request == null || request.isForMainFrame()) {
            failed = true;
            onLoadError();
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!failed) {
            onLoadSuccess();
        }
    }
}
