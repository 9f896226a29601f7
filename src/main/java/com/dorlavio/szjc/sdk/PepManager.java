/*
 * Static entry point of an Android textbook SDK. init stores the context and service key, saves
 * the server URL, registers the network provider through configNet unless told not to, loads
 * cached data and starts statistics. Login calls go to BookEngine. Book-state queries combine a
 * PDF file check, the local database (BookDataUtils), the active download manager and
 * BookOpenChecker. A download either asks the server to grant a licensed book that has no chapters
 * left to fetch, or is queued on DownloadDispatcher. Shared statics such as mContext, mAppkey and
 * mAppId mean init must run first; getContext throws until it has.
 */
package com.dorlavio.szjc.sdk;

import android.app.Application;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.CheckBook;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.IMyBookUpdateListener;
import com.dorlavio.szjc.sdk.bean.IUserLoginListener;
import com.dorlavio.szjc.sdk.bean.IUserState;
import com.dorlavio.szjc.sdk.bean.UpdateBookTotalBean;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.BookDownloadJob;
import com.dorlavio.szjc.sdk.download.BookDownloadTask;
import com.dorlavio.szjc.sdk.download.BookDownloader;
import com.dorlavio.szjc.sdk.download.DownloadDispatcher;
import com.dorlavio.szjc.sdk.download.DownloadTask;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.dorlavio.szjc.sdk.download.update.BookDownloadHelper;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.event.SDKCheckLandingEvent;
import com.dorlavio.szjc.sdk.event.TextEvent;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.modle.DataCallBack;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.read.ReaderLauncher;
import com.dorlavio.szjc.sdk.read.callback.PEPChapterBeanListener;
import com.dorlavio.szjc.sdk.read.utils.ResourceHelper;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.tool.SubjectToolConfig;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.download.DownloadManger;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.Base.utils.NetUtils;
import com.velvalix.frame.netutil.CacheInterceptor;
import com.velvalix.frame.netutil.NetBase;
import com.velvalix.frame.netutil.NetError;
import com.velvalix.frame.netutil.NetProvider;
import com.velvalix.frame.netutil.RequestHandler;
import com.velvalix.frame.netutil.persistentcookie.PersistentCookieStore;
import com.velvalix.frame.pepbook.AppContextHolder;
import com.velvalix.frame.pepbook.BookOpenChecker;
import com.velvalix.frame.utils.cache.CacheManager;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.log.ConsoleLogger;
import com.velvalix.frame.utils.log.FileLogger;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every public member except the two color arrays and the event handler is static. The single
 * stateSubscriber instance exists only so that EventBus, which registers objects, can deliver
 * SDKCheckLandingEvent to getUserState.
 */
public class PepManager {
    public static final  String TAG = "PEPSdk";
    /**
     * Null until init runs. getContext, configNet, getUserAgent, setLogger and showToastMain all
     * read it.
     */
    private static Context mContext = null;
    static  IUserLoginListener userLoginListener;
    //true为广东版
    public static boolean isGuangDong = false;
    //判断是否是平板设备
    public static boolean isTabletDevice;

    /**
     * Title bar colors are hex strings for Color.parseColor. An eight-digit value such as
     * #90ffffff is #AARRGGBB, so it means white at alpha 0x90 (144 of 255).
     */
    public static String titleBarBackgroundColor = "#2ead89";
    public static String titleBarBackgroundColorPhone = "#FFFFFF";
    public static String titleBarTextColor = "#ffffff";
    public static String titleBarTextColorPhone = "#000000";
    public static String titleBarTextNormalColor = "#90ffffff";
    public static String titleBarTextNormalColorPhone = "#90ffffff";
    public static String titleBarIndicatorColor = "#75f1c9";
    public static String titleBarIndicatorColorPhone = "#75f1c9";
    public static ColorStateList titleBarButtonColor = ColorStateList.valueOf(Color.parseColor("#ffffff"));
    public static String httpString = "http://";

    /**
     * init resets this to false on every call.
     */
    public static boolean isActivation = false;//是否激活

    /**
     * Passed to both login paths and to UmsAgent.init.
     */
    private static String mAppkey;
    private static String mAppId;
    public static boolean isShowStudentUser = false;

