/*
 * Retrofit declarations for book lookups; each call returns an Rx Observable that yields one
 * CommonBean-wrapped result.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/** My-books calls: the server state of books by uuid, and the recommended books. */
interface BookService {
    /**
     * Because encoded is true, slashes in path stay literal, so a caller can pass a multi-segment
     * route; the uuids go as a JSON array body.
     */
    @POST("{path}")
    @Headers("Domain-Name: app")
    fun findItems(@Path(value = "path", encoded = true) path: String,
                  @Body ids: Array<String?>): Observable<CommonBean<ArrayList<BookResponseBean>>>

    /**
     * Same encoded path rule as findItems; the single book is chosen by the bookId query
     * parameter.
     */
    @GET("{path}")
    @Headers("Domain-Name: app")
    fun findBook(@Path(value = "path", encoded = true) path: String,
                 @Query("bookId") bookId: String): Observable<CommonBean<BookResponseBean>>

    /**
     * This is the only call here with a fixed route; it takes no arguments.
     */
    @GET("opengateway/app/auth/uuas-app/v1/textbook-recommend/textbooks")
    @Headers("Domain-Name: app")
    fun fetchBooks(): Observable<CommonBean<List<BookResponseBean>>>
}
