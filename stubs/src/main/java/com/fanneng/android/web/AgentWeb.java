// Stand-in for superweb's AgentWeb (AgentWeb for X5, com.fanneng.android.web): puts a web layout's X5 WebView into a parent and loads a page in it.
package com.fanneng.android.web;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.fanneng.android.web.client.AgentWebSettings;
import com.fanneng.android.web.client.DefaultWebClient;
import com.fanneng.android.web.file.FileChooser;
import com.fanneng.android.web.progress.BaseIndicatorView;
import com.fanneng.android.web.utils.PermissionInterceptor;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class AgentWeb {
    public enum SecurityType {
        default_check, strict
    }

    private final WebView webView;

    private AgentWeb(WebView webView) {
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.getActivity());
    }

    public WebCreator getWebCreator() {
        return new WebCreator() {
            @Override
            public WebView get() {
                return webView;
            }
        };
    }

    /** Goes one page back; false when there is none. */
    public boolean back() {
        if (!webView.canGoBack()) return false;
        webView.goBack();
        return true;
    }

    public void destroy() {
        webView.stopLoading();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle() {
            @Override
            public void onDestroy() {
                if (webView.getParent() instanceof ViewGroup) ((ViewGroup) webView.getParent()).removeView(webView);
                webView.destroy();
            }
        };
    }

    public interface WebCreator {
        WebView get();
    }

    public interface WebLifeCycle {
        void onDestroy();
    }

    public static class AgentBuilder {
        private final Activity activity;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        /**
         * The indicator colour is ignored here; in AgentWeb it colours the default page-load
         * progress bar, which this stub never draws.
         */
        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params, int indicatorColor) {
            return new CommonBuilder(activity, parent, params);
        }

        public CommonBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams params) {
            return new CommonBuilder(activity, parent, params);
        }
    }

    public static class CommonBuilder {
        private final Activity activity;
        private final ViewGroup parent;
        private final ViewGroup.LayoutParams params;
        private IWebLayout webLayout;
        private AgentWebSettings settings;
        private WebViewClient webViewClient;
        private WebChromeClient webChromeClient;

        CommonBuilder(Activity activity, ViewGroup parent, ViewGroup.LayoutParams params) {
            this.activity = activity;
            this.parent = parent;
            this.params = params;
        }

        /**
         * The indicator is dropped and no progress view appears, whereas AgentWeb shows it over
         * the page while loading.
         */
        public CommonBuilder setCustomIndicator(BaseIndicatorView indicator) {
            return this;
        }

        public CommonBuilder setWebLayout(IWebLayout webLayout) {
            this.webLayout = webLayout;
            return this;
        }

        public CommonBuilder setAgentWebWebSettings(AgentWebSettings settings) {
            this.settings = settings;
            return this;
        }

        public CommonBuilder setWebViewClient(WebViewClient client) {
            this.webViewClient = client;
            return this;
        }

        public CommonBuilder setWebChromeClient(WebChromeClient client) {
            this.webChromeClient = client;
            return this;
        }

        /**
         * The interceptor is never consulted in this stub, so it cannot block a page's permission
         * request as it can in AgentWeb.
         */
        public CommonBuilder setPermissionInterceptor(PermissionInterceptor interceptor) {
            return this;
        }

        public CommonBuilder setSecurityType(SecurityType type) {
            return this;
        }

        public CommonBuilder setDownloadIcon(int icon) {
            return this;
        }

        public CommonBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        /**
         * Has no effect here: links with unknown schemes are not intercepted, unlike AgentWeb,
         * which stops them from opening other apps.
         */
        public CommonBuilder interceptUnknownUrl() {
            return this;
        }

        public CommonBuilder setFileChooser(FileChooser chooser) {
            return this;
        }

        /** The web layout's WebView (a plain one without a layout) goes into the parent with the clients and settings. */
        public PreAgentWeb createAgentWeb() {
            WebView webView = webLayout != null && webLayout.getWebView() != null ? webLayout.getWebView() : new WebView(activity);
            parent.addView(webLayout != null && webLayout.getLayout() != null ? webLayout.getLayout() : webView, params);
            if (webViewClient != null) webView.setWebViewClient(webViewClient);
            if (webChromeClient != null) webView.setWebChromeClient(webChromeClient);
            if (settings != null) settings.toSetting(webView);
            return new PreAgentWeb(new AgentWeb(webView));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
