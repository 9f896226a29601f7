/*
 * Hosts a pull-to-refresh WebView that loads a page given in its arguments, or the book-center
 * URL, and turns messages the page sends through JavaScript prompt() into native actions.
 * ChromeClient parses each prompt text into a Cmd, and dispatchCmd routes it to book downloads, a
 * chapter dialog, a full-screen WebActivity, a toast or a role picker; the picker's choice goes
 * back to the page as a javascript: URL. Setup runs in a fixed order: onCreateView builds the
 * refresh layout, then onActivityCreated reads the arguments, builds the WebView into that layout
 * and loads the page. Each navigation stays inside the same WebView and first copies PepManager's
 * cookies into CookieManager. The WebView is destroyed in onDestroyView and rebuilt on the next
 * onActivityCreated.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.gson.Gson;
import cn.qqtheme.framework.picker.SinglePicker;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.Cmd;
import com.dorlavio.szjc.sdk.bean.ConstAction;
import com.dorlavio.szjc.sdk.bean.CoreItem;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.BookDownloadJob;
import com.dorlavio.szjc.sdk.download.DownloadDispatcher;
import com.dorlavio.szjc.sdk.download.DownloadTask;
import com.dorlavio.szjc.sdk.download.update.BookDownloadHelper;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.read.activity.WebActivity;
import com.dorlavio.szjc.sdk.read.dia.ChapterSelectDia;
import com.dorlavio.szjc.sdk.read.view.RolePickTask;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.Base.utils.NetUtils;
import com.velvalix.frame.pepbook.prefs.PreferenceUtil;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import java.util.HashMap;
import java.util.List;

import okhttp3.Cookie;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * web fragment
 */
public class WebFragment extends Fragment implements OnRefreshListener {


    /**
     * Created by initWebView and set to null in onDestroyView, so it is null before
     * onActivityCreated and after the view is torn down; loadUrl uses it without a null check.
     */
    WebView webView;
    protected WebSettings webSettings;

    /**
     * Page that a pull refresh reloads. It comes from the arguments or falls back to the
     * book-center URL, and loadUrl replaces it only with URLs that contain the configured base
     * URL.
     */
    private String url = "";

    private String param;

