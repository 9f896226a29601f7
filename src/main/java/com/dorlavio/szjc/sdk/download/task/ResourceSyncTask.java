/*
 * Syncs one user's resource records between the local database and the server's resource list, in
 * one of three modes chosen by syncType: 1 for a single resource, 2 for local note resources, and
 * 3 for a whole book's resources. loadLocal and fetchRemote build the two lists, and
 * findNewerRemote and findNewerLocal compare them by ID. download marks the remaining items synced
 * and starts a ResourceDownloadQueue. upload marks items uploading and starts a
 * ResourceBatchRunner whose completion calls postResultIfDone, which sends the list to the server
 * and then persists synced status. IDs that failed transfer collect in completedIds, and
 * persistResources leaves them unchanged.
 */
package com.dorlavio.szjc.sdk.download.task;

import android.text.TextUtils;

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
import com.dorlavio.szjc.sdk.read.utils.ReadEventLogger;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.ReqBase.BaseType;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.common.TimeUtils;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.log.LogUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 资源的下载/上传同步
 */
public class ResourceSyncTask extends SyncTask<ResourceBean, ResourceBean> {

    /**
     * Set by upload and read by uploadResList; while it is still null or empty, uploadResList
     * persists status directly without a request.
     */
    private List<ResourceBean> uploadResources;
    private String tag = "ResourceSyn";
    /**
     * Comes from the constructor's syncWay argument (0 by default); it is passed as the download
     * queue's priority and as the upload runner's mode.
     */
    private int threadCount;
    // 传输失败的资源ID
    private List<String> completedIds;
    /**
     * App file path prefix; it is joined with each resource's local path to check whether the
     * downloaded file exists.
     */
    String localRoot;

    /**
     * Delegates with syncWay 0.
     */
    public ResourceSyncTask(String targetId, int syncOption) {
        this(targetId, syncOption, 0);
    }

    /**
     * Sends the uploaded list to the server and, on success, marks resources synced; with nothing
     * uploaded it goes straight to persistResources.
     */
    private void uploadResList() {
        if (EmptyChecker.isEmpty(uploadResources)) {
            persistResources();
            return;
        }

        BaseType pep_content_list = ReqType.saveRes;
        // The BaseType is taken from ReqType and not created here, so its map is cleared to drop
        // parameters left from an earlier request before adding this one.
        pep_content_list.getMap().clear();
        pep_content_list.addParam("resList", JsonUtil.getInstance().toJson(uploadResources));
        new HttpUtil.Builder<String>().BaseType((pep_content_list))
                .UrlFactory(ReqUrlFactory.getInstance())
                .SetRequestType(1)
                .SetCacheType(0).CallBack(new ICallBack() {
            // On a failed request only a log line is written, so the uploaded resources keep their
            // earlier status.
            @Override
            public void Error(Object... t) {
                LogUtil.log("uploadRes", "transFinish" + uploadDone);
            }

            @Override
            public void Success(String s) {
                // Status is persisted only when the response text contains "110"; any other reply
                // leaves the records unchanged.
                if (s.contains("110")) {
                    persistResources();
                }
            }
        }).requestAsync();

    }

    /**
     * 持久化资源同步状态标记
     */
    private void persistResources() {
        // Mode 1 handles the single resource keyed by bookKey and skips it if its ID was recorded
        // as failed.
        if (syncType == 1) {
            ResourceBean resourceBean = BookDataUtils.getInstance().findSingleResource(bookKey);
            if (completedIds.contains(resourceBean.getId())) {
                return;
            }
            resourceBean.setResourcePosition(DownloadStatus.POSITION_SYNCED);
            resourceBean.setResource_status(DownloadStatus.STATUS_SYNCED);
            BookDataUtils.getInstance().insertToResource(resourceBean);
        } else {

            // Other modes load the book's resources that are at POSITION_PENDING and exclude the
            // ones whose IDs are in completedIds. Example: pending {a, b, c} with completedIds {b}
            // leaves a and c to be saved as synced.
            List<ResourceBean> resourcesWithoutNote = BookDataUtils.getInstance()
                    .findBookResByTypeWithOutNote(BookPreferrence.getInstance().getUid(), bookKey, DownloadStatus.POSITION_PENDING);

            //传输失败的资源不更新状态
            if (completedIds != null && completedIds.size() > 0) {
                // Matches are gathered first and removed afterwards, because removing from the
                // list while iterating over it would throw a ConcurrentModificationException.
                ArrayList<ResourceBean> tempRemove = new ArrayList<>();
                for (String completedId : completedIds) {
                    for (ResourceBean resourceBean : resourcesWithoutNote) {
                        if (completedId.equals(resourceBean.getId())) {
                            tempRemove.add(resourceBean);
                        }
                    }
                }
                for (ResourceBean resourceBean : tempRemove) {
                    resourcesWithoutNote.remove(resourceBean);
                }
            }

            for (ResourceBean resource : resourcesWithoutNote) {
                resource.setResourcePosition(DownloadStatus.POSITION_SYNCED);
                resource.setResource_status(DownloadStatus.STATUS_SYNCED);
            }
            BookDataUtils.getInstance().insertToResources(resourcesWithoutNote);
        }
    }

