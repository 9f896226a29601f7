/*
 * Shows a web page inside a WebView and switches the loading view to gone and the page to visible
 * once a request for a URL containing "10.cache.js" is seen. onCreate reads the "url" and "resId"
 * extras, records the start time, configures the WebView and then loads the page.
 * PageWebViewClient watches resource requests off the UI thread and posts the visibility change
 * through the shared Handler. onDestroy deletes the file at
 * SubjectToolConfig.getGgbIndexPadPath(), tears the WebView down and sets it to null, and reports
 * a read-time event when a resId was supplied.
 */
package com.dorlavio.szjc.sdk.tool.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.tool.SubjectToolConfig;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.netutil.Base.utils.NetUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class STWebGGBActivity extends Activity {

    WebView webView;
    ImageView backButton;

    /**
     * Both come from the launching intent; a null resId means no event is reported in onDestroy.
     */
    String url;
    String resId;


    WebSettings webSettings;

    RelativeLayout loadingView;
    /**
     * Set in onCreate just before the page load, so the time reported in onDestroy covers the
     * whole stay.
     */
    private long startTime = 0;
    /**
     * Timestamp of the previous intercepted request, used only to log the gap between requests;
     * the first gap is measured from when the activity was constructed.
     */
    long lastLoadTime = System.currentTimeMillis();
    /**
     * Created with the activity on the main thread, so runnables posted from
     * shouldInterceptRequest run where views may be touched.
     */
    Handler handler = new Handler();

    @SuppressLint("SetJavaScriptEnabled")
    private void configureWebView() {
        // The settings below are applied in order and later calls replace earlier ones, so the
        // values in effect are the last ones set, e.g. cache mode ends as LOAD_CACHE_ONLY and
        // built-in zoom ends off.
        webSettings = webView.getSettings();
        //设置js可用
        webSettings.setJavaScriptEnabled(true);
        //设置允许访问文件数据
        webSettings.setAllowFileAccess(true);
        //设置通过webview加载本地文件是否可以访问其他源的内容
        webSettings.setAllowFileAccessFromFileURLs(true);
        //设置适应屏幕，内容将自动缩放
        webSettings.setUseWideViewPort(true);
        //设置以概览模式读取页面，即缩放内容以适应屏幕宽度
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        webSettings.setDomStorageEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportMultipleWindows(false);

        webSettings.setAppCacheEnabled(true);// 支持app缓存
        webSettings.setGeolocationEnabled(true);// 启用地理定位
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setAppCachePath(this.getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(this.getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(this.getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setSaveFormData(true);// 保存表单数据

        webSettings.setSupportZoom(false);
        webSettings.setBuiltInZoomControls(false);// 设置内置的缩放控件
        webSettings.setDisplayZoomControls(true);

        webSettings.setAppCacheEnabled(true);//是否使用缓存


        // With LOAD_CACHE_ONLY the WebView does not use the network and serves resources only from
        // its cache.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ONLY);//设置缓存模式
        webSettings.setJavaScriptEnabled(true);//android与js交互
        webSettings.setBlockNetworkImage(false);
        webSettings.setDomStorageEnabled(true);

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //允许加载http和https混合的页面
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //文字缩放比例固定为100%
        webSettings.setTextZoom(100);

        // The custom client must be installed before openUrl runs so that the first requests are
        // already watched.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new PageWebViewClient());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_ggb_activity);
        webView = findViewById(R.id.ggb_web);
        backButton = findViewById(R.id.back_iv);
        loadingView = findViewById(R.id.pro_load);


        assert savedInstanceState != null;
        url = getIntent().getStringExtra("url");
        resId = getIntent().getStringExtra("resId");
        // Captured before configuring and loading, so setup time counts toward the reported read
        // time.
        startTime = System.currentTimeMillis();
        configureWebView();
        // Runs after configureWebView so that the settings and client apply to the first load.
        openUrl(url);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onDestroy() {

        String unzipPath = SubjectToolConfig.getGgbIndexPadPath();
        File file = new File(unzipPath);
        if (file.exists()) {
            file.delete();
        }

        // The view is detached, cleared, pointed at about:blank and destroyed; nulling the field
        // makes a runnable posted later by shouldInterceptRequest return without touching views.
        if (webView != null) {
            ViewGroup parent = (ViewGroup) webView.getParent();
            if (parent != null) {
                parent.removeView(webView);
            }
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.loadUrl("about:blank");
            webView.stopLoading();
            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(false);
            webView.setWebChromeClient(null);
            webView.setWebViewClient(null);
            webView.clearCache(true);
            webView.destroy();
            webView = null;
        }

        // The elapsed time is derived from startTime by ReadActivity.formatReadTime.
        if (resId != null) {
            UmsAgent.onRetEvent("jx600001", resId, "", ReadActivity.formatReadTime(startTime));
        }

        // Called last so the cleanup and reporting above still run on a live activity.
        super.onDestroy();
    }


    private void openUrl(String absoluteUrl) {
        if (NetUtils.isNetworkAvailable(this)) {
            Map<String, String> extraHeaders = new HashMap<String, String>();
            extraHeaders.put("DeviceId", "androidDeviceId");
            String loadUrl = absoluteUrl + "?show=0&showClose=0";
            webView.loadUrl(loadUrl, extraHeaders);
        } else {
            Toast.makeText(this, "请检查网络", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Keeps every navigation inside this WebView and watches resource requests to reveal the page.
     */
    public class PageWebViewClient extends WebViewClient {

        // 如果不需要其他对点击链接事件的处理返回true,否则返回false
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loads the link in the same WebView; returning true tells the WebView the navigation
            // was handled here.
            view.loadUrl(url);
            return true;
        }

        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
        }

        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        /**
         * WebView calls this for every resource request on a thread other than the UI thread; it
         * only observes, and returns the superclass result so loading proceeds normally.
         */
        @Override
        @Nullable
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public WebResourceResponse shouldInterceptRequest(final WebView view, WebResourceRequest request) {

            String html = request.getUrl().toString();


            // Gap since the previous request, e.g. requests at 1000 ms and 1250 ms log time 250.
            long time = System.currentTimeMillis() - lastLoadTime;
            lastLoadTime = System.currentTimeMillis();
            System.out.println("html===" + html + "===time===" + time);
            // 加载到该脚本时隐藏加载框并显示页面
            if (html.contains("10.cache.js")) {
                // View changes must run on the main thread, so they are posted through the
                // activity's Handler.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The runnable can run after onDestroy has nulled webView, in which case
                        // it does nothing.
                        if (webView == null) {
                            return;
                        }
                        loadingView.setVisibility(View.GONE);
                        webView.setVisibility(View.VISIBLE);
                    }
                });
            }
            return super.shouldInterceptRequest(view, request);

        }

    }
}
