/*
 * Chooses and performs an upload route for a file based on the target device's service type. Types
 * 2, 5 and 6 go through a signed PUT: requestSignature fetches the signed URL, and
 * BookPreferrence.isZHPT picks whether the author header carries the user's registration name or
 * user id. Every other type goes to the configured upload URL, with the file described in headers.
 * On the signed routes, a signing or setup failure is reported to the listener as onError and null
 * is returned.
 */
package com.dorlavio.szjc.sdk.download;

import android.text.TextUtils;

import com.dorlavio.szjc.sdk.bean.DeviceEntity;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.download.DUtil;
import com.velvalix.frame.download.callback.UploadCallback;
import com.velvalix.frame.download.upload.DirectUploadBuilder;
import com.velvalix.frame.download.upload.Upload;
import com.velvalix.frame.netutil.Base.HttpUtil;

import java.io.File;

import okhttp3.HttpUrl;

import org.json.JSONObject;

public class UploadUtils {

    public static Upload uploadByService(File file, String path, DeviceEntity d, UploadCallback listener) {
        // The direct route receives the path unchanged, while the signed routes receive the
        // normalised key built below.
        if (!(d.getService_type() == 2 || d.getService_type() == 6 || d.getService_type() == 5)) {
            return UploadUtils.uploadDirect(path, file, listener);
        }else {
            // The object key is built by collapsing "//" to "/" and then dropping the first "/".
            // For example, "/book//res/a.ppub" becomes "/book/res/a.ppub" and then
            // "book/res/a.ppub".
            if (BookPreferrence.isZHPT)
                return UploadUtils.uploadWithDevice(d.getId(), path.replace("//", "/").replaceFirst("/", ""), file, listener);
            else
                return UploadUtils.uploadWithUserSignature(d.getId(), path.replace("//", "/").replaceFirst("/", ""), file, listener);
        }
    }

    /**
     * Used when isZHPT is true; the x-oss-meta-author header carries the user's registration name.
     */
    public static Upload uploadWithDevice(String deviceId, String fileName, File file, UploadCallback listener) {
        String userSignatureUrl = requestSignature(deviceId, fileName);
        // An empty reply reaches onError and returns null. A bad reply or URL reaches
        // onError, since HttpUrl.parse gives null for an invalid URL and the dereference is
        // caught.
        if (!TextUtils.isEmpty(userSignatureUrl)) {
            try {
                JSONObject object = new JSONObject(userSignatureUrl);
                String url = object.getString("RESULT_URL");
                HttpUrl httpUrl = HttpUrl.parse(url);
                String host = httpUrl.uri().getHost();
                // The file goes as a raw PUT body to the signed URL itself, so the signature reply
                // alone decides where it lands.
                DirectUploadBuilder builder = DUtil
                        .initUpload().url(url)
                        .addFile(file)
                        .method("PUT")
                        .addHeader("Content-Type", "application/octet-stream")
                        .addHeader("x-oss-meta-author", BookPreferrence.getInstance().getUser().getReg_name());
                return builder.build().upload(listener);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onError(e.getMessage());
            }
        } else {
            listener.onError("empty signature reply");
        }
        return null;
    }

    /** The signed upload URL's reply for the file, as uploadWithDevice and uploadWithUserSignature ask for it. */
    private static String requestSignature(String deviceId, String fileName) {
        ReqType type = ReqType.Signature;
        // ReqType.Signature's params persist between a thread's requests, so they are cleared before
        // this request's params are added; uploads run at once, and one request at a time does so.
        synchronized (type) {
            type.getMap().clear();
            type.addParam("devId", deviceId);
            type.addParam("signType", "2");
            type.addParam("fileName", fileName);
            // The raw reply string is returned, and both signed routes parse it as JSON and read
            // RESULT_URL from it.
            return new HttpUtil.Builder<>().UrlFactory(ReqUrlFactory.getInstance()).BaseType(type).request();
        }
    }

    /**
     * The whole file is sent as one part, described by headers. For example, path
     * "/book/res/a.ppub" with file "a.ppub" of 2048 bytes gives FileName "a", FileUploadDestPath
     * "/book/res/", FileExt ".ppub", and FileLength and FilePartSize both "2048".
     */
    public static Upload uploadDirect(String path, File file, UploadCallback callback) {
        return DUtil
                .initUpload().url(BookPreferrence.getInstance().getUploadUrl())
                .addFile(file)
                .addHeader("Connection", "close")
                .addHeader("access_token", "")
                .addHeader("FileName", stripExtension(file.getName()))
                .addHeader("FileUploadDestPath", path.replace(file.getName(), ""))
                .addHeader("FileExt", getExtension(file.getName()))
                .addHeader("FileLength", "" + file.length())
                .addHeader("FilePartCount", "1")
                .addHeader("FilePartNum", "0")
                .addHeader("FilePartSize", "" + file.length()).build().upload(callback);
    }

    /**
     * Used when isZHPT is false; identical to uploadWithDevice except that the author header
     * carries the user's id.
     */
    public static Upload uploadWithUserSignature(String deviceId, String fileName, File file, UploadCallback listener) {
        String userSignatureUrl = requestSignature(deviceId, fileName);
        if (!TextUtils.isEmpty(userSignatureUrl)) {
            try {
                JSONObject object = new JSONObject(userSignatureUrl);
                String url = object.getString("RESULT_URL");
                HttpUrl httpUrl = HttpUrl.parse(url);
                String host = httpUrl.uri().getHost();
                DirectUploadBuilder builder = DUtil
                        .initUpload().url(url)
                        .addFile(file)
                        .method("PUT")
                        .addHeader("Content-Type", "application/octet-stream")
                        .addHeader("x-oss-meta-author", BookPreferrence.getInstance().getUser().getUser_id());
                return builder.build().upload(listener);
            } catch (Exception e) {
                e.printStackTrace();
                listener.onError(e.getMessage());
            }
        } else {
            listener.onError("empty signature reply");
        }
        return null;
    }

    public static String stripExtension(String str) {
        if (str == null)
            return null;

        // The cut is at the last dot, so "a.b.ppub" gives "a.b", ".hidden" gives "", and a name
        // with no dot comes back unchanged.
        int pos = str.lastIndexOf('.');
        if (pos == -1 || pos >= str.length())
            return str;
        else
            return str.substring(0, pos);
    }

    public static String getExtension(String str) {
        if (str == null)
            return null;

        int pos = str.lastIndexOf('.');
        // The extension keeps its dot, as in "a.ppub" giving ".ppub". A name with no dot or ending
        // in a dot, such as "readme" or "a.", comes back whole rather than empty.
        if (pos == -1 || pos >= str.length() - 1)
            return str;
        else
            return str.substring(pos);
    }
}
