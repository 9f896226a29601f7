package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import io.reactivex.Observable
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Reader server calls of the share screens: the resources to share, then the class they go to.
 */
interface ShareService {
    @POST("read/v1/share/resources")
    fun insertDatas(@Query("shareResourceId") shareResourceID: String): Observable<ArrayList<ArrayList<PdfResourceItemBean>>>

    @POST("read/v1/share/classes")
    fun submitShare(@Query("resourceId") resourceId: String, @Query("classId") classId: String): Observable<CommonBean<Any>>
}
