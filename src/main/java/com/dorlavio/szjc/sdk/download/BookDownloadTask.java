/*
 * Fetches a textbook's detail record, looks up per-chapter zip sizes on the book hosts, and stores
 * the chapters. It then either hands a prepared download task to the book download manager or
 * reports the chapter list to the callback. run() only calls download(), so all of this, network
 * calls included, runs on whatever thread executes the Runnable. The detail response supplies the
 * book uid, the chapter list and the mobile file info. The book hosts are then asked in list order
 * for an info JSON until one returns a non-empty "fileSize" array. Any exception stores status 0
 * for the book and passes the message to the callback's onError.
 */
package com.dorlavio.szjc.sdk.download;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.JsonTotalBean;
import com.dorlavio.szjc.sdk.modle.DataCallBack;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class BookDownloadTask implements Runnable {
    private String bookId;
   private DataCallBack callback;
    /**
     * Package-visible and must be set before run() to take the download-manager path; when it
     * stays null, the callback receives the chapter list instead.
     */
    DownloadTask downloadInfo;

    public BookDownloadTask(String bookid, DataCallBack callback) {
        this.bookId = bookid;
        this.callback = callback;
    }

    /**
     * Returns true once the chapters are stored and the result is dispatched, and false after any
     * exception; run() ignores the value.
     */
    protected Boolean download() {
        try {
            ReqType reqType = ReqType.BookDetail;
            // The book id is added as the "id" parameter on the ReqType.BookDetail constant, which
            // the request builder then reads.
            reqType.addParam("id", bookId);
            String response = new HttpUtil.Builder<>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(reqType).SetRequestType(1).SetCacheType(0).request();
            Gson gson = new Gson();
            JsonTotalBean totalbean = gson.fromJson(response, JsonTotalBean.class);
            // This uid from the detail record, not the constructor's bookId, keys every later URL
            // and path; bookId is used only on the failure path.
            String uid = totalbean.getTextbook().getId();
            List<ChapterBean> chapterList = totalbean.getChapterList();
            List<DeviceEntity> entityList = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
            Map<String, Long> sizeMap = new HashMap<>();

            for (DeviceEntity deviceEntity : entityList) {
                String result = null;
                try {
                    // Service types 2 and 6 with a public host, and every type other than 2, 5 and
                    // 6, use a plain base URL plus request path. Type 5 and non-public 2/6 hosts
                    // go through SignedUrlLoader.fetchBody with the URL built by buildUrl.
                    if (deviceEntity.getService_type() == 2 || deviceEntity.getService_type() == 6) {
                        if (deviceEntity.isPublic()) {
                            String baseUrl = DownloadUrls.getBaseUrl(deviceEntity);
                            String reqPath = DownloadUrls.getBookInfoUrl(deviceEntity, uid);
                            result = new HttpUtil.Builder<>().baseUrl(baseUrl).requestUrl(reqPath).request();
                        } else {
                            String reqPath = DownloadUrls.getBookInfoUrl(deviceEntity, uid);
                            result = SignedUrlLoader.fetchBody(reqPath);
                        }
                    } else if (deviceEntity.getService_type() == 5) {
                        String reqPath = DownloadUrls.getBookInfoUrl(deviceEntity, uid);
                        result = SignedUrlLoader.fetchBody(reqPath);
                    } else {
                        String baseUrl = DownloadUrls.getBaseUrl(deviceEntity);
                        String reqPath = DownloadUrls.getBookInfoUrl(deviceEntity, uid);
                        result = new HttpUtil.Builder<>().baseUrl(baseUrl).requestUrl(reqPath).request();
                    }
                } catch (Exception e) {
                    // A failing host is only logged; result stays null, so the check below moves
                    // on to the next host.
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(result))
                    continue;

                // A non-empty body that is not valid JSON throws here, outside the inner try, so
                // it aborts the whole task rather than skipping the host.
                JSONObject json = new JSONObject(result);
                JSONArray array = json.optJSONArray("fileSize");
                if (array != null && array.length() > 0) {
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject obj = array.optJSONObject(i);
                        // Each element is read as a one-key object mapping chapter id to size, and
                        // only its first key is taken; [{"c1":2048},{"c2":512}] gives c1→2048 and
                        // c2→512.
                        Iterator<String> it = obj.keys();
                        if (it.hasNext()) {
                            String next = it.next();
                            sizeMap.put(next, obj.getLong(next));
                        }
                    }
                    // Stops at the first host with a non-empty array; a missing or empty array
                    // falls through to the next host.
                    break;
                }
            }

            for (ChapterBean chapter : chapterList) {
                Long length = sizeMap.get(chapter.getId());
                // Chapters absent from sizeMap get size 0, as all do when no host answered.
                chapter.setZip_size(length == null ? 0 : length);
            }

            BookDataUtils.getInstance().insertToChapters(chapterList);

            String mobilePath = totalbean.getFileMobie().getPath();
            String path = "/pub_cloud/51/" + uid + "/" + uid + ".pdf";
            // With uid "b1" this gives "/pub_cloud/32/b1/b1.zip"; the local PDF path uses folder
            // 51 instead.
            String zipPath = "/pub_cloud/32/" + uid + "/" + uid + ".zip";
            String local_path = "/pub_cloud/51/" + uid + "/" + uid + ".pdf";
            String preview_url = totalbean.getPreview();
            long textbookSize = totalbean.getFileMobie().getSize();
            BookBean textbookinfo = totalbean.getTextbook();
            textbookinfo.setCover_url(preview_url);
            textbookinfo.setLocal_path(local_path);
            textbookinfo.setDownload_status(0);

            /*去掉时间信息中的 “-” ，替换为 “.”*/
            SimpleDateFormat sdf=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // s_modify_time must match "yyyy-MM-dd HH:mm:ss", otherwise parse throws and the task
            // fails through the outer catch; only the date part survives, with dots in place of
            // dashes.
            Date date=sdf.parse(totalbean.getFileMobie().getS_modify_time());
            String dateString = new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(date);
            textbookinfo.setYear(dateString);

            if (downloadInfo != null) {
                downloadInfo.setTextbookSize(textbookSize);
                downloadInfo.setBookId(uid);
                downloadInfo.setZipPath(zipPath);
                downloadInfo.setPath(mobilePath);

                // The downloadInfo chapters get sizes from the same map, 0 where an id is absent;
                // when sizeMap is empty they keep whatever sizes they already have.
                if (!sizeMap.isEmpty() && !EmptyChecker.isEmpty(downloadInfo.getChapters())) {
                    for (ChapterBean chapterBean : downloadInfo.getChapters()) {
                        chapterBean.setZip_size(sizeMap.get(chapterBean.getId()) == null ? 0 : sizeMap.get(chapterBean.getId()));
                    }
                }
                BookDownLoadManager.getInstance().startDownLoad(downloadInfo);
            }else {
                if (callback!=null){
                    callback.onSucess(chapterList);
                }
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            // The constructor's bookId is used here because the failure may happen before uid is
            // known.
            BookDataUtils.getInstance().updateBookStatusWithBookId(0, bookId);
            if (callback!=null){
                callback.onError(e.getMessage());
            }
            return false;

        }
    }



    @Override
    public void run() {
        download();
    }
}