    private String tag = WebFragment.class.getSimpleName();
    private SmartRefreshLayout refreshLayout;
    /**
     * Last URL the WebView navigated to or finished loading, written by both override paths and by
     * onPageFinished.
     */
    private String currentUrl;

    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // Cancels the load on any SSL error, so a page or resource with a certificate problem
            // is not shown and the user gets no prompt.
            handler.cancel();
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView webView, String url) {
            return super.shouldInterceptRequest(webView, url);
        }

        /**
         * 回车键不由 webView 拦截，保证输入法工作
         */
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, android.view.KeyEvent event) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                return false;
            }
            return super.shouldOverrideKeyEvent(view, event);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Takes over every link. Cookies are copied for the target first so the request
            // carries them, and returning true tells the WebView the app started the load itself,
            // which keeps navigation inside this view.
            currentUrl = url;
            syncCookies(currentUrl);
            view.loadUrl(url);
            return true;
        }

        @Override
        @TargetApi(android.os.Build.VERSION_CODES.N)
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
        }


        // for API 24+ only:
        @Override
        @TargetApi(Build.VERSION_CODES.N)
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            // Same handling as the String overload, for API 24 and later, where the WebView passes
            // a request object instead of a URL string.
            currentUrl = request.getUrl().toString();
            syncCookies(currentUrl);
            view.loadUrl(request.getUrl().toString());
            return true;
        }


        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
            // Also updated here, which covers redirects and loads started through loadUrl that
            // never pass through shouldOverrideUrlLoading.
            currentUrl = url;
        }
    };

    /**
     * Receives prompt() calls from the page and feeds each one into dispatchCmd.
     */
    private ChromeClient chromeClient = new ChromeClient();

    /**
     * Routes a command by its action string; unknown actions and the no-op cases fall through. Any
     * exception from a handler is caught here and only printed, so a bad message never reaches the
     * WebView callback. This includes the checked exceptions declared by downloadBookZhpt and
     * openWebActivity and any missing JSON key.
     */
    private void dispatchCmd(Cmd cmd) {
        try {
            switch (cmd.getAction()) {
                case "TEXTBOOK_ACTIVATE_SUCCESS":
                    break;

                case "checkUser":
                    // 校验失败，显示提示信息
                    String msg = cmd.getJsonObject().getString("msg");
                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    break;
                case "Constant":
                    parseConstCmd(cmd);
                    break;
                case "selectItemBack":
                    handleArrayCmd(cmd);
                    break;
                case "DownloadBook":
                    // The isZHPT flag picks the variant: downloadBookZhpt links an owned book to
                    // the user locally, without the server permission check that downloadBook
                    // performs.
                    if (BookPreferrence.getInstance().isZHPT){
                        downloadBookZhpt(cmd);
                    }else {
                        downloadBook(cmd);
                    }
                    break;
                case "DownloadChapter":
                    showChapterDialog(cmd);
                    break;
                case "LargeScreen": // 跳大屏
                    openWebActivity(cmd);
                    break;
                case "ToastShow":
                    handleToastShow(cmd);
                    break;
                case "alertAction":
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleToastShow(Cmd cmd) {
    }

    private void handleArrayCmd(Cmd cmd) {
        cmd.getJsonArray();
    }

    private void parseConstCmd(Cmd cmd) {
        try {
            String obj = cmd.getJsonObject().toString();
            Gson gson = new Gson();
            // Gson maps the command's JSON object onto ConstAction by field name; if parsing fails
            // the error is caught and no picker is shown.
            ConstAction action = gson.fromJson(obj, ConstAction.class);
            showRolePicker(action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 下载课本
     * @param cmd
     */
    private void downloadBook(Cmd cmd) {
        String obj = cmd.getJsonObject().toString();
        try {
            JSONObject json = new JSONObject(obj);
            // The command must carry "bookid"; if it is missing, JSONException is thrown and
            // caught at the end of the method.
            String bookId = json.getString("bookid");
            BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
            int checkBookChapterNum = BookDataUtils.getInstance().checkBookChapterNum(bookId);
            // checkBook and the stored chapter count choose one of three paths. With checkBook
            // true and a count of 0, the ownership branch below runs and no download is queued.
            // With checkBook true and a count of 12, a type 2 task is queued. In every other case
            // a plain task is queued.
            boolean checkBook = BookEngine.checkBook(book, bookId);
            // 如果已经购买过了,但是课本的目录章节的信息没有下载
            if (checkBook && checkBookChapterNum <= 0) {
                if (BookDataUtils.getInstance().contansBook(BookPreferrence.getInstance().getUid(), bookId)) {
                    // 用户已经下载了该本书 不再重复下载
                    Toast.makeText(getView().getContext(), "教材已下载，请在我的教材进行查看", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new BookListEvent());
                    // Posts BookListEvent and saves the book record, then returns, so nothing is
                    // downloaded for a book already linked to this uid.
                    BookDownloadHelper.saveBook(book);
                    return;
                }
                ReqType checkBookType = ReqType.checkBook;
                checkBookType.addParam("textbookId", bookId);
                // Asks the server whether this user may have the book. The request is asynchronous
                // and the method returns right after starting it, so the outcome is handled only
                // in the callback.
                new HttpUtil.Builder<>()
                        .UrlFactory(ReqUrlFactory.getInstance())
                        .BaseType(checkBookType)
                        .SetRequestType(1)
                        .SetCacheType(0)
                        .CallBack(new ICallBack() {
                            @Override
                            public void Success(final String data) {
                                if (TextUtils.isEmpty(data)){
                                    Toast.makeText(PepManager.getContext(), "下载失败", Toast.LENGTH_SHORT).show();
                                }
                                try {
                                    final JSONObject json = new JSONObject(data);
                                    final int OPT_CODE = json.optInt("_APP_RESULT_OPT_CODE");
                                    int returnFlag = json.optInt("returnFlag");
                                    // Only an OPT_CODE of 110 together with a returnFlag of 1
                                    // links the book to the current uid. optInt yields 0 for a
                                    // missing key, so a response lacking either field counts as
                                    // refused. Even on success no download is queued here.
                                    if (OPT_CODE == 110 && returnFlag == 1) {
                                        BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookId);
                                    }else {
                                        Toast.makeText(PepManager.getContext(), "无权限下载", Toast.LENGTH_SHORT).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void Error(Object... args) {
                                Toast.makeText(PepManager.getContext(), "下载失败", Toast.LENGTH_SHORT).show();
                            }
                        }).requestAsync();
                return;
            }
            // Prevents a second job for a book the download manager already holds.
            if (BookDownLoadManager.getInstance().containsBook(bookId)) {
                Toast.makeText(getView().getContext(), "该本书正在下载,请勿重复下载", Toast.LENGTH_SHORT).show();
                return;
            }
            DownloadTask task = new DownloadTask();
            task.setBookId(bookId);
            // Type 2 marks a book that checkBook accepts and that already has some chapters
            // stored; any other task keeps the DownloadTask default.
            if (checkBook && checkBookChapterNum > 0) {
                // 表示该课本已经购买过但是没下载全
                task.setBookType(2);
            }
            // The dispatcher stores the job under bookId, and the job gets PepManager's context
            // rather than the fragment's.
            DownloadDispatcher.getInstance().addTask(bookId, new BookDownloadJob(PepManager.getContext(), task));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示章节选择的对话框
     * @param cmd
     */
    private void showChapterDialog(Cmd cmd){
        String obj = cmd.getJsonObject().toString();
        try {
            JSONObject json = new JSONObject(obj);
            String bookId = json.getString("bookid");
            // The dialog is shown under the tag chapDia through getFragmentManager, so it is
            // attached to the hosting manager rather than to this fragment's child manager.
            ChapterSelectDia dia = ChapterSelectDia.newInstance(bookId);
            dia.show(getFragmentManager(), "chapDia");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so refreshLayout already exists when initWebView attaches the
        // WebView to it.
        loadArguments(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The refresh layout is the whole returned view; the WebView is added as its content
        // later, in initWebView.
        refreshLayout = new SmartRefreshLayout(getContext());

        refreshLayout.setEnableLoadMore(false);	//是否在列表滚动到底部时触发加载事件
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setPrimaryColorsId(android.R.color.white, android.R.color.darker_gray); //设置主题颜色
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
        return refreshLayout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView normally nulls the field first, so this branch acts only if the WebView
        // outlived its view.
        if (webView != null) {
            webView.destroy();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            // Nulling the field lets initWebView build a new WebView when the view is recreated,
            // because it skips creation whenever the field is non-null.
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }



    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Reloads the stored url, not currentUrl, so a pull refresh returns to the last base-URL
        // page rather than the page currently shown.
        loadUrl(url);
        refreshLayout.finishRefresh(2000);	//延迟2000毫秒结束刷新
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * 下载课本
     * @param cmd
     */
    public void downloadBookZhpt(Cmd cmd) throws Exception {
        // Follows the same three paths as downloadBook, except that an owned book without chapters
        // is linked to the uid at once, with no server request and no toast.
        String obj = cmd.getJsonObject().toString();
        try {
            JSONObject json = new JSONObject(obj);
            String bookId = json.getString("bookid");
            BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
            int checkBookChapterNum = BookDataUtils.getInstance().checkBookChapterNum(bookId);
            boolean checkBook = BookEngine.checkBook(book, bookId);
            // 如果已经购买过了,但是课本的目录章节的信息没有下载
            if (checkBook && checkBookChapterNum <= 0) {
                if (BookDataUtils.getInstance().contansBook(BookPreferrence.getInstance().getUid(), bookId)) {
                    // 用户已经下载了该本书 不再重复下载
                    Toast.makeText(getView().getContext(), "教材已下载，请在我的教材进行查看", Toast.LENGTH_SHORT).show();
                    EventBus.getDefault().post(new BookListEvent());
                    BookDownloadHelper.saveBook(book);
                    return;
                }
                BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookId);
                return;
            }
            if (BookDownLoadManager.getInstance().containsBook(bookId)) {
                Toast.makeText(getView().getContext(), "该本书正在下载,请勿重复下载", Toast.LENGTH_SHORT).show();
                return;
            }
            DownloadTask task = new DownloadTask();
            task.setBookId(bookId);
            if (checkBook && checkBookChapterNum > 0) {
                // 表示该课本已经购买过但是没下载全
                task.setBookType(2);
            }
            DownloadDispatcher.getInstance().addTask(bookId, new BookDownloadJob(PepManager.getContext(), task));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Arguments go under the keys "url" and "param", which loadArguments reads back.
     */
    public static WebFragment newInstance(String url, String param) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("param", param);
        WebFragment webFragment = new WebFragment();
        webFragment.setArguments(args);
        return webFragment;
    }

    public void loadArguments(Bundle bundle) {
        Bundle arguments = getArguments();
        url = arguments.getString("url");
        param = arguments.getString("param");
        if (url.isEmpty()) {
            // An empty url falls back to the book-center request URL.
            url = ReqUrlFactory.getInstance().getRequestUrl(ReqType.bookCenter);
        }
        // initWebView must run before loadUrl, because loadUrl calls webView directly.
        initWebView();
        loadUrl(url);
    }

    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }


    /**
     * 打开大屏入口
     * @param cmd
     */
    public void openWebActivity(Cmd cmd) throws Exception{
        // The command's "url" is a path appended to the configured base URL, and the access token
        // is added unless the path already has one. For example, "/big?id=3" becomes base +
        // "/big?id=3&access_token=" + key, "/big" becomes base + "/big?access_token=" + key, and a
        // path that already contains access_token is only prefixed.
        String obj = cmd.getJsonObject().getString("url");
        String bigScreenUrl = "";
        if (obj.contains("?")){
            if (!obj.contains("access_token")){
                bigScreenUrl = BookPreferrence.getInstance().getBaseUrl()+obj+"&access_token="+BookPreferrence.getInstance().getAccesskey();
            }else {
                bigScreenUrl = BookPreferrence.getInstance().getBaseUrl()+obj;
            }
        }else {
            bigScreenUrl = BookPreferrence.getInstance().getBaseUrl()+obj+"?access_token="+BookPreferrence.getInstance().getAccesskey();
        }
        Intent intent = new Intent(getActivity(), WebActivity.class);
        intent.putExtra("url", bigScreenUrl);
        startActivity(intent);
    }

    public void loadUrl(String url) {
        // Only URLs under the configured base URL become the refresh target, so javascript:
        // callbacks and outside pages do not replace it. With base B, B + "/a" is stored, while
        // "javascript:..." is not.
        if (url.contains(BookPreferrence.getInstance().getBaseUrl())){
            this.url = url;
        }
        // Without a network nothing is loaded and only a toast is shown. This applies to the
        // javascript: callbacks as well, which then never reach the page.
        if (NetUtils.isNetworkAvailable(getContext())) {
            HashMap<String, String> map = new HashMap<>();
            // Every load sends an extra DeviceId request header with a fixed value.
            map.put("DeviceId", "androidDeviceId");
            webView.loadUrl(url,map);
        } else {
            showToast("请检查网络");
        }
    }

    public void showRolePicker(final ConstAction action) {
        RolePickTask rolePickTask = new RolePickTask(getActivity(), action, true);
        // The last choice for this constant is kept in preferences under "const_key_" plus its id,
        // and is passed to the task as the preselected index. It is -1 when nothing has been
        // picked yet.
        int selectIndex = PreferenceUtil.getInt(getActivity(), "const_key_" + action.getId(), -1);
        rolePickTask.setSelectId(selectIndex);
        rolePickTask.setOnItemPickListener(new SinglePicker.OnItemPickListener() {
            @Override
            public void onItemPicked(int index, Object picked) {
                CoreItem item = (CoreItem) picked;
                PreferenceUtil.putInt(getActivity(), "const_key_" + action.getId(), index);
                // The page is answered under cascadeId when the action has one, and otherwise
                // under the action's own id.
                callBackConstant(EmptyChecker.isEmpty(action.getCascadeId()) ? action.getId() : action.getCascadeId(), item.getKey(), item.getValue());
            }
        });
        rolePickTask.execute("");
    }

    /**
     * cookies同步
     */
    public boolean syncCookies(String url) {
        boolean isCookieOk = false;
        try {
            // Before Lollipop, CookieSyncManager must be created before CookieManager is used;
            // later versions sync cookies on their own.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                CookieSyncManager.createInstance(getContext());
            }
            CookieManager cookieManager = CookieManager.getInstance();
            List<Cookie> cookie = PepManager.getCookie();

            if (cookie!=null&&cookie.size()>0){
                for (Cookie ck : cookie){
                    String value = ck.toString();
                    // Each OkHttp cookie is written in its Set-Cookie text form against the target
                    // URL, so the WebView request carries the cookies PepManager holds.
                    cookieManager.setCookie(url, value);
                }
            }
            String cookies = cookieManager.getCookie(url);
            // True when the manager holds any cookie for the url afterwards, which can include
            // cookies set earlier; callers in this class ignore the result.
            isCookieOk = TextUtils.isEmpty(cookies) ? false : true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isCookieOk;
    }

    /**
     * 回调约定下拉列表点击的属性值
     *
     * @param cascadeId
     * @param key
     * @param value
     */
    protected void callBackConstant(String cascadeId, String key, String value) {
        // Nothing is sent when the id is null. The page's backConstant function receives one
        // string holding id, key and value in single quotes. The string is delivered through
        // loadUrl, so it is subject to that method's network check.
        if (cascadeId != null) {
            try {
                loadUrl("javascript:backConstant(\"{'id': '" + cascadeId + "', 'key': '" + key + "', 'value': '" + value + "'}\")");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    private void initWebView() {
        // An existing WebView is kept as it is, so settings and clients are applied only when a
        // new one is built.
        if (webView != null) {
            return;
        }
        webView = new WebView(getContext());
        webSettings = webView.getSettings();
        // 关闭应用缓存
        webSettings.setAppCacheEnabled(false);
        // 设置自动加载到屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        // 图片资源解析
        webSettings.setBlockNetworkImage(false);
        // 媒体播放不需要用户手势
        webSettings.setMediaPlaybackRequiresUserGesture(false);

        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        // Consuming every long press keeps the WebView's default long-press handling, such as text
        // selection, from starting.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return true;
            }
        });
        // https 页面按兼容模式加载 http 资源
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebSettings webSettings = webView.getSettings();
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // -1 is MATCH_PARENT for both width and height, so the page fills the refresh layout.
        // refreshLayout must already exist here, which the onCreateView-before-onActivityCreated
        // order ensures.
        refreshLayout.setRefreshContent(webView, -1, -1);
    }

    /**
     * Uses the JavaScript prompt dialog as the channel from the page to the app: the prompt
     * message is the command text.
     */
    public class ChromeClient extends WebChromeClient {
        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
            try {
                Cmd cmd = new Cmd(message);
                dispatchCmd(cmd);
            } catch (Exception e) {
                LogUtil.logError(tag,e.toString());
            }
            // Every prompt gets the same fixed JSON reply, whether or not the command parsed or
            // ran, and returning true keeps the default prompt dialog from appearing.
            result.confirm("{\"action\":\"GoNext\",\"content\":{\"page\":\"jc_sy\"}}");
            return true;
        }

        @Override
        public boolean onConsoleMessage(@NonNull ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            super.onReceivedTitle(webView, title);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
        }
    }

}
