/*
 * Sends HTTP requests through Retrofit calls from NetBase and combines them with a string cache
 * from CacheManager and with database reads described by a UrlFactory. A CacheType mode decides
 * the order in which these sources are tried. Callers configure a Builder with chained setters,
 * then call request() for a blocking string result, requestAsync() for callback delivery,
 * requestHead(), or download(). Each URL, parameter map and key comes from the UrlFactory plus
 * BaseType when both are set, and otherwise from requestUrl and baseUrl. Calls made with a tag are
 * kept in the shared static CALL_MAP under tag.toString() plus a URL string, so cancel(tag) can
 * abort them, and completion paths remove their entry.
 */
package com.velvalix.frame.netutil.Base;

import android.content.Context;
import android.database.Cursor;
import android.widget.Toast;

import com.velvalix.frame.netutil.Base.interfaces.ICallBack;
import com.velvalix.frame.netutil.Base.interfaces.IDBCallBack;
import com.velvalix.frame.netutil.Base.interfaces.IProgress;
import com.velvalix.frame.netutil.Base.utils.WriteFileUtil;
import com.velvalix.frame.netutil.NetBase;
import com.velvalix.frame.netutil.ReqBase.BaseType;
import com.velvalix.frame.netutil.ReqBase.UrlFactory;
import com.velvalix.frame.utils.cache.CacheManager;
import com.velvalix.frame.utils.log.LogUtil;
import com.velvalix.frame.utils.check.EmptyChecker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import okio.ByteString;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HttpUtil {
    private volatile static HttpUtil mInstance;
    /**
     * Keys are tag.toString() followed by a URL string, so one tag can own several calls and
     * cancel(tag) finds them by prefix. Every access in this class locks this map first.
     */
    static final Map<String, Call> CALL_MAP = new HashMap<>();

    /**
     * Shows the message as a short Toast. Null, empty or the literal text "null" is first replaced
     * by a fixed unknown-error text.
     */
    public static void Error(Context context, String message) {
        if (checkNULL(message)) {
            message = "未知异常";
        }
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Cancels every tracked call whose key starts with tag.toString(), then drops those keys. Keys
     * are collected first and removed after the loop, because removing from a HashMap while
     * iterating its key set throws ConcurrentModificationException. A null tag does nothing.
     */
    public static synchronized void cancel(Object tag) {
        if (tag == null) {
            return;
        }
        List<String> keyMaps = new ArrayList<>();
        synchronized (CALL_MAP) {
            for (String key : CALL_MAP.keySet()) {
                if (key.startsWith(tag.toString())) {
                    CALL_MAP.get(key).cancel();
                    keyMaps.add(key);
                }
            }
        }

        for (String key : keyMaps) {
            removeCall(key);
        }

    }

    /**
     * Turns a null map into a new empty one and replaces null values with empty strings in place.
     * Each write targets a key that already exists, so for a HashMap it is not a structural change
     * and the iteration is not interrupted.
     */
    public static Map<String, String> checkHeaders(Map<String, String> headers) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        for (Map.Entry<String, String> entry : headers.entrySet()) {
            if (entry.getValue() == null) {
                headers.put(entry.getKey(), "");
            }
        }
        return headers;
    }

    /**
     * Treats the literal text "null" like a missing value, as well as null and the empty string.
     */
    public static boolean checkNULL(String message) {
        return message == null || "null".equals(message) || "".equals(message);
    }

    /**
     * Applies the same normalisation as checkHeaders to request parameters, e.g. {page=null}
     * becomes {page=""}.
     */
    public static Map<String, String> checkParams(Map<String, String> params) {
        if (params == null) {
            params = new HashMap<>();
        }
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry.getValue() == null) {
                params.put(entry.getKey(), "");
            }
        }
        return params;
    }

    /**
     * Maps failure texts for display. A missing text becomes a fixed no-connection text. Exactly
     * "timeout" or "SSL handshake timed out" becomes a fixed timeout text. Anything else passes
     * through unchanged.
     */
    public static String message(String message) {
        if (checkNULL(message)) {
            message = "似乎已断开与互联网连接";
        }
        if (message.equals("timeout") || message.equals("SSL handshake timed out")) {
            message = "网络请求超时";
        }
        return message;
    }

    /**
     * Untagged calls are not tracked, so cancel cannot reach them. A second call with the same tag
     * and url replaces the earlier entry.
     */
    private static synchronized void putCall(Object tag, String url, Call call) {
        if (tag == null) {
            return;
        }
        synchronized (CALL_MAP) {
            CALL_MAP.put(tag.toString() + url, call);
        }
    }

    /**
     * Accepts either a full key or just its URL part. It removes the first key, in HashMap
     * iteration order, that contains the given text, and otherwise tries the text itself as a key.
     * For example, after putCall("page1", "/user", c), removeCall("/user") removes "page1/user".
     */
    private static synchronized void removeCall(String url) {
        synchronized (CALL_MAP) {
            for (String key : CALL_MAP.keySet()) {
                if (key.contains(url)) {
                    url = key;
                    break;
                }
            }
            CALL_MAP.remove(url);
        }
    }

    /**
     * Holds one request's configuration, with setters that return this for chaining. URL, base
     * URL, key and parameters are resolved again on every send, so changing a setter and sending
     * again uses the new values.
     */
    public static class Builder<T> {
        private String Tag = "Builder";
        String path;
        String requestUrl;

        Map<String, String> params = new HashMap<>();
        Map<String, String> headers = new HashMap<>();
        IProgress mIProgressCallBack;
        /**
         * mICallBack must be set for requestAsync, the asynchronous network path and download,
         * which call it without a null check. The database paths check mIDBCallBack before each
         * use.
         */
        ICallBack mICallBack;
        IDBCallBack mIDBCallBack;
        /**
         * When both urlFactory and baseType are set, they take precedence over baseUrl, requestUrl
         * and the params map. The database reads use urlFactory unconditionally.
         */
        UrlFactory urlFactory;
        BaseType baseType;
        Object tag;
        String baseUrl;
        String bodyJson;
        boolean addVersion = false;
        /**
         * Defaults to network first with cache fallback. A value outside the CacheType constants
         * makes request() return "" and requestAsync() do nothing.
         */
        int cacheType = CacheType.NETWORK_ELSE_CACHED;
        /**
         * Only GET is distinguished when sending string requests; every other value, HEAD
         * included, is sent as POST. requestHead() needs HEAD.
         */
        int requestType = RequestType.GET;

        public Builder UrlFactory(UrlFactory urlFactory) {
            this.urlFactory = urlFactory;
            return this;
        }

        public Builder SetRequestType(int requestType) {
            this.requestType = requestType;
            return this;
        }

        public Builder BaseType(BaseType baseType) {
            this.baseType = baseType;
            return this;
        }

        /**
         * Merges into the existing map, so later keys overwrite earlier ones. A null argument
         * throws, because putAll reads it.
         */
        public Builder Params(Map<String, String> params) {
            this.params.putAll(params);
            return this;
        }

        public Builder Params(String key, String value) {
            this.params.put(key, value);
            return this;
        }

        public Builder Headers(Map<String, String> headers) {
            this.headers.putAll(headers);
            return this;
        }

        public Builder Headers(String key, String value) {
            this.headers.put(key, value);
            return this;
        }

        public Builder Progress(IProgress iProgress) {
            this.mIProgressCallBack = iProgress;
            return this;
        }

        public Builder SavePath(String path) {
            this.path = path;
            return this;
        }

        public Builder CallBack(ICallBack ICallBack) {
            this.mICallBack = ICallBack;
            return this;
        }

        public Builder DBCallBack(IDBCallBack IDBCallBack) {
            this.mIDBCallBack = IDBCallBack;
            return this;
        }

        public Builder Version() {
            this.addVersion = true;
            return this;
        }

        public Builder SetCacheType(int cacheType) {
            this.cacheType = cacheType;
            return this;
        }

        public Builder Tag(Object tag) {
            this.tag = tag;
            return this;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder bodyJson(String bodyJson) {
            this.bodyJson = bodyJson;
            return this;
        }

        public Builder requestUrl(String requestUrl) {
            this.requestUrl = requestUrl;
            return this;
        }

        /**
         * SetCache and CacheTime write the same "Cache-Time" header, so the last call wins.
         * SetCache(300) sends the text "300".
         */
        public Builder SetCache(int time) {
            headers.put("Cache-Time", time + "");
            return this;
        }

        public Builder CacheTime(String time) {
            headers.put("Cache-Time", time);
            return this;
        }

        /**
         * Hashes the URL's UTF-8 bytes with MD5 and returns 32 hex characters, giving a
         * fixed-length cache key. Both checked exceptions become AssertionError because every Java
         * platform must provide MD5 and UTF-8.
         */
        private String md5Hex(String cacheUrl) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                byte[] digestBytes = digest.digest(cacheUrl.getBytes("UTF-8"));
                return ByteString.of(digestBytes).hex();
            } catch (NoSuchAlgorithmException e) {
                throw new AssertionError(e);
            } catch (UnsupportedEncodingException e) {
                throw new AssertionError(e);
            }
        }

        /**
         * Used as the cache key, and by requestFromNet as the tracking key. The parameter map is
         * not part of this key.
         */
        private String getUrlKey() {
            if (urlFactory != null && baseType != null) {
                return urlFactory.getKeyUrl(baseType);
            } else if (!EmptyChecker.isEmpty(requestUrl)) {
                return md5Hex(requestUrl);
            }
            return "";
        }

        /**
         * Blocks the calling thread until the reply arrives. Returns the body text, or "" when the
         * call throws or has no body.
         */
        private String requestFromNet() {
            Call<String> netCall;
            // A non-empty bodyJson replaces the parameter map as the POST body.
            if (requestType == RequestType.GET) {
                netCall = NetBase.getInstance().getService(getBaseUrl(), false).get(checkHeaders(headers), getUrl(), getParmas());
            } else {
                if (EmptyChecker.isEmpty(bodyJson)) {
                    netCall = NetBase.getInstance().getService(getBaseUrl(), false).post(checkHeaders(headers), getUrl(), getParmas());
                } else {
                    netCall = NetBase.getInstance().getService(getBaseUrl(), false).post(checkHeaders(headers), getUrl(), bodyJson);
                }
            }

            // Tracked under tag plus getUrlKey(), unlike the asynchronous path which uses
            // getUrl(). The finally block below therefore removes that same composite key.
            HttpUtil.putCall(tag, getUrlKey(), netCall);
            String result = "";
            try {
                Response<String> response = netCall.execute();
                // Retrofit leaves body() null for non-2xx replies, so an error status yields ""
                // and lets request() fall back to another source.
                if (response != null && response.body() != null) {
                    result = response.body().toString();
                }
                // Only non-empty results are cached, and never in ONLY_NETWORK mode, so a failed
                // or empty reply keeps the previous cache entry.
                if (cacheType != CacheType.ONLY_NETWORK && !EmptyChecker.isEmpty(result)) {
                    CacheManager.getInstance().getCache().put(getUrlKey(), result);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (tag != null) {
                    removeCall(tag.toString() + getUrlKey());
                }
            }
            return result;
        }

        /**
         * Returns "" when no key can be built or when the cache lookup throws.
         */
        private String requestFromCache() {
            String result = "";
            try {
                String cacheKey = getUrlKey();
                if (!EmptyChecker.isEmpty(cacheKey)) {
                    result = CacheManager.getInstance().getCache().get(cacheKey);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        }

        /**
         * Runs the factory's SQL on the calling thread, maps each row with getBean and hands the
         * list to mIDBCallBack. The boolean tells request() whether to fall back. It is false
         * after an exception, or when a callback is set and no rows came back.
         */
        private boolean requestFromDataBase() {
            boolean result = false;
            try {
                List resultList = new ArrayList<>();
                // Without urlFactory this line throws; the exception is caught below and the read
                // counts as failed.
                Cursor cursor = urlFactory.getDataBase(baseType).query(urlFactory.getSql(baseType), urlFactory.getSqlArgs(baseType));
                try {
                    while (cursor.moveToNext()) {
                        resultList.add(urlFactory.getBean(baseType, cursor));
                    }
                } finally {
                    // Closing in finally releases the cursor even when getBean throws partway
                    // through.
                    cursor.close();
                }
                // without a callback the read counts as successful
                result = true;
                if (mIDBCallBack != null) {
                    if (resultList.size() > 0) {
                        mIDBCallBack.Success(resultList);
                    } else {
                        mIDBCallBack.Error("无数据");
                        result = false;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mIDBCallBack != null) {
                    mIDBCallBack.Error(e.toString());
                }
            }
            return result;
        }

        /**
         * The query runs synchronously on the calling thread; only the network request it may
         * start is asynchronous. DATABASE_ELSE_NETWORK goes to the network when there are no rows
         * or the query throws. DATABASE_AND_NETWORK always goes there after the read. Any other
         * value stops after the database callback.
         */
        private void requestAsyncFromDataBase(int cacheType) {
            try {
                List resultList = new ArrayList<>();
                Cursor cursor = urlFactory.getDataBase(baseType).query(urlFactory.getSql(baseType), urlFactory.getSqlArgs(baseType));
                try {
                    while (cursor.moveToNext()) {
                        resultList.add(urlFactory.getBean(baseType, cursor));
                    }
                } finally {
                    cursor.close();
                }
                if (resultList.size() > 0) {
                    if (mIDBCallBack != null) {
                        mIDBCallBack.Success(resultList);
                    }
                } else {
                    if (mIDBCallBack != null) {
                        mIDBCallBack.Error("无数据");
                    }
                    if (cacheType == CacheType.DATABASE_ELSE_NETWORK) {
                        // The network reply is handled according to the builder's cacheType field.
                        // With DATABASE_ELSE_NETWORK, a 200 result is cached and an error status
                        // goes straight to mICallBack.Error.
                        requestAsyncFromNet(CacheType.ONLY_NETWORK);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (mIDBCallBack != null) {
                    mIDBCallBack.Error(e.toString());
                }
                if (cacheType == CacheType.DATABASE_ELSE_NETWORK) {
                    requestAsyncFromNet(CacheType.ONLY_NETWORK);
                }
            } finally {
                // Placed in finally so that DATABASE_AND_NETWORK sends the request whether the
                // read found rows, found none or threw.
                if (cacheType == CacheType.DATABASE_AND_NETWORK) {
                    requestAsyncFromNet(CacheType.ONLY_NETWORK);
                }
            }

        }

        /**
         * Returns the factory's params when both urlFactory and baseType are set, otherwise the
         * builder's own map. Null values are normalised in place before returning.
         */
        private Map<String, String> getParmas() {
            Map<String, String> params = null;
            if (urlFactory != null && baseType != null) {
                params = urlFactory.getParams(baseType);
            } else {
                if (this.params != null) {
                    params = this.params;
                }
            }
            checkParams(params);
            return params;
        }

        private String getBaseUrl() {
            if (urlFactory != null && baseType != null) {
                return urlFactory.getBaseUrl(baseType);
            } else if (!EmptyChecker.isEmpty(baseUrl)) {
                return baseUrl;
            }
            return "";
        }

        /**
         * An empty result is only logged by checkUrl; the request is still sent with it.
         */
        private String getUrl() {
            String url = "";
            if (urlFactory != null && baseType != null) {
                url = urlFactory.getPostUrl(baseType);
            } else if (!EmptyChecker.isEmpty(requestUrl)) {
                url = requestUrl;
            }
            url = checkUrl(url);
            return url;
        }

        private String checkUrl(String url) {
            if (checkNULL(url)) {
                LogUtil.warn(Tag, "absolute url can not be empty");
            }
            return url;
        }


        /**
         * The path comes from getUrl(), the factory's path or requestUrl. A response without a body
         * emits nothing, so no callback fires for it.
         */
        public void download() {
            getUrl();
            // Replaces the builder's params with the resolved map, so when a factory is set,
            // this.params afterwards holds the factory's map.
            params = getParmas();
            final Call<ResponseBody> netCall = NetBase.getInstance().getService(getBaseUrl(), true).download(checkHeaders(headers), getUrl(), getParmas());
            // Tracked under tag plus getUrl(). Each removal below passes only getUrl() and relies
            // on removeCall's substring match.
            HttpUtil.putCall(tag, getUrl(), netCall);
            // Wraps the enqueued call in an Observable, so the body is emitted from the Retrofit
            // callback and then consumed after observeOn moves it to an IO scheduler thread.
            Observable.create(new ObservableOnSubscribe<ResponseBody>() {
                @Override
                public void subscribe(final ObservableEmitter<ResponseBody> e) throws Exception {
                    netCall.enqueue(new retrofit2.Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            if (response.body() != null) {
                                e.onNext(response.body());
                            } else if (tag != null) {
                                removeCall(getUrl());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            // Transport failures reach the caller only here, since the emitter's
                            // onError is never called. This makes mICallBack mandatory for
                            // downloads.
                            mICallBack.Error(t);
                            if (tag != null) {
                                removeCall(getUrl());
                            }
                        }
                    });

                }
            }).observeOn(Schedulers.io()).subscribe(new Consumer<ResponseBody>() {
                @Override
                public void accept(ResponseBody responseBody) throws Exception {
                    // Runs on the IO scheduler rather than the Retrofit callback thread. The
                    // tracked call is removed only after writeFile returns.
                    WriteFileUtil.writeFile(responseBody, path, mIProgressCallBack, mICallBack);
                    if (tag != null) {
                        removeCall(getUrl());
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    // Receives exceptions thrown by writeFile above, because RxJava routes a
                    // failing onNext consumer to this error consumer.
                    mICallBack.Error(throwable);
                }
            });
        }

        /**
         * Cache and database reads run immediately on the calling thread, and only network sends
         * are enqueued. A cache hit therefore reaches mICallBack before this method returns.
         */
        public void requestAsync() {
            String result;
            switch (cacheType) {
                case CacheType.ONLY_NETWORK:
                    requestAsyncFromNet(cacheType);
                    break;
                case CacheType.ONLY_CACHED:
                    result = requestFromCache();
                    if (EmptyChecker.isEmpty(result)) {
                        // A cache miss reports code -1 with a fixed no-cache text and a null
                        // Throwable, the same shape the network fallbacks use.
                        mICallBack.Error(-1, "无缓存", null);
                    } else {
                        mICallBack.Success(result);
                    }
                    break;
                case CacheType.CACHED_ELSE_NETWORK:
                    result = requestFromCache();
                    if (EmptyChecker.isEmpty(result)) {
                        // With the field set to CACHED_ELSE_NETWORK, a 200 reply is then cached,
                        // and an error status reports Error without reading the cache again.
                        requestAsyncFromNet(cacheType);
                    } else {
                        mICallBack.Success(result);
                    }
                    break;
                case CacheType.NETWORK_ELSE_CACHED:
                    requestAsyncFromNet(cacheType);
                    break;
                case CacheType.NETWORK_ELSE_DATABASE:
                    requestAsyncFromNet(cacheType);
                    break;
                case CacheType.DATABASE_ELSE_NETWORK:
                    requestAsyncFromDataBase(cacheType);
                    break;
                case CacheType.ONLY_DATABASE:
                    requestAsyncFromDataBase(cacheType);
                    break;
                case CacheType.DATABASE_AND_NETWORK:
                    requestAsyncFromDataBase(cacheType);
                    break;
                default:
                    break;
            }
        }

        /**
         * Blocking HEAD request that returns the Retrofit Response, or null when execute throws
         * IOException. A call is only built when requestType is HEAD, so
         * SetRequestType(RequestType.HEAD) must come first.
         */
        public Response requestHead() {
            Call<Void> call = null;
            if (requestType == RequestType.HEAD) {
                call = NetBase.getInstance().getService(getBaseUrl(),false).head(checkHeaders(headers), getUrl(), getParmas());
            }
            Response response = null;
            try {
                response = call.execute();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return response;
        }

        /**
         * Blocking counterpart of requestAsync that returns the text instead of calling
         * mICallBack. For example, with NETWORK_ELSE_CACHED and a 500 reply, requestFromNet
         * returns "" and the cached text for getUrlKey() is returned instead.
         */
        public String request() {
            String result;
            switch (cacheType) {
                case CacheType.ONLY_NETWORK:
                    return requestFromNet();
                case CacheType.ONLY_CACHED:
                    return requestFromCache();
                case CacheType.CACHED_ELSE_NETWORK:
                    result = requestFromCache();
                    if (EmptyChecker.isEmpty(result)) {
                        result = requestFromNet();
                    }
                    return result;
                case CacheType.NETWORK_ELSE_CACHED:
                    result = requestFromNet();
                    if (EmptyChecker.isEmpty(result)) {
                        result = requestFromCache();
                    }
                    return result;
                case CacheType.NETWORK_ELSE_DATABASE:
                    result = requestFromNet();
                    if (EmptyChecker.isEmpty(result)) {
                        // The rows go only to mIDBCallBack; this case still returns the empty
                        // network result.
                        requestFromDataBase();
                    }
                    return result;
                case CacheType.DATABASE_ELSE_NETWORK:
                    // When the database read succeeds, the switch breaks and "" is returned,
                    // because the rows were already delivered to mIDBCallBack.
                    if (!requestFromDataBase()) {
                        return requestFromNet();
                    }
                    break;
                case CacheType.ONLY_DATABASE:
                    requestFromDataBase();
                    break;
                default:
                    break;
            }
            return "";
        }

        /**
         * The call is tracked under getUrl(), the factory's path or requestUrl.
         */
        public void requestAsyncFromNet(final int cacheType) {
            // Builds the same call as requestFromNet but enqueues it. Inside the callback, caching
            // and fallback follow the builder's cacheType field, read through Builder.this.
            Call<String> call;
            if (requestType == RequestType.GET) {
                call = NetBase.getInstance().getService(getBaseUrl(), false).get(checkHeaders(headers), getUrl(), getParmas());
            } else {
                if (EmptyChecker.isEmpty(bodyJson)) {
                    call = NetBase.getInstance().getService(getBaseUrl(), false).post(checkHeaders(headers), getUrl(), getParmas());
                } else {
                    call = NetBase.getInstance().getService(getBaseUrl(), false).post(checkHeaders(headers), getUrl(), bodyJson);
                }
            }

            // Tracked under tag plus getUrl(); the later removals find it through removeCall's
            // substring search on getUrl().
            HttpUtil.putCall(tag, getUrl(), call);
            call.enqueue(new retrofit2.Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    // Only exactly 200 counts as success. Other 2xx codes, such as 204, take the
                    // fallback branch below.
                    if (response.code() == 200) {
                        String result = response.body().toString();
                        mICallBack.Success(result);
                        if (Builder.this.cacheType != CacheType.ONLY_NETWORK && !EmptyChecker.isEmpty(result)) {
                            // Stored under getUrlKey(), the key requestFromCache reads, so a later
                            // cache-first request finds this text.
                            CacheManager.getInstance().getCache().put(getUrlKey(), result);
                        }
                    } else {
                        if (Builder.this.cacheType == CacheType.NETWORK_ELSE_CACHED) {
                            String result = requestFromCache();
                            if (EmptyChecker.isEmpty(result)) {
                                mICallBack.Error(-1, "无缓存", null);
                            } else {
                                mICallBack.Success(result);
                            }
                        } else if (Builder.this.cacheType == CacheType.NETWORK_ELSE_DATABASE) {
                            // Passing ONLY_DATABASE stops requestAsyncFromDataBase after the read,
                            // so no second network request starts. The query runs on the thread
                            // that delivers this callback.
                            requestAsyncFromDataBase(CacheType.ONLY_DATABASE);
                        } else {
                            // Passes the HTTP status code through, with the reason phrase
                            // normalised by message().
                            mICallBack.Error(response.code(), message(response.message()), null);
                        }
                    }
                    // Removal happens only after Success or Error has returned, so cancel(tag)
                    // still finds this entry while those callbacks run.
                    if (tag != null) {
                        removeCall(getUrl());
                    }
                }

                // Covers transport errors and calls aborted through cancel(tag). Only
                // NETWORK_ELSE_CACHED falls back to the cache here and NETWORK_ELSE_DATABASE reads
                // the database; every other mode gets Error with the text passed through message().
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    if (Builder.this.cacheType == CacheType.NETWORK_ELSE_CACHED) {
                        String result = requestFromCache();
                        if (EmptyChecker.isEmpty(result)) {
                            mICallBack.Error(-1, "无缓存", null);
                        } else {
                            mICallBack.Success(result);
                        }
                    } else if (Builder.this.cacheType == CacheType.NETWORK_ELSE_DATABASE) {
                        requestAsyncFromDataBase(CacheType.ONLY_DATABASE);
                    } else {
                        mICallBack.Error(-1, message(t.getMessage()), t);
                    }
                    if (tag != null) {
                        removeCall(getUrl());
                    }
                }
            });

        }

    }

}
