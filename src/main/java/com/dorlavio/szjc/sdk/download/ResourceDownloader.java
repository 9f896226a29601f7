/*
 * Downloads one resource file, working through a host list, then unpacks the file and records the
 * outcome. Book-type resources use the book hosts and all others the user hosts. start() begins
 * with the last host, and each failure steps one index toward 0. startDownloadRequest builds the
 * URL for the current host and checks that the target stays inside the app file directory. It then
 * either resolves a signed URL first or starts the DownloadManger directly. The shared
 * downloadCallback drives database status updates, EventBus state events and the optional external
 * callback. After a finished download, .ppub files are decoded to a zip and unzipped, and .zip
 * files are unzipped in place; an unpack failure marks the resource failed.
 */
package com.dorlavio.szjc.sdk.download;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.event.ResourceBeanEvent;
import com.dorlavio.szjc.sdk.event.ResourceDownLoadEvent;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.download.DownloadManger;
import com.velvalix.frame.download.callback.DownloadCallback;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.pepbook.decoder.PpubDecoder;
import com.velvalix.frame.pepbook.zip.ZipUtils;
import com.velvalix.frame.utils.log.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ResourceDownloader {

    private ResourceBean resource;
    private DownloadData downloadData;
    private int requestType;
    /**
     * The order matters: hostIndex counts down from the last entry, so index 0 is tried last.
     */
    private List<DeviceEntity> hosts;
    private DeviceEntity currentHost;
    private int hostIndex;
    private DownloadManger downloadManager;
    public int status = 0;

    /**
     * Optional external listener, null-checked before each use.
     */
    private DownloadCallback callback;

    /**
     * Reset at the start of each handleDownloadedFile call and read by onFinish right after it.
     */
    private boolean unpackFailed;



    public ResourceDownloader(DownloadManger downloadManager,ResourceBean resource, int requestType){
        this.downloadManager = downloadManager;
        this.resource = resource;
        this.requestType = requestType;
        if (DownloadStatus.TYPE_BOOK.equals(resource.getResource_type())||DownloadStatus.TYPE_BOOK.equals(resource.getResource_type())) {
            hosts = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
        } else {
            hosts = BookPreferrence.getInstance().getHostsByType(HostType.UserHost);
        }
    }


    /**
     * Event states posted from here: 1 on start, 3 on each progress tick, 6 on cancel, 7 on pause
     * and 2 on success; markFailed posts 4.
     */
    private DownloadCallback downloadCallback = new DownloadCallback() {
        @Override
        public void onProgress(long fileSize, long current, float percent, String speed) {
            postStateEvent(3);
            if (callback!=null)
                callback.onProgress(fileSize,current,percent,speed);
        }

        @Override
        public void onStart(long fileSize,long current, float percent) {

            postStateEvent(1);
            // The stored status becomes downloading at the resource's own position.
            BookDataUtils.getInstance().updateResStateByResId(BookPreferrence.getInstance().getUid(), resource.getId(), DownloadStatus.STATUS_DOWNLOADING, resource.getResourcePosition());
            if (callback!=null)
                callback.onStart(fileSize,current,percent);
        }

        @Override
        public void onError(String s) {
            // The failed task is destroyed before tryNextHost builds a new DownloadData for the
            // next host.
            downloadManager.destroy(downloadData.getUrl());
            // The external onError and markFailed fire only once no lower host index is left.
            if (!tryNextHost()){
                if (callback!=null)
                    callback.onError(resource.getId());
                markFailed();
            }
        }

        @Override
        public void onWait() {
            LogUtil.debug("ResourceDownLoader", "onWait: ");
            if (callback!=null)
            callback.onWait();
        }

        @Override
        public void onCancel() {
            LogUtil.debug("ResourceDownLoader", "onCancel: ");
            postStateEvent(6);
            // Cancel only unregisters the loader; the stored status is not changed here.
            ResourceDownloadManager.getInstance().removeLoader(resource.getId());
            if (callback!=null)
                callback.onCancel();

        }

        @Override
        public void onPause() {
            postStateEvent(7);
            if (callback!=null)
                callback.onPause();

        }

        @Override
        public void onFinish(File file) {
            if (callback!=null)
                callback.onFinish(file);
            LogUtil.debug("ResourceDownLoader", "onGetUrl: ");

            downloadManager.destroy(downloadData.getUrl());

            handleDownloadedFile(file);
            // An unpack failure marks the resource failed and skips the finished status, the
            // events and the removal below.
            if (unpackFailed) {
                markFailed();
                return;
            }

            // Type "01" is updated through the book-id method. Other types are updated by resource
            // id, at the primary position for request type 7 and the secondary position otherwise.
            if ("01".equals(resource.getResource_type())) {
                BookDataUtils.getInstance().updateResourceStatusWithBookId(DownloadStatus.STATUS_FINISHED, BookPreferrence.getInstance().getUid(), resource.getId());
            } else {
                if (requestType == 7) {
                    BookDataUtils.getInstance().updateResStateByResId(BookPreferrence.getInstance().getUid(), resource.getId(), DownloadStatus.STATUS_FINISHED, DownloadStatus.POSITION_PRIMARY);
                } else {
                    BookDataUtils.getInstance().updateResStateByResId(BookPreferrence.getInstance().getUid(), resource.getId(), DownloadStatus.STATUS_FINISHED, DownloadStatus.POSITION_SECONDARY);
                }
            }
            if (requestType == 4) {
                ResourceBeanEvent event = new ResourceBeanEvent(resource);
                // The bean's status is set to finished after the event is built but before it is
                // posted, so subscribers see it finished.
                resource.setResource_status(DownloadStatus.STATUS_FINISHED);
                EventBus.getDefault().post(event);

                UmsAgent.onEvent("jx200062",resource.getId());
            }

            postStateEvent(2);
            ResourceDownloadManager.getInstance().removeLoader(resource.getId());
        }
    };


    /**
     * tryNextHost calls this again for each fallback host, so each call rebuilds the URL and the
     * DownloadData.
     */
    public void startDownloadRequest() {

          // file_path is split at its last "/", e.g. "/res/a/b.zip" gives dir "/res/a" and fileName
          // "b.zip". Without one, dir is empty.
          String dir = resource.getFile_path().substring(0, Math.max(0, resource.getFile_path().lastIndexOf("/")));
          String fileName = resource.getFile_path().substring(resource.getFile_path().lastIndexOf("/") + 1, resource.getFile_path().length());
          // isDownLoad is true, so signed hosts request signType 0.
          String  url = DownloadUrls.buildUrl(currentHost,resource.getFile_path(),true);

          File fileZip = new File(BookPreferrence.getInstance().getAppFilePath() + dir);
          File baseDir = new File(BookPreferrence.getInstance().getAppFilePath());
          // Canonical paths resolve ".." segments, so a file_path such as "/../x/y.zip" is
          // rejected. The rejection reports an error but neither retries another host nor marks
          // the resource failed.
          if (!isInsideDir(baseDir, fileZip) || !isInsideDir(baseDir, new File(fileZip, fileName))) {
              LogUtil.error("ResourceDownLoader", "invalid file path: " + resource.getFile_path());
              if (callback!=null)
                  callback.onError("invalid file path");
              return;
          }
          if (!fileZip.exists()) {
            fileZip.mkdirs();
          }

                // A signature URL is first exchanged for the real file URL; a task built from it
                // gets type 3, and a direct one gets type 0.
                if (DownloadUrls.isSignatureUrl(url)) {
                    SignedUrlLoader.request(url, new SignedUrlLoader.ResultCallback() {

                        @Override
                        public void onSuccess(String url) {
                            downloadData = new DownloadData(url, BookPreferrence.getInstance().getAppFilePath() + dir, fileName);
                            downloadData.setId(resource.getId());
                            downloadData.setType(3);
                            startDownloadTask(downloadData);
                        }

                        @Override
                        public void onFailure(Object... args) {
                           // A failed URL resolution also moves on to the next host before giving
                           // up.
                           if (tryNextHost()){
                               return;
                           }
                           if (callback!=null)
                               callback.onError("get url error");
                           markFailed();
                        }
                    });

                } else {
                    downloadData = new DownloadData(url, BookPreferrence.getInstance().getAppFilePath() + dir, fileName);
                    downloadData.setId(resource.getId());
                    downloadData.setType(0);
                    startDownloadTask(downloadData);

                }



    }

    public void cancel() {
        // downloadData is null until startDownloadRequest builds it, so calling cancel, pause or
        // resume earlier throws NullPointerException.
        downloadManager.cancel(downloadData.getId());
    }

    public void pause() {
        downloadManager.pause(downloadData.getId());
    }

    public void resume(){
         downloadManager.resume(downloadData.getId());

    }

    public void start(){
        // Starts from the last host; an empty host list makes the index -1, and get throws.
        hostIndex = hosts.size()-1;
        currentHost = hosts.get(hostIndex);
        startDownloadRequest();
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public DownloadData getDownloadData() {
        return downloadData;
    }

    private void startDownloadTask(DownloadData downloadData) {
        try {
            // ".../book/index.html" becomes ".../book.ppub", and the name becomes "/book.ppub",
            // leading slash included.
            if (downloadData.getUrl().contains(".html")){
                String url= downloadData.getUrl().substring(0,downloadData.getUrl().lastIndexOf("/"))+".ppub";
                downloadData.setUrl(url);
                downloadData.setName(url.substring(url.lastIndexOf("/"),url.length()));
            }
            downloadManager.start(downloadData, downloadCallback);
        } catch (Exception e) {
            // A failure to start is only logged; no callback fires and the stored status is left
            // as it is.
            e.printStackTrace();
            LogUtil.error("ResourceDownLoader", e.toString());
        }
    }


    /**
     * Starts the request again on the next host down the list. False once host 0 has failed.
     */
    private boolean tryNextHost() {
        if (hostIndex>0){
            hostIndex--;
            currentHost = hosts.get(hostIndex);
            // The restart runs inside the caller's callback, so each retry happens within the
            // failing host's error handling.
            startDownloadRequest();
            return true;
        }
        return false;
    }

    /**
     * Unregisters the resource, posts state 4 (when there is download data to post) and stores
     * it as failed.
     */
    private void markFailed() {
        ResourceDownloadManager.getInstance().removeLoader(resource.getId());
        if (downloadData!=null)
            postStateEvent(4);
        BookDataUtils.getInstance().updateResourceStatusWithBookId(DownloadStatus.STATUS_FAILED, BookPreferrence.getInstance().getUid(), resource.getId());
    }

    private void handleDownloadedFile(File file) {
        String decodePath ;
        unpackFailed = false;
        if (file.getName().endsWith(".ppub")) {

            // The decoded zip is written beside the .ppub as "decodeHtml.zip". A failed
            // createNewFile is only printed, and decoding is still attempted.
            decodePath = file.getParentFile().getAbsolutePath() + "/decodeHtml.zip";
            File decodeFile = new File(decodePath);
            if (!decodeFile.exists()) {
                try {
                    decodeFile.createNewFile();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            boolean isOk = PpubDecoder.getInstance().decode(file, decodeFile);
            unpackFailed = !isOk;
            if (isOk) {
                try {
                    // The archive is extracted into the folder that holds decodeHtml.zip, the same
                    // folder as the .ppub.
                    ZipUtils.unzip(decodeFile.getParentFile().getAbsolutePath(), decodeFile.getAbsolutePath(), true);
                } catch (Exception e) {
                    e.printStackTrace();
                    unpackFailed = true;
                    LogUtil.error("ResourceDownLoader", e.toString());
                }
            }

        } else if (file.getName().contains(".zip")) {
            // Any name containing ".zip", not only one ending in it, is extracted into its own
            // folder. Other files are left as they are, and unpackFailed stays false.
            try {
                ZipUtils.unzip(file.getParentFile().getAbsolutePath(), file.getAbsolutePath(), true);
            } catch (Exception e) {
                e.printStackTrace();
                unpackFailed = true;
                LogUtil.error("ResourceDownLoader", e.toString());
            }
        }

    }

    private static boolean isInsideDir(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            // The trailing separator stops a sibling such as "/data/app2" from passing for base
            // "/data/app"; an IOException counts as outside.
            String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
            return targetPath.equals(basePath) || targetPath.startsWith(prefix);
        } catch (IOException e) {
            return false;
        }
    }

    private void postStateEvent(int state) {
        ResourceDownLoadEvent event;
        // Reads downloadData.getId(), so callers need downloadData set; markFailed checks this,
        // while the callbacks run only after a task was started.
        event = new ResourceDownLoadEvent(state, downloadData);
        event.setResource(resource);

        event.setType(2);
        event.setModel(2);
        event.id = downloadData.getId();
        event.downloadInfo = downloadData;
        // index carries the request type, so subscribers can tell which request produced the
        // event.
        event.index = requestType;
        EventBus.getDefault().post(event);

    }


}
