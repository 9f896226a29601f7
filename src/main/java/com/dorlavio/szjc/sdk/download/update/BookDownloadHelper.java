/*
 * Updates one downloaded book in the background. start() asks the server for update info and, on a
 * worker thread, deletes the listed old resources, refreshes chapter sizes in the database, and
 * queues a download group: the new PDF plus each listed resource. Progress and results go out as
 * DownLoadEvent posts on EventBus, and the helper takes itself out of DownloadManager on failure
 * or when the PDF finishes. The chapters field ties the steps together: updateChapters fills it
 * before enqueueDownload runs, and the PDF's finish callback resets those chapters to download
 * status 1. checkUpdate asks whether a book needs an update and registers a new helper if it does.
 */
package com.dorlavio.szjc.sdk.download.update;

import android.text.TextUtils;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.CheckBook;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.bean.UpBookBean;
import com.dorlavio.szjc.sdk.bean.UpdateBookTotalBean;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.dorlavio.szjc.sdk.download.SignedUrlLoader;
import com.dorlavio.szjc.sdk.download.task.JsCacheThread;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.event.DownLoadEvent;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.Base.utils.NetUtils;
import com.velvalix.frame.pepbook.AppContextHolder;
import com.velvalix.frame.pepbook.download.BookDownloader;
import com.velvalix.frame.pepbook.download.DownloadFile;
import com.velvalix.frame.pepbook.download.DownloadGroup;
import com.velvalix.frame.utils.file.FileUtils;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance serves a single bookId, the key used with DownloadManager, AppContextHolder and
 * every event it posts.
 */
public class BookDownloadHelper {

    String bookId;
    /**
     * Book hosts are read once in the constructor and are not refreshed for this instance.
     */
    List<DeviceEntity> bookHosts;
    /**
     * Set to the first book host in enqueueDownload; every PDF and resource URL in the group is
     * built against it.
     */
    DeviceEntity currentHost;
    int index ;
    /**
     * Null until updateChapters adds a chapter with a non-zero size; onFinish reads it after the
     * PDF completes.
     */
    private List<ChapterBean> chapters;
    public BookDownloadHelper(String bookId){
        this.bookId = bookId;
        bookHosts = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
    }

    public void start() {

        // The book must already be in the database, because its current versions are sent with the
        // request.
        BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
        // GetBookUpdateInfo is a shared static request type, so its params are cleared first to
        // drop values left by an earlier call for another book.
        ReqType.GetBookUpdateInfo.clear();
        ReqType.GetBookUpdateInfo.addParam("tb_id", bookId);
        ReqType.GetBookUpdateInfo.addParam("tb_version", book.getTb_version()+"");
        ReqType.GetBookUpdateInfo.addParam("res_version", book.getRes_version()+"");
        new HttpUtil.Builder<String>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(ReqType.GetBookUpdateInfo).SetRequestType(1).SetCacheType(0).CallBack(new ICallBack() {
            @Override
            public void Error(Object... exceptions) {
                // A failed request posts status 9 and unregisters the helper, so a new helper for
                // this book can be added again.
                sendEvent(9);
                DownloadManager.getInstance().remove(bookId);
            }

            @Override
            public void Success(final String data) {
                final UpBookBean upBook = JsonUtil.getInstance().fromJson(data, UpBookBean.class);
                if (upBook == null) {
                    sendEvent(9);
                    DownloadManager.getInstance().remove(bookId);
                    return;
                }
                // The next three steps make blocking network and disk calls, so they run on the
                // pool rather than in the callback. Their order matters: chapters must be filled
                // before the download can finish.
                ThreadPoolManager.getInstance().execute(new Runnable() {
                    @Override
                    public void run() {
                        deleteOldResources(upBook.res_list);
                        updateChapters(upBook);
                        enqueueDownload(upBook);
                    }
                });
            }
        }).requestAsync();

    }

    /**
     * Cancels with the same bookId key that enqueueDownload passes to AppContextHolder.start.
     */
    public void stop() {
        //取消当前下载
        AppContextHolder.getInstance().cancel(bookId);
    }