    /**
     * 本地有而远程没有的资源
     */
    @Override
    public ArrayList<ResourceBean> findNewerLocal() {
        // Keeps the local items whose ID has no case-insensitive match in the remote list.
        // Example: local {x, y} and remote {X} gives {y}.
        ArrayList<ResourceBean> localNewer = new ArrayList<>();
        for (ResourceBean localOne : localItems) {
            boolean isNewer = true;
            for (ResourceBean remoteOne : remoteItems) {
                if (localOne.getId().equalsIgnoreCase(remoteOne.getId())) {
                    isNewer = false;
                    break;
                }
            }
            if (isNewer) {
                localNewer.add(localOne);
            }
        }
        return localNewer;
    }

    /**
     * completedIds starts empty here, so persistResources and the upload completion can add to it
     * without a null check.
     */
    public ResourceSyncTask(String targetId, int syncOption, int syncWay) {
        super(targetId, syncOption);
        this.threadCount = syncWay;
        this.completedIds = new ArrayList<String>(4);
        this.localRoot = BookPreferrence.getInstance().getAppFilePath();
    }

    @Override
    public void afterSync() {
    }

    /**
     * 加载本地数据
     */
    @Override
    public ArrayList<ResourceBean> loadLocal() {
        // Mode 2 returns the user's local resources that match ".note".
        if (syncType == 2) {
            List<ResourceBean> notePrivateStatusList = BookDataUtils.getInstance().findResourceListOfUser(bookKey, DownloadStatus.POSITION_LOCAL, ".note");
            return (ArrayList<ResourceBean>) notePrivateStatusList;
        } else if (syncType == 1) {
            // Mode 1 returns a list holding the single resource only if it is already synced or
            // stored locally, and null if no record exists.
            ArrayList<ResourceBean> data = new ArrayList<>();
            ResourceBean singleResource = BookDataUtils.getInstance().findSingleResource(bookKey);
            if (singleResource == null) {
                return null;
            }
            if (singleResource.getResource_status() == DownloadStatus.STATUS_SYNCED
                    || DownloadStatus.POSITION_LOCAL.equals(singleResource.getResourcePosition())) {
                data.add(singleResource);
            }
            return data;
        } else if (syncType == 3) {
            // Mode 3 starts from the book's local resources and adds only those synced resources
            // that are still on the remote list.
            List<ResourceBean> resourcesWithoutNote = BookDataUtils.getInstance()
                    .findBookResWithOutNote(BookPreferrence.getInstance().getUid(), bookKey, DownloadStatus.POSITION_LOCAL);
            List<ResourceBean> resources = BookDataUtils.getInstance()
                    .findBookResWithOutNote(BookPreferrence.getInstance().getUid(), bookKey, DownloadStatus.POSITION_SYNCED);
            List<ResourceBean> tempResource = new ArrayList<>();
            for (ResourceBean resource : resources) {
                boolean noGet = true;
                // This relies on remoteItems being set before loadLocal runs. A synced resource
                // missing from the remote list is dropped and announced through a PepContent
                // event.
                if (remoteItems != null) {
                    for (ResourceBean remote : remoteItems) {
                        if (resource.getId().equals(remote.getId())) {
                            noGet = false;
                            tempResource.add(resource);
                            break;
                        }
                    }
                    if (noGet) {
                        notifyResourceEvent(resource);
                    }
                } else {
                    // With no remote list, no synced resources are kept; only those whose position
                    // string is "3" trigger the event.
                    if (resource.getResourcePosition().equals("3")) {
                        notifyResourceEvent(resource);
                    }
                }
            }
            resourcesWithoutNote.addAll(tempResource);
            return (ArrayList<ResourceBean>) resourcesWithoutNote;
        }
        return null;
    }

