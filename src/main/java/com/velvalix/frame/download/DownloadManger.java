/*
 * Singleton front end over OkDownload that configures the library's connections and then starts,
 * pauses, resumes and cancels downloads keyed by a string id, which defaults to the URL. Five
 * plain HashMaps keyed by that id hold the request data, the caller's callback, the CallbackBridge
 * given to OkDownload, the DownloadTask and its numeric id. Starting fills all five. Pause drops
 * only the task and bridge, so resume can restart from the kept data and callback. Cancel and
 * destroy clear every map.
 */
package com.velvalix.frame.download;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.liulishuo.okdownload.core.Util;
import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;
import com.liulishuo.okdownload.core.connection.DownloadConnection;
import com.liulishuo.okdownload.core.connection.DownloadOkHttp3Connection;
import com.liulishuo.okdownload.core.connection.DownloadUrlConnection;
import com.liulishuo.okdownload.DownloadTask;
import com.liulishuo.okdownload.OkDownload;
import com.liulishuo.okdownload.StatusUtil;
import com.velvalix.frame.download.callback.CallbackBridge;
import com.velvalix.frame.download.callback.DownloadCallback;
import com.velvalix.frame.download.callback.RealUrlGeter;
import com.velvalix.frame.download.data.DownloadData;
import com.velvalix.frame.download.download.PCallBackDispach;
import com.velvalix.frame.download.download.PDownloadStore;
import com.velvalix.frame.download.download.PDownloadStrategy;
import com.velvalix.frame.download.download.PMonit;
import com.velvalix.frame.download.download.POutStreamFactory;
import com.velvalix.frame.download.download.PProcessFileStrategy;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class DownloadManger {
    public static final int ALIYUN_MODEL = 0x01;
    public static final int FTP_MODEL = 0x02;
    public static final int HTTP_MODEL = 0x00;
    public static final int HTTP_302_MODEL = 0x03;
    public static String TAG = "PepDownload";
    private static volatile DownloadManger downloadManager;
    private OkHttpClient client;
    private Context context;
    private DownloadData downloadData;
    private Map<String, CallbackBridge> callBackBridges = new HashMap<String, CallbackBridge>();
    private Map<String, DownloadCallback> callbackMap = new HashMap<String, DownloadCallback>();
    private Map<String, DownloadData> downloadDataMap = new HashMap<String, DownloadData>();
    private Map<String, DownloadTask> fileTaskMap = new HashMap<String, DownloadTask>();
    private Map<String, Integer> ids = new HashMap<String, Integer>();
    private Looper looper;
    private RealUrlGeter urlGet;

    private DownloadManger(Context context) {
        // Keeps the application context, so the singleton holds no activity.
        this.context = context.getApplicationContext();
        initOkDownload(context);
    }

    private void execute(final DownloadData downloadData, final DownloadCallback callback) {
        // An empty id falls back to the URL. Two id-less requests for the same URL therefore share
        // one key, and the later one replaces the earlier in every map.
        if (TextUtils.isEmpty(downloadData.getId())) {
            downloadData.setId(downloadData.getUrl());
        }

        downloadDataMap.put(downloadData.getId(), downloadData);
        callbackMap.put(downloadData.getId(), callback);
        // Progress is reported at most every 500 ms. setPassIfAlreadyCompleted(false) makes an
        // already finished file download again instead of completing at once.
        DownloadTask task = new DownloadTask.Builder(downloadData.getUrl(), downloadData.getPath(), downloadData.getName())
                .setMinIntervalMillisCallbackProcess(500)
                .setPassIfAlreadyCompleted(false)
                .build();
        int taskId = task.getId();
        // The bridge wraps the caller's callback. It is kept so that pause and cancel can call its
        // cancel.
        CallbackBridge callbackBridge = new CallbackBridge(downloadData, callback);
        task.enqueue(callbackBridge);
        callBackBridges.put(downloadData.getId(), callbackBridge);
        fileTaskMap.put(downloadData.getId(), task);
        ids.put(downloadData.getId(), taskId);

    }

    /**
     * Double-checked locking on a volatile field. Only the first call's context is used.
     */
    public static DownloadManger getInstance(Context context) {
        if (downloadManager == null) {
            synchronized (DownloadManger.class) {
                if (downloadManager == null) {
                    downloadManager = new DownloadManger(context);
                }
            }
        }
        return downloadManager;
    }

    /**
     * Installs the OkDownload singleton when the manager is built. If the default factory is
     * OkHttp-based, its client gets 30-second connect and read timeouts and HTTP/1.1 only.
     * Otherwise, a URLConnection factory with the same timeouts replaces it.
     */
    private void initOkDownload(Context context) {
        OkDownload.Builder builder = new OkDownload.Builder(context);
        DownloadConnection.Factory connectionFactory = Util.createDefaultConnectionFactory();
        if (connectionFactory instanceof DownloadOkHttp3Connection.Factory) {
            DownloadOkHttp3Connection.Factory factory = (DownloadOkHttp3Connection.Factory) connectionFactory;
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.connectTimeout(30, TimeUnit.SECONDS);
            clientBuilder.readTimeout(30, TimeUnit.SECONDS);
            clientBuilder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
            factory.setBuilder(clientBuilder);
        } else {
            DownloadUrlConnection.Configuration configuration = new DownloadUrlConnection.Configuration();
            configuration.connectTimeout(30 * 1000);
            configuration.readTimeout(30 * 1000);
            connectionFactory = new DownloadUrlConnection.Factory(configuration);
        }
        builder.connectionFactory(connectionFactory);
        OkDownload okDownload = builder.build();
        OkDownload.setSingletonInstance(okDownload);
    }

    private boolean isRuning(DownloadTask task) {
        boolean result = false;
        try {
            StatusUtil.Status status = StatusUtil.getStatus(task);
            // Only PENDING and RUNNING count. Completed, idle and unknown statuses do not.
            if (status == StatusUtil.Status.PENDING || status == StatusUtil.Status.RUNNING) {
                result = true;
            }
        } catch (Exception e) {
            // a status lookup failure counts as not running
        }
        return result;
    }

    public void cancel(String id) {
        innerCancel(id, false);
    }

    public void cancleAll() {
        // Cancels every task in the OkDownload dispatcher, but leaves this manager's maps as they
        // are.
        OkDownload.with().downloadDispatcher().cancelAll();
    }

    public void config() {
        // Builds an OkDownload from the package's own store, callback dispatcher, connection
        // factory, stream factory, strategies and monitor, and installs it as the singleton.
        OkDownload okDownload = new OkDownload.Builder(context)
                .downloadStore(new PDownloadStore()) // download info manager
                .callbackDispatcher(new PCallBackDispach()) // callback dispacher
                .downloadDispatcher(new DownloadDispatcher())
                .connectionFactory(new MyConnectFactory())
                .outputStreamFactory(new POutStreamFactory())
                .downloadStrategy(new PDownloadStrategy()) // dowload strategy
                .processFileStrategy(new PProcessFileStrategy())
                .monitor(new PMonit())
                .build();
        OkDownload.setSingletonInstance(okDownload);
    }

    public void delete(String id) {
        // Drops the task and its saved breakpoint info without cancelling it. The data and
        // callback stay registered.
        DownloadTask fileTask = fileTaskMap.remove(id);
        if (fileTask != null) {
            OkDownload.with().breakpointStore().remove(fileTask.getId());
        }
    }

    public void destroy(String... id) {
        // A null array does nothing. Otherwise each id goes through destroy(String).
        if (id != null) {
            for (String val : id) {
                destroy(val);
            }
        }

    }

    public void destroy(String id) {
        // Forgets the id in all five maps without cancelling its task. A running download goes on,
        // but the id-based pause, resume and cancel no longer reach it.
        callbackMap.remove(id);
        downloadDataMap.remove(id);
        fileTaskMap.remove(id);
        ids.remove(id);
        callBackBridges.remove(id);
    }

    public List<DownloadData> getAllDbData() {
        return null;
    }

    public OkHttpClient getClient() {
        return client;
    }

    public DownloadData getCurrentData(String id) {
        return downloadDataMap.get(id);
    }

    public DownloadData getDbData(String id) {
        DownloadData model = downloadDataMap.get(id);
        if (model != null) {
            return model;
        }
        return null;
    }

    public RealUrlGeter getUrlGet() {
        return urlGet;
    }

    /**
     * Prepares the request that start(DownloadCallback) uses, so it must be called before that
     * overload.
     */
    public void init(String url, String path, String name, int timeout) {
        downloadData = new DownloadData();
        downloadData.setUrl(url);
        downloadData.setPath(path);
        downloadData.setName(name);
    }

    public void innerCancel(String id, boolean isDeleteLocal) {
        // Full cancel: stops the task, drops its breakpoint info, cancels the bridge and clears
        // the id from every map, so resume(id) afterwards returns false.
        DownloadTask fileTask = fileTaskMap.remove(id);
        if (fileTask != null) {
            fileTask.cancel();
            OkDownload.with().breakpointStore().remove(fileTask.getId());
        }

        CallbackBridge callbackBridge = callBackBridges.remove(id);
        if (callbackBridge != null) {
            callbackBridge.cancel();
        }
        ids.remove(id);
        downloadDataMap.remove(id);
        callbackMap.remove(id);
    }

    public boolean isTaskRuning(String id) {
        DownloadTask task = fileTaskMap.get(id);
        // A paused id has no task entry, so it reports false here.
        if (task == null) {
            return false;
        }
        return isRuning(task);
    }

    public void pause(String id) {
        DownloadTask task = fileTaskMap.get(id);
        if (task == null) {
            return;
        }
        // Cancels the task but keeps the data and callback that resume needs. The breakpoint info
        // is not removed here.
        task.cancel();
        fileTaskMap.remove(id);
        CallbackBridge callback = callBackBridges.remove(id);
        if (callback != null) {
            callback.cancel();
        }
    }

    public boolean resume(String id) {
        DownloadTask task = fileTaskMap.get(id);
        // A pending or running task is left alone and reported as resumed.
        if (task != null && isRuning(task)) {
            return true;
        }

        DownloadData data = downloadDataMap.get(id);
        if (data == null) {
            return false;
        }
        // Restarts through execute with the kept data and callback, which creates a fresh task and
        // bridge.
        start(data, callbackMap.get(id));
        return true;
    }

    public void setClient(OkHttpClient client) {
        this.client = client;
    }

    public void setLooper(Looper looper) {
        this.looper = looper;
    }

    public void setOnDownloadCallback(DownloadData data, DownloadCallback downloadCallback) {
        // Registers without enqueuing, for a later start(id) or resume(id). The id is used as set,
        // with no fallback to the URL.
        downloadDataMap.put(data.getId(), data);
        callbackMap.put(data.getId(), downloadCallback);
    }

    public void setUrlGet(RealUrlGeter urlGet) {
        this.urlGet = urlGet;
    }

    public DownloadManger start(DownloadCallback downloadCallback) {
        // Uses the data from init. Returns the singleton field so calls can be chained.
        execute(downloadData, downloadCallback);
        return downloadManager;
    }

    public DownloadManger start(DownloadData downloadData, DownloadCallback callback) {
        execute(downloadData, callback);
        return downloadManager;
    }

    public DownloadManger start(String id) {
        DownloadData data = downloadDataMap.get(id);
        // An unknown id is a no-op. A known one is re-run with its stored callback.
        if (data != null) {
            execute(data, callbackMap.get(id));
        }
        return downloadManager;
    }

    private void startTask() {

    }
}
