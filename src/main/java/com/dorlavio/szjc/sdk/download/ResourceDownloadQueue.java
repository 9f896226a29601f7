/*
 * Runs a list of resources one after another. SerialTaskRunner hands each item to handleItem,
 * which starts a ResourceDownloader and registers it with ResourceDownloadManager. The download's
 * finish, error or wait callback then calls next() to move on. Error texts are collected in
 * failedMessages for subclasses.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.velvalix.frame.download.callback.DownloadCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class ResourceDownloadQueue extends SerialTaskRunner<ResourceBean> {
    private String queueName = "DownLoadQueue";
    protected List<String> failedMessages;
    /**
     * Passed to every downloader created after it is set; it is 0 until setPriority is called.
     */
    private int priority;

    public ResourceDownloadQueue(ArrayList<ResourceBean> resourceBeens) {
        super(resourceBeens);
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    @Override
    public void handleItem(ResourceBean resourceBean) {
        ResourceDownloader resourceDownloader = new ResourceDownloader(downloader,resourceBean, priority);
        resourceDownloader.setCallback(new DownloadCallback() {

            @Override
            public void onStart(long currentSize, long totalSize, float networkSpeed) { }

            @Override
            public void onProgress(long currentSize, long totalSize, float networkSpeed, String progressInfo) { }

            @Override
            public void onFinish(File filePath) {
                next();
            }

            @Override
            public void onCancel() { }

            @Override
            public void onPause() { }

            @Override
            public void onError(String error) {
                // Created on the first error only, so it stays null when every item succeeds.
                if(failedMessages==null) {
                    failedMessages = new ArrayList<>(3) ;
                }
                failedMessages.add(error);
                next();
            }

            @Override
            public void onWait() {
                // A waiting download also advances the queue, so the next item can start while
                // this one waits.
                next();
            }

        });
        // The downloader is registered under the resource id only after start returns.
        resourceDownloader.start();
        ResourceDownloadManager.getInstance().addLoader(resourceBean.getId(),resourceDownloader);
    }
}
