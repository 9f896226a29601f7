/*
 * Streams an OkHttp response body into a file in 8 KB chunks after creating parent directories. It
 * reports running byte counts to IProgress and ends with either Success(path) or Error(exception).
 */
package com.velvalix.frame.netutil.Base.utils;

import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.Base.interfaces.IProgress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/** Writes a downloaded body to a file. */
public class WriteFileUtil {
    public static void writeFile(ResponseBody body, String path, IProgress progress, ICallBack callBack) {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        // contentLength is -1 when the length is unknown, so progress then receives a negative
        // total.
        long total = body.contentLength(), current = 0;
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
                current += n;
                if (progress != null) progress.onProgress(current, total);
            }
        } catch (Exception e) {
            // The exception itself is the single Error argument, and Success is skipped.
            if (callBack != null) callBack.Error(e);
            return;
        }
        if (callBack != null) callBack.Success(path);
    }
}