    static IUserState userState;
    /**
     * Created when the class loads. init(context, key) and setLoginState register it at most once.
     */
    private static final PepManager stateSubscriber = new PepManager();

    public static void setTitleBarButtonColor(ColorStateList titleBarButtonColor) {
        PepManager.titleBarButtonColor = titleBarButtonColor;
    }

    public static void setTitleBarBackgroundColor(String titleBarBackgroundColor) {
        PepManager.titleBarBackgroundColor = titleBarBackgroundColor;
    }

    /**
     * Sets only the tablet text colors. The Phone variants keep their defaults.
     */
    public static void setTitleBarTextColor(String _titleBarTextNormalColor, String _titleBarTextColor) {
        titleBarTextNormalColor = _titleBarTextNormalColor;
        titleBarTextColor = _titleBarTextColor;
    }

    /**
     * Clears BookPreferrence.isZHPT and sets the statistics user ID before the asynchronous login.
     * mAppkey is whatever init stored, or null if init never ran.
     */
    private static void dologin(String token, String password, String userId, LoginCallback callback){
        BookPreferrence.isZHPT = false;
        UmsAgent.setUserID(userId);
        BookEngine.dologin(token,password,userId,mAppkey,callback);
    }

    /**
     * Blocking login that returns BookEngine's result. Unlike dologin, it does not reset isZHPT or
     * set the UmsAgent user ID.
     */
    public static boolean loginSyn(String token, String password, String userId) {
        return BookEngine.synLogin(token,password,userId,mAppkey);
    }

    public static boolean isLogin(){
        return BookEngine.isLogin();
    }

    public static boolean isQiKan(){
        return BookPreferrence.getInstance().isQiKan();
    }

    /**
     * apk初始化时需要调用方法
     * @param context           Context上下文
     * @param sdkServer         sdk请求地址
     * @param key               SDK服务key
     */
    public static void init(Context context, String sdkServer,String key) {
        // Passes usePepServer = false, so configNet always runs on this path. A null sdkServer
        // throws inside this call, before contains is reached.
        init(context,sdkServer,key,false);
        // This is a substring test, so "https" anywhere in the URL switches the prefix. The
        // four-argument init alone never changes httpString.
        if(sdkServer.contains("https")){
            httpString = "https://";
        }
    }

    /**
     * Sdk的初始化方法,先于login方法前执行
     * @param context       Context上下文
     * @param sdkServer     sdk服务地址(含http://或https://)
     * @param key           sdk服务key
     * @param usePepServer  为true时不调用configNet
     */
    public static void init(Context context, String sdkServer,String key, boolean usePepServer) {
        // The context and key are assigned before the null check. A null sdkServer therefore still
        // leaves them set when the RuntimeException is thrown.
        mContext = context;
        mAppkey=key;
        DownloadManger.getInstance(context);
        AppContextHolder.getInstance().setContext(context);
        /**
         * 传入上下文
         */
        SubjectToolConfig.setContext(getContext());
        if(sdkServer == null){
            throw new RuntimeException("warning must setting one sdkServer url!");
        }
        BookPreferrence.getInstance().setBaseUrl(sdkServer);
        if(!usePepServer)
            configNet();

        BookEngine.getCacheDatas();
        // The cast means init needs an Application context; an Activity context throws
        // ClassCastException here.
        UmsAgent.init((Application) mContext,key,false);
        // Every init call sets this flag to true.
        isGuangDong = true;
        isActivation = false;
        //统计里增加appId
        setProductID("16101");
    }

    public static void login(String userName,String userId) {
        // Logs in with a null token.
        login(null,userName,userId);
    }
    /**
     * 登陆方法
     * @param token             教材云token
     * @param userName          调用登陆的是教师的用户id
     * @param userId            获取教材列表需要，getMyTextBookListOnline的接口
     */
    public static void login(String token, String userName,String userId) {
        login(token,userName,userId,null);
    }
    /**
     * 登陆方法
     * @param token             教材云token
     * @param userName          调用登陆的是教师的用户id
     * @param userId            获取教材列表需要，getMyTextBookListOnline的接口
     * @param loginCallback         登录状态的回调
     */
    public static void login(String token, String userName,String userId,LoginCallback loginCallback) {

        // The userName argument fills dologin's password parameter.
        dologin(token, userName, userId,loginCallback);
    }
    /**
     * sdk退出登陆
     */
    public static void loginOut() {
        // Running downloads are cancelled before the stored user data is cleared and the database
        // is closed.
        BookDownLoadManager.getInstance().cancelAll();
        BookPreferrence.getInstance().loginOut();
        BookDataUtils.getInstance().close();
    }