    /**
     * Builds one DownloadGroup. The PDF comes first, with bookId as its item id, so onFinish can
     * tell it apart from resource items, which use their own ids.
     */
    private void enqueueDownload(UpBookBean upBook) {
        if (upBook == null) {
            return;
        }
        if (upBook.tb_map == null) {
            // Without tb_map there is no version or size data to apply after download, so the
            // update is dropped the same way as a failed request.
            sendEvent(9);
            DownloadManager.getInstance().remove(bookId);
            return;
        }
        currentHost = bookHosts.get(0);
        // index is reset to 0 here to match currentHost, which is always the first host.
        index =0;//默认是第一个
        DownloadGroup group = new DownloadGroup(bookId);
        List<DownloadFile> items = new ArrayList<>();
        String basePath = "/pub_cloud/51/";
        // With bookId "123" this gives "/pub_cloud/51/123/123.pdf", which the step below turns
        // into "pub_cloud/51/123/123.pdf" before building the URL.
        String formattedFileName = basePath + bookId + "/" + bookId + ".pdf";
        //文件目录
        String path = BookPreferrence.getInstance().getBookDir51() + bookId + "/";
        // 文件名
        String fileName = bookId+"up.pdf";
        //当文件绝对路径 以 /开始时 绝对路径变为相对路径，不然拼接不成功
        if (formattedFileName.startsWith("/") && formattedFileName.length() >3) {
            formattedFileName = formattedFileName.substring(1);
        }
        String url = DownloadUrls.buildUrl(currentHost, formattedFileName, true);
        // The PDF is saved as "<id>up.pdf" next to the current file. The old PDF stays readable
        // until onFinish deletes it and renames the new one into place.
        DownloadFile pdfFile = new DownloadFile(bookId, url, fileName, path);
        items.add(pdfFile);
        List<ResourceBean> res_list = upBook.res_list;
        if (res_list != null) {
            for (ResourceBean bean : res_list) {
                // Resources with state 70 are left out of the group.
                if (bean.getS_state() == 70) {
                    continue;
                }
                // file_path is split at its last "/": "a/b/c.html" gives directory "a/b" under the
                // app file path and name "c.html". A file_path without "/" uses the app file path
                // itself as its directory.
                String filePath = BookPreferrence.getInstance().getAppFilePath()+ bean.getFile_path().substring(0, Math.max(0, bean.getFile_path().lastIndexOf("/")));
                String finalName = bean.getFile_path().substring(bean.getFile_path().lastIndexOf("/") + 1, bean.getFile_path().length());
                // A file_path that resolves outside the app file directory (for example one with
                // "../" segments) is skipped rather than downloaded.
                if (!isInsideDir(new File(BookPreferrence.getInstance().getAppFilePath()), new File(filePath, finalName))) {
                    continue;
                }
                File file = new File(filePath);
                if (!file.exists()) {
                    file.mkdirs();
                }
                String replaceUrl = bean.getFile_path();
                // For ".html" entries the local name and the URL path both change; "ch1/p.html" is
                // fetched and stored as "ch1/p.ppub". String.replace swaps every ".html" in the
                // path, not just the last one.
                if (finalName.endsWith(".html")) {
                    finalName = finalName.replace(".html", ".ppub");
                    replaceUrl = replaceUrl.replace(".html", ".ppub");
                }
                String tmpUrl = DownloadUrls.buildUrl(currentHost, replaceUrl, true);
                DownloadFile resourceFile = new DownloadFile(bean.getId(), tmpUrl, finalName, filePath);
                items.add(resourceFile);
            }
        }
        if (items.isEmpty()) {
            return;
        }
        // The group's total size comes from tb_map.size, not from the sum of the item sizes.
        group.setTotalSize(upBook.tb_map.size);
        group.setItems(items);
        BookDownloader bookDownloader = new BookDownloader(group,new BookDownloader.Listener() {
            @Override
            public boolean intercept(final DownloadFile downloadFile, final BookDownloader downloader) {
                // Returning true tells the downloader this file is handled elsewhere. Returning
                // false lets it go on with the file's URL as it now stands.
                if (DownloadUrls.isSignatureUrl(downloadFile.getUrl())) {
                    // 主线程中异步获取签名URL
                    if(Thread.currentThread().getId() ==1){
                        SignedUrlLoader.request(downloadFile.getUrl(), new SignedUrlLoader.ResultCallback() {
                            @Override
                            public void onSuccess(String url) {
                                downloadFile.setUrl(url);
                                downloader.startDownload(downloadFile);
                            }

                            @Override
                            public void onFailure(Object... exceptions) {
                                downloader.playNext();

                            }
                        });
                        return true;
                    }else {
                        // On other threads the signed URL is fetched in place, so the file
                        // continues with it when false is returned below.
                        String urlt = SignedUrlLoader.fetchSignedUrl(downloadFile.getUrl());
                        downloadFile.setUrl(urlt);
                    }
                }

                return false;
            }

            @Override
            public void onProgress(String groupId, float globalProgress, String speed) {
                String temp = "onProgress =" + globalProgress + "--- speed =" + speed;
                // The float progress is cut to an int for the event, so 42.7 is posted as 42 with
                // status 3.
                sendProgress(3,(int)globalProgress,speed);
            }

            @Override
            public void onError(String errorUrl, String msg) {
                String temp = "onError_id =" + errorUrl + "--- msg =" + msg;
            }

            @Override
            public void onFinish(String url) {
                // Only the PDF item, whose id is bookId, finishes the update. Finishing a resource
                // item does nothing here.
                if (url.equals(bookId)) {
                    File file = new File(BookPreferrence.getInstance().getBookDir51()+"/"+bookId,bookId + ".pdf");
                    if (file.exists()) {
                        file.delete();
                    }
                    File updatedPdf = new File(BookPreferrence.getInstance().getBookDir51()+"/"+bookId,bookId + "up.pdf");
                    if(updatedPdf.exists()){
                        // Versions and ex_rely are written to the database only when the "up" file
                        // existed and was renamed. The JS cache is then rebuilt with the new PDF
                        // in place.
                        updatedPdf.renameTo(file);
                        //更新时，传递新的版本
                        BookBean book = BookDataUtils.getInstance().findSingleBook(bookId);
                        book.setRes_version(upBook.tb_map.res_version);
                        book.setTb_version(upBook.tb_map.tb_version);
                        book.setEx_rely(upBook.tb_map.ex_rely);
                        BookDataUtils.getInstance().insertToBook(book);
                        JsCacheThread jsCacheThread = new JsCacheThread(bookId, true);
                        ThreadPoolManager.getInstance().execute(jsCacheThread);
                    }
                    // Cancel, status 8 and removal from DownloadManager happen even when no
                    // updated PDF was found.
                    AppContextHolder.getInstance().cancel(bookId);
                    sendEvent(8);
                    DownloadManager.getInstance().remove(bookId);
                    //这时要还原下载标志
                    if(chapters!=null && chapters.size()>0){
                        // Every chapter collected by updateChapters is stored again as status 1,
                        // overriding whatever status the API list was inserted with.
                        for (ChapterBean bean:chapters){
                            bean.setDownload_status(1);
                        }
                        BookDataUtils.getInstance().insertToChapters(chapters);
                    }
                }
            }

            @Override
            public void onStart(String url, long total, long current, float percent) {
            }
        });
        AppContextHolder.getInstance().start(bookId,bookDownloader);
    }

