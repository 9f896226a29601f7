/*
 * Downloads a queue of named resource files from the book hosts one at a time and hands each
 * finished file to an install task. run reads the queue from the book database: either one book's
 * comma-separated JS list or the lists of all books. processNext then takes the head of
 * pendingFiles, picks its URL and skips it if it is already unpacked. Otherwise it starts a
 * download whose callbacks remove the head and call processNext again. The index, host, currentUrl
 * and currentData fields are shared between run and these callbacks, so only one file is in flight
 * at a time.
 */
package com.dorlavio.szjc.sdk.download.task;

import android.text.TextUtils;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.bean.HostType;
import com.dorlavio.szjc.sdk.download.DownloadUrls;
import com.dorlavio.szjc.sdk.download.SignedUrlLoader;
import com.dorlavio.szjc.sdk.tool.SubjectToolConfig;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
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

/**
 * 资源安装线程
 */
public class JsCacheThread extends Thread{
    /**
     * Position in hosts of the host being tried for the current file; each file starts at the last
     * host and counts down on every error.
     */
    private int index;
    private String currentUrl;
    /**
     * Read once when the thread object is built, so hosts saved later are not seen by this run.
     */
    List<DeviceEntity> hosts = BookPreferrence.getInstance().getHostsByType(HostType.BookHost);
    private DownloadManger downloader = DownloadManger.getInstance(PepManager.getContext());
    private DeviceEntity host;
    /**
     * Work queue whose head is the file being handled; the head is removed when it finishes, when
     * every host fails, when a signed URL cannot be resolved, or when it is skipped.
     */
    List<String> pendingFiles;
    /**
     * When true, the tool zip is fetched again even if both subject tool paths exist, after
     * deleting the existing cardtool folder; the target-file check further down still applies.
     */
    private boolean cardOnly;
    String bookId;
    DownloadData currentData;


    /**
     * With no bookId, run collects the JS lists of all books.
     */
    public JsCacheThread() {

    }

    @Override
    public void run() {
        super.run();
        if (hosts == null || hosts.isEmpty()) {
            return;
        }
        // Hosts are tried from the end of the list backwards.
        index = hosts.size() - 1;
        host = hosts.get(index);

        //有书本id时只取该书的js资源，否则取所有书本的js资源
        if (!EmptyChecker.isEmpty(bookId)) {
            // One book's list is a single comma-separated string of file names.
            String bookReplyJs = BookDataUtils.getInstance().getBookReplyJs(bookId);
            pendingFiles = new ArrayList<>();
            if(!EmptyChecker.isEmpty(bookReplyJs)){
                String[] split = bookReplyJs.split(",");
                if (split.length > 0) {
                    pendingFiles.addAll(Arrays.asList(split));
                }
            }
        }else {
            List<String> list =  BookDataUtils.getInstance().getBookReplyJs();
            if (list.size() > 0) {
                pendingFiles = new ArrayList<>();
                for (String js : list) {
                    // Entries that are empty or equal to "0" contribute nothing; the rest are
                    // split on commas and appended in book order.
                    if (!EmptyChecker.isEmpty(js) && !js.equals("0")) {
                        String[] s = js.split(",");
                        if (s.length > 0) {
                            pendingFiles.addAll(Arrays.asList(s));
                        }
                    }
                }
            }
        }

        // Starts the chain; every later file is started from the download or signed-URL callbacks,
        // not from this loop.
        processNext();
    }

