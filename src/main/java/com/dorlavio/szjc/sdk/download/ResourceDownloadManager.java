/*
 * Keeps one ResourceDownloader per resource id in the inherited LoaderRegistry and routes cancel,
 * pause, resume and progress lookups to it. The shared instance is created lazily on the first
 * getInstance() call, without locking. Its DownloadManger comes from PepManager's context.
 * startDownload may save the resource to the database first, then starts a downloader and
 * registers it under the resource id.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.velvalix.frame.download.DownloadManger;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.utils.check.EmptyChecker;

public class ResourceDownloadManager extends LoaderRegistry<ResourceDownloader> {

    /**
     * This one DownloadManger is handed to every ResourceDownloader the manager creates.
     */
    public DownloadManger downloader;
    private static ResourceDownloadManager instance;


    public ResourceDownloadManager() {
        downloader = DownloadManger.getInstance(PepManager.getContext());
    }


    public static ResourceDownloadManager getInstance() {
        if (instance == null) {
            instance = new ResourceDownloadManager();
        }
        return instance;
    }

    public void cancel(String id) {
        ResourceDownloader downLoader = getLoader(id);
        if (downLoader != null) {
            downLoader.cancel();
        }
        // Removal runs even when no loader is registered; a downloader's own onCancel also removes
        // its entry.
        removeLoader(id);
    }

    public void pause(String id) {
        ResourceDownloader downLoader = getLoader(id);
        if (downLoader != null) {
            downLoader.pause();
        }
    }

    public void resume(String id) {
        ResourceDownloader downLoader = getLoader(id);
        if (downLoader != null) {
            downLoader.resume();
        }

    }


    /**
     * Null when no loader exists for resId, or before that loader has built its DownloadData.
     */
    public DownloadData getDownloadData(String resId) {
        DownloadData downloadData = null;
        ResourceDownloader downLoader = getLoader(resId);
        if (downLoader != null) {
            downloadData = downLoader.getDownloadData();
        }

        return downloadData;
    }

    public void startDownload(final ResourceBean resourceBean, final int requestType) {
        // Request type 7 first saves the resource with status failed at the primary position; the
        // downloader's onFinish later sets it to finished at that same position.
        if (requestType==7){
            //存库
            resourceBean.setResource_status(DownloadStatus.STATUS_FAILED);
            // A missing id is generated as ori_tree_code followed by the current time in
            // milliseconds, and the loader is registered under that id.
            String id = EmptyChecker.isEmpty(resourceBean.getId())?(resourceBean.getOri_tree_code()+System.currentTimeMillis()):resourceBean.getId();
            resourceBean.setId(id);
            resourceBean.setResource_type(DownloadStatus.TYPE_RESOURCE);
            resourceBean.setResourcePosition(DownloadStatus.POSITION_PRIMARY);
            BookDataUtils.getInstance().insertToResource(resourceBean);
        }

        ResourceDownloader downLoader = new ResourceDownloader(downloader,resourceBean,requestType);
        downLoader.start();

        addLoader(resourceBean.getId(),downLoader);

    }





}
