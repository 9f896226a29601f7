/*
 * Template for syncing one book's items between local storage and the server. run() fetches the
 * remote list under a class-wide lock, loads the local list and chooses what to download and
 * upload through the subclass hooks. It then calls afterSync and postResultIfDone. A subclass that
 * works asynchronously sets downloadDone or uploadDone and calls postResultIfDone itself. Once
 * both flags are true, a DownloadRequestEvent carrying the book key and the task is posted.
 */
package com.dorlavio.szjc.sdk.download.task;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import com.dorlavio.szjc.sdk.event.DownloadRequestEvent;
import com.velvalix.frame.utils.log.LogUtil;

/**
 * 同步任务基类
 * <p>
 * 1. 封装通用逻辑
 * 1.1 获取本地最新云端对比 获取 需要下载的云端资源
 * 1.2 获取本地最新数据和云端对比 获取需要上传的本地资源
 * <p>
 * 2、策略模式 模版方法 每种同步任务继承此类后
 * 实现不同的从云端获取最新数据和本地获取最新数据的方式 以及下载和上传的具体实现
 * <p>
 * 3、预留少部分扩展方法给子类 子类可以根据自身情况 和同步流程做一些特别处理
 */
public abstract class SyncTask<T, K> implements Runnable {

    protected int syncType;
    /**
     * Set by run() for a half with nothing to do and by subclasses when their work ends; both
     * flags must be true before the result event is posted.
     */
    protected boolean downloadDone;
    protected boolean uploadDone;
    protected String bookKey;
    protected ArrayList<T> remoteItems;
    protected ArrayList<K> localItems;
    //上传的资源
    protected ArrayList<K> uploadItems;
    //下载的资源
    protected ArrayList<T> downloadItems;

    /**
     * Set at the start of run() and read only by the elapsed-time log.
     */
    protected long startTime;

    public SyncTask(String bookKey, int type) {
        this.bookKey = bookKey;
        this.syncType = type;
        uploadDone = false;
        downloadDone = false;
    }

    // 上传和下载均完成后 发出结果事件
    public void postResultIfDone() {
        if (downloadDone && uploadDone) {
            EventBus.getDefault().post(new DownloadRequestEvent(bookKey, this));
            // Logs whole seconds; for example, 2900 ms elapsed prints 2S.
            LogUtil.log("SynUseTime",getClass().getSimpleName()+" use ="+(System.currentTimeMillis()-startTime)/1000+"S");
        }
    }

    @Override
    public void run() {
        startTime = System.currentTimeMillis();
        // A null remote list counts as "nothing to download". An empty but non-null list still
        // reaches download() with no items.
        // A group's tasks run at once; their list fetches go one at a time.
        synchronized (SyncTask.class) {
            remoteItems = fetchRemote();
        }
        localItems = loadLocal();
        // Example: no local items and a remote list of 3 downloads all 3 without any comparison.
        if (localItems == null || localItems.size() == 0) {
            //本地没有数据，无需上传
            uploadDone = true;
            onNothingToUpload();
            //上传的Item为空 下载所有服务器返回的数据
            if (remoteItems != null) {
                downloadItems = new ArrayList<>();
                downloadItems.addAll(remoteItems);
                // downloadItems is a separate list, so a subclass that clears it does not empty
                // the list passed to download().
                download(remoteItems);
            } else {
                downloadDone = true;
                onNothingToDownload();
            }
        } else {
            if (remoteItems != null) {
                //找出需要下载的资源
                ArrayList<T> remoteNewerItems = findNewerRemote();
                if (remoteNewerItems != null && remoteNewerItems.size() > 0) {
                    downloadItems = new ArrayList<>();
                    downloadItems.addAll(remoteNewerItems);
                    download(remoteNewerItems);
                } else {
                    downloadDone = true;
                    onNothingToDownload();
                }
                //找出需要上传的资源
                ArrayList<K> localNewerItems = findNewerLocal();
                if (localNewerItems != null && localNewerItems.size() > 0) {
                    uploadItems = new ArrayList<>();
                    uploadItems.addAll(localNewerItems);
                    upload(localNewerItems);
                } else {
                    uploadDone = true;
                    onNothingToUpload();
                }
            } else {
                // When the remote fetch returned null, the download side closes and every local
                // item is uploaded without comparison.
                downloadDone = true;
                onNothingToDownload();
                if (localItems != null && localItems.size() > 0) {
                    uploadItems = new ArrayList<>();
                    uploadItems.addAll(localItems);
                    upload(localItems);
                }
            }
        }
        // afterSync runs even while upload or download work started above may still be running,
        // and before the final check.
        afterSync();
        postResultIfDone();
    }


    /**
     * 本地获取最新数据
     */
    public abstract ArrayList<K> loadLocal();

    /**
     * 从云端获取最新数据
     */
    public abstract ArrayList<T> fetchRemote();

    /**
     * 同步结束后 处理部分后续数据
     */
    public abstract void afterSync();

    /**
     * 上传本地资源
     */
    public abstract void upload(ArrayList<K> localNewerItems);

    /**
     * 找出需要上传的本地资源
     */
    public abstract ArrayList<K> findNewerLocal();

    /**
     * 获取本地最新云端对比 获取 需要下载的云端资源
     */
    public abstract ArrayList<T> findNewerRemote();

    /**
     * 下载云端资源
     */
    public abstract void download(ArrayList<T> remoteNewerItems);

    /**
     * 没有需要上传的数据触发
     */
    public abstract void onNothingToUpload();

    /**
     * 没有需要下载的数据触发
     */
    public abstract void onNothingToDownload();

}