    /**
     * 下载资源
     */
    private void download() {
        downloader.start(currentData, new DownloadCallback() {
            @Override
            public void onStart(long progress, long total, float pro) {

            }

            @Override
            public void onWait() {

            }

            @Override
            public void onProgress(long progress, long total, float pro, String description) {

            }

            @Override
            public void onFinish(File file) {
                // The head is dropped first, so processNext moves on to the next file, and the
                // host is reset to the last one for that file.
                pendingFiles.remove(0);
                index = hosts.size() - 1;
                host = hosts.get(index);
                //主题工具资源处理
                if (file.getAbsolutePath().endsWith("CharacterCartTool.zip") || file.getAbsolutePath().endsWith("cartTool.zip")) {
                    ThreadPoolManager.getInstance().execute(new ZipInstallTask(file, ZipInstallTask.TYPE_HANZI_CARD));
                }else if (file.getAbsolutePath().endsWith(bookId + ".zip")) {
                    ThreadPoolManager.getInstance().execute(new ZipInstallTask(file, ZipInstallTask.TYPE_EVA));
                }else{
                    ThreadPoolManager.getInstance().execute(new FileLoadTask(file, true));
                }
                if (downloader != null) {
                    downloader.destroy(currentUrl);
                }
                processNext();
            }

            @Override
            public void onError(String msg) {
                try {
                    // Moves to the previous host. With three hosts the file is tried at indices 2,
                    // 1 and 0; after the third error index is -1, the file is dropped and index
                    // returns to 2 for the next file.
                    index--;
                    LogUtil.debug("JsCacheThread", "onError +" + msg);
                    if (downloader != null) {
                        downloader.destroy(currentUrl);
                    }
                    if (index == -1) {
                        pendingFiles.remove(0);
                        index=hosts.size()-1;
                    }
                    host = hosts.get(index);
                    processNext();
                }catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.debug("JsCacheThread", e.toString());
                }
            }

            @Override
            public void onPause() {
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Limits run to the JS list of this one book.
     */
    public JsCacheThread(String bookId) {
        this.bookId = bookId;
    }

    /**
     * 下载下一个资源
     */
    private void processNext() {
        // Ends the chain once the queue is empty.
        if (EmptyChecker.isEmpty(pendingFiles)) {
            return;
        }

        String nextZipName = pendingFiles.get(0);
        if (EmptyChecker.isEmpty(nextZipName)) {
            pendingFiles.remove(0);
            processNext();
            return;
        }
        //如果下载的是主题工具压缩包
        if (nextZipName.equalsIgnoreCase("charactercarttool.zip") || nextZipName.equalsIgnoreCase("carttool.zip")) {

            currentUrl = DownloadUrls.buildUrl(host, "/pub_cloud/110/1003/applyZip/cartTool.zip", true);
            if (cardOnly) {
                //强制更新时先删除已有的 cardtool
                File cardTool = new File(BookPreferrence.getInstance().getHanziCardDir(), "/cardtool");
                if (cardTool.exists()) {
                    FileUtils.deleteFile(cardTool);
                }
            }
            else {
                File index = new File(SubjectToolConfig.getIndexToolPath());
                File labels = new File(SubjectToolConfig.getCardToolPath());



                // Without cardOnly, the tool download is skipped when both the index tool and the
                // card tool already exist.
                if ((index.exists() && labels.exists())) {
                    pendingFiles.remove(0);
                    processNext();
                    return;
                }
                // Removes the old cardtool folder; ZipInstallTask creates it again by renaming the
                // unpacked cartTool folder.
                File cardTool = new File(BookPreferrence.getInstance().getHanziCardDir(), "/cardtool");
                if (cardTool.exists()) {
                    FileUtils.deleteFile(cardTool);
                }
            }
        }
        //语音评测资源处理
        else if (!TextUtils.isEmpty(bookId) && "VoiceToolApp.zip".equalsIgnoreCase(nextZipName)) {
            // The voice tool is fetched as the book's own zip. For bookId 123 the path is
            // /pub_cloud/110/1004/applyZip/123.zip.
            currentUrl = DownloadUrls.buildUrl(host, "/pub_cloud/110/1004/applyZip/" + bookId + ".zip", true);
        }else{
            currentUrl = DownloadUrls.buildUrl(host, "/pub_cloud/20/" + nextZipName, true);
        }

        final String jsPath = BookPreferrence.getInstance().getJsPath();
        final File jsZipPath = new File(jsPath);
        if (!jsZipPath.exists()) {
            jsZipPath.mkdirs();
        }
        // jsPath is joined to the name with no separator added, so getJsPath must end with one.
        File targetFile = new File(jsPath  + nextZipName);
        //压缩包(.zip/.rar)检查去掉后缀的解压目录，其他文件检查文件本身
        if (!nextZipName.endsWith(".zip") && !nextZipName.endsWith(".rar")) {
            targetFile = new File(targetFile.getAbsolutePath());
        }else {
            targetFile = new File(targetFile.getAbsolutePath().substring(0, targetFile.getAbsolutePath().length() - 4));
        }

        // 目标已存在则跳过下载
        boolean exist = targetFile.exists();
        if (!exist) {
            // Signed URLs are resolved to a real URL first; if that fails, the file is dropped
            // without trying another host.
            if (DownloadUrls.isSignatureUrl(currentUrl)) {
                SignedUrlLoader.request(currentUrl, new SignedUrlLoader.ResultCallback() {
                    @Override
                    public void onSuccess(String realUrl) {
                        currentData = new DownloadData(
                                realUrl,
                                jsPath,
                                null
                        );
                        download();
                    }

                    @Override
                    public void onFailure(Object... msg) {
                        pendingFiles.remove(0);
                        processNext();
                    }
                });
            } else {
                currentData = new DownloadData(
                        currentUrl,
                        jsPath,
                        null
                );
                currentData.setType(0);
                download();
            }
            // The next file is started by the download callbacks, so processNext must not continue
            // here.
            return;
        }
        pendingFiles.remove(0);
        processNext();
    }

    /**
     * cardOnly 为 true 时强制重新下载主题工具资源
     * @param cardOnly
     */
    public JsCacheThread(String bookId, boolean cardOnly){
        this.bookId = bookId;
        this.cardOnly = cardOnly;
    }
}
