/*
 * OkHttp interceptor that forces the request to the network when a connection exists and to the
 * cache when it does not. It then rewrites the response's Cache-Control header so OkHttp's cache
 * can keep or serve it. The max-age or max-stale value comes from the request's Cache-Time header
 * when present, and from the constructor arguments otherwise. Connectivity is checked separately
 * before and after proceeding, so the two branches can disagree if the network changes
 * mid-request.
 */
package com.velvalix.frame.netutil;

import android.content.Context;

import com.velvalix.frame.netutil.Base.utils.NetUtils;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {
    private Context mContext;
    private int maxStale = 60 * 60 * 24 * 7;    //缓存时间为一周
    private int maxAge = 0;                             //缓存时间为0

    /**
     * Both ages are in seconds and replace the field defaults; maxAge is used online and maxStale
     * offline.
     */
    public CacheInterceptor(Context context, int maxAge, int maxStale) {
        this.mContext = context;
        this.maxStale = maxStale;
        this.maxAge = maxAge;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        String cacheTime = originalRequest.header("Cache-Time");
        // Any non-empty Cache-Time value overrides both maxAge and maxStale for this response and
        // is copied verbatim into the header text.
        boolean isAppendCacheTime = !EmptyChecker.isEmpty(cacheTime);
        Request request;
        if (!NetUtils.isNetworkAvailable(mContext)) {

            //直接使用缓存
            request = originalRequest.newBuilder()
                    .cacheControl(CacheControl.FORCE_CACHE)
                    .build();
        } else {
            request = originalRequest.newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();
        }

        Response response = chain.proceed(request);
        //网络可用的时候缓存
        if (NetUtils.isNetworkAvailable(mContext)) {
            // With a Cache-Time of "30" this gives "public, max-age=30", and offline the same
            // value gives "public, only-if-cached, max-stale=30". Without the header and with a
            // maxAge of 0, it gives "public, max-age=0".
            response = response.newBuilder()
                    .header("Cache-Control", "public, max-age=" + (isAppendCacheTime ? cacheTime : maxAge))
                    .removeHeader("Retrofit")//清除头信息
                    .build();
        } else {
            //网络不可用时缓存
            response = response.newBuilder()
                    .header("Cache-Control", "public, only-if-cached" + ", max-stale=" + (isAppendCacheTime ? cacheTime : maxStale))
                    .removeHeader("nyn")
                    .build();
        }
        return response;
    }
}
