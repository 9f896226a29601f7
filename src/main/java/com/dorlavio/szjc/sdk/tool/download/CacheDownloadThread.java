/*
 * Downloads a queue of tool files one at a time and hands each finished file to a background task
 * that decodes, moves or unpacks it. run splits each comma-separated entry of fileList into names,
 * records the total and calls processNext, which resolves a URL for the head of pendingFiles and
 * starts its download. The onFinish and onError callbacks remove the head and call processNext
 * again, so after the first download starts the chain is driven by callbacks rather than by run.
 * pendingFiles, retryCount, downloadUrl and zipName are state shared between processNext and those
 * callbacks.
 */
package com.dorlavio.szjc.sdk.tool.download;

import com.dorlavio.szjc.sdk.tool.SubjectToolConfig;
import com.dorlavio.szjc.sdk.tool.url.UrlResolver;
import com.velvalix.frame.download.DownloadManger;
import com.velvalix.frame.download.callback.DownloadCallback;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.file.FileUtils;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CacheDownloadThread extends Thread {
    private List<String> fileList = new ArrayList<>();
    /**
     * Starts at 0 and nothing raises it, so the first onError takes it to -1, which drops the
     * failing head file and resets it to 0; a failed file is skipped, not retried.
     */
    private int retryCount;
    /**
     * Fixed when run builds the queue; progress reports compare the shrinking queue size against
     * it.
     */
    private int totalCount = 0;
    /**
     * Queue of names whose head is the file being downloaded; the head is removed only on finish,
     * on a dropped error, or when its name is empty.
     */
    private List<String> pendingFiles = new ArrayList<>();
    private ProgressListener listener = null;
    private List<String> extraIds;
    private DownloadData downloadData;
    /**
     * Set from extraIds for VoiceToolApp.zip and read in onFinish to recognise the matching
     * finished zip.
     */
    private String zipName;
    private DownloadManger downloadManager = DownloadManger.getInstance(SubjectToolConfig.getContext());
    /**
     * Rewritten for each file in processNext and used by both callbacks to destroy the finished or
     * failed download.
     */
    private String downloadUrl;

    /**
     * extraIds must not be null, since processNext calls size on it.
     */
    public CacheDownloadThread(List<String> fileList,List<String> extraIds) {
        this.fileList = fileList;
        this.extraIds=extraIds;
    }

    @Override
    public void run() {
        super.run();
        // Empty entries and "0" are skipped, e.g. ["a.zip,b.ppub", "0", ""] yields the queue
        // [a.zip, b.ppub]; split also keeps inner empty names such as in "a,,b", which processNext
        // later skips.
        if (fileList.size() > 0) {
            pendingFiles = new ArrayList<>();
            for (String ids : fileList) {
                if (EmptyChecker.isEmpty(ids) || ids.equals("0")) {
                    continue;
                }
                String[] items = ids.split(",");
                if (items.length > 0) {
                    pendingFiles.addAll(Arrays.asList(items));
                }
            }
        }
        // An empty queue makes processNext return at once, so the listener is never called.
        totalCount = pendingFiles.size();
        processNext();
    }


    private void startDownload() {
        downloadManager.start(downloadData, new DownloadCallback() {
            @Override
            public void onStart(long fileSize, long downloadSize, float percent) {
                LogUtil.debug("JsCacheThread", "onstart===");

            }

            @Override
            public void onWait() {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onError(String status) {
                try {
                    retryCount--;
                    LogUtil.error("JsCacheThread", "onError +" + status);

                    // The download for the current URL is torn down before moving on so the next
                    // one starts fresh.
                    if (downloadManager != null) {
                        downloadManager.destroy(downloadUrl);
                    }
                    if (retryCount == -1) {
                        pendingFiles.remove(0);
                        retryCount = 0;
                    }
                    processNext();
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.error("JsCacheThread", e.toString());
                }
            }

            @Override
            public void onCancel() {
                LogUtil.debug("JsCacheThread", "onCancel: oncancle...");
            }

            @Override
            public void onFinish(File file) {
                if (listener != null) {
                    // Checked before the head is removed, so size 1 means the last file just
                    // finished; onAllFinished fires before that file's move or decode task has
                    // run.
                    if (pendingFiles.size() == 1) {
                        listener.onAllFinished();
                    }
                }
                pendingFiles.remove(0);
                // Finished files are routed by name suffix: the cart zips also clear enableFtp,
                // which FileMoveTask sets again after unpacking; GGB.tool and the zipName zip go
                // to FileMoveTask; everything else is decoded and unpacked by FileDecodeTask.
                if(file.getAbsolutePath().endsWith("CharacterCartTool.zip") || file.getAbsolutePath().endsWith("cartTool.zip")){
                    SubjectToolConfig.enableFtp = false;
                    ThreadPoolManager.getInstance().execute(new FileMoveTask(file, FileMoveTask.TYPE_CART));
                }else if(file.getAbsolutePath().endsWith("GGB.tool")){
                    ThreadPoolManager.getInstance().execute(new FileMoveTask(file, FileMoveTask.TYPE_GGB));
                }else if (file.getAbsolutePath().endsWith(zipName+".zip")) {
                    ThreadPoolManager.getInstance().execute(new FileMoveTask(file, FileMoveTask.TYPE_DEFAULT));
                }else{
                    ThreadPoolManager.getInstance().execute(new FileDecodeTask(file,true));
                }
                if (downloadManager != null) {
                    downloadManager.destroy(downloadUrl);
                }
                // Starts the next queued file after this one has been handed off.
                processNext();
            }

            @Override
            public void onProgress(long fileSize, long downloadSize, float percent, String netSpeed) {
                if (listener != null) {
                    // The current file is still in the queue while downloading, so with three
                    // files the first reports remaining 3 of total 3.
                    listener.onProgress(pendingFiles.size(), totalCount, percent, netSpeed);
                }
            }
        });
    }

    public void setListener(ProgressListener listener) {
        this.listener = listener;
    }

    public interface ProgressListener {
        void onProgress(long remaining, long total, float progress, String netSpeed);

        void onAllFinished();
    }

    private void processNext() {
        if (EmptyChecker.isEmptyList(pendingFiles)) {
            return;
        }
        final String name = pendingFiles.get(0);
        // Empty names are dropped by recursion, one call per consecutive empty entry.
        if (EmptyChecker.isEmpty(name)) {
            pendingFiles.remove(0);
            processNext();
            return;
        }

        // Both cart names download the same fixed cartTool.zip and first delete the old "cardtool"
        // folder in the pub cloud dir. VoiceToolApp.zip takes its id from extraIds at index
        // pendingFiles.size()-1, e.g. with two names queued and extraIds [x, y] the id is y. Other
        // names map to fixed or generic pub_cloud paths.
        if(name.equalsIgnoreCase("charactercarttool.zip") || name.equalsIgnoreCase("carttool.zip")){
            downloadUrl = UrlResolver.resolveUrl(SubjectToolConfig.getDefaultUrl(),"/pub_cloud/110/1003/applyZip/cartTool.zip");
            File oldCatFile = new File(SubjectToolConfig.getPubCloudDir(),"/cardtool");
            if(oldCatFile.exists()){
                FileUtils.deleteFile(oldCatFile);
            }
        }else if(extraIds.size()>0&&"VoiceToolApp.zip".equalsIgnoreCase(name)){
            zipName=extraIds.get(pendingFiles.size()-1);
            downloadUrl = UrlResolver.resolveUrl(SubjectToolConfig.getDefaultUrl(),"/pub_cloud/110/1004/applyZip/"+zipName+".zip");
        }else if(name.equalsIgnoreCase("GGB.tool")){
            downloadUrl = UrlResolver.resolveUrl(SubjectToolConfig.getDefaultUrl(),"/pub_cloud/110/1001/applyZip/GGB.tool");
        }else{
            downloadUrl = UrlResolver.resolveUrl(SubjectToolConfig.getDefaultUrl(),"/pub_cloud/20/"+name);
        }
        String savePath = SubjectToolConfig.getFilesRootDir();
        File path = new File(savePath);
        if (!path.exists()) {
            path.mkdirs();
        }
        String filePath = savePath + name;
        File issueDir;
        if (name.endsWith(".zip") || name.endsWith(".rar")) {
            issueDir = new File(filePath.substring(0, filePath.length() - 4));
        } else {
            issueDir = new File(filePath);
        }

        // downloadData is replaced for each file and read by startDownload.
        downloadData = new DownloadData(downloadUrl, savePath, null);
        downloadData.setType(0);
        startDownload();
    }
}