    /**
     * Only updates the stored base URL. It neither reruns configNet nor changes httpString.
     */
    public static void setBaseURL(String baseUrl){
        BookPreferrence.getInstance().setBaseUrl(baseUrl);
    }

    //设置是否显示调试日志
    public static void setLogger(boolean is_logger_enabled) {
        // Only adds loggers. Passing false leaves any added earlier in place. FileLogger uses
        // mContext, so call this after init.
        if (is_logger_enabled) {
            LogUtil.addLogger(new FileLogger(mContext));
            LogUtil.addLogger(new ConsoleLogger());
        }
    }
    public static void edit(boolean is_this_phase) {
        BookEngine.edit(is_this_phase);
    }

    /**
     * 0 本地没有教材pdf
     * 1 正在下载
     * 2 未下载完整
     * 3 已全部下载
     * 4 BookOpenChecker中已存在该教材
     */
    public static int getBookDownloadState(String bookId) {
        // The path is bookDir51 + id + "/" + id + ".pdf", e.g. "<dir>77/77.pdf" for bookId "77". A
        // missing file returns 0 before any other check.
        File bookPath = new File(BookPreferrence.getInstance().getBookDir51() + bookId + "/" + bookId + ".pdf");
        if (!bookPath.exists()) {
            return 0;
        }
        BookBean bookObject = BookDataUtils.getInstance().findSingleBook(bookId);
        boolean isDownloading = BookDownLoadManager.getInstance().containsBook(bookId);

        // Checked before the downloading test, so a book in BookOpenChecker reports 4 even while
        // it is being downloaded.
        if (BookOpenChecker.getInstance().contains(bookId)) {

            return 4;
        }
        if (isDownloading)
            return 1;
        int checkBookChapterNum = BookDataUtils.getInstance().checkBookChapterNum(bookId);
        // State 3 needs a database row with download_status 1 and no chapters left. A missing row
        // or pending chapters give 2.
        if (bookObject != null && bookObject.getDownload_status() == 1 && checkBookChapterNum <= 0) {
            return 3;
        } else {

            return 2;
        }
    }

    public static String getBookIcon(String bookId) {
        List<DeviceEntity> hostsByType = BookPreferrence.getInstance().getHostsByType(HostType.PicHost);
        // Uses the last host in the PicHost list.
        return DownloadUrls.getBookIconUrl(hostsByType.get(hostsByType.size() - 1), bookId);
    }

    /**
     * Same completeness rule as state 3 of getBookDownloadState, but without the PDF file check. A
     * book with no database row gives false.
     */
    public static boolean isAllDownloadTextBookLocal(String bookId) throws PepSdkException {
        BookBean bookObject = BookDataUtils.getInstance().findSingleBook(bookId);
        if (bookObject == null) {
            return false;
        }
        int checkBookChapterNum = BookDataUtils.getInstance().checkBookChapterNum(bookId);
        if (bookObject.getDownload_status() == 1 && checkBookChapterNum <= 0) {
            return true;
        } else {
            return false;
        }
    }


    public static void setUserLoginListener(IUserLoginListener listener) {
        PepManager.userLoginListener = listener;
    }

    //后台拉取教材信息接口，seriesId为年纪，subjectId为学科,不填则查询全年纪或全部学科、textbookId不填则查找全部
    public static String getTextBookList(String seriesId, String subjectId, String term, String textbookId, int page, int page_size, int userType) throws PepSdkException{
        return BookEngine.getTextBookList(seriesId, subjectId, term, textbookId, page, page_size, userType );
    }

