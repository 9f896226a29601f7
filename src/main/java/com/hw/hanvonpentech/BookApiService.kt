/*
 * Retrofit interface whose URL is the whole caller-given path; encoded = true keeps its slashes
 * unescaped. Both calls send the header Domain-Name: app and return Observables of the
 * CommonBean-wrapped result.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.Page
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** Book room calls; the caller gives the relative path (with or without the gateway prefix). */
interface BookApiService {
    /**
     * The request object is sent as the POST body through Retrofit's converter.
     */
    @POST("{path}")
    @Headers("Domain-Name: app")
    fun getBookList(@Path(value = "path", encoded = true) path: String,
                    @Body request: BookListRequest): Observable<CommonBean<Page<BookResponseBean>>>

    @GET("{path}")
    @Headers("Domain-Name: app")
    fun getBookDetail(@Path(value = "path", encoded = true) path: String,
                      @Query("bookId") bookId: String): Observable<CommonBean<BookResponseBean>>
}
