/*
 * Base activity that hosts a web page in a container supplied by the subclass. When initData runs,
 * initWebView builds an AgentWeb from the hook methods' results (indicator, error page, clients,
 * permission handler and file chooser), applies the fixed WebSettings, then loads the url. The
 * error page field is shared with the WebViewClient, which shows it on a load error and hides it
 * on success, and its retry reloads the current WebView. Back presses step through web history
 * before leaving, and destroy tears the AgentWeb down before the activity.
 */
package com.velvonia.yjxy.commonres.ui.web;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.velvonia.yjxy.commonres.R;
import com.velvonia.yjxy.commonres.base.CustomBaseActivity;
import com.fanneng.android.web.client.DefaultWebClient;
import com.fanneng.android.web.client.DefaultAgentWebSettings;
import com.fanneng.android.web.IWebLayout;
import com.fanneng.android.web.AgentWeb;
import com.fanneng.android.web.progress.BaseIndicatorView;
import com.fanneng.android.web.utils.PermissionInterceptor;
import com.hw.hanvonpentech.BaseChromeClient;
import com.hw.hanvonpentech.BaseFileChooser;
import com.hw.hanvonpentech.BaseWebViewClient;
import javax.inject.Inject;
import com.hw.hanvonpentech.TaggedBase;
import com.hw.hanvonpentech.WebPageLayout;
import com.jess.arms.mvp.IPresenter;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;

