/*
 * Downloads a URL into a local file, resuming from the file's current length. The two Observable
 * methods run downloadFile on the io scheduler and deliver the file path on the main thread.
 * downloadSilently runs it on the caller's thread. downloadFile first gets the full size, returns
 * at once if the file already reaches it, and otherwise requests the remaining bytes with a range
 * header.
 */
package com.velvonia.yjxy.commonsdk.downloader;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.CloseUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import timber.log.Timber;

public class FileDownloader {
    /**
     * Called on the thread running downloadFile, which for the Observable methods is an io
     * scheduler thread.
     */
    public interface ProgressListener{
        /**
         * 回调下载进度
         * @param progress 当前进度
         * @param total 总资源大小
         * @param done 是否下载完成
         */
        void onProgress(int progress, long total, boolean done);
    }

    /**
     * Nothing is fetched until subscription, and a DownloadException thrown inside map reaches the
     * subscriber's onError.
     */
    public static Observable<String> downloadAsync(final String url, final File file) {
        return Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(downloadUrl -> downloadFile(url, file, null))
                .observeOn(AndroidSchedulers.mainThread());
    }

    public static Observable<String> downloadAsyncWithProgress(final String url, final File file,
                                                               final ProgressListener progressListener){
        return Observable.just(url)
                .subscribeOn(Schedulers.io())
                .map(downloadUrl -> downloadFile(url, file, progressListener))
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Blocks the caller for both requests, and any exception is logged and returned as an empty
     * string instead of a path.
     */
    public static String downloadSilently(final String url, final File file){
        try {
            return downloadFile(url, file, null);
        } catch (Exception e){
            Timber.e("url = "+url+" message " + e.getMessage());
            return "";
        }

    }

    private static String downloadFile(String downloadUrl, File outputFile, ProgressListener listener){
        long startPos = 0;
        // The existing file length is the resume point, so a 300-byte file makes the request ask
        // for bytes=300-.
        if(outputFile.exists()){
            startPos = outputFile.length();
        }
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(20, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .build();
        long totalLength = getContentLength(okHttpClient, downloadUrl);

        // With 300 of 1200 bytes on disk the start percentage is 300*100/1200 = 25. done is true
        // only when the file is already complete.
        if(listener != null && totalLength != -1){
            listener.onProgress((int) (startPos*100/totalLength), totalLength, startPos >= totalLength);
        }
        // When the size is unknown (-1), this check is skipped and the ranged request is always
        // sent.
        if(totalLength != -1 && startPos >= totalLength){
            return outputFile.getAbsolutePath();
        }

        // 从已下载的位置继续下载
        Request request = new Request.Builder()
                .url(downloadUrl)
                .addHeader("RANGE", "bytes=" + startPos + "-")
                .build();
        Response response = null;
        try {
            response = okHttpClient.newCall(request).execute();
            // A non-success reply closes the response and fails, and an IOException from execute
            // fails the same way.
            if(!response.isSuccessful()){
                response.close();
                throw new DownloadException();
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new DownloadException();
        }

        ResponseBody body = response.body();
        InputStream is = null;
        FileOutputStream fos = null;

        if(body == null){
            throw new DownloadException();
        }

        FileUtils.createOrExistsFile(outputFile);

        try {
            byte[] buf = new byte[2048];
            int len = 0;
            is = body.byteStream();
            // Opened in append mode for a partial-content reply so new bytes follow the ones
            // already on disk; a full-content reply rewrites the file from the start.
            boolean append = response.code() == 206;
            // A 200 reply carries the whole body, so the counter restarts at 0 to match the
            // overwritten file.
            if(!append){
                startPos = 0;
            }
            fos = new FileOutputStream(outputFile, append);
            while ((len = is.read(buf)) != -1) {
                startPos += len;
                fos.write(buf, 0, len);
                // Progress reported inside the loop never sets done to true.
                if(listener != null && totalLength > 0){
                    listener.onProgress((int) (startPos*100/totalLength), totalLength, false);
                }
            }
            fos.flush();
        } catch (IOException e) {
            // A read or write failure here ends the download with DownloadException. The bytes
            // already written stay on disk, and a later call resumes from that length.
            e.printStackTrace();
            throw new DownloadException();
        } finally {
            CloseUtils.closeIO(is, fos);
        }
        return outputFile.getAbsolutePath();
    }

    /**
     * 获取需要下载的文件的大小
     *
     * @return 文件大小，-1为获取不到
     */
    public static long getContentLength(OkHttpClient okHttpClient, String downloadUrl) {
        // Sends a plain GET only to read the body's declared length, then closes the response
        // without reading the body.
        Request request = new Request.Builder()
                .url(downloadUrl)
                .build();
        try {
            Response response = okHttpClient.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength;
            }
            CloseUtils.closeIO(response);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returns -1 for a failed status or an IOException. contentLength itself also returns -1
        // when the server sends no length.
        return -1;
    }
}