    //根据教材id获取教材的信息数据
    public static String getTextBookDetail(String textbookId, boolean isLocal) throws PepSdkException {
        return BookEngine.getBookDetail(textbookId,isLocal);
    }

    /**
     * 教材是否已经下载(有可能是部分下载，也有可能是整本下载)
     */
    public static boolean isTextBookDownload(String bookId){
        // Checks the link between the current uid and the book, so a book downloaded only under
        // another user gives false.
        return BookDataUtils.getInstance().contansBook(BookPreferrence.getInstance().getUid(), bookId);
    }

    /**
     * 教材是否已经整本下载
     */
    public static boolean isTextBookDownloadAll(String bookId){
        // The user-book link check of isTextBookDownload, and no chapter left to fetch (the
        // shelf's isBookFinish rule), so a partly downloaded book gives false.
        return BookDataUtils.getInstance().contansBook(BookPreferrence.getInstance().getUid(), bookId)
                && BookDataUtils.getInstance().checkBookChapterNum(bookId) <= 0;
    }

    //获取本地教材列表
    public static List<BookBean> getMyTextBookListLocal() throws PepSdkException {

        return BookEngine.getMyBookListLocal();
    }

    //获取线上教材列表
    public static String getMyTextBookListOnline() throws PepSdkException{
        return BookEngine.getMyBookList();
    }

    public static String getStaticMetadataBean() {
        // Ends in request() rather than requestAsync() and returns that String directly.
        return new HttpUtil.Builder<String>()
                .UrlFactory(ReqUrlFactory.getInstance())
                .BaseType(ReqType.SrcCore)
                .SetCacheType(0)
                .SetCacheType(3)
                .request();
    }

    /**
     * Uses chapters from the local database if any exist. Otherwise a BookDownloadTask fetches
     * them, and its run() is called on the caller's thread. Both paths sort first and then sum zip
     * sizes before calling the listener.
     */
    public static void getTextBookChapterList(String textbookId,final PEPChapterBeanListener pepChapterBeanListener) {
        List<ChapterBean> chapterSource=BookDataUtils.getInstance().findChapterList(textbookId);
        if(chapterSource==null||chapterSource.size()==0){
            BookDownloadTask readBookTask=new BookDownloadTask(textbookId, new DataCallBack() {
                public void handleChapters(List<ChapterBean> chapterBeans) {
                    chapterBeans = ResourceHelper.sumZipSizes(ResourceHelper.sortChapters(chapterBeans));
                    pepChapterBeanListener.onSuccess(chapterBeans);
                }

                @Override
                public void onError(String s) {
                    // Failure is reported as onSuccess(null), so listeners must treat null as an
                    // error.
                    pepChapterBeanListener.onSuccess(null);
                }

                @Override
                public void onSucess(Object data) {
                    handleChapters((List<ChapterBean>)data);
                }
            });
            readBookTask.run();
        }else{
            chapterSource = ResourceHelper.sortChapters(chapterSource);
            chapterSource = ResourceHelper.sumZipSizes(chapterSource);
            pepChapterBeanListener.onSuccess(chapterSource);
        }
    }

