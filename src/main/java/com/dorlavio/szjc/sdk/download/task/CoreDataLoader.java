/*
 * Runs on its own thread to refresh the cached device list and the app's core data. run() fetches
 * a data stamp in up to three tries and compares its version timestamp with the stamp cached by
 * the last successful load. applyCoreData(true) fetches core data from the server; on code 110 it
 * caches the data and the pending stamp, initializes CoreData and posts a RefreshEvent.
 * applyCoreData(false) initializes CoreData from the cached copy only. Exceptions in the network
 * path fall back to that cached copy.
 */
package com.dorlavio.szjc.sdk.download.task;

import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.bean.CoreData;
import com.dorlavio.szjc.sdk.bean.DataBean;
import com.dorlavio.szjc.sdk.event.RefreshEvent;
import com.dorlavio.szjc.sdk.modle.ReqType;
import com.dorlavio.szjc.sdk.modle.ReqUrlFactory;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.netutil.Base.HttpUtil;
import com.velvalix.frame.netutil.Base.utils.NetUtils;
import com.velvalix.frame.utils.cache.CacheManager;
import com.velvalix.frame.utils.check.EmptyChecker;
import com.velvalix.frame.utils.json.JsonUtil;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 设备更新 同步核心数据启动线程
 */
public class CoreDataLoader extends Thread {
    /**
     * Stays 0 when no cached stamp parses, so any positive server version then forces a fetch.
     */
    private long cachedVersion = 0;
    private DataBean cachedData;
    private DataBean serverData;
    /**
     * Null unless the stamp query returned code 110; when null, a successful core-data load leaves
     * the cached stamp unchanged.
     */
    private String pendingStamp;

    /**
     * Static, so it can run without starting a loader. Whatever body comes back, even null or
     * empty, is stored as the no-login device list, and exceptions are only logged.
     */
    public static void refreshDeviceList() {
        try {
            ReqType reqType = ReqType.getDeviceList;
            String result = new HttpUtil.Builder<String>().UrlFactory(ReqUrlFactory.getInstance())
                    .BaseType(reqType).SetRequestType(0).SetCacheType(0).request();
            BookPreferrence.getInstance().setNoLoginDeviceList(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 获取 入口时间戳
    private String fetchDataStamp() {
        ReqType type = ReqType.SrcDataStamp;
        // Returns the raw body; run() retries on empty and parses it itself.
        String result = new HttpUtil.Builder<String>().UrlFactory(ReqUrlFactory.getInstance())
                .BaseType(type).SetRequestType(0).SetCacheType(0).request();
        return result;
    }

    // 获取 核心数据
    private String fetchCoreData() {
        ReqType type = ReqType.SrcCore;
        String result = new HttpUtil.Builder<String>().UrlFactory(ReqUrlFactory.getInstance())
                .BaseType(type).SetCacheType(0).SetCacheType(3).request();
        return result;
    }

    @Override
    public void run() {
        // No Runnable was passed to this Thread, so super.run() does nothing.
        super.run();
        try {
            // Read before any request so the previous stamp can be compared with the new one.
            String cachedStamp = CacheManager.getInstance().getCache().get("DataCache_DataBean_new");
            if (NetUtils.isNetworkAvailable(PepManager.getContext())) {
                refreshDeviceList();
                String result = null;
                // Up to three attempts; result may still be null or empty after the last one.
                for (int i = 0; i < 3; i++) {
                    result = fetchDataStamp();
                    if (!TextUtils.isEmpty(result)) {
                        break;
                    }
                }

                try {
                    serverData = JsonUtil.getInstance().fromJson(result, DataBean.class);
                } catch (JsonSyntaxException e) {
                    e.printStackTrace();
                }
                // pendingStamp stays null on this path, so even a successful core-data load does
                // not replace the cached stamp.
                if (serverData == null || serverData.get_APP_RESULT_OPT_CODE() != 110) {
                    // 无法查询版本号 直接拉取核心数据
                    applyCoreData(true);
                } else {
                    // The new stamp is cached only after core data is fetched with code 110, so a
                    // failed fetch is retried on the next run.
                    pendingStamp = result;

                    // If the result map is absent, the NullPointerException reaches the outer
                    // catch, which loads the cached core data.
                    long version = serverData.get_APP_RESULT_MAP().getVersionTimestamp();
                    // No cached stamp means there was no earlier successful load, so the server
                    // copy is fetched.
                    if (EmptyChecker.isEmpty(cachedStamp)) {
                        applyCoreData(true);
                    } else {
                        try {
                            cachedData = JsonUtil.getInstance().fromJson(cachedStamp, DataBean.class);
                            cachedVersion = cachedData.get_APP_RESULT_MAP().getVersionTimestamp();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                        // Example: a server version of 5 against a cached 4 fetches; equal
                        // versions reuse the cache. A cached stamp that fails to parse leaves
                        // cachedVersion at 0.
                        if (version > cachedVersion) {
                            applyCoreData(true);
                        } else {
                            applyCoreData(false);
                        }
                    }
                }
            } else {
                // Without a network the server request is still attempted, and its failures fall
                // back to the cache through the same handling.
                applyCoreData(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Only the cached copy is used after any exception in the steps above.
            applyCoreData(false);
        }
    }

    /**
     * With true, fetches in up to three tries; code 110 stores and applies the result, and any
     * other code initializes from the cache even when the cache is empty. With false, initializes
     * from the cache only when an entry exists.
     */
    private void applyCoreData(boolean fetchFromHost) {

        try {
            if (fetchFromHost) {
                String result = null;
                for (int i = 0; i < 3; i++) {
                    result = fetchCoreData();
                    if (!TextUtils.isEmpty(result)) {
                        break;
                    }
                }

                // A result that is empty or not JSON throws JSONException, which is caught below
                // and falls back to the cached core data.
                JSONObject object = new JSONObject(result);
                int code = object.getInt("_APP_RESULT_OPT_CODE");
                if (code == 110) {
                    // Core data is stored before the stamp, so the stamp advances only once its
                    // data is saved.
                    CacheManager.getInstance().getCache().put("DataCache_CoreData", result);
                    if (pendingStamp != null) {
                        CacheManager.getInstance().getCache().put("DataCache_DataBean_new", pendingStamp);
                    }
                    CoreData.getInstance().init(result);
                    // Only a fresh server load posts RefreshEvent; loads from the cache initialize
                    // silently.
                    EventBus.getDefault().post(new RefreshEvent());
                } else {
                    // 网络上没有coreData 读缓存
                    String cached = CacheManager.getInstance().getCache().get("DataCache_CoreData");
                    CoreData.getInstance().init(cached);
                }
            } else {
                //读取缓存
                String cached = CacheManager.getInstance().getCache().get("DataCache_CoreData");
                if (!EmptyChecker.isEmpty(cached)) {
                    CoreData.getInstance().init(cached);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // 网络上的coreData无法解析 读缓存
            if (fetchFromHost) {
                // Falls back only from the fetch path; with false there is no further fallback,
                // which also keeps the recursion to one level.
                applyCoreData(false);
            }
        }
    }
}