import org.apache.commons.lang3.ObjectUtils;
import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public abstract class AbstractWebActivity<P extends IPresenter> extends CustomBaseActivity<P> {


    /**
     * Set by WebActivityMembersInjector from its File provider.
     */
    @Inject
    public File picFile;

    /**
     * Null until initWebView finishes, and stays null if the container or its params are missing;
     * getWebView, goBack and clearWebCache then do nothing.
     */
    protected AgentWeb agentWeb;

    /**
     * Only set by createErrorPage; if a subclass returns another layout from it, this stays null
     * and the load callbacks skip the error view.
     */
    protected WebPageLayout errorPage;

    protected DefaultAgentWebSettings webConfig;
    /**
     * Holds the loaded address; a null from getWebUrl becomes an empty string.
     */
    protected String url = "";

    {
        Timber.tag(TAG);
    }

    /**
     * configBuilder runs only when this returns true, so overriding configBuilder alone has no
     * effect.
     */
    protected boolean isCustomBuilder() {
        return false;
    }

    protected int getWebIndicatorColor() {
        return Color.WHITE;
    }

    protected BaseIndicatorView createIndicator() {
        return null;
    }

    protected abstract ViewGroup.LayoutParams getContainerParams();

    protected abstract ViewGroup getWebContainer();

    protected abstract String getWebUrl();

    protected WebView getWebView() {
        if (agentWeb == null)
            return null;
        return agentWeb.getWebCreator().get();
    }

    protected PermissionInterceptor createSecurityHandler() {
        return new TaggedBase() {
        };
    }


    protected com.fanneng.android.web.file.FileChooser createFileChooser() {
        return new BaseFileChooser() {
        };
    }

    protected WebViewClient createWebViewClient() {
        return new BaseWebViewClient() {
            @Override
            public void onLoadSuccess() {
                if (errorPage != null)
                    errorPage.hideErrorView();
            }
            @Override
            public void onLoadError() {
                if (errorPage != null)
                    errorPage.showErrorView();
            }
        };
    }

    protected WebChromeClient createWebChromeClient() {
        return new BaseChromeClient() {
        };
    }


    /**
     * Called once per initWebView, on the same settings object that was handed to the builder
     * through setAgentWebWebSettings.
     */
    protected void configWebSettings(DefaultAgentWebSettings config) {
        WebSettings webSettings = config.getWebSettings();
        // 设置file URL中的JavaScript不能访问其他文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        // 设置file URL中的JavaScript不能访问任意来源的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);

        //设置WebView的缩放工具，并显示控件
        webSettings.setBuiltInZoomControls(true);
        //设置是否能够进行缩放
        webSettings.setSupportZoom(true);

        //设置是否在加载网页时用显示ZoomButtons
        webSettings.setDisplayZoomControls(false);
        //设置了此属性，可以使the HTML audio element达到自动播放，不需要手势
        webSettings.setMediaPlaybackRequiresUserGesture(false);
        //设置是否显示所有页面内容，宽屏，即使它是比设备屏幕显示宽
        webSettings.setLoadWithOverviewMode(true);
        //设置这个property，使得html的元标签的viewport被WebView处理
        webSettings.setUseWideViewPort(true);//此属性，使WebView支持<meta name="viewport"...>标签
    }

    /**
     * Creates the error layout once and returns the same one on later calls; its retry reloads the
     * current WebView and does nothing before initWebView has produced one.
     */
    protected IWebLayout createErrorPage() {
        if (errorPage == null) {
            errorPage = new WebPageLayout(this, getErrorLayoutRes()) {
                @Override
                public void onRetry() {
                    if (getWebView() != null)
                        getWebView().reload();
                }
            };
        }
        return errorPage;
    }

    protected int getDownloadIcon() {
        return R.mipmap.download;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initWebView();
    }

    protected void initWebView() {
        ViewGroup webviewGroup = getWebContainer();
        ViewGroup.LayoutParams layoutParams = getContainerParams();
        // Both the container and its params are required; without either the page is never built
        // and agentWeb stays null.
        if (!ObjectUtils.allNotNull(webviewGroup, layoutParams)) {
            Timber.e("initWebView faild ! ViewGroup or ViewGroup.LayoutParams is null !");
            return;
        }
        webConfig = DefaultAgentWebSettings.getInstance();
        AgentWeb.CommonBuilder agentWebBuilder = AgentWeb.with(this)
                .setAgentWebParent(webviewGroup, layoutParams, getWebIndicatorColor())
                .setCustomIndicator(createIndicator())
                .setWebLayout(createErrorPage())
                .setAgentWebWebSettings(webConfig)
                .setWebViewClient(createWebViewClient())
                .setWebChromeClient(createWebChromeClient())
                .setPermissionInterceptor(createSecurityHandler())
                .setSecurityType(AgentWeb.SecurityType.strict)
                .setDownloadIcon(getDownloadIcon())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)     //默认询问
                .interceptUnknownUrl()
                .setFileChooser(createFileChooser());

        // A subclass can replace the builder here; its result is what createAgentWeb runs on.
        if (isCustomBuilder()){
            agentWebBuilder = configBuilder(agentWebBuilder);
        }

        url = StringUtils.defaultString(getWebUrl());

        AgentWeb.PreAgentWeb preAgentWeb = agentWebBuilder.createAgentWeb()
                .ready();

        // Settings are applied after ready() and before the page load, for any url, including an
        // empty one.
        configWebSettings(webConfig);

        agentWeb = preAgentWeb.go(url);
    }

    protected AgentWeb.CommonBuilder configBuilder(AgentWeb.CommonBuilder builder){
        return builder;
    }

    protected void goBack() {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        // step back to the oldest entry in the history
        int size = -1;
        // With four history entries and the last one showing, offsets -1, -2 and -3 are allowed
        // and -4 is not, so size ends at -4 and goBackOrForward(-3) lands on the first entry; with
        // a single entry it calls goBackOrForward(0).
        while (webView.canGoBackOrForward(size)) {
            size--;
        }
        webView.goBackOrForward(size + 1);
    }

    @LayoutRes
    protected int getErrorLayoutRes() {
        return R.layout.public_layout_web_error_page;
    }

    protected void clearWebCache() {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        // Passing true clears cached disk files as well as memory, and history is cleared after
        // that.
        webView.clearCache(true);
        webView.clearHistory();
    }


    @Override
    public void onBackPressed() {
        // One back press moves one page back in web history; only when there is none, or no page
        // was built, does the activity handle it.
        if (agentWeb != null && agentWeb.getWebCreator().get().canGoBack()) {
            agentWeb.back();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Destroys the AgentWeb and runs its lifecycle destroy before the activity's own teardown.
        if (agentWeb != null) {
            agentWeb.destroy();
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
