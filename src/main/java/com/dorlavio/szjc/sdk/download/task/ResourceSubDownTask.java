/*
 * Downloads the sub-resources of textbook tbId as a syncType 3 SyncTask. Local items come from the
 * database for bookKey and tbId. Remote items come from a saveRes request whose result is also
 * written to the database. Remote items that are missing locally or newer are marked downloading
 * and fetched through a ResourceDownloadQueue. Upload does nothing, and when the queue completes,
 * a DownloadRequestEvent keyed by tbId is posted along with the elapsed time.
 */
package com.dorlavio.szjc.sdk.download.task;

import android.text.TextUtils;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.MyResList;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.download.ResourceDownloadQueue;
import com.dorlavio.szjc.sdk.event.DownloadRequestEvent;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.ReqBase.BaseType;
import com.velvalix.frame.utils.common.TimeUtils;
import com.velvalix.frame.utils.json.JsonUtil;
import com.velvalix.frame.utils.log.LogUtil;

import java.util.ArrayList;
import java.util.Iterator;

import org.greenrobot.eventbus.EventBus;

/**
 * 下载子资源线程
 */
public class ResourceSubDownTask extends SyncTask<ResourceBean, ResourceBean> {

    private String tag = "ResourceSubDown";
    private String tbId = "";

    /**
     * The sync type is fixed at 3; tbId scopes both the local query and the remote request.
     */
    public ResourceSubDownTask(String bookKey, String tbId) {
        super(bookKey, 3);
        this.tbId = tbId;
    }

    @Override
    public void download(ArrayList<ResourceBean> resourceToDownload) {
        // Each item is marked downloading in the database before the queue starts.
        if (resourceToDownload != null && resourceToDownload.size() > 0) {
            for (int i = 0; i < resourceToDownload.size(); i++) {
                ResourceBean bean = resourceToDownload.get(i);
                bean.setResource_status(DownloadStatus.STATUS_DOWNLOADING);
                BookDataUtils.getInstance().updateResourceStatusWithBookId(bean.getResource_status(), BookPreferrence.getInstance().getUid(), bean.getId());
            }
        }

        // With nothing to download, the task is marked done and no event is posted from here.
        if (resourceToDownload == null || resourceToDownload.isEmpty()) {
            //没有需要下载的文件时，标记完成
            downloadDone = true;
            return;
        }
        ResourceDownloadQueue downQueue = new ResourceDownloadQueue(resourceToDownload) {
            @Override
            public void onComplete() {
                // Queue completion is the point at which the result event is posted.
                downloadDone = true;
                postResultIfDone();
            }

            @Override
            public void prepare() {

            }
        };
        downQueue.start();
    }

    @Override
    public ArrayList<ResourceBean> findNewerRemote() {
        ArrayList<ResourceBean> resourcesNeed = new ArrayList<>();
        // A remote item is needed when no local item shares its id, ignoring case, or when its
        // modify time is newer. If the comparison throws, need stays true and the item is
        // downloaded.
        for (ResourceBean remote : remoteItems) {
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
            }
            if (need) {
                resourcesNeed.add(remote);
            }
        }
        return resourcesNeed;
    }

    @Override
    public ArrayList<ResourceBean> findNewerLocal() {
        ArrayList<ResourceBean> resourcesNeed = new ArrayList<>();
        // Collects local items whose id is absent from the remote list; upload ignores them.
        for (ResourceBean loaded : localItems) {
            boolean need = true;
            for (ResourceBean remote : remoteItems) {
                if (loaded.getId().equalsIgnoreCase(remote.getId())) {
                    need = false;
                    break;
                }
            }
            if (need) {
                resourcesNeed.add(loaded);
            }
        }
        return resourcesNeed;
    }

    @Override
    public ArrayList<ResourceBean> loadLocal() {
        return (ArrayList<ResourceBean>) BookDataUtils.getInstance().getBookres(bookKey, tbId, 1);
    }

    @Override
    public ArrayList<ResourceBean> fetchRemote() {
        ArrayList<ResourceBean> resList = null;
        try {
            BaseType saveRes = ReqType.saveRes;
            saveRes.getMap().clear();
            // bookKey is sent as the userId parameter alongside tbId.
            saveRes.addParam("userId", bookKey);
            saveRes.addParam("tbId", tbId);
            String resListString = new HttpUtil.Builder<String>()
                    .UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(saveRes)
                    .SetRequestType(1)
                    .SetCacheType(0)
                    .request();
            MyResList myResList = JsonUtil.getInstance().fromJson(resListString, MyResList.class);
            resList = (ArrayList<ResourceBean>) myResList.getResList();
            // The full remote list is stored before entries with missing ids are dropped.
            BookDataUtils.getInstance().insertToResources(resList);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (resList != null) {
            // Entries with a null or empty id are removed, so the id comparisons never meet them.
            Iterator<ResourceBean> it = resList.iterator();
            while (it.hasNext()) {
                if (TextUtils.isEmpty(it.next().getId())) {
                    it.remove();
                }
            }
        }
        return resList;
    }

    /**
     * 主在流程判断都完成后，调用本方法将结果返回主流程
     */
    @Override
    public void postResultIfDone() {
        EventBus.getDefault().post(new DownloadRequestEvent(tbId, this));
        // startTime comes from SyncTask; integer division truncates, so 2500 ms is logged as 2S.
        LogUtil.info("SynUseTime", "ResourceSubDown use =" + (System.currentTimeMillis() - startTime) / 1000 + "S");
    }

    @Override
    public void upload(ArrayList<ResourceBean> uploads) {
        // This task only downloads, so the upload side is done immediately.
        uploadDone = true;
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
