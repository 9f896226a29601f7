// Stand-in for superweb's AgentWebSettings (com.fanneng.android.web.client): the settings of the page's X5 WebView.
package com.fanneng.android.web.client;

import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

public interface AgentWebSettings {
    AgentWebSettings toSetting(WebView webView);

    WebSettings getWebSettings();
}
