/*
 * Builds one Retrofit instance lazily behind a double-checked singleton and hands out a cached
 * RjService proxy. The constructor picks the base URL from the build's PUBLISH_ENV flag, gives its
 * OkHttpClient a 10-second connect, read and write timeout, and registers RxJava2 call adapting
 * and Gson conversion, so service methods return Observables with parsed bodies. releaseInstance
 * drops the singleton so the next getInstance builds a fresh client.
 */
package github.welvino.rj.model;

import github.welvino.rj.BuildConfig;
import github.welvino.rj.RjConstant;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RjClient {
    private Retrofit mRetrofit;
    /**
     * volatile so the unsynchronized first check in getInstance sees a fully constructed client
     * published by another thread.
     */
    private static volatile RjClient sInstance;
    private RjService mRjService;
    /**
     * A static Long object, so besides setting timeouts it serves as the lock getInstance
     * synchronizes on.
     */
    private static final Long TIME_OUT = 10 * 1000L;

    private RjClient() {
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .client(new OkHttpClient.Builder()
                        .connectTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                        .readTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                        .writeTimeout(TIME_OUT, TimeUnit.MILLISECONDS)
                        .build())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Retrofit requires the base URL to end in '/'. Relative paths then resolve beneath it, e.g.
     * "saas/auth/authorizeCode.json" becomes ".../sdk-web/saas/auth/authorizeCode.json". Only
     * the production build (PRODUCT_ENV_FLAG) uses the fixed host.
     */
    private String baseUrl(){
        //发布环境
        if(BuildConfig.PUBLISH_ENV==RjConstant.PRODUCT_ENV_FLAG){
            return "https://sdk.example/sdk-web/";
        }else{
            return RjConstant.SDK_IP;
        }
    }


    public static RjClient getInstance() {
        if (sInstance == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each building a client.
            synchronized (TIME_OUT) {
                if (sInstance == null) {
                    sInstance = new RjClient();
                }
            }
        }
        return sInstance;
    }

    /**
     * Holders of the old instance keep using it; only later getInstance calls build a new client.
     */
    public static void releaseInstance() {
        sInstance = null;
    }

    public RjService getRjService() {
        // The proxy is created on the first call and reused for every later call on this client.
        if (mRjService == null) {
            mRjService = mRetrofit.create(RjService.class);
        }
        return mRjService;
    }


}