    /**
     * sdk下载方法;
     */
    public static void downLoadBook(final String bookId,boolean isChooseResource) {
        // Stored in a static preference flag for the download code to read later, so each call
        // overwrites the previous choice.
        BookPreferrence.isChooseResource = isChooseResource;
        if(isChooseResource) {
            //教材下载 -教材中心
            UmsAgent.onEvent("jx200218",bookId,"下载类型:教材中心整本下载","");
        }else {
            UmsAgent.onEvent("jx200218",bookId,"下载类型:教材中心只下教材","");
        }

        try {
            final BookBean bookObject = BookDataUtils.getInstance().findSingleBook(bookId);
            int checkBookChapterNum = BookDataUtils.getInstance().checkBookChapterNum(bookId);
            // A licensed book with no chapters to fetch is granted by the checkBook request;
            // everything else is queued for a file download.
            boolean isAuthorBook = BookEngine.checkBook(bookObject,bookId);
            if(isAuthorBook && checkBookChapterNum <= 0){//若为授权本，且没有子资源
                // If the current user is already linked to the book, this only asks the book list
                // to refresh and stops.
                if(BookDataUtils.getInstance().contansBook(BookPreferrence.getInstance().getUid(), bookId)){
                    showToastMain("教材已下载，请在我的教材进行查看");
                    EventBus.getDefault().post(new BookListEvent());
                    return;
                }
                ReqType reqType = ReqType.checkBook;
                // The textbookId is attached to the ReqType.checkBook constant before the request
                // is built.
                reqType.addParam("textbookId", bookId);
                new HttpUtil.Builder<String>()
                        .UrlFactory(ReqUrlFactory.getInstance())
                        .BaseType(reqType)
                        .SetRequestType(1)
                        .SetCacheType(0)
                        .CallBack(new ICallBack() {
                            @Override
                            public void Success(String jsonStr) {
                                if (!TextUtils.isEmpty(jsonStr)) {
                                    try {
                                        JSONObject jsonObject = new JSONObject(jsonStr);
                                        int opt_code = jsonObject.optInt("_APP_RESULT_OPT_CODE");
                                        int return_flag = jsonObject.optInt("returnFlag");
                                        // Both fields must match. optInt returns 0 for a missing
                                        // key, so a reply without them shows "no permission".
                                        if(opt_code == 110 && return_flag==1){
                                            showToastMain("教材已下载，请在我的教材进行查看");
                                            // Links the book to the current user and saves its
                                            // record; no files are downloaded on this path.
                                            BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookId);
                                            BookDownloadHelper.saveBook(bookObject);
                                        }else{
                                            showToastMain("无权限下载");
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        showToastMain("下载失败");
                                    }
                                }else{
                                    showToastMain("下载失败");
                                }
                            }

                            @Override
                            public void Error(Object... obj) {
                                showToastMain("下载失败");
                            }
                        }).requestAsync();
            }else{
                // The duplicate guard only covers loaders currently held by BookDownLoadManager.
                if (BookDownLoadManager.getInstance().containsBook(bookId)) {
                    showToastMain("该本书正在下载,请勿重复下载");
                    return;
                }

                DownloadTask bookDownloadTask = new DownloadTask();
                bookDownloadTask.setBookId(bookId);
                // Type 2 marks a licensed book that still has chapters to fetch. Other books keep
                // DownloadTask's default type.
                if(isAuthorBook && checkBookChapterNum>0){
                    bookDownloadTask.setBookType(2);
                }
                DownloadDispatcher.getInstance().addTask(bookId, new BookDownloadJob(getContext(), bookDownloadTask));
                showToastMain("教材已加入下载队列");
                // Lets listeners know the book has been queued.
                EventBus.getDefault().post(new TextEvent(bookId));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 按教材云内部章节结构打开书籍,若知晓菜单结构，优先按菜单中的chapterId打开
     * @param bookId    教材id
     * @param chapterId 教材章节id
     */
    public static void openBook(Context context,String bookId,String chapterId){

        // Needs both the book row and a chapter row. The chapter is looked up by chapterId alone,
        // not by bookId.
        BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
        if(book != null){
            ChapterBean chapter = BookDataUtils.getInstance().findSingleChapter(chapterId);
            if(chapter!=null){
                ReaderLauncher.open(context, bookId, chapterId);
            }
            else {
                showToastMain("无章节，请下载！");
            }
        }else{
            showToastMain("该教材没有下载，请下载！");
        }
    }


    //index第几章
    public static void openBook(Context context,String bookId,int index){
        //查看是否下载书籍
        BookBean bookObject = BookDataUtils.getInstance().findSingleBook(bookId);
        if (bookObject != null) {
            //根据index查看章节
            ReaderLauncher.open(context, bookId, index);
        }else {
            showToastMain("该教材没有下载，请下载！");
        }
    }

    /**
     * 获取登陆时的cookie值,出现异常时返回null
     */
    public static List<Cookie> getCookie() {
        List<Cookie> list = null;
        try {
            PersistentCookieStore cookieStore = PersistentCookieStore.getInstance();
            // The cookie URL is the LoginZHPT base URL followed by its post path. Any exception
            // leaves list null.
            list = cookieStore.get(HttpUrl.parse(ReqUrlFactory.getInstance().getBaseUrl(ReqType.LoginZHPT) + ReqUrlFactory.getInstance().getPostUrl(ReqType.LoginZHPT)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
    //全局变量存储appId
    public static void setProductID(String appId){
        mAppId = appId;
        UmsAgent.setProductID(appId);
    }

    public static String getAppId(){
        return mAppId;
    }

    public static String getAppKey(){
        return mAppkey;
    }

    public static void setShowStudentUser(boolean isShow){
        isShowStudentUser =  isShow;
    }
    /*
    * 配置网络信息
    * */
    public static void configNet() {
        // Must run after mContext is set. The cookie store and a 5 MiB cache manager (5 * 1024 *
        // 1024 = 5,242,880 bytes) in the internal cache directory are set up first.
        PersistentCookieStore.getInstance().init(mContext);
        try {
            CacheManager.getInstance().init(mContext, mContext.getCacheDir(), 5 * 1024 * 1024);
        } catch (IOException e) {
            e.printStackTrace();
        }
        NetBase.registerProvider(new NetProvider() {
            @Override
            public Context configContext() {
                return mContext;
            }

            @Override
            public void configHttps(OkHttpClient.Builder builder) {
                // The OkHttp response cache lives in "responses" under the external cache
                // directory and may hold 100 MiB (104,857,600 bytes).
                File cacheFile = new File(mContext.getExternalCacheDir(), "responses");
                Cache cache = new Cache(cacheFile, 1024 * 1024 * 100);//100Mb
                builder.cache(cache);
            }

            @Override
            public long configConnectTimeoutMills() {
                // Both the connect and read timeouts are 30,000 ms.
                return 30 * 1000;
            }

            @Override
            public long configReadTimeoutMills() {
                return 30 * 1000;
            }

            @Override
            public boolean configLogEnable() {
                return false;
            }

            @Override
            public RequestHandler configHandler() {
                return null;
            }

            @Override
            public boolean handleError(NetError error) {

                return false;
            }
            @Override
            public Interceptor[] configInterceptors() {
                // The last argument is 60 * 60 * 24 * 7 = 604,800 seconds.
                Interceptor interceptor = new CacheInterceptor(mContext, 0, 60 * 60 * 24 * 7);//7天
                return new Interceptor[]{
                        interceptor,
                        new Interceptor() {
                            @Override
                            public Response intercept(Chain chain) throws IOException {
                                Request originalRequest = chain.request();
                                // The existing User-Agent is removed first so the request carries
                                // only one. DeviceId is sent as the fixed text "androidDeviceId".
                                Request userAgentRequest = originalRequest
                                        .newBuilder()
                                        .removeHeader("User-Agent")
                                        .addHeader("User-Agent", getUserAgent())
                                        .addHeader("DeviceId", "androidDeviceId")
                                        .build();
                                return chain.proceed(userAgentRequest);
                            }
                        }
                };
            }

            @Override
            public CookieJar configCookie() {
                return null;
            }

        });
    }

    private static String getUserAgent() {
        String userAgent = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                userAgent = WebSettings.getDefaultUserAgent(mContext);
            } catch (Exception e) {
                userAgent = System.getProperty("http.agent");
            }
        } else {
            userAgent = System.getProperty("http.agent");
        }
        StringBuffer sb = new StringBuffer();
        int i = 0;
        for (int length = userAgent.length(); i < length; i++) {
            char c = userAgent.charAt(i);
            if (c <= 31 || c >= 127) {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Instance fields holding {background, text} pairs that match the static tablet and phone
     * defaults.
     */
    public String[] titleBarColorsPad = {"#2ead89", "#ffffff"};
    public String[] titleBarColorsPhone = {"#FFFFFF", "#000000"};

    public static void init(Context context, String key) {
        if (!EventBus.getDefault().isRegistered(stateSubscriber)) {
            EventBus.getDefault().register(stateSubscriber);
        }
        init(context,"https://textbook.example/jxw-sdk-web/",key);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserState(SDKCheckLandingEvent event) {
        if (userState != null) {
            userState.stateInfo(event.getContent());
        }
    }
    /**
     * Passing null stops forwarding, but the subscriber stays registered.
     */
    public static void setLoginState(IUserState stateListener){
        if (!EventBus.getDefault().isRegistered(stateSubscriber)) {
            EventBus.getDefault().register(stateSubscriber); // getUserState hears the session check from now on
        }
        userState = stateListener;
    }

    public static Context getContext() {
        if (null == mContext) {
            throw new RuntimeException("please init sdk first");
        }
        return mContext;
    }

    /**
     * Records a statistics event and then removes the book through CommonUtils.
     */
    public static void deleteBook(String bookId){
        UmsAgent.onEvent("jx200176",bookId);
        CommonUtils.deleteBook(bookId);
    }

    /**
     * Sends its own event, and deleteBook sends another. The chapter count and license check are
     * read after the delete. Unlike downLoadBook there is no duplicate guard, toast or TextEvent.
     */
    public static void updateBook(String bookId) {
        UmsAgent.onEvent("jx200181",bookId);
        deleteBook(bookId);
        DownloadTask bookDownloadTask = new DownloadTask();
        bookDownloadTask.setBookId(bookId);
        int checkBookChapterNum = BookDataUtils.getInstance().checkBookChapterNum(bookId);
        boolean isAuthorBook = BookEngine.checkBook(bookId);
        if(isAuthorBook && checkBookChapterNum>0){
            bookDownloadTask.setBookType(2);
        }
        DownloadDispatcher.getInstance().addTask(bookDownloadTask.getBookId(), new BookDownloadJob(getContext(), bookDownloadTask));
    }


    /**
     * Posts to the main looper, so it can be called from any thread, including network callbacks.
     * It uses mContext, so init must have run.
     */
    public static void showToastMain(final String msg) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(mContext,
                        msg,
                        Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * 关联用户&教材
     * @param bookId
     */
    public static void textbookAssociatedUser(String bookId){
        // Links the current uid to the book without downloading anything.
        BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookId);
    }
    /**
     * 查询【教材关联的用户数】
     * @param bookId
     */
    public static int getBookDownloadAssociatedUserNumber(String bookId){
        return BookDataUtils.getInstance().getUserLinkBookNums(bookId);
    }

    /**
     * 下载教材
     * @param bookId
     */
    public static void downLoadBookContinue(String bookId) {
        // Returns early only when no chapters failed and the book is marked complete. Otherwise
        // the failed list, which may be empty, goes to downLoadBookSection.
        UmsAgent.onEvent("jx200218",bookId,"下载类型:点击继续 下载教材","");
        List<ChapterBean> chapterList = BookDataUtils.getInstance().findFailSourceByBookId(bookId);
        BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
        if (EmptyChecker.isEmpty(chapterList) && book.getDownload_status()==1) {
            return;
        }
        PepManager.downLoadBookSection(bookId,chapterList);
    }

    public static void downLoadBookSection(final String bookId,
                                           final List<ChapterBean> chapterList) {
        // Builds the ID string for statistics with a trailing comma, e.g. IDs a and b give "a,b,".
        // A null list gives "".
        String chapterIds = "";
        if(chapterList!=null){
            for(int i=0;i<chapterList.size();i++){
                chapterIds = chapterIds+chapterList.get(i).getId()+",";
            }
        }
        UmsAgent.onEvent("jx200218",bookId,"下载类型:按章节下载教材",chapterIds);
        // Flattening runs on the caller's thread. The final result is captured by the pool task.
        final List<ChapterBean> list = ResourceHelper.flattenChapters(chapterList);
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // The toast and TextEvent fire only after chooseDownLoad returns on the pool
                // thread.
                BookEngine.chooseDownLoad(bookId, list);
                showToastMain("教材已加入下载队列");
                EventBus.getDefault().post(new TextEvent(bookId));
            }
        });
    }

    /**
     * 教材停止下载还有其余修改
     * @param bookId 修改教材的bookId
     */
    public static void removeBookDownload(String bookId) {
        // Takes the loader out of the manager. An unfinished one syncs its status; if no loader
        // existed, nothing happens.
        BookDownloader bookDownloader = BookDownLoadManager.getInstance().removeLoader(bookId);
        if (bookDownloader != null) {
            if (!bookDownloader.isAlreadyDownloaded()) {
                bookDownloader.syncStatus();
            }
        }
    }

    /**
     * 获取书籍的更新状态
     * @param bookCallBack 回调函数
     */
    public static void getBookUpdateInfo(final IMyBookUpdateListener bookCallBack) throws PepSdkException{
        //获取本地教材的信息
        final ArrayList<BookBean> bookList = (ArrayList<BookBean>) getMyTextBookListLocal();

        // Offline, the listener gets success(null) without a request, the same result as having no
        // books.
        if(!NetUtils.isNetworkAvailable(getContext())){
            bookCallBack.success(null);
            return;
        }

        if (null == bookList || bookList.isEmpty()) {
            bookCallBack.success(null);
            return;
        }
        // Unfinished books are removed through the iterator, which avoids
        // ConcurrentModificationException. The same filtered list is later updated and passed to
        // the listener.
        for (Iterator<BookBean> bookIterator = bookList.iterator(); bookIterator.hasNext(); ) {
            BookBean book = bookIterator.next();
            //未下载完,则不做版本检测
            if (book.getDownload_status() != 1) {
                bookIterator.remove();
            }
        }
        List<CheckBook> checkBookList = new ArrayList<>();

        for (BookBean book : bookList) {
            if (book.getDownload_status() == 1) {
                checkBookList.add(new CheckBook(book.getId(), book.getTb_version(), book.getRes_version(), null));
            }
        }
        if (checkBookList.isEmpty()) {
            bookCallBack.success(null);
            return;
        }
        ReqType reqType = ReqType.My_Book_update;
        // The version list is sent as a JSON string in the tb_list parameter.
        reqType.addParam("tb_list", JsonUtil.getInstance().toJson(checkBookList));

        new HttpUtil.Builder<String>()
                .UrlFactory(ReqUrlFactory.getInstance())
                .BaseType(reqType)
                .SetRequestType(1)
                .SetCacheType(0)
                .CallBack(new ICallBack() {
                    @Override
                    public void Success(String jsonStr) {
                        UpdateBookTotalBean bookTotalBean = JsonUtil.getInstance().fromJson(jsonStr, UpdateBookTotalBean.class);
                        // The result code is compared as the string "110". On any other code, an
                        // empty list, or a request error, the listener receives success(null).
                        if (!"110".equals(bookTotalBean.get_APP_RESULT_OPT_CODE()) || bookTotalBean.getTbList() == null || bookTotalBean.getTbList().isEmpty()) {
                            bookCallBack.success(null);
                            return;
                        }
                        boolean isUpdate = false;
                        // Each local book is matched by ID against every server entry. A book with
                        // no entry keeps its earlier isUpdate value. Example: local [A, B] and
                        // server [{A, renew=true}] mark A true, leave B as it was, and send both
                        // books.
                        for (int bookIndex = 0; bookIndex < bookList.size(); bookIndex++) {
                            if (bookTotalBean.getTbList() == null){
                                continue;
                            }
                            for (int updateBookIndex = 0; updateBookIndex < bookTotalBean.getTbList().size(); updateBookIndex++) {
                                if (bookList.get(bookIndex).getId().equals(bookTotalBean.getTbList().get(updateBookIndex).tb_id)) {
                                    if (bookTotalBean.getTbList().get(updateBookIndex).renew) {
                                        bookList.get(bookIndex).isUpdate = true;
                                        isUpdate = true;
                                    } else {
                                        bookList.get(bookIndex).isUpdate = false;
                                    }
                                }
                            }
                        }
                        //有书籍更新
                        if(isUpdate){
                            try {
                                // The full list goes to the listener, including books without
                                // updates. An exception thrown by the listener is only printed.
                                bookCallBack.success(bookList);
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }
                        else {
                            bookCallBack.success(null);
                        }
                    }

                    @Override
                    public void Error(Object... obj) {
                        // Request errors reach the listener as success(null), the same as "no
                        // updates".
                        bookCallBack.success(null);
                    }
                }).requestAsync();
    }
}