    /*** 更新目录相关信息
     * 获取各章节的大小，并将章节目录更新到数据库
     */

    private void updateChapters(UpBookBean upBook) {
        // Returns without touching the database when the response has no chapter list, so chapters
        // stays null.
        if(upBook==null || upBook.tb_map==null || upBook.tb_map.chapter_list==null){
            return;
        }
        //请求每个目录的大小
        List<DeviceEntity> bookHosts = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
        Map<String,Long> hashMap = null;
        // Hosts are tried in order until one returns a non-empty "fileSize" array. Fetch
        // exceptions are printed and the loop goes on to the next host.
        for (DeviceEntity bean:bookHosts){
            String json = null;
            try {
                // Private type-2 hosts and type-5 hosts go through SignedUrlLoader.fetchBody; all
                // others get a plain request built from the host's base URL.
                if(bean.getService_type()==2 && !bean.isPublic()){
                    json = SignedUrlLoader.fetchBody(DownloadUrls.getBookInfoUrl(bean, bookId));
                }else if(bean.getService_type()==5){
                    json = SignedUrlLoader.fetchBody(DownloadUrls.getBookInfoUrl(bean, bookId));
                }else {
                    //格式化请求
                    String tmpurl =DownloadUrls.getBookInfoUrl(bean, bookId);
                    String baseurl= DownloadUrls.getBaseUrl(bean);
                    json = new HttpUtil.Builder<String>().baseUrl(baseurl).requestUrl(tmpurl).request();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            if(TextUtils.isEmpty(json)){
                continue;
            }

            //解析出大小
            JSONObject object;
            try {
                object = new JSONObject(json);
                JSONArray chaptersSize = object.optJSONArray("fileSize");
                if(chaptersSize==null||chaptersSize.length()<=0){
                    continue;
                }
                hashMap = new HashMap<>();
                for (int i = 0; i < chaptersSize.length(); i++) {
                    JSONObject oj = chaptersSize.optJSONObject(i);
                    // Each array element is read as a one-key object, and only its first key is
                    // used: [{"c1":1024},{"c2":0}] gives c1→1024 and c2→0.
                    Iterator<String> iterable = oj.keys();
                    if(iterable.hasNext()){
                        String key = iterable.next();
                        long value = oj.getLong(key);
                        hashMap.put(key,value);
                    }
                }
                //解析成功 跳出
                break;
            } catch (JSONException e) {
                e.printStackTrace();
                continue;
            }
        }

        List<ChapterBean> dbchapters = BookDataUtils.getInstance().findChapterList(bookId);
        // 将完成的值 放到map
        Map<String,Object> map = new HashMap<>();
        Map<String,Object> tmpmap = new HashMap<>();
        // map and tmpmap receive the same entries: the ids of chapters already stored with
        // download status 1.
        for (ChapterBean bean : dbchapters) {
            //取出已下载的
            int download_status = bean.getDownload_status();
            if(download_status == 1){
                map.put(bean.getId(),bean);
                tmpmap.put(bean.getId(),bean);
            }
        }
        List<ChapterBean> apichapters = upBook.tb_map.chapter_list;
        if (hashMap!=null && !hashMap.isEmpty()) {
            for (ChapterBean bean : apichapters){
                // A chapter id that is missing from the size map gets size 0. It is then marked
                // status 1 and is not added to chapters.
                Long apiSise = hashMap.get(bean.getId());
                bean.setZip_size(apiSise==null?0:apiSise);
                //没有章节的话 即可完成
                if(bean.getZip_size()==0){
                    bean.setDownload_status(1);
                    continue;
                }
                // Because map and tmpmap hold the same keys, every chapter with a non-zero size
                // reaches chapters through one of these two branches.
                if(map.containsKey(bean.getId())){
                    if (chapters == null) {
                        chapters = new ArrayList<>();
                    }
                    //要更新的章节
                    chapters.add(bean);
                }else {
                    if(!tmpmap.containsKey(bean.getId())){
                        //不包含就需要更新
                        if (chapters == null) {
                            chapters = new ArrayList<>();
                        }
                        chapters.add(bean);
                    }
                }
            }
        }else {//请求不到章节 大小
            // When no host returned sizes, every chapter is stored with size 0 and status 1, so
            // none of them is tracked in chapters.
            for (ChapterBean bean : apichapters){
                bean.setZip_size(0);
                bean.setDownload_status(1);
            }
        }
        //数据库中没有的 插入数据库 主要是完成的也要重新插入数据库
        BookDataUtils.getInstance().insertToChapters(apichapters);
    }

    private void deleteOldResources(List<ResourceBean> res_list) {
        if (res_list!=null && !res_list.isEmpty()) {
            // Deletes under appFilePath/bookId. If that directory is absent there is nothing to
            // remove, and the list is not looked at.
            File file = new File(BookPreferrence.getInstance().getAppFilePath() + "/" + bookId);
            if (!file.exists()) {
                return;
            }
            for (ResourceBean bean : res_list) {
                // A path ending in "html" or ".images" is resolved by the resource id; any other
                // path is resolved by its file_path. "img/a.png" deletes <dir>/img/a.png, while
                // "p1.html" with id "r7" deletes <dir>/r7.
                boolean isFile = (!bean.getFile_path().endsWith("html")) && (!bean.getFile_path().endsWith(".images"));
                File fileName;
                if (isFile) {
                    fileName = new File(file, bean.getFile_path());
                } else {
                    fileName = new File(file, bean.getId());
                }
                if (!isInsideDir(file, fileName)) {
                    continue;
                }
                FileUtils.deleteFile(fileName);
            }
        }
    }

    /**
     * Compares canonical paths, so "..", "." and symlinks are resolved first. The trailing
     * separator keeps "/data/app" from matching "/data/app2/x", and a target equal to baseDir
     * returns false. An IOException also returns false.
     */
    private static boolean isInsideDir(File baseDir, File target) {
        try {
            String basePath = baseDir.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Status-only events set type 0. Progress events below leave type unset but carry progress and
     * speed.
     */
    private void sendEvent(int status) {
        DownLoadEvent event = new DownLoadEvent(status, bookId);
        event.setType(0);
        event.setModel(2);
        EventBus.getDefault().post(event);
    }

    private void sendProgress(int status,int progress,String speed){
        DownLoadEvent event = new DownLoadEvent(status, bookId);
        event.setModel(2);
        event.setProgress(progress);
        event.setSpeed(speed);
        EventBus.getDefault().post(event);
    }

    /**
     * Records a book whose files are already here as downloaded for the current user and tells the
     * shelf.
     */
    public static void saveBook(BookBean book) {
        book.setDownload_status(1);
        BookDataUtils.getInstance().insertToBook(book);
        EventBus.getDefault().post(new BookListEvent());
    }

    /**
     * Returns at once when offline. The request carries one CheckBook built from the book's
     * current versions, sent as JSON in tb_list.
     */
    public static void checkUpdate(final BookBean bookBean) {
        if (!NetUtils.isNetworkAvailable(PepManager.getContext())) {
            return;
        }
        List<CheckBook> mReqList = new ArrayList<>();
        CheckBook book = new CheckBook(bookBean.getId(), bookBean.getTb_version(), bookBean.getRes_version(), null);
        mReqList.add(book);
        ReqType.My_Book_update.addParam("tb_list", JsonUtil.getInstance().toJson(mReqList));
        new HttpUtil.Builder<String>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(ReqType.My_Book_update).SetRequestType(1).SetCacheType(0).CallBack(new ICallBack() {
            @Override
            public void Error(Object... exceptions) {
            }

            @Override
            public void Success(String data) {
                try {
                    UpdateBookTotalBean reqResultBean = JsonUtil.getInstance().fromJson(data, UpdateBookTotalBean.class);
                    // An update is acted on only when the opt code is "110" and the list is
                    // non-empty. Only the first entry's renew flag is read, matching the single
                    // book sent.
                    if ("110".equals(reqResultBean.get_APP_RESULT_OPT_CODE()) && reqResultBean.getTbList() != null && !reqResultBean.getTbList().isEmpty()) {
                        boolean isUpdate = reqResultBean.getTbList().get(0).renew;
                        if (isUpdate) {
                            BookDownloadHelper downloadHelper = new BookDownloadHelper(bookBean.getId());
                            // Registers a new helper under the book id. A parse failure, including
                            // a null result, is caught and printed, so no helper is added.
                            DownloadManager.getInstance().add(bookBean.getId(),downloadHelper);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).requestAsync();

    }
}
