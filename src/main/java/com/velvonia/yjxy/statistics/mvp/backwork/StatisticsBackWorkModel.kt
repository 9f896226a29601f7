/*
 * Reads the rows marked finished from three tables of the statistics database and posts each set
 * as a JSON array. Use-time rows go to the useTime endpoint; browse and resource rows go to the
 * analyse endpoint. The rows are queried when a method is called, but the request only goes out
 * when the returned Observable is subscribed. The sent rows are deleted only if the response
 * reports success.
 */
package com.velvonia.yjxy.statistics.mvp.backwork

import com.google.gson.Gson
import com.hw.hanvonpentech.StatisticDbUtil
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.statistics.gen.BrowseBookTimeBeanDao
import com.velvonia.yjxy.statistics.gen.UseResourceBeanDao
import com.velvonia.yjxy.statistics.gen.UseTimeBeanDao
import io.reactivex.Observable
import okhttp3.MediaType
import okhttp3.RequestBody
import org.greenrobot.greendao.AbstractDao
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit interface obtained through the repository manager. Both endpoints take a raw JSON body.
 */
interface StatisticsBackWorkApi {
    @POST("auth/uuas-app/v1/statistics/useTime")
    fun uploadUseTime(@Body body: RequestBody): Observable<CommonBean<Any>>

    @POST("auth/uuas-app/v1/statistics/analyse")
    fun uploadAnalyse(@Body body: RequestBody): Observable<CommonBean<Any>>
}

/** Sends the finished records of the statistics database and deletes them once the server took them. */
class StatisticsBackWorkModel(repositoryManager: IRepositoryManager, private val gson: Gson)
    : BaseModel(repositoryManager), StatisticsBackWorkContract.Model {

    /**
     * Only use-time rows whose isFinishUse is true are sent, so entries still being timed stay in
     * the table.
     */
    override fun uploadUseTime(): Observable<CommonBean<Any>>? {
        val dao = StatisticDbUtil.getDaoSession().useTimeBeanDao
        return send(dao, dao.queryBuilder().where(UseTimeBeanDao.Properties.isFinishUse.eq(true)).list(), false)
    }

    /**
     * Closed maps to the entity's uploaded flag, so only browse rows with that flag set are sent.
     */
    override fun uploadBrowseBookData(): Observable<CommonBean<Any>>? {
        val dao = StatisticDbUtil.getDaoSession().browseBookTimeBeanDao
        return send(dao, dao.queryBuilder().where(BrowseBookTimeBeanDao.Properties.Closed.eq(true)).list(), true)
    }

    override fun uploadUseResourceData(): Observable<CommonBean<Any>>? {
        val dao = StatisticDbUtil.getDaoSession().useResourceBeanDao
        return send(dao, dao.queryBuilder().where(UseResourceBeanDao.Properties.finishUse.eq(true)).list(), true)
    }

    /**
     * The same beans list is both the request body and the set to delete. Rows added after the
     * query are therefore never deleted by this call.
     */
    private fun <T> send(dao: AbstractDao<T, Long>, beans: List<T>, analyse: Boolean): Observable<CommonBean<Any>>? {
        // An empty table yields null instead of an Observable, so callers must check for null
        // before subscribing.
        if (beans.isEmpty()) {
            return null
        }
        // Gson turns the list into a JSON array; for example, two finished rows become a body of
        // two objects.
        val body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(beans))
        val api = mRepositoryManager.obtainRetrofitService(StatisticsBackWorkApi::class.java)
        // The delete runs only on a success response. On failure or error the rows remain and are
        // sent again on the next call.
        return (if (analyse) api.uploadAnalyse(body) else api.uploadUseTime(body))
                .doOnNext { if (it.isSuccess) dao.deleteInTx(beans) }
    }
}
