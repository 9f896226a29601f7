// Stand-in for superweb's default AgentWebSettings (com.fanneng.android.web.client): turns JavaScript on and hands out the WebView's settings.
package com.fanneng.android.web.client;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public class DefaultAgentWebSettings implements AgentWebSettings {
    private WebSettings webSettings;

    public static DefaultAgentWebSettings getInstance() {
        return new DefaultAgentWebSettings();
    }

    @Override
    public AgentWebSettings toSetting(WebView webView) {
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        return this;
    }

    /** Null until the settings are applied to a WebView. */
    @Override
    public WebSettings getWebSettings() {
        return webSettings;
    }
}
