/*
 * Supplies the bookshelf filter options as a CommonBean<AllFilltersBean> stream, taken from either
 * the network or local data. getFillter picks the source from isBookRoom. The remote path reads a
 * response whose payload holds the filter tree as a JSON string. That string is parsed with the
 * injected Gson through FilltersTypeToken, and the result is rewrapped with the response's
 * message, success flag and code. The local path hands off to FillterSubscriber, which builds the
 * same tree from the database.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter

import com.velvonia.yjxy.bookshell.entity.resp.AllFilltersBean
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import com.google.gson.Gson
import com.hw.hanvonpentech.ActivityScope2
import com.hw.hanvonpentech.FillterService
import javax.inject.Inject
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable

/**
 * @Description: 过滤器model
 */
@ActivityScope2
class BookFillterModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), BookFillterContract.BookRoomContractModel {

    /**
     * Field-injected after construction and read only inside the remote map step, so it must be
     * set before that stream emits.
     */
    @Inject
    lateinit var mGson: Gson

    private fun fetchFillters(bean: FillterTableBean): Observable<CommonBean<AllFilltersBean>> {
        // The path depends on whether SessionManager has initialized. Both are relative to the
        // Retrofit base URL.
        val url = if (SessionManager.initialized) {
            "auth/uuas-app/v1/bookrackFiltrates/find"
        } else {
            "opengateway/app/auth/uuas-app/v1/bookrackFiltrates/find"
        }
        return mRepositoryManager.obtainRetrofitService(FillterService::class.java).getFillters(url)
                .map {
                    val data = it.data
                    var bean: AllFilltersBean? = null
                    // When data or its filter string is null, the rewrapped result carries null
                    // data but still copies message, success and code.
                    data?.mFilltersStr?.let {
                        val type = FilltersTypeToken().type
                        bean = mGson.fromJson(it, type)
                    }
                    val result = CommonBean<AllFilltersBean>()
                    result.message = it.message
                    result.success = it.isSuccess
                    result.code = it.code
                    result.data = bean
                    return@map result
                }
    }

    private fun queryLocalFillters(bean: FillterTableBean): Observable<CommonBean<AllFilltersBean>> {
        // Observable.create runs FillterSubscriber again on every subscribe, so each subscriber
        // gets a fresh database query.
        return Observable.create<CommonBean<AllFilltersBean>>(FillterSubscriber)
    }

    override fun getFillter(
        isBookRoom: Boolean,
        fillter: FillterTableBean
    ): Observable<CommonBean<AllFilltersBean>> {
        return when (isBookRoom) {
            true -> fetchFillters(fillter)
            else -> queryLocalFillters(fillter)
        }
    }
}
