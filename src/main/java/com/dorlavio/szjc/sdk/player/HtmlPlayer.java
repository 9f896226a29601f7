/*
 * Shows a web page full screen in a WebView built in code, taking the address from the "url"
 * intent extra. Values containing "http" load directly, and anything else loads as a local file.
 * Requests whose address contains "/20/" are answered from files under jsPath, the script
 * directory, which is read once. Microphone access asked for by the page is granted only for the
 * page's own origin and only after the runtime permissions are given. onDestroy reports an event
 * with the time since the view was built and tears the WebView down.
 */
package com.dorlavio.szjc.sdk.player;

import android.Manifest;
import android.annotation.TargetApi;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.PermissionUtils;
import com.velvalix.frame.bigdata.ums.UmsAgent;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public class HtmlPlayer extends AppCompatActivity {

    WebView webView;
    String url;
    boolean scale;
    RelativeLayout playerLayout;
    String resId = "";
    private Handler handler = new PlayerHandler(this);
    private long startTime = 0;//记录进入页面的时间
    /**
     * Read once when the class loads, so this class does not see later changes to the stored path.
     */
    private static String jsPath = BookPreferrence.getInstance().getJsPath();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.act_html_pep);
        scale = getIntent().getBooleanExtra("scale", false);
        playerLayout = (RelativeLayout) findViewById(R.id.rl_player);
        // Must run before the load below, since it creates webView and adds it to the layout.
        initWebView();
        url = getIntent().getStringExtra("url");
        resId = getIntent().getStringExtra("resId");
        if (url.contains("http")) {
            webView.loadUrl(url);
        } else {
            url = url.replace("//", "/");
            webView.loadUrl("file://" + url);
        }
        AndroidBug5497Workaround.assistActivity(this);
        findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        hideSystemUi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // startTime is set in initWebView, so the reported duration spans from view creation to
        // destruction.
        if (resId != null) {
            UmsAgent.onRetEvent("jx600001", resId, "", ReadActivity.formatReadTime(startTime));
        }
        String[] tem = url.split("/");
        if (webView != null) {
            // The view is detached from its parent before destroy, then the field is nulled.
            playerLayout.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != webView) {
            webView.onPause();
            webView.pauseTimers();//所有webview都暂停了
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (null != webView) {
            // Timers are process-wide, so they are resumed here to undo the pauseTimers call in
            // onPause.
            webView.resumeTimers();
            webView.onResume();
        }
    }


    private void initWebView() {
        startTime = System.currentTimeMillis();
        webView = new WebView(this);
        RelativeLayout.LayoutParams categoryParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        playerLayout.addView(webView, 0, categoryParams);
        // JavaScript and file access, including from file URLs, let the local pages loaded from
        // disk run; media may also start without a tap.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAllowFileAccess(true);
        webView.getSettings().setAllowFileAccessFromFileURLs(true);
        webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示
        webView.setVerticalScrollBarEnabled(true); //垂直显示

        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//（设置缓存模式）

        webSettings.setDomStorageEnabled(true);//（开启 DOM storage 功能）

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);// 支持通过JS打开新窗口

        webSettings.setLoadsImagesAutomatically(true);// 自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");// 设置本地编码

        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setBuiltInZoomControls(true);// 设置是否可以缩放
        webSettings.setSupportMultipleWindows(false);// 不支持多窗口

        //设置应用缓存的必备属性
        webSettings.setAppCacheEnabled(true);  //启用应用缓存机制
        webSettings.setGeolocationEnabled(true);//启用地理定位
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);//设置应用缓存内容的最大容量
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());//设置应用缓存路径
        webSettings.setDatabasePath(getDir("databases", 0).getPath());//设置数据库存储路径
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setTextZoom(100);

        // Both overloads of each callback are overridden, so older and newer WebView versions take
        // the same path.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true cancels navigation to any address containing "pepdata.html";
                // other links load in this WebView.
                if (url.contains("pepdata.html")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                if (request.getUrl().toString().contains("pepdata.html")) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, request);
            }


            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
            }

            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                // Matching requests never reach the network; they get a response built from the
                // local script directory.
                if (url.contains("/20/") || url.contains("../20/")) {
                    return resolveLocalResource(url);
                }
                return super.shouldInterceptRequest(view, url);
            }

            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Nullable
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                if (url.contains("/20/") || url.contains("../20/")) {
                    return resolveLocalResource(url);
                }
                return super.shouldInterceptRequest(view, request);
            }
        });

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onPermissionRequest(final PermissionRequest request) {
                // Denies the request unless the requester's scheme, host and port equal those of
                // the current page and audio capture is among the requested resources.
                if (!isPageOrigin(request.getOrigin())
                        || !Arrays.asList(request.getResources()).contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    request.deny();
                    return;
                }
                // Asks for both runtime permissions. Only when both are granted does the page get
                // audio capture, and it gets nothing else it asked for.
                PermissionUtils.permission(getApplicationContext(), Manifest.permission.RECORD_AUDIO, Manifest.permission.MODIFY_AUDIO_SETTINGS).callback(new PermissionUtils.Callback() {
                    @Override
                    public void onGranted(List<String> granted) {
                        if (granted.size() == 2 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            request.grant(new String[]{PermissionRequest.RESOURCE_AUDIO_CAPTURE});
                        }
                    }

                    @Override
                    public void onDenied(List<String> deniedForever, List<String> denied) {
                        System.out.println("");
                        request.deny();
                    }
                }).request();
            }
        });
    }

    private static class PlayerHandler extends Handler {
        /**
         * Holds the activity weakly, so queued messages do not keep a finished activity in memory.
         */
        private final WeakReference<HtmlPlayer> player;

        public PlayerHandler(HtmlPlayer player) {
            this.player = new WeakReference<>(player);
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void handleMessage(Message msg) {

        }
    }

    /**
     * 隐藏虚拟导航按钮
     */
    public void hideSystemUi() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            View vd = getWindow().getDecorView();
            vd.setSystemUiVisibility(View.GONE);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Hides the navigation and status bars; with the sticky immersive flag, a swipe shows
            // them briefly without clearing the flags.
            View vd = getWindow().getDecorView();
            vd.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION |
                            View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            );
        }
    }

    /**
     * Serves a local file for a request address, always with a JavaScript MIME type. The segment
     * right after the first "/20/" is kept, any query is dropped, and the rest is appended
     * directly to jsPath. For example, ".../20/js/app.js?v=3" reads jsPath + "js/app.js". If the
     * file resolves outside jsPath or cannot be opened, the response carries a null stream.
     */
    private WebResourceResponse resolveLocalResource(String url) {
        String uri = url.split("/20/")[1];
        if (uri.contains("?")) {
            uri = uri.split("\\?")[0];
        }
        File file = new File(jsPath + uri);
        FileInputStream is = null;
        try {
            if (isInsideJsPath(file)) {
                is = new FileInputStream(file);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return new WebResourceResponse("application/x-javascript", "utf-8", is);
    }

    private boolean isPageOrigin(Uri origin) {
        // Compares against webView.getUrl(), so a null origin or no loaded page means no match.
        String page = webView != null ? webView.getUrl() : null;
        if (origin == null || page == null) {
            return false;
        }
        Uri pageUri = Uri.parse(page);
        return TextUtils.equals(origin.getScheme(), pageUri.getScheme())
                && TextUtils.equals(origin.getHost(), pageUri.getHost())
                && origin.getPort() == pageUri.getPort();
    }

    /**
     * Canonical paths resolve ".." and symbolic links, so a name such as "../x" that climbs out of
     * the directory fails the test. The added trailing separator keeps a sibling directory such as
     * "js2" from matching a base of "js".
     */
    private static boolean isInsideJsPath(File file) throws IOException {
        String base = new File(jsPath).getCanonicalPath();
        if (!base.endsWith(File.separator)) {
            base = base + File.separator;
        }
        return file.getCanonicalPath().startsWith(base);
    }
}
