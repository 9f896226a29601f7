/*
 * Declares the Retrofit endpoints for device registration, login, user data, bookshelf filters,
 * chapter and book lists, textbook recommendations and partner license checks. Each method returns
 * an RxJava Observable wrapping a CommonBean, and with Retrofit's RxJava adapter no request is
 * sent until that Observable is subscribed. Every request carries a fixed Domain-Name header with
 * the value app, login or uuas. Only normalLogin uses login and only loadUserInfo uses uuas. Query
 * and path values come from each call's arguments, and request bodies are serialized from the
 * beans passed in.
 */
package com.hw.hanvonpentech

import com.velvonia.sdk.entity.DeviceInfoBean
import com.velvonia.sdk.entity.LoginBean
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.UserBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * getChapterInfo takes its whole relative URL at call time, and encoded = true keeps the slashes
 * in it unescaped. verifyLicense is a POST with no body that sends all four of its values as query
 * parameters.
 */
interface BookshelfApi {

    /**
     * 设备信息
     */
    @POST("opengateway/app/auth/uuas-app/v1/termInfo/init")
    @Headers("Domain-Name: app")
    fun initDeviceInfo(@Body deviceInfo: DeviceInfoBean): Observable<CommonBean<Any>>

    /***
     *  普通登陆
     */
    @POST("opengateway/authe-center/rrt-login")
    @Headers("Domain-Name: login")
    fun normalLogin(@Body requestBean: LoginBean): Observable<CommonBean<Any>>

    /**
     * 读取用户 信息
     */
    @GET("opengateway/app/auth/uuas-manage/v1/user/find")
    @Headers("Domain-Name: uuas")
    fun loadUserInfo(@Query("id") userId: String): Observable<CommonBean<UserBean>>


    /**
     * 加载一级目录
     */
    @GET("auth/uuas-app/v1/bookrackFiltrates/find")
    @Headers("Domain-Name: app")
    fun getFillters(): Observable<CommonBean<Any>>

    /**
     * 获取二级目录和书列表
     */
    @GET("{path}")
    @Headers("Domain-Name: app")
    fun getChapterInfo(@Path(value = "path", encoded = true) path: String,
                       @Query("bookId")bookId: String): Observable<CommonBean<BookResponseBean>>

    /**
     * 获取用户完善信息
     */
    @POST("opengateway/login/common/improve/information")
    @Headers("Domain-Name: app")
    fun getUserInfo(): Observable<CommonBean<UserBean>>

    /**
     * 推荐教材
     */
    @GET("opengateway/app/auth/uuas-app/v1/textbook-recommend/textbooks")
    @Headers("Domain-Name: app")
    fun getRecommendBookList(): Observable<CommonBean<MutableList<BookResponseBean>>>

    /**
     * 对接方提供的API，传来授权码，校验是否有权限
     */
    @POST("opengateway/app/auth/uuas-app/v1/partner/verify")
    @Headers("Domain-Name: app")
    fun verifyLicense(@Query("authorBatch")  authorBatch: Int,
                      @Query("authorCode") license:String,
                      @Query("imei") imei:String,
                      @Query("partnerId") partnerId: String): Observable<CommonBean<Any>>
}
