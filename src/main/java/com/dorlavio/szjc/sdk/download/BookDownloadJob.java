/*
 * Prepares one book or periodical for download: it asks the server for the book's details and
 * chapters, learns per-chapter archive sizes from the configured book hosts, and writes the book
 * and chapter rows through BookDataUtils. It then fills in the DownloadTask and hands it to
 * BookDownLoadManager. run picks the periodical or textbook path from the task's type. Each fetch
 * method returns 0 for failure, 2 once the task is handed over, or, in fetchNormalBook only, 1 for
 * no permission, and the caller turns that code into toasts and DownLoadEvents. DownloadDispatcher
 * is told the job is finished after the chosen path returns.
 */
package com.dorlavio.szjc.sdk.download;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.CenterPeriodicalBean;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.JsonTotalBean;
import com.dorlavio.szjc.sdk.bean.QiKanChapterBean;
import com.dorlavio.szjc.sdk.bean.QiKanVersionBean;
import com.dorlavio.szjc.sdk.event.DownLoadEvent;
import com.dorlavio.szjc.sdk.event.FlagEvent;
import com.dorlavio.szjc.sdk.modle.BookEngine;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookConstants;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.pepbook.job.Job;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.thread.MainThreadExecutor;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载任务
 */
public class BookDownloadJob implements Job, Runnable {

    private Context context;
    /**
     * Filled in place by the fetch methods, so the object passed to startDownLoad is the one this
     * job was built with.
     */
    private DownloadTask task;

    public BookDownloadJob(Context context,DownloadTask task) {
        this.context = context;
        this.task = task;
    }

    @Override
    public void run() {
        // Type 4 marks a periodical; every other type goes through the textbook path.
        if (task.getBookType() == 4) {
            downloadPeriodical();
        } else {
            downloadBook();
        }
        //下载结束
        DownloadDispatcher.getInstance().finish(getTaskId());
    }

    @Override
    public void pause() {

    }

    /**
     * Empty string when no task is set; otherwise the task's current book id.
     */
    public String getTaskId() {
        if (task == null) {
            return "";
        }
        return task.getBookId();
    }

    @Override
    public void cancel() {

    }

