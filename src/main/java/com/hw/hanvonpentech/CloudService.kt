package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.read.model.entity.request.RecordeSynchroRequestBean
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Reader server calls: the record of a cloud sync of a book's note data.
 */
interface CloudService {
    @POST("read/v1/synchro/records")
    fun synchroToServer(@Body records: List<RecordeSynchroRequestBean>): Observable<CommonBean<Any>>
}
