/*
 * init must run first: it stores the app context, key and default collector URL, and until then
 * every event is logged and dropped. Each onEvent, onRetEvent or onEventSyn call becomes a JSON
 * object in a shared queue guarded by its own lock, then schedules flush on a single-thread
 * executor, so posts run one at a time off the caller's thread. flush sends a snapshot of the
 * whole queue and removes those entries only on a successful response, so failed events go out
 * again with the next flush.
 */
package com.velvalix.frame.bigdata.ums;

import android.app.Application;
import android.content.Context;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Analytics: each event (id, arguments, time, user, product, device) is queued and posted as a
 * JSON batch to the collector URL of UmsConfig on a worker thread; a failed batch stays queued.
 */
public class UmsAgent {
    public enum LogLevel { Verbose, Debug, Info, Warn, Error }

    /**
     * One thread, so two flushes never post at once and each one sees the previous removal.
     */
    private static final ExecutorService sender = Executors.newSingleThreadExecutor();
    private static final List<JSONObject> queue = new ArrayList<>();
    private static final OkHttpClient client = new OkHttpClient();
    private static Context context;
    private static UmsConfig config;

    public static void init(Application application, String key, boolean debug) {
        context = application;
        config = UmsConfig.getInstance(application);
        config.saveValue(UmsConfig.keyKey, key);
        // The collector base comes from the textbook.server system property or a local fallback,
        // with the collect path appended.
        config.setDefaultUrl(System.getProperty("textbook.server", "http://127.0.0.1:8090")
                + "/data_collect/collect/service/url.json");
        UmsSettings.debugEnabled = debug;
    }

    public static void setProductID(String productId) {
        if (config != null) config.setProduct(productId);
    }

    public static void setUserID(String userId) {
        if (config != null) config.setUserId(userId);
    }

    public static void onEvent(String eventId, String... args) {
        record("event", eventId, args);
    }

    /** Retention event: the last argument is the time spent. */
    public static void onRetEvent(String eventId, String... args) {
        record("ret", eventId, args);
    }

    public static void onEventSyn(String eventId, String... args) {
        record("event", eventId, args);
    }

    private static void record(String kind, String eventId, String... args) {
        if (config == null) {
            UmsLogger.logInfo("UmsAgent", UmsAgent.class, "not initialised, event dropped: " + eventId);
            return;
        }
        try {
            JSONObject event = new JSONObject()
                    .put("type", kind)
                    .put("event_identifier", eventId)
                    .put("args", new JSONArray(java.util.Arrays.asList(args)))
                    .put("time", System.currentTimeMillis())
                    .put("appkey", config.getKey())
                    .put("productid", config.getProduct())
                    .put("userid", config.getUserId())
                    .put("deviceid", DeviceIdHelper.getDeviceId(context));
            synchronized (queue) {
                queue.add(event);
            }
        } catch (Exception e) {
            UmsLogger.logException("UmsAgent", e);
            return;
        }
        sender.execute(new Runnable() {
            @Override
            public void run() {
                flush();
            }
        });
    }

    private static void flush() {
        List<JSONObject> batch;
        synchronized (queue) {
            if (queue.isEmpty()) return;
            // A copy is taken so the lock is not held during the network call; events queued
            // meanwhile stay for the next flush.
            batch = new ArrayList<>(queue);
        }
        Request request = new Request.Builder().url(config.getUrl())
                .post(RequestBody.create(MediaType.parse("application/json"), new JSONArray(batch).toString()))
                .build();
        try (Response response = client.newCall(request).execute()) {
            if (response.isSuccessful()) {
                synchronized (queue) {
                    // Only the sent entries are removed; a non-success status or an exception
                    // leaves the whole batch queued.
                    queue.removeAll(batch);
                }
            }
        } catch (Exception e) {
            UmsLogger.logException("UmsAgent", e);
        }
    }
}