    private void downloadBook() {
        int result;
        // The isZHPT flag selects the variant without a permission request, so only
        // fetchNormalBook can produce result 1.
        if (BookPreferrence.isZHPT) {
            result = fetchZhptBook();
        } else {
            result = fetchNormalBook();
        }
        switch (result) {
            // Toasts are posted through MainThreadExecutor so they are shown on the main thread
            // wherever run is called from.
            case 0:
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "创建下载任务失败，请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
                // Code 9 with model 2 tells subscribers this book's task was not created; failure
                // and no permission post the same event.
                DownLoadEvent downLoadEvent = new DownLoadEvent(9, task.getBookId(), null);
                downLoadEvent.setModel(2);
                EventBus.getDefault().post(downLoadEvent);
                break;
            case 1:
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "无权限下载", Toast.LENGTH_SHORT).show();
                    }
                });
                downLoadEvent = new DownLoadEvent(9, task.getBookId(), null);
                downLoadEvent.setModel(2);
                EventBus.getDefault().post(downLoadEvent);
                break;
            // A queued book gets no toast and no event here; startDownLoad already posted its own
            // event before result 2 came back.
            case 2:
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                break;
        }
    }

    private void downloadPeriodical() {
        // The true and false FlagEvents bracket the network work for subscribers; the false one is
        // posted once fetchPeriodical returns, whatever its code.
        FlagEvent flagEvent = new FlagEvent();
        flagEvent.setFlag(true);
        EventBus.getDefault().post(flagEvent);
        int result;
        result = fetchPeriodical();
        flagEvent = new FlagEvent();
        flagEvent.setFlag(false);
        EventBus.getDefault().post(flagEvent);
        switch (result) {
            case 0:
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "创建下载任务失败，请重试！", Toast.LENGTH_SHORT).show();
                    }
                });
                DownLoadEvent downLoadEvent = new DownLoadEvent(9, task.getBookId(), null);
                downLoadEvent.setModel(2);
                EventBus.getDefault().post(downLoadEvent);
                break;
            case 1:
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "无权限下载", Toast.LENGTH_SHORT).show();
                    }
                });
                downLoadEvent = new DownLoadEvent(9, task.getBookId(), null);
                downLoadEvent.setModel(2);
                EventBus.getDefault().post(downLoadEvent);
                break;
            // Unlike the textbook path, a queued periodical shows a toast.
            case 2:
                MainThreadExecutor.getInstance().post(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(context, "已加入下载队列……", Toast.LENGTH_SHORT).show();
                    }
                });
                break;
        }

    }

    /**
     * 0:创建失败 1:无权限 2:已加入下载
     */
    protected Integer fetchNormalBook() {
        Long zip_size;
        try {
            // The permission check runs before anything is written: an empty reply gives 0, and an
            // opt code other than 110 or a returnFlag other than 1 gives 1. optInt yields 0 for a
            // missing field, so a reply lacking either field counts as no permission.
            ReqType qiTypeCheck = ReqType.checkBook;
            qiTypeCheck.addParam("textbookId", task.getBookId());
            String responseCheck = new HttpUtil.Builder<>().UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(qiTypeCheck)
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .request();
            if (TextUtils.isEmpty(responseCheck)) {
                return 0;
            }
            // Malformed JSON throws here and ends in the outer catch, which sets the book's status
            // to 0 and returns 0.
            JSONObject jsonObject = new JSONObject(responseCheck);
            int opt_code = jsonObject.optInt("_APP_RESULT_OPT_CODE");
            if (opt_code != 110) {
                return 1;
            }
            int returnFlag = jsonObject.optInt("returnFlag");
            if (returnFlag != 1) {
                return 1;
            }

            // The detail reply is mapped onto JsonTotalBean, and its textbook id, not the
            // requested id, is used for every later host request, path and database write.
            ReqType qiTypeComplete = ReqType.BookDetail;
            qiTypeComplete.addParam("id", task.getBookId());

            String responseComplete = new HttpUtil.Builder<>()
                    .UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(qiTypeComplete)
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .request();
            // request the chapter + book size

            JsonTotalBean total = new Gson().fromJson(responseComplete, JsonTotalBean.class);
            String bookId = total.getTextbook().getId();
            List<ChapterBean> chapterList = total.getChapterList();

            // Hosts are tried in list order until one returns a non-empty fileSize array. For
            // types 2 and 6 a non-public host is read through SignedUrlLoader and a public one by
            // a plain request. For type 5 the isResource flag picks the signed fetch over the
            // plain one, and any other type gets a plain request.
            List<DeviceEntity> hostList = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
            HashMap<String, Long> fileSizeMap = new HashMap<>();
            for (DeviceEntity entity : hostList) {

                String responseFileSize = null;

                try {

                    if (entity.getService_type() == 2 || entity.getService_type() == 6) {
                        if (!entity.isPublic()) {
                            responseFileSize = SignedUrlLoader.fetchBody(DownloadUrls.getBookInfoUrl(entity, bookId));
                        } else {
                            responseFileSize = new HttpUtil.Builder<>()
                                    .baseUrl(DownloadUrls.getBaseUrl(entity))
                                    .requestUrl(DownloadUrls.getBookInfoUrl(entity, bookId))
                                    .request();
                        }
                    } else if (entity.getService_type() == 5) {
                        if (BookPreferrence.isResource) {
                            responseFileSize = SignedUrlLoader.fetchBody(DownloadUrls.getBookInfoUrl(entity, bookId));
                        } else {
                            responseFileSize = new HttpUtil.Builder<>()
                                    .baseUrl(DownloadUrls.getBaseUrl(entity))
                                    .requestUrl(DownloadUrls.getBookInfoUrl(entity, bookId))
                                    .request();
                        }
                    } else {
                        responseFileSize = new HttpUtil.Builder<>()
                                .baseUrl(DownloadUrls.getBaseUrl(entity))
                                .requestUrl(DownloadUrls.getBookInfoUrl(entity, bookId))
                                .request();
                    }
                } catch (Exception e) {
                    // A host whose request throws is logged and then treated like an empty reply,
                    // so the loop moves on to the next host.
                    e.printStackTrace();
                }

                if (TextUtils.isEmpty(responseFileSize)) continue;

                // Each array element is an object whose first key is a chapter id and whose value
                // is that chapter's size; keys after the first are ignored. Example:
                // [{"c1":1024},{"c2":2048}] gives {c1=1024, c2=2048}.
                try {
                    JSONObject obj = new JSONObject(responseFileSize);
                    JSONArray fileSize = obj.optJSONArray("fileSize");
                    if (fileSize != null && fileSize.length() > 0) {
                        for (int i = 0; i < fileSize.length(); i++) {
                            // An element that is not an object leaves elem null; the resulting
                            // NullPointerException is not a JSONException, so it escapes to the
                            // outer catch and the whole fetch returns 0.
                            JSONObject elem = fileSize.optJSONObject(i);
                            Iterator<String> iterator = elem.keys();
                            if (iterator.hasNext()) {
                                String key = iterator.next();
                                fileSizeMap.put(key, elem.getLong(key));
                            }
                        }
                        // Stops at the first host that supplied sizes; a JSONException partway
                        // through leaves the sizes read so far in the map, and the next host's
                        // entries are added to them.
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }



            // Chapters without an entry get size 0; continuing the example, chapters c1, c2 and c3
            // get 1024, 2048 and 0 before being stored.
            if (chapterList != null) {
                for (ChapterBean chapter : chapterList) {
                    zip_size = fileSizeMap.get(chapter.getId());
                    chapter.setZip_size(zip_size == null ? 0 : zip_size);
                }
                BookDataUtils.getInstance().insertToChapters(chapterList);
            }

            String versionPath = total.getFileMobie().getPath();
            // The download path and the local path are the same PDF under /pub_cloud/51, while the
            // zip path given to the task is under /pub_cloud/32.
            String coverUrl = "/pub_cloud/51/" + bookId + "/" + bookId + ".pdf";

            String pdfZipPath = "/pub_cloud/32/" + bookId + "/" + bookId + ".zip";
            String pdfPath = "/pub_cloud/51/" + bookId + "/" + bookId + ".pdf";
            // The preview image becomes the cover URL; the row's resource size is the textbook's
            // res_size, which is also put on the task below.
            String coverPic = total.getPreview();
            long textbook_size_mobile = total.getFileMobie().getSize();

            BookBean bookBean = total.getTextbook();
            bookBean.setCover_url(coverPic);
            bookBean.setDownload_path(coverUrl);
            bookBean.setLocal_path(pdfPath);
            bookBean.setDownload_status(2);
            bookBean.setTextbook_size_mobile(textbook_size_mobile);
            bookBean.setResource_size_mobile(bookBean.getRes_size());

            // The textbook's own modify time replaces the file's one before parsing. It must be in
            // yyyy-MM-dd HH:mm:ss form and becomes yyyy.MM.dd for the year field. A null or
            // differently shaped value throws into the outer catch after the chapters are already
            // stored.
            String time = total.getFileMobie().getS_modify_time();
            time = bookBean.getS_modify_time();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat yearFormat = new SimpleDateFormat(
                    "yyyy.MM.dd", Locale.getDefault());

            Date mDate = mSimpleDateFormat.parse(time);
            time = yearFormat.format(mDate);
            bookBean.setYear(time);
            // The book row is written with status 2 before the task is queued.
            BookDataUtils.getInstance().insertToBook(bookBean);

            // setTextbookSize sums the chapters the task holds at this moment; setChapters below
            // sums again when it installs the fetched list.
            task.setTextbookSize(textbook_size_mobile);
            task.setBookId(bookId);
            task.setZipPath(pdfZipPath);
            task.setPath(versionPath);
            task.setResourceSize(bookBean.getRes_size());

            // Chapters the task already held are kept and only their sizes are updated from the
            // map. In that case totalSize still holds the sum setTextbookSize made with their
            // earlier sizes.
            if (chapterList != null) {
                if (EmptyChecker.isEmpty(task.getChapters())) {
                    task.setChapters(chapterList);
                } else {
                    for (ChapterBean chapter : task.getChapters()) {
                        chapter.setZip_size(fileSizeMap.get(chapter.getId()) == null ? 0 :
                                fileSizeMap.get(chapter.getId()));
                    }
                }
            }
            // Links the current user to the book before the task is handed over.
            BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookId);

            // A book already queued or running is ignored by startDownLoad, yet 2 is still
            // returned.
            BookDownLoadManager.getInstance().startDownLoad(task);
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure from the first request onward sets the stored status to 0 for the task's
            // current id, which is the server's id once setBookId has run.
            BookDataUtils.getInstance().updateBookStatusWithBookId(0, task.getBookId());
        }
        return 0;
    }

    /**
     * Same steps as fetchNormalBook without the permission request, so it returns only 2 or 0.
     * Type 5 hosts, and type 2 hosts that are not public, are read through SignedUrlLoader; all
     * others, type 6 included, get a plain request.
     */
    protected Integer fetchZhptBook() {
        Long zip_size;
        try {

            ReqType qiTypeComplete = ReqType.BookDetail;
            qiTypeComplete.addParam("id", task.getBookId());

            String responseComplete = new HttpUtil.Builder<>()
                    .UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(qiTypeComplete)
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .request();
            // request the chapter + book size

            JsonTotalBean total = new Gson().fromJson(responseComplete, JsonTotalBean.class);
            String bookId = total.getTextbook().getId();
            List<ChapterBean> chapterList = total.getChapterList();

            List<DeviceEntity> hostList = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
            // Stays empty until some host returns a non-empty fileSize array. If none does,
            // every chapter gets size 0.
            HashMap<String, Long> fileSizeMap = new HashMap<>();
            for (DeviceEntity entity : hostList) {

                String responseFileSize = null;

                try {

                    if (entity.getService_type() == 5 || (entity.getService_type() == 2 && !entity.isPublic())) {

                        responseFileSize = SignedUrlLoader.fetchBody(DownloadUrls.getBookInfoUrl(entity, bookId));

                    } else {
                        responseFileSize = new HttpUtil.Builder<>()
                                .baseUrl(DownloadUrls.getBaseUrl(entity))
                                .requestUrl(DownloadUrls.getBookInfoUrl(entity, bookId))
                                .request();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (EmptyChecker.isEmpty(responseFileSize)) continue;

                try {
                    JSONObject obj = new JSONObject(responseFileSize);
                    JSONArray fileSize = obj.optJSONArray("fileSize");
                    if (fileSize != null && fileSize.length() > 0) {
                        // The map is replaced before filling, so sizes left by an earlier host
                        // whose parse failed partway are dropped once a later host's array is
                        // read.
                        fileSizeMap = new HashMap<>();
                        for (int i = 0; i < fileSize.length(); i++) {
                            JSONObject elem = fileSize.optJSONObject(i);
                            Iterator<String> iterator = elem.keys();
                            if (iterator.hasNext()) {
                                String key = iterator.next();
                                fileSizeMap.put(key, elem.getLong(key));
                            }
                        }
                        break;
                    }
                } catch (JSONException e) {
                    // A JSON failure for one host is only printed, and the next host is tried.
                    System.out.println("--");
                }

            }

            if (chapterList != null) {
                for (ChapterBean chapter : chapterList) {
                    zip_size = fileSizeMap.get(chapter.getId());
                    chapter.setZip_size(zip_size == null ? 0 : zip_size);
                    // A chapter with no known size is stored with download status 1, which
                    // fetchNormalBook does not do.
                    if (chapter.getZip_size() == 0) {
                        chapter.setDownload_status(1);
                    }
                }
                // A failure writing the chapters is printed and skipped, so the book row and the
                // task still go ahead.
                try {
                    BookDataUtils.getInstance().insertToChapters(chapterList);
                } catch (Exception e) {
                    System.out.println("---");
                }

            }

            String versionPath = total.getFileMobie().getPath();
            String coverUrl = "/pub_cloud/51/" + bookId + "/" + bookId + ".pdf";

            String pdfZipPath = "/pub_cloud/32/" + bookId + "/" + bookId + ".zip";
            String pdfPath = "/pub_cloud/51/" + bookId + "/" + bookId + ".pdf";
            String coverPic = total.getPreview();
            long textbook_size_mobile = total.getFileMobie().getSize();

            BookBean bookBean = total.getTextbook();
            bookBean.setCover_url(coverPic);
            bookBean.setDownload_path(coverUrl);
            bookBean.setLocal_path(pdfPath);
            bookBean.setDownload_status(2);
            bookBean.setTextbook_size_mobile(textbook_size_mobile);
            bookBean.setResource_size_mobile(bookBean.getRes_size());

            String time = total.getFileMobie().getS_modify_time();
            time = bookBean.getS_modify_time();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat yearFormat = new SimpleDateFormat(
                    "yyyy.MM.dd", Locale.getDefault());

            // As in fetchNormalBook, the time must match yyyy-MM-dd HH:mm:ss or the whole fetch
            // returns 0.
            Date mDate = mSimpleDateFormat.parse(time);
            time = yearFormat.format(mDate);
            bookBean.setYear(time);
            BookDataUtils.getInstance().insertToBook(bookBean);

            task.setTextbookSize(textbook_size_mobile);
            task.setBookId(bookId);
            task.setZipPath(pdfZipPath);
            task.setPath(versionPath);
            task.setResourceSize(bookBean.getRes_size());

            if (chapterList != null) {
                if (EmptyChecker.isEmpty(task.getChapters())) {
                    task.setChapters(chapterList);
                } else {
                    // Chapters the task already held get their sizes from the map, but their
                    // download status is not touched by the size-0 rule above.
                    for (ChapterBean chapter : task.getChapters()) {
                        chapter.setZip_size(fileSizeMap.get(chapter.getId()) == null ? 0 :
                                fileSizeMap.get(chapter.getId()));
                    }
                }
            }
            BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookId);

            // Returns 2 once the task is handed over, whether startDownLoad started it, queued it
            // or ignored it as a duplicate.
            BookDownLoadManager.getInstance().startDownLoad(task);
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
            BookDataUtils.getInstance().updateBookStatusWithBookId(0, task.getBookId());
        }
        return 0;
    }

    /**
     * The detail, the chapters and the version list all come from SignedUrlLoader.fetchString with
     * BookEngine URLs, and the book row is built from scratch and written with
     * insertToPeriodicalBook. It returns only 2 or 0.
     */
    protected Integer fetchPeriodical() {
        try {
            Gson gson = new Gson();

            // If the detail reply maps to null, the first use of bookBean throws and the fetch
            // returns 0.
            String responseComplete = SignedUrlLoader.fetchString(
                    BookEngine.getTextPeriodicalBookDetail(task.getBookId()));
            CenterPeriodicalBean bookBean = gson.fromJson(responseComplete, CenterPeriodicalBean.class);

            String chapterStr = SignedUrlLoader.fetchString(BookEngine
                    .getTextPeriodicalBookChapters(task.getBookId()));
            // The same chapter JSON is parsed twice, once for the size fields and once as
            // ChapterBean. The loop below refills bookChapterList with a converted copy of each
            // entry, so n chapters leave n entries.
            List<QiKanChapterBean> chapterList = gson
                    .fromJson(chapterStr, new TypeToken<List<QiKanChapterBean>>() {
                    }.getType());
            List<ChapterBean> bookChapterList = gson
                    .fromJson(chapterStr, new TypeToken<List<ChapterBean>>() {
                    }.getType());

            String bookId = bookBean.getId();
            if (chapterList != null) {
                bookChapterList.clear();
                for (int i = 0; i < chapterList.size(); i++) {
                    ChapterBean chapterBean = new ChapterBean();
                    chapterBean.setZip_size(chapterList.get(i).getRes_size());
                    chapterBean.setId(chapterList.get(i).getId());
                    chapterBean.setTb_id(chapterList.get(i).getTb_id());
                    chapterBean.setName(chapterList.get(i).getName());
                    chapterBean.setIndex_s(chapterList.get(i).getIndex_s());
                    chapterBean.setIndex_e(chapterList.get(i).getIndex_e());
                    // Only the first chapter starts with download status 0 and every later one
                    // gets 1; each zip size is the entry's res_size from the first parse.
                    if (i == 0) {
                        chapterBean.setDownload_status(0);
                    } else {
                        chapterBean.setDownload_status(1);
                    }
                    bookChapterList.add(chapterBean);
                }
                BookDataUtils.getInstance().insertToChapters(bookChapterList);
            }

            // The download and local paths are the same PDF under /pub_cloud/100/51; the task's
            // zip path is under /pub_cloud/100/21.
            String pdfPath = "/pub_cloud/100/51/" + bookId + "/" + bookId + ".pdf";
            String pdfZipPath = "/pub_cloud/100/21/" + bookId + "/" + bookId + ".zip";
            String coverPath = "/pub_cloud/100/51/" + bookId + "/" + bookId + ".pdf";
            long textbook_size_mobile = bookBean.getBook_size();

            BookBean bean = new BookBean();

            String responseBookVersion = SignedUrlLoader.fetchString(BookEngine.getTextPeriodicalBookVersion());
            List<QiKanVersionBean> versionList = gson.fromJson(responseBookVersion, new
                    TypeToken<List<QiKanVersionBean>>() {
                    }.getType());
            // Each entry whose id matches sets both versions, so the last match wins and with no
            // match they stay unset; a null list throws and the fetch returns 0.
            for (QiKanVersionBean version : versionList) {
                if (version.getId().equals(bookId)) {
                    bean.setTb_version(version.getPeriodical_vertion());
                    bean.setRes_version(version.getResources_vertion());
                }
            }

            // The stored row and the task use the periodical id, while bookId, the detail id,
            // drives the paths, the version match and the user link.
            bean.setId(bookBean.getPeriodicalID());
            bean.setName(bookBean.getName());
            bean.setDownload_path(pdfPath);
            bean.setPublication_time(bookBean.getPer_pub_date());
            bean.setLocal_path(coverPath);
            bean.setDownload_status(2);
            bean.setBook_type(BookConstants.BOOK_TYPE_PERIODICAL);
            bean.setTextbook_size_mobile(textbook_size_mobile);
            // Resource size is taken from the task as it arrived, not from any server reply.
            bean.setResource_size_mobile(task.getResourceSize());
            bean.setS_creator_name(Integer.toString(bookBean.getPer_amount()));
            bean.setSub_heading(bookBean.getPer_month());

            String time = bookBean.getS_modify_time();
            SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat(
                    "yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            SimpleDateFormat yearFormat = new SimpleDateFormat(
                    "yyyy.MM.dd", Locale.getDefault());

            // The time must match yyyy-MM-dd HH:mm:ss and the three ex_ strings must be decimal
            // integers. A ParseException or NumberFormatException ends the fetch with 0 after the
            // chapter rows are written.
            Date mDate = mSimpleDateFormat.parse(time);
            time = yearFormat.format(mDate);
            bean.setYear(time);
            bean.setEx_books(Integer.parseInt(bookBean.getEx_books()));
            bean.setEx_booke(Integer.parseInt(bookBean.getEx_booke()));
            bean.setEx_pages(Integer.parseInt(bookBean.getEx_pages()));
            bean.setS_modifier_name(bookBean.getS_modifier_name());

            BookDataUtils.getInstance().insertToPeriodicalBook(bean);

            // Because setTextbookSize runs before setChapters, totalSize ends as the textbook size
            // plus every chapter's res_size.
            task.setTextbookSize(bean.getTextbook_size_mobile());
            task.setBookId(bean.getId());
            task.setZipPath(pdfZipPath);
            task.setBookType(4);

            if (!EmptyChecker.isEmpty(bookChapterList)) {
                task.setChapters(bookChapterList);
            }

            // With a non-zero resource size, the whole amount goes to the first chapter and the
            // rest are set to 0. For example, 500 over three chapters gives 500, 0 and 0.
            // totalSize is not recomputed after this.
            if (task.getResourceSize() != 0) {
                if (EmptyChecker.isEmpty(task.getChapters())) {
                    // Reached only when no chapters were fetched, since a non-empty list was
                    // installed just above; a null list makes setChapters throw and the fetch
                    // returns 0.
                    task.setChapters(bookChapterList);
                } else {
                    for (int i = 0; i < task.getChapters().size(); i++) {
                        if (i == 0) {
                            task.getChapters().get(i).setZip_size(task.getResourceSize());
                        } else {
                            task.getChapters().get(i).setZip_size(0);
                        }
                    }
                }
            }
            // The user link uses the detail id, while the task now carries the periodical id.
            BookDataUtils.getInstance().insertUidBookId(BookPreferrence.getInstance().getUid(), bookId);
            BookDownLoadManager.getInstance().startDownLoad(task);
            return 2;
        } catch (Exception e) {
            e.printStackTrace();
            BookDataUtils.getInstance().updateBookStatusWithBookId(0, task.getBookId());
        }
        return 0;
    }
}
