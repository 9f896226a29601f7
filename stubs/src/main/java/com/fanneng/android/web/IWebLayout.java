// Stand-in for superweb's IWebLayout (com.fanneng.android.web): a layout holding the page's X5 WebView.
package com.fanneng.android.web;

import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

public interface IWebLayout {
    WebView getWebView();

    ViewGroup getLayout();
}
