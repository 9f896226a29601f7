/*
 * Uploads a local file to an OSS bucket on behalf of Cordova JavaScript and reports progress and
 * outcome through one callback. execute routes the "ossUpload" action to ossUpload. ossUpload
 * reads bucket, STS credentials, endpoint, object key and local path from the argument array,
 * builds a client and starts an asynchronous put. Progress, success and failure all write into the
 * same JSONObject, so the final result carries the last progress value along with status 0 on
 * success or -1 on failure. copyToFile is a separate static helper that depends on initialize
 * having stored the application context.
 */
package com.plugin.aliyun;

import android.content.Context;
import android.content.res.Resources;
import android.os.Environment;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FileUpload extends CordovaPlugin {
    private static final String encodedValue = "d3F5LXplbmhlaQ==";

    /**
     * Static and set in initialize; copyToFile throws NullPointerException if it is called before
     * any instance has been initialized.
     */
    private static Context appContext;
    private String remoteName = "";
    private String localName = "";
    private String pendingError;
    /**
     * Instance field shared by every upload started on this plugin instance; it is not reset per
     * upload, so it starts from the last percent reported by any earlier upload.
     */
    private int lastPercent = 0;

    @Override
    public void initialize(CordovaInterface cordova, CordovaWebView webView) {
        super.initialize(cordova, webView);
        appContext = this.cordova.getActivity().getApplicationContext();
    }

    public static void copyToFile(InputStream inputStream, String fileName)
            throws IOException {
        // The destination folder is named after the app's "app_name" string resource, which is
        // looked up by name at runtime.
        Resources res = appContext.getResources();
        String appName = res.getText(res.getIdentifier("app_name", "string", appContext.getPackageName()))
                .toString();
        File desFolder;
        // With external storage mounted, the file goes into an app-specific external directory
        // named after the app; otherwise it goes into the internal files directory and the name is
        // not used.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            desFolder = appContext.getExternalFilesDir(appName);
        } else {
            desFolder = appContext.getFilesDir();
        }
        if (!desFolder.exists()) {
            desFolder.mkdir();
        }
        // Appending "" turns a null fileName into the literal name "null" rather than throwing.
        File desFile = new File(desFolder, fileName + "");
        BufferedInputStream bis = new BufferedInputStream(inputStream);
        BufferedOutputStream os = new BufferedOutputStream(new FileOutputStream(desFile));
        int bytesRead = 0;
        byte[] buffer = new byte[1024];
        // Copies in 1 KB chunks until read returns -1; a 2,500-byte stream takes reads of 1024,
        // 1024 and 452 bytes.
        try {
            while ((bytesRead = bis.read(buffer)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
        } finally {
            // The nested finally closes the input stream even if closing the output stream throws;
            // closing the buffered output also flushes any bytes still in its buffer.
            try {
                os.close();
            } finally {
                bis.close();
            }
        }
    }

    @Override
    public boolean execute(String action, final JSONArray args, final CallbackContext callbackContext) throws JSONException {
        if (action.equals("ossUpload")) {
            ossUpload(args, callbackContext);
            return true;
        }
        // Returning false for any other action makes Cordova report the action as invalid to the
        // caller.
        return false;
    }

    public void ossUpload(JSONArray args, final CallbackContext callbackContext) {
        String endPoint = "", keyId = "", keySecret = "", securityToken = "";
        String bucketName = "", fileUrl = "", uploadFilePath = "";

        // Arguments are read in index order; if one is missing, it and all later ones keep their
        // empty defaults, which sends an empty key or path into the "参数不全" error branch below.
        try {
            bucketName = args.getString(0);
            keyId = args.getString(1);
            keySecret = args.getString(2);
            securityToken = args.getString(3);
            endPoint = args.getString(4);
            fileUrl = args.getString(5);
            uploadFilePath = args.getString(6);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(keyId, keySecret, securityToken) {
            @Override
            public OSSFederationToken getFederationToken() {
                return super.getFederationToken();
            }
        };

        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000); // 连接超时，15秒
        conf.setSocketTimeout(15000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        OSSLog.enableLog();
        OSSClient oss = new OSSClient(cordova.getContext(), endPoint, credentialProvider, conf);

        // Status 1 marks an upload still in progress; the completion callbacks later change this
        // same object to 0 or -1.
        final JSONObject result = new JSONObject();
        try {
            result.put("status", 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Both the object key and the local path must be non-empty; otherwise no request is made
        // and the error is reported at once.
        if (!TextUtils.isEmpty(fileUrl) && !TextUtils.isEmpty(uploadFilePath)) {
            PutObjectRequest put = new PutObjectRequest(bucketName, fileUrl, uploadFilePath);
            put.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    // Multiplying before dividing keeps integer precision: 512 of 2048 bytes gives
                    // 51200 / 2048 = 25. A message goes out only when the whole percent changes,
                    // so many small chunks within the same percent produce one callback.
                    int percent = (int) (currentSize * 100 / totalSize);
                    if (lastPercent != percent) {
                        lastPercent = percent;
                        try {
                            result.put("progress", percent);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
                        // Keeping the callback open lets later progress messages and the final
                        // result reach the same JavaScript callback.
                        pluginResult.setKeepCallback(true);
                        callbackContext.sendPluginResult(pluginResult);
                    }
                }
            });
            final String objectKey = fileUrl;
            oss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult putResult) {
                    try {
                        // The returned url is a fixed prefix joined with the object key and does
                        // not depend on the bucket or endpoint.
                        result.put("url", "http://files.example/" + objectKey);
                        result.put("status", 0);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Sent without keepCallback, so this success result closes the JavaScript
                    // callback.
                    PluginResult pluginResult = new PluginResult(PluginResult.Status.OK, result);
                    callbackContext.sendPluginResult(pluginResult);
                }

                @Override
                public void onFailure(PutObjectRequest request,
                              ClientException clientExcepion, ServiceException serviceException) {
                    String msg = "";
                    if (clientExcepion != null) {
                        clientExcepion.printStackTrace();
                        msg = clientExcepion.toString();
                    }
                    // When both exceptions are present, the service exception's text replaces the
                    // client exception's.
                    if (serviceException != null) {
                        msg = serviceException.toString();
                    }
                    try {
                        result.put("msg", msg);
                        result.put("status", -1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    callbackContext.error(result);
                }
            });
        } else {
            try {
                result.put("msg", "参数不全");
                result.put("status", -1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            callbackContext.error(result);
        }
    }
}
