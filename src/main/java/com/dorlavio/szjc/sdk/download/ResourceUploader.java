/*
 * Uploads one resource file on a pool thread and relays its outcome. start() resolves the file
 * under the app file path and hands it to UploadUtils with the internal listener. That listener
 * posts ResourceDownLoadEvent updates on EventBus: state 3 for progress and 2 on finish. On finish
 * it also marks the resource uploaded in the database and drops it from ResourceUploadManager.
 * Finish and error are forwarded to the optional outside callback.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.event.ResourceDownLoadEvent;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.download.callback.UploadCallback;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.download.upload.Upload;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

public class ResourceUploader {


    private ResourceBean resource;
    private Upload upload;
    public UploadCallback callback;
    private String localPath;
    private int type;
    private File file;
    private DeviceEntity device;
    private UploadCallback uploadListener = new UploadCallback() {
        @Override
        public void onError(String txt) {
            LogUtil.log("upload", "onError:" + txt);
            // The outside callback receives the resource id, not txt, so its listeners see which
            // resource failed.
            if (null != callback)
                callback.onError(resource.getId());

        }

        @Override
        public void onFinish(String url) {
            LogUtil.log("upload", "onGetUrl:" + url);
            ResourceUploadManager.getInstance().removeLoader(resource.getId());
            notifyState(2);
            // The database update uses the current uid and the resource's position, and it is
            // skipped when the id is empty.
            if (!EmptyChecker.isEmpty(resource.getId())) {
                BookDataUtils.getInstance().updateResStateByResId(BookPreferrence.getInstance().getUid(), resource.getId(), DownloadStatus.UPLOADED, resource.getResourcePosition());
            }

            if (null != callback)
                callback.onFinish(url);

        }


        @Override
        public void onProgress(long progress, long length, float percent) {
            LogUtil.log("upload", "onProgress=" + percent);
            // An event is posted only when the whole-number percent changes. For example, 12.3 and
            // 12.9 both truncate to 12, so only the first posts; 0.5 truncates to 0, which matches
            // the starting value and posts nothing.
            if (ResourceUploader.this.progress != (int) percent) {
                ResourceUploader.this.progress = (int) percent;
                notifyState(3);
            }
        }

        @Override
        public void onStart() {
            LogUtil.log("upload", "onStart");
        }
    };
    /**
     * Holds the last reported whole-number percent, starting at 0.
     */
    private float progress = 0;

    public ResourceUploader(ResourceBean bean) {
        resource = bean;
    }

    public ResourceUploader(ResourceBean bean, int type) {
        resource = bean;
        this.type = type;
    }

    public void setCallback(UploadCallback listener) {
        this.callback = listener;
    }

    public void start() {
        localPath = resource.getLoacl_path();
        // The app file path and localPath are joined as plain strings with no separator added.
        file = new File(BookPreferrence.getInstance().getAppFilePath() + localPath);

        //如果上传的文件是.html，且其所在文件夹存在，则改为上传与该文件夹同名的.ppub文件
        if (localPath.endsWith(".html")) {
            File f = file.getParentFile();
            // If the parent folder is missing, the .html file itself is kept. For example, with
            // folder b present, a/b/index.html becomes a/b.ppub.
            if (f.exists()) {
                String name = f.getName();
                file = new File(f.getParentFile(), name + ".ppub");
            }
        }

        device = BookPreferrence.getInstance().getUploadDevice();
        ThreadPoolManager.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                // upload is assigned on the pool thread only after uploadByService returns, and it
                // is null when a signed route fails before starting.
                upload = UploadUtils.uploadByService(file, localPath, device, uploadListener);
            }
        });
    }

    private void notifyState(int state) {
        // Only the resource id is filled into DownloadData; the three constructor strings are
        // empty.
        DownloadData data = new DownloadData("", "", "");
        data.setId(resource.getId());
        ResourceDownLoadEvent event = new ResourceDownLoadEvent(state, data);
        event.setResource(resource);
        event.setType(2);
        event.setModel(1);
        // Only progress events carry the percent; index carries the constructor's type, which is 0
        // for the one-argument constructor.
        if (state == 3)
            event.setProgress((int) progress);
        event.index = type;
        EventBus.getDefault().post(event);
    }
}
