/*
 * Wraps the SDK's login, book-query and download steps in static methods. Each remote call fills a
 * ReqType constant with parameters and hands it to an HttpUtil builder together with
 * ReqUrlFactory. A successful login stores the user in BookPreferrence and then starts
 * CoreDataLoader through getCacheDatas. Download entry points look the book up through
 * BookDataUtils, then either queue a new BookDownloadJob on DownloadDispatcher or restart a known
 * book through BookDownLoadManager. Methods marked synchronized static share the class lock, so
 * they run one at a time across threads.
 */
package com.dorlavio.szjc.sdk.modle;

import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.JsonSyntaxException;
import com.dorlavio.szjc.sdk.LoginCallback;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.PepSdkException;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.PepBean;
import com.dorlavio.szjc.sdk.bean.UserBean;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.BookDownloadJob;
import com.dorlavio.szjc.sdk.download.DownloadDispatcher;
import com.dorlavio.szjc.sdk.download.DownloadTask;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.dorlavio.szjc.sdk.download.task.CoreDataLoader;
import com.dorlavio.szjc.sdk.event.EditEvent;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Static entry points for login, book queries and book downloads. Request parameters are written
 * into shared ReqType constants, so values set by one call stay on that constant for the thread's next use.
 */
public class BookEngine {

    /**
     * Reports the login flag kept by BookPreferrence; no network request is made.
     */
    public static boolean isLogin() {
        return BookPreferrence.getInstance().isLogin();
    }

    /**
     * 登录接口
     *
     * @param ticket   ticket
     * @param code     当前APP编号
     * @param user_id  用户ID
     * @param client_id
     * @param callback
     */
    public static void dologin(String ticket, String code, String user_id, String client_id, LoginCallback callback) {

        // The four keys written here replace any values left on Login by an earlier login on this
        // thread.
        ReqType type = ReqType.Login;
        type.addParam("ticket", ticket);
        type.addParam("code", code);
        type.addParam("user_id", user_id);
        type.addParam("client_id", client_id);

        // Sent asynchronously, so the outcome reaches the caller only through the callback.
        new HttpUtil.Builder<String>()
                .UrlFactory(ReqUrlFactory.getInstance())
                .SetRequestType(1)
                .SetCacheType(0)
                .BaseType(type)
                .CallBack(new ICallBack() {
                    @Override
                    public void Error(Object... object) {
                        if (callback != null) {
                            // A null payload gives an empty cause; otherwise the objects are
                            // joined by Arrays.toString, e.g. two objects a and b give "loginError
                            // cause:[a, b]".
                            callback.onError("loginError cause:" + (object == null ? "" : Arrays.toString(object)));

                        }

                    }

                    @Override
                    public void Success(String result) {
                        PepBean bean = null;
                        try {
                            bean = JsonUtil.getInstance().fromJson(result, PepBean.class);
                        } catch (JsonSyntaxException e) {
                            // 解析失败按登录失败处理
                        }
                        // A response that fails to parse, or lacks a data map, falls to the error
                        // branch. On success the uid comes from the response's user bean, whereas
                        // synLogin stores its user_id argument.
                        if (bean != null && bean.getDataMap() != null) {
                            BookPreferrence.getInstance().setUid(bean.getDataMap().getUser_bean().getUser_id());
                            BookPreferrence.getInstance().setLoginInfo(bean.getDataMap());
                            // onSucess runs before getCacheDatas starts, so code inside it cannot
                            // rely on that loading having happened.
                            if (callback != null)
                                callback.onSucess();
                            //登录成功之后才会去请求

                            BookEngine.getCacheDatas();
                        } else {
                            if (callback != null)
                                callback.onError("get Userinfo Error please give right info ");
                        }
                    }
                })
                .requestAsync();
    }

