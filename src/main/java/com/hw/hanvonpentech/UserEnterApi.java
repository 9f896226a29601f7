/*
 * Retrofit interface with one GET call to the registration check endpoint, sending a Domain-Name
 * header of app and returning an Observable.
 */
package com.hw.hanvonpentech;

import com.velvonia.yjxy.commonsdk.entity.CommonBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface UserEnterApi {
    @Headers({"Domain-Name: app"})
    @GET("v1/userEnter/checkRegist")
    Observable<CommonBean<Object>> checkRegist();
}
