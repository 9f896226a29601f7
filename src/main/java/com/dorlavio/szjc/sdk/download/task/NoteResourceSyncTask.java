/*
 * Syncs one book's note resources with the server through SyncTask's hooks: loadLocal,
 * fetchRemote, the findNewer methods, download, upload and postResultIfDone. syncType sets the
 * scope: 1 is one resource whose id is bookKey, 2 is the user's local notes of the book, and 3 is
 * the book's notes compared against the server list. Downloads are queued in a
 * ResourceDownloadQueue and uploads run in a ResourceBatchRunner. When the batch completes,
 * postResultIfDone posts a DownloadRequestEvent and sends the uploaded list with saveRes. After a
 * reply containing 110, saveBookResources marks new local notes as synced. Ids that fail in either
 * direction are collected in skipIds and left untouched by that final save.
 */
package com.dorlavio.szjc.sdk.download.task;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.MyResList;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.download.ResourceBatchRunner;
import com.dorlavio.szjc.sdk.download.ResourceDownloadQueue;
import com.dorlavio.szjc.sdk.event.DownloadRequestEvent;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.ReqBase.BaseType;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.common.TimeUtils;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoteResourceSyncTask extends SyncTask<ResourceBean, ResourceBean> {
    private String tag = "Resourc eSyn";

    /**
     * Uploads whose local file exists; set by upload and sent again in uploadResources.
     */
    private ArrayList<ResourceBean> uploadList;
    /**
     * Passed as the download queue priority and as the upload batch mode.
     */
    private int mode;
    /**
     * 下载或上传失败的资源id，保存时跳过
     */
    private List<String> skipIds;
    /**
     * Prefix joined directly to each resource's getLoacl_path to locate its file.
     */
    private String appFilePath;

    /**
     * Uses mode 0 for both priority and upload mode.
     */
    public NoteResourceSyncTask(String bookKey, int syncType) {
        this(bookKey, syncType, 0);
    }

    private void uploadResources() {
        // With nothing uploaded, the notes are marked synced without a request.
        if (EmptyChecker.isEmpty(uploadList)) {
            saveBookResources();
            return;
        }

        // ReqType.saveRes is a shared request object that ResourceSubDownTask also uses, so its
        // parameter map is cleared before this request's parameters are added.
        BaseType type = ReqType.saveRes;
        type.getMap().clear();
        for (ResourceBean bean : uploadList) {
            bean.setFile_format(".txt");
        }

        type.addParam("resList", JsonUtil.getInstance().toJson(uploadList));
        type.addParam("pvt_biz_type", "1");
        new HttpUtil.Builder<String>()
                .BaseType(type)
                .UrlFactory(ReqUrlFactory.getInstance())
                .SetRequestType(1)
                .SetCacheType(0)
                .CallBack(new ICallBack() {
                    @Override
                    public void Error(Object... msg) {
                        // Only logs; the notes keep POSITION_LOCAL_NEW, so a later sync picks them
                        // up again.
                        LogUtil.info("uploadRes", "transFinish" + uploadDone);
                    }

                    @Override
                    public void Success(String json) {
                        // Only a reply whose text contains 110 updates the database; any other
                        // reply leaves it unchanged.
                        if (json.contains("110")) {
                            saveBookResources();
                        }
                    }
                })
                .requestAsync();
    }

    /**
     * Marks the book's notes of type POSITION_LOCAL_NEW as cloud and complete, except those whose id is in
     * skipIds, which keep their state.
     */
    private void saveBookResources() {
        List<ResourceBean> resourceBeen = BookDataUtils.getInstance().findBookResOfNote(BookPreferrence.getInstance().getUid(), bookKey, DownloadStatus.POSITION_LOCAL_NEW);
        //跳过下载或上传失败的资源，其余标记为已同步后写入数据库
        if (skipIds != null && skipIds.size() > 0) {
            // Matches are collected first and removed afterwards, so resourceBeen is not changed
            // while the loop walks it.
            ArrayList<ResourceBean> temps = new ArrayList<>();
            for (String id : skipIds) {
                for (ResourceBean bean : resourceBeen) {
                    if (id.equals(bean.getId())) {
                        temps.add(bean);
                    }
                }
            }
            for (ResourceBean bean : temps) {
                resourceBeen.remove(bean);
            }
        }
        for (ResourceBean bean : resourceBeen) {
            bean.setResourcePosition(DownloadStatus.POSITION_CLOUD);
            bean.setResource_status(DownloadStatus.STATUS_COMPLETE);
        }
        BookDataUtils.getInstance().insertToResources(resourceBeen);
    }

    @Override
    public ArrayList<ResourceBean> findNewerLocal() {
        // Every loaded local item is offered for upload, with no comparison against the remote
        // list.
        return localItems;
    }

    @Override
    public ArrayList<ResourceBean> loadLocal() {
        if (syncType == 2) {
            return (ArrayList<ResourceBean>) BookDataUtils.getInstance().findNoteResourceListOfUser(bookKey, DownloadStatus.POSITION_LOCAL);
        } else if (syncType == 1) {
            // Here bookKey is a resource id. The result is null if the resource is missing and an
            // empty list unless its status is complete.
            ArrayList<ResourceBean> ret = new ArrayList<>();
            ResourceBean resourceBean = BookDataUtils.getInstance().findSingleResource(bookKey);
            if (resourceBean == null) {
                return null;
            }
            if (resourceBean.getResource_status() == DownloadStatus.STATUS_COMPLETE) {
                ret.add(resourceBean);
            }
            return ret;
        } else if (syncType == 3) {
            // Depends on remoteItems having been fetched already. Cloud and synced notes still
            // listed by the server join the local ones. Those the server no longer lists, or, when
            // no remote list exists, those at position "3", are reported through postContent.
            List<ResourceBean> localResource = BookDataUtils.getInstance().findBookResOfNoteWithPosition(BookPreferrence.getInstance().getUid(), bookKey, DownloadStatus.POSITION_LOCAL);
            List<ResourceBean> waitUploads = BookDataUtils.getInstance().findBookResOfNoteWithPosition(BookPreferrence.getInstance().getUid(), bookKey, DownloadStatus.POSITION_CLOUD);
            // notes a sync fetched, which ResourceDownloader leaves at POSITION_SYNCED, are on the server too
            waitUploads.addAll(BookDataUtils.getInstance().findBookResOfNoteWithPosition(BookPreferrence.getInstance().getUid(), bookKey, DownloadStatus.POSITION_SYNCED));
            List<ResourceBean> ids = new ArrayList<>();
            for (ResourceBean wait : waitUploads) {
                if (remoteItems != null) {
                    boolean findIt = true;
                    for (ResourceBean remote : remoteItems) {
                        if (wait.getId().equals(remote.getId())) {
                            ids.add(wait);
                            findIt = false;
                            break;
                        }
                    }
                    if (findIt) {
                        postContent(wait);
                    }
                } else {
                    if (wait.getResourcePosition().equals("3")) {
                        postContent(wait);
                    }
                }
            }
            localResource.addAll(ids);
            return (ArrayList<ResourceBean>) localResource;
        }
        // Any other syncType has no local set.
        return null;
    }

    @Override
    public ArrayList<ResourceBean> fetchRemote() {
        ArrayList<ResourceBean> resList = null;
        try {
            BaseType type = ReqType.ResList;
            type.getMap().clear();
            // syncType 1 asks for one resource and 3 for a whole book; 2 sends neither id.
            if (syncType == 1) {
                type.addParam("resId", bookKey);
            } else if (syncType == 3) {
                type.addParam("tbId", bookKey);
            }
            type.addParam("pvt_biz_type", "1");
            // This call blocks until the reply arrives.
            String resListString = new HttpUtil.Builder<String>()
                    .UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(type)
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .request();
            // A network, parse or empty-reply exception is caught and the method returns null.
            MyResList myResList = JsonUtil.getInstance().fromJson(resListString, MyResList.class);
            resList = (ArrayList<ResourceBean>) myResList.getResList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return resList;
    }

    @Override
    public void postResultIfDone() {
        // Acts only after uploads are done: it posts the request event, then records the upload
        // with the server.
        if (uploadDone) {
            EventBus.getDefault().post(new DownloadRequestEvent(bookKey, this));
            uploadResources();
        }
    }

    public NoteResourceSyncTask(String bookKey, int syncType, int mode) {
        super(bookKey, syncType);
        this.mode = mode;
        // Filled by the download queue and upload batch failures and read by saveBookResources.
        skipIds = new ArrayList<>(4);
        appFilePath = BookPreferrence.getInstance().getAppFilePath();
    }

    @Override
    public ArrayList<ResourceBean> findNewerRemote() {
        ArrayList<ResourceBean> resourcesNeed = new ArrayList<>();
        // A remote note is needed unless a local note with the same id, ignoring case, has its
        // file on disk and the remote time is not newer. Remote A at T2 against local A at T1 with
        // the file present gives isNewer(T2, T1); with the file missing it is always downloaded.
        for (ResourceBean remote : remoteItems) {
            boolean need = true;
            for (ResourceBean loaded : localItems) {
                if (remote.getId().equalsIgnoreCase(loaded.getId())) {
                    boolean newer;
                    try {
                        newer = TimeUtils.isNewer(remote.getS_modify_time(), loaded.getS_modify_time());
                    } catch (Exception e) {
                        e.printStackTrace();
                        // A time that cannot be compared counts as newer.
                        newer = true;
                    }
                    // 本地文件存在时才按修改时间判断
                    if (new File(appFilePath + remote.getLoacl_path()).exists()) {
                        need = newer;
                    }
                    break;
                }
            }
            if (need) {
                resourcesNeed.add(remote);
            }
        }
        return resourcesNeed;
    }

    /**
     * Broadcasts only the id with flag 2 on the default EventBus.
     */
    private void postContent(ResourceBean wait) {
        PepContent pepContent = new PepContent();
        pepContent.setId(wait.getId());
        pepContent.flag = 2;
        EventBus.getDefault().post(pepContent);
    }

    @Override
    public void download(ArrayList<ResourceBean> resourceToDownload) {
        // With nothing to fetch, the download side finishes at once.
        if (resourceToDownload.isEmpty()) {
            downloadDone = true;
            return;
        }
        List<ResourceBean> needDownloads = new ArrayList<>();
        // With no local items to compare against, the user's cloud-position notes in the database
        // are used. A remote note matching one of them is needed only if it is newer, and a failed
        // comparison keeps it. Otherwise the whole list is downloaded.
        if (localItems == null || localItems.isEmpty()) {
            localItems = (ArrayList<ResourceBean>) BookDataUtils.getInstance().findResourceListOfBookWithPosition(BookPreferrence.getInstance().getUid(), bookKey, DownloadStatus.POSITION_CLOUD, true);
            for (ResourceBean remote : resourceToDownload) {
                boolean need = true;
                for (ResourceBean loaded : localItems) {
                    if (remote.getId().equalsIgnoreCase(loaded.getId())) {
                        try {
                            need = TimeUtils.isNewer(remote.getS_modify_time(), loaded.getS_modify_time());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    new File(appFilePath + loaded.getLoacl_path()).exists();
                }
                if (need) {
                    needDownloads.add(remote);
                }
            }
        } else {
            needDownloads.addAll(resourceToDownload);
        }

        if (needDownloads.size() > 0) {
            for (int i = 0; i < needDownloads.size(); i++) {
                ResourceBean bean = needDownloads.get(i);
                // Marked waiting, given the .note format and the current user, and written to the
                // database before the queue starts.
                bean.setResource_status(DownloadStatus.STATUS_WAITING);
                bean.setFile_format(".note");
                bean.setUser_id(BookPreferrence.getInstance().getUid());
            }
            BookDataUtils.getInstance().insertToResources(needDownloads);
            ResourceDownloadQueue noteResourceDownloadQueue = new ResourceDownloadQueue(new ArrayList<>(needDownloads)) {
                @Override
                public void onComplete() {
                    // Failed ids go into skipIds so that saveBookResources leaves those notes in
                    // their current state.
                    downloadDone = true;
                    if (!EmptyChecker.isEmpty(failedMessages)) {
                        if (skipIds == null) {
                            skipIds = new ArrayList<>();
                        }
                        skipIds.addAll(failedMessages);
                    }
                }

                @Override
                public void prepare() {

                }
            };
            noteResourceDownloadQueue.setPriority(mode);
            noteResourceDownloadQueue.start();
        } else {
            downloadDone = true;
        }
    }

    @Override
    public void upload(ArrayList<ResourceBean> uploads) {
        // 没有需要上传的文件时，标记完成
        if (uploads == null || uploads.isEmpty()) {
            uploadDone = true;
            return;
        }
        uploadList = new ArrayList<>();
        for (int i = 0; i < uploads.size(); i++) {
            ResourceBean b = uploads.get(i);
            // Every upload is marked uploading in the database, but only those whose file exists
            // are sent.
            b.setResource_status(DownloadStatus.STATUS_UPLOADING);
            BookDataUtils.getInstance().updateResourceStatusWithBookId(b.getResource_status(), BookPreferrence.getInstance().getUser().getUser_id(), b.getId());
            if (new File(appFilePath + b.getLoacl_path()).exists()) {
                uploadList.add(b);
            }
        }

        for (ResourceBean bean : uploadList) {
            bean.setFile_format(".txt");
        }
        // When the batch ends, failed ids join skipIds before postResultIfDone starts the saveRes
        // request.
        ResourceBatchRunner batch = new ResourceBatchRunner(uploadList) {
            @Override
            public void onComplete() {
                uploadDone = true;
                if (!EmptyChecker.isEmpty(failures)) {
                    skipIds.addAll(failures);
                }
                postResultIfDone();
            }

            @Override
            public void prepare() {

            }
        };
        batch.setUploadMode(mode);
        batch.start();
    }

    @Override
    public void afterSync() {
        LogUtil.debug("Asyn", getClass().getSimpleName() + "finish");
    }

    @Override
    public void onNothingToDownload() {

    }

    @Override
    public void onNothingToUpload() {

    }
}