    /**
     * 获取远程资源
     */
    @Override
    public ArrayList<ResourceBean> fetchRemote() {
        ArrayList<ResourceBean> remoteItems = null;
        try {
            // The mode decides the filter: resId for one resource, tbId for a book, and no
            // parameter in mode 2.
            BaseType resList = ReqType.ResList;
            resList.getMap().clear();
            if (syncType == 1) {
                resList.addParam("resId", bookKey);
            } else if (syncType == 3) {
                resList.addParam("tbId", bookKey);
            }

            // The request is synchronous, so this method blocks until the reply arrives.
            String result = new HttpUtil.Builder<String>()
                    .UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(resList)
                    .SetRequestType(1)
                    .SetCacheType(0).request();
            MyResList myResList = JsonUtil.getInstance().fromJson(result, MyResList.class);
            remoteItems = (ArrayList<ResourceBean>) myResList.getResList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Entries with an empty ID are removed, so later ID comparisons never compare against an
        // empty remote ID.
        if (remoteItems != null) {
            Iterator<ResourceBean> iterator = remoteItems.iterator();
            while (iterator.hasNext()) {
                if (TextUtils.isEmpty(iterator.next().getId())) {
                    iterator.remove();
                }
            }
        }
        return remoteItems;
    }

    @Override
    public void postResultIfDone() {
        LogUtil.log("uploadRes", "transFinish" + uploadDone);
        // Nothing happens until upload has set uploadDone, either at once for an empty list or
        // when the runner completes.
        if (!uploadDone) {
            return;
        }
        // The event carries this task and is posted before the list is sent, so it does not wait
        // for the server's reply.
        EventBus.getDefault().post(new DownloadRequestEvent(bookKey, this));
        uploadResList();
        LogUtil.log("resTrans", "ResSendFinish");

    }

    /**
     * 远程比本地新或本地没有的资源
     */
    @Override
    public ArrayList<ResourceBean> findNewerRemote() {
        // A remote item is included when no local item shares its ID, when TimeUtils.isNewer says
        // its modify time is newer, or when the local file under localRoot is missing. Example:
        // remote {a, b} and local {A} whose file is missing gives {a, b}.
        ArrayList<ResourceBean> remoteNewer = new ArrayList<>();
        ArrayList<ResourceBean> remoteItems = this.remoteItems;
        for (ResourceBean remoteOne : remoteItems) {
            boolean isNewer = true;
            for (ResourceBean localOne : localItems) {
                if (remoteOne.getId().equalsIgnoreCase(localOne.getId())) {
                    // If the time comparison throws, isNewer stays true and the item is downloaded
                    // again.
                    isNewer = true;
                    try {
                        isNewer = TimeUtils.isNewer(remoteOne.getS_modify_time(),
                                localOne.getS_modify_time());
                        if (!new File(localRoot + localOne.getLoacl_path()).exists()) {
                            isNewer = true;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }

            if (isNewer) {
                remoteNewer.add(remoteOne);
            }
        }
        return remoteNewer;
    }

    /**
     * Flag 2 is set on a PepContent carrying only the resource ID and posted on the default
     * EventBus.
     */
    private void notifyResourceEvent(ResourceBean resource) {
        PepContent pepContent = new PepContent();
        pepContent.setId(resource.getId());
        pepContent.flag = 2;
        EventBus.getDefault().post(pepContent);
    }

    @Override
    public void onNothingToDownload() {

    }

    @Override
    public void onNothingToUpload() {

    }

    /**
     * 下载
     */
    @Override
    public void download(ArrayList<ResourceBean> toDownload) {
        // An empty list finishes the download phase at once.
        if (toDownload.isEmpty()) {
            downloadDone = true;
            return;
        }
        ArrayList<ResourceBean> remainResource = new ArrayList<>();

        //1.去掉已经下载的资源
        if (localItems == null || localItems.isEmpty()) {
            localItems = (ArrayList<ResourceBean>)
                    BookDataUtils.getInstance().findResourceListOfBookWithPosition(BookPreferrence.getInstance().getUid(),
                            bookKey, DownloadStatus.POSITION_SYNCED, false);
            for (ResourceBean remoteOne : toDownload) {
                // added starts true, so an item with no local match, or whose time comparison
                // throws, is kept.
                boolean added = true;
                for (ResourceBean localOne : localItems) {
                    if (remoteOne.getId().equalsIgnoreCase(localOne.getId())) {
                        try {
                            added = TimeUtils.isNewer(remoteOne.getS_modify_time(),
                                    localOne.getS_modify_time());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    } else {
                        new File(localRoot + localOne.getLoacl_path()).exists();
                    }
                }
                if (added) {
                    remainResource.add(remoteOne);
                }
            }
        } else {
            remainResource.addAll(toDownload);
        }
        //2.批量状态更新
        if (remainResource.size() > 0) {
            for (int i = 0; i < remainResource.size(); i++) {
                ResourceBean resource = remainResource.get(i);
                resource.setResource_status(DownloadStatus.STATUS_SYNCED);
                resource.setResourcePosition(DownloadStatus.POSITION_SYNCED);
            }
            BookDataUtils.getInstance().insertToResources(remainResource);
        } else {
            downloadDone = true;
            return;
        }
        // The queue is created for the remaining items and its callbacks feed state back into this
        // task.
        ResourceDownloadQueue QueueService = new ResourceDownloadQueue(remainResource) {

            /**
             * 下载完成
             */
            @Override
            public void onComplete() {
                LogUtil.log("resTrans", "transFinish");
                // IDs in failedMessages are added to completedIds so persistResources will leave
                // them unchanged.
                downloadDone = true;
                if (!EmptyChecker.isEmpty(failedMessages)) { //有失败的记录
                    if (completedIds == null) {
                        completedIds = new ArrayList<String>();
                    }
                    completedIds.addAll(failedMessages);
                }

                UmsAgent.onEvent("", "点击[教材同步]下载的资源开始");
            }

            /**
             * 下载队列完成
             */
            @Override
            public void prepare() {
                UmsAgent.onEvent("", "点击[教材同步]下载的资源结束");
            }
        };
        // The order matters: the priority must be set before start.
        QueueService.setPriority(threadCount);
        QueueService.start();
    }

    /**
     * 上传
     */
    @Override
    public void upload(ArrayList<ResourceBean> toUpload) {
        // A null or empty list marks the upload phase done at once.
        if (toUpload == null || toUpload.isEmpty()) {
            uploadDone = true;
            return;
        }
        for (int i = 0; i < toUpload.size(); i++) {
            ResourceBean upResBean = toUpload.get(i);
            // Each item is marked uploading in the database and logged before the batch runner
            // starts.
            upResBean.setResource_status(DownloadStatus.STATUS_UPLOADING);
            BookDataUtils.getInstance().updateResourceStatusWithBookId(upResBean.getResource_status(),
                    BookPreferrence.getInstance().getUid(), upResBean.getId());
            ReadEventLogger.log("", "", upResBean.getId(),
                    upResBean.getResource_type());
        }
        // Kept so that uploadResList can send the same list to the server after the transfers
        // finish.
        uploadResources = toUpload;
        ResourceBatchRunner service = new ResourceBatchRunner(toUpload) {


            @Override
            public void prepare() {
                UmsAgent.onEvent("", "点击[教材同步]上传的资源开始");
            }

            @Override
            public void onComplete() {
                //表示本书同步结束
                uploadDone = true;

                // Failed IDs go into completedIds before postResultIfDone, so persistResources
                // sees them when it runs.
                if (!EmptyChecker.isEmpty(failures)) {
                    completedIds.addAll(failures);
                }
                postResultIfDone();
                UmsAgent.onEvent("", "点击[教材同步]上传的资源结束");
                }
        };
        // The mode must be set before start.
        service.setUploadMode(threadCount);
        service.start();
    }

}
