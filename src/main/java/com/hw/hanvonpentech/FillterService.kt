/*
 * Retrofit service for the filter tree. The caller passes the relative path and gets an Observable
 * of the wrapped reply.
 */
package com.hw.hanvonpentech

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

/** The book-room filter tree; the server sends it as a JSON text. */
interface FillterService {
    /**
     * encoded = true keeps the path as given, so slashes in it separate segments instead of being
     * escaped as %2F.
     */
    @GET("{path}")
    @Headers("Domain-Name: app")
    fun getFillters(@Path(value = "path", encoded = true) path: String): Observable<CommonBean<FilltersBean>>

    class FilltersBean {
        // The JSON key is "filtrates". @Expose matters only if the Gson in use excludes fields
        // that lack it.
        @Expose
        @SerializedName("filtrates")
        var mFilltersStr: String? = null
    }
}