    /**
     * 同步登录的
     *
     * @param ticket
     * @param code
     * @param user_id
     * @param client_id
     * @return
     */
    public static boolean synLogin(String ticket, String code, String user_id, String client_id) {

        // Uses the same Login constant and keys as dologin, but runs on the caller's thread and
        // returns only once request produces its result.
        ReqType type = ReqType.Login;
        type.addParam("ticket", ticket);
        type.addParam("user_id", user_id);
        type.addParam("client_id", client_id);
        type.addParam("code", code);

        String result = new HttpUtil.Builder<String>()
                .UrlFactory(ReqUrlFactory.getInstance())
                .SetRequestType(1)
                .SetCacheType(0)
                .BaseType(type)
                .request();
        // A null or empty response counts as failure, with no attempt to parse it.
        if (TextUtils.isEmpty(result)) {
            return false;
        }

        PepBean bean = null;
        try {
            bean = JsonUtil.getInstance().fromJson(result, PepBean.class);
        } catch (JsonSyntaxException e) {
            // 解析失败按登录失败处理
        }
        if (bean != null && bean.getDataMap() != null) {
            // Stores the uid from the argument, not from the response, then starts cache loading
            // before returning true.
            BookPreferrence.getInstance().setUid(user_id);
            BookPreferrence.getInstance().setLoginInfo(bean.getDataMap());
            getCacheDatas();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Each call builds a new CoreDataLoader and starts it, so every successful login starts one
     * more loader.
     */
    public static void getCacheDatas() {
        CoreDataLoader loader = new CoreDataLoader();
        loader.start();
    }

    /**
     * 根据id获取教材显示属性
     *
     * @param id 教材id
     */
    public synchronized static String getBookDetail(String id, boolean isFree) throws PepSdkException {
        // Requires a prior login; otherwise PepSdkException is thrown before any request is built.
        if (!BookPreferrence.getInstance().isLogin()) {
            throw new PepSdkException("please Login first");
        }

        ReqType type = ReqType.GetBookDetailStr;
        type.addParam("id", id);
        // isFree true sends chapter=1 and false sends chapter=0; id and chapter replace this
        // thread's previous values on the constant.
        type.addParam("chapter", isFree ? "1" : "0");
        return new HttpUtil.Builder<String>()
                .BaseType(type)
                .UrlFactory(ReqUrlFactory.getInstance())
                .SetCacheType(0)
                .SetRequestType(0)
                .request();
    }

    /**
     * 获得自己的教材列表
     *
     * @return
     * @throws PepSdkException
     */
    public synchronized static String getMyBookList() throws PepSdkException {
        // Same login check as getBookDetail. No params are added to GetMyBookStr here, so it sends
        // whatever this thread last put on that constant, if anything.
        if (!BookPreferrence.getInstance().isLogin()) {
            throw new PepSdkException("please Login first");
        }
        return new HttpUtil.Builder<String>()
                .UrlFactory(ReqUrlFactory.getInstance())
                .SetCacheType(0)
                .BaseType(ReqType.GetMyBookStr)
                .request();
    }

    /**
     * 从本地查找
     */
    public synchronized static List<BookBean> getMyBookListLocal() {
        // Reads only the local database for the stored uid, with no login check and no network
        // request.
        return BookDataUtils.getInstance().findBookList(BookPreferrence.getInstance().getUid());
    }

    /**
     * 教材应用根据条件 对教材进行查找
     */
    public synchronized static String getTextBookList(String rkxd, String zxxkc, String nj,
                                                      String publisher, int pageno, int pagesize, int detail) throws PepSdkException {

        ReqType type = ReqType.GetBookListStr;
        // Clearing first matters because the optional keys below are sometimes skipped: after a
        // call with nj=7, a later call with an empty nj would otherwise still send nj=7.
        type.clear();
        // Null or empty filters are left out of the request entirely.
        if (!TextUtils.isEmpty(rkxd))
            type.addParam("rkxd", rkxd);
        if (!TextUtils.isEmpty(zxxkc))
            type.addParam("zxxkc", zxxkc);
        if (!TextUtils.isEmpty(nj))
            type.addParam("nj", nj);
        if (!TextUtils.isEmpty(publisher))
            type.addParam("publisher", publisher);
        // pageno and pagesize are always sent as strings, e.g. page 2 of size 20 sends "2" and
        // "20".
        type.addParam("pageno", pageno + "");
        type.addParam("pagesize", pagesize + "");
        // detail is sent only when positive; 0 or a negative value leaves it out.
        if (detail > 0)
            type.addParam("detail", detail + "");
        return new HttpUtil.Builder<String>()
                .BaseType(type)
                .UrlFactory(ReqUrlFactory.getInstance())
                .SetCacheType(0)
                .SetRequestType(0)
                .request();
    }

    /**
     * 使用已有用户信息登录
     *
     * @param result
     */
    public static void szptlogin(UserBean result) {
        // Logs in from a UserBean the caller already holds, without any request. result must not
        // be null, because its user id is read first. Cache loading then starts just as after a
        // network login.
        BookPreferrence.getInstance().setUid(result.getUser_id());
        BookPreferrence.getInstance().setUser(result);
        getCacheDatas();
    }

    /**
     * 校验是否购买了对应的教材
     *
     * @param bookid 教材id
     */
    public static void chooseDownLoad(String bookid, List<ChapterBean> chapters) {

        //根据具体逻辑 查看用户是否有当前教材的下载权限 或者是免费教材
        ReqType type = ReqType.checkBook;
        // textbookId replaces the value left by this thread's previous check.
        type.addParam("textbookId", bookid);

        new HttpUtil.Builder<String>()
                .UrlFactory(ReqUrlFactory.getInstance())
                .BaseType(type)
                .SetRequestType(1)
                .SetCacheType(0)
                .CallBack(new ICallBack() {
                    @Override
                    public void Success(String result) {
                        // An empty response returns silently, with no toast and no task.
                        if (TextUtils.isEmpty(result))
                            return;
                        try {
                            JSONObject object = new JSONObject(result);
                            int optCode = object.optInt("_APP_RESULT_OPT_CODE");
                            // Only op code 110 together with returnFlag 1 leads to a download; any
                            // other code or flag shows a toast instead.
                            if (optCode == 110) {
                                int flag = object.optInt("returnFlag");
                                if (flag == 1) {
                                    // The user-to-book link is recorded before the book is looked
                                    // up and before any task is created.
                                    BookDataUtils.getInstance().insertUidBookId(
                                            BookPreferrence.getInstance().getUid(), bookid);

                                    BookBean myBookDbBean = BookDataUtils.getInstance().findSingleBook(bookid);
                                    // A missing local row, or a row without a download path, is
                                    // treated as a new book; otherwise the stored sizes and zip
                                    // path are reused.
                                    if (myBookDbBean == null || EmptyChecker.isEmpty(myBookDbBean.getDownload_path())) {
                                        DownloadTask task = new DownloadTask();
                                        //新教材开始下载
                                        task.setBookId(bookid);
                                        // Type starts at 1 and becomes 2 when a non-empty chapter
                                        // list is given, e.g. null or empty chapters give 1 and
                                        // two chapters give 2.
                                        task.setBookType(1);
                                        task.setChapters(chapters);
                                        if (!EmptyChecker.isEmpty(chapters))
                                            task.setBookType(2);
                                        // New books go to DownloadDispatcher, keyed by bookid.
                                        DownloadDispatcher.getInstance().addTask(bookid, new BookDownloadJob(PepManager.getContext(), task));
                                    } else {
                                        DownloadTask task = new DownloadTask();
                                        task.setResourceSize(myBookDbBean.getResource_size_mobile());
                                        task.setTextbookSize(myBookDbBean.getTextbook_size_mobile());
                                        task.setBookId(myBookDbBean.getId());
                                        task.setZipPath(myBookDbBean.getDownload_path());
                                        // Here type 2 needs both a non-null chapters list and at
                                        // least one chapter row stored for the book. For example,
                                        // an empty list with a stored count of 3 gives type 2, but
                                        // no chapters are set on the task.
                                        int count = BookDataUtils.getInstance().checkBookChapterNum(myBookDbBean.getId());
                                        if (chapters != null && count > 0) {
                                            task.setBookType(2);
                                        } else
                                            task.setBookType(1);
                                        if (!EmptyChecker.isEmpty(chapters))
                                            task.setChapters(chapters);
                                        // Known books restart through BookDownLoadManager rather
                                        // than through the dispatcher.
                                        BookDownLoadManager.getInstance().startDownLoad(task);
                                    }
                                } else {
                                    Toast.makeText(PepManager.getContext(), "无权限下载", Toast.LENGTH_SHORT).show();
                                    // The throw goes to the catch below, which shows its own
                                    // toast, so a denied user sees two messages.
                                    throw new RuntimeException("no p");
                                    //无权限
                                }
                            } else {
                                Toast.makeText(PepManager.getContext(), "获取认证失败", Toast.LENGTH_SHORT).show();
                                // Takes the same path as the denied case: a toast, then a throw
                                // caught below that shows a second toast.
                                throw new RuntimeException("request error");
                                //请求操作失败
                            }
                        } catch (Exception e) {
                            // Catches JSON errors, the two throws above, and any exception from
                            // the database or download calls inside the try.
                            e.printStackTrace();
                            Toast.makeText(PepManager.getContext(), "创建下载任务失败", Toast.LENGTH_SHORT).show();
                        }
                    }

                    // A network failure is ignored, with no toast and no task.
                    @Override
                    public void Error(Object... object) {
                    }
                })
                .requestAsync();
    }

    /**
     * 直接创建下载任务，不校验下载权限
     * @param bookid
     */
    public static void chooseDownLoadSZJC(String bookid, List<ChapterBean> chapters) {
        // Runs the same steps as the permitted branch of chooseDownLoad, synchronously on the
        // caller's thread and with no permission request; keep the two in step when changing the
        // book-type rules.
        BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookid);

        BookBean myBookDbBean = BookDataUtils.getInstance().findSingleBook(bookid);
        if (myBookDbBean == null || EmptyChecker.isEmpty(myBookDbBean.getDownload_path())) {
            DownloadTask task = new DownloadTask();
            //新教材开始下载
            task.setBookId(bookid);
            task.setBookType(1);
            task.setChapters(chapters);
            if (!EmptyChecker.isEmpty(chapters))
                task.setBookType(2);
            DownloadDispatcher.getInstance().addTask(bookid, new BookDownloadJob(PepManager.getContext(), task));
        } else {
            DownloadTask task = new DownloadTask();
            task.setResourceSize(myBookDbBean.getResource_size_mobile());
            task.setTextbookSize(myBookDbBean.getTextbook_size_mobile());
            task.setBookId(myBookDbBean.getId());
            task.setZipPath(myBookDbBean.getDownload_path());
            int count = BookDataUtils.getInstance().checkBookChapterNum(myBookDbBean.getId());
            if (chapters != null && count > 0) {
                task.setBookType(2);
            } else
                task.setBookType(1);
            if (!EmptyChecker.isEmpty(chapters))
                task.setChapters(chapters);
            BookDownLoadManager.getInstance().startDownLoad(task);
        }
    }

    /**
     * Looks the book up by id, then applies the two-argument check.
     */
    public static boolean checkBook(String bookid){
        BookBean bookDbBean = BookDataUtils.getInstance().findSingleBook(bookid);
        return checkBook(bookDbBean, bookid);
    }

    public static boolean checkBook(BookBean bookBean, String bookid){
        // The path is <bookDir51>/<bookid>/<bookid>.pdf, e.g. bookid 42 checks
        // <bookDir51>/42/42.pdf.
        File file = new File(BookPreferrence.getInstance().getBookDir51() + "/" + bookid, bookid + ".pdf");
        // All three conditions must hold: a database row, download_status equal to 1, and the pdf
        // on disk. bookBean may be null, which gives false.
        return bookBean != null && bookBean.getDownload_status() == 1 && file.exists();
    }

    public synchronized static void edit(boolean editable) {
        // Posts to the default EventBus for any EditEvent subscribers; nothing is stored here.
        EventBus.getDefault().post(new EditEvent(editable));
    }

    /**
     * 获取用户所有书籍列表接口
     *
     * @return
     * @throws PepSdkException
     */
    public static synchronized String getUserBookList() throws PepSdkException {
        ReqType type = ReqType.UserBookList;
        // No login check is made; the access key is read from BookPreferrence on each call and
        // replaces this thread's previous token.
        type.addParam("access_token", BookPreferrence.getInstance().getAccesskey());
        return new HttpUtil.Builder<String>()
                .BaseType(type)
                .UrlFactory(ReqUrlFactory.getInstance())
                .SetCacheType(0)
                .SetRequestType(0)
                .request();
    }

    public static synchronized String getTextPeriodicalBookDetail(String id) throws PepSdkException {
        // Only builds a URL from the default book host and this book's JSON path; no request is
        // made here, so fetching it is up to the caller.
        return DownloadUrls.buildUrl(DownloadUrls.getDefaultBookHost(), DownloadUrls.getBookJsonPath(id), false);


    }

    public static synchronized String getTextPeriodicalBookVersion() throws PepSdkException {
        // Like getTextPeriodicalBookDetail, this returns a URL only, here for the periodical
        // version path.
        return DownloadUrls.buildUrl(DownloadUrls.getDefaultBookHost(), DownloadUrls.getPeriodicalVersionPath(), false);


    }

    public static synchronized String getTextPeriodicalBookChapters(String id) throws PepSdkException {
        // Returns the URL for this book's chapters path without requesting it.
        return DownloadUrls.buildUrl(DownloadUrls.getDefaultBookHost(), DownloadUrls.getChaptersPath(id), false);
    }

    public static synchronized String getTextQiKanBookList() throws PepSdkException {
        // Returns the URL for the periodical list path without requesting it.
        return DownloadUrls.buildUrl(DownloadUrls.getDefaultBookHost(), DownloadUrls.getPeriodicalListPath(), false);
    }


    /**
     * 获取所选章节的下载大小
     * @param textbookId
     * @return
     */
    public static Long getDownloadSZJCSize(String textbookId, List<ChapterBean> chapters) {
        // Returns 0 when the book has no local row or no download path, logging the case instead
        // of throwing.
        BookBean myBookDbBean = BookDataUtils.getInstance().findSingleBook(textbookId);
        Long totalSize = 0L;
        if (myBookDbBean == null || EmptyChecker.isEmpty(myBookDbBean.getDownload_path())) {
            LogUtil.log("BookEngine", "getDownloadSZJCSize() but myBookDbBean is empty");
        } else {
            // Sums getZip_size over the given chapters, so a null or empty list gives 0; e.g.
            // sizes 100 and 250 give 350.
            if (chapters != null && chapters.size() > 0) {
                for (int i = 0; i < chapters.size(); i++) {
                    ChapterBean chapterBean = chapters.get(i);
                    totalSize += chapterBean.getZip_size();
                }
            }
        }
        return totalSize;
    }

}
