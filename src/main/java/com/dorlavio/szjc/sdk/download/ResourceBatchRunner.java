/*
 * Uploads a list of resources one at a time. Each item gets a ResourceUploader whose finish or
 * error callback calls next(), so the following item starts only after the current upload reports
 * back. Subclasses supply prepare and onComplete.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.velvalix.frame.download.callback.UploadCallback;

import java.util.ArrayList;
import java.util.List;

public abstract class ResourceBatchRunner extends SerialTaskRunner<ResourceBean> {

    private int uploadMode;
    protected List<String> failures = new ArrayList<>();

    public ResourceBatchRunner(ArrayList<ResourceBean> resource) {
        super(resource);
    }

    public void setUploadMode(int mode) {
        this.uploadMode = mode;
    }

    @Override
    public void handleItem(ResourceBean item) {
        // uploadMode is passed through as the uploader's type, which ResourceUploader copies into
        // each event's index.
        ResourceUploader uploader = new ResourceUploader(item, uploadMode);
        uploader.setCallback(new UploadCallback() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(long progress, long length, float percent) {
            }

            @Override
            public void onFinish(String url) {
                next();
            }

            @Override
            public void onError(String txt) {
                // ResourceUploader passes the resource id here, not a message, so failures ends up
                // holding the ids of resources that failed.
                failures.add(txt);
                next();
            }
        });
        uploader.start();
        ResourceUploadManager.getInstance().addLoader(item.getId(),uploader);
    }
}
