/*
 * Registers a ResourceUploader per resource id in the inherited LoaderRegistry and starts it. The
 * shared instance is created lazily, without locking. Of the two startUpload overloads, the one
 * taking a type also attaches a callback that logs analytics events at the upload's start and
 * finish when the type is 1. Errors and progress are ignored.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.download.callback.UploadCallback;

public class ResourceUploadManager extends LoaderRegistry<ResourceUploader> {



    private static ResourceUploadManager instance ;

    public static ResourceUploadManager getInstance(){
        if (instance==null){
            instance = new ResourceUploadManager();
        }
        return instance;
    }

    public  void  startUpload(ResourceBean resourceBean, final int type){
        ResourceUploader uploader = new ResourceUploader(resourceBean);
        addLoader(resourceBean.getId(),uploader);
        uploader.start();
        // The callback is attached only after start() has been called.
        uploader.setCallback(new UploadCallback() {

            @Override
            public void onError(String s) {

            }

            @Override
            public void onStart() {
                // Only type 1 logs the start and finish analytics events; other types attach the
                // same callback, which does nothing.
                if(type==1){
                    UmsAgent.onEvent("jx200035", "点击[教材同步]上传书签信息开始");
                }

            }

            @Override
            public void onProgress(long fileSize,long current,float percent) {

            }

            @Override
            public void onFinish(String url) {
                if(type==1){
                    UmsAgent.onEvent("jx200036", "点击[教材同步]上传书签信息结束");
                }

            }
        });
    }

    /**
     * Same registration and start as above, but no callback is attached.
     */
    public void startUpload(ResourceBean resourceBean) {
        ResourceUploader uploader = new ResourceUploader(resourceBean);
        addLoader(resourceBean.getId(),uploader);
        uploader.start();
    }
}
