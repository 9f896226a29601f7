/*
 * Tracks one user's usage span in the statistics database. Construction runs addDb, which either
 * extends the user's latest record or inserts a fresh one, and the chosen row id becomes taskId.
 * updateDb keeps pushing that row's logoutTime forward, and finish marks it finished and stamps
 * the final time; after that, both leave the row unchanged.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.statistics.gen.DaoSession
import com.velvonia.yjxy.statistics.gen.UseTimeBeanDao
import com.velvonia.yjxy.statistics.model.entity.UseTimeBean
import timber.log.Timber

class UseTimeTask(userId:String):StatisticTask {
   private var userId =userId
    override var isFinished: Boolean
        get() = this.finished
        set(value:Boolean) {
            finished=value
        }
    private var finished = false
    private fun addDb():Long {
        Timber.d("usetimetask-taskadd---"+userId)
        val daoSession: DaoSession = StatisticDbUtil.getDaoSession();
        val dao = daoSession.useTimeBeanDao;
        // The user's latest record by endUseTime, or null when the user has none.
        var dbBean = dao.queryBuilder().where(UseTimeBeanDao.Properties.userId.eq(userId))
            .orderDesc(UseTimeBeanDao.Properties.endUseTime).limit(1).unique();
        val logoutTime = System.currentTimeMillis();

        // Continue the latest record if it ended within the interval
        if (dbBean != null && newRecordInterval > logoutTime - dbBean.logoutTime) {
            // Example: a record logged out at 100000 ms and checked at 190000 ms differs by 90000,
            // which is under 120000, so it is reopened rather than replaced.
            dbBean.logoutTime = logoutTime
            dbBean.isFinished=false
            dbBean.isReported=false
            dao.update(dbBean)
            return dbBean.tableId;

        }
        var bean = UseTimeBean();
        bean.userId = userId;
        bean.loginTime = logoutTime;
        bean.logoutTime = logoutTime;
        bean.userId = userId;
        var result = dao.insert(bean);
        return result;
    }
    /**
     * Declared before tableId, so it is already 120000 ms when addDb runs from tableId's
     * initializer; if placed after, it would still be 0.
     */
    val newRecordInterval: Long = 2 * 60 * 1000
    private val tableId: Long = addDb()

    companion object{
        const val USETIME_TYPE="usetime"
        fun produceTaskId(tableId: Long):String{
            // tableId 42 gives usetime_42.
            return USETIME_TYPE+"_"+tableId
        }
    }
    override val taskId: String = produceTaskId(tableId)
    override fun updateDb() {
        Timber.d("resource-taskupdate---loginupdate-"+userId)
        val daoSession: DaoSession = StatisticDbUtil.getDaoSession()
        val dao = daoSession.useTimeBeanDao
        var bean: UseTimeBean = dao.queryBuilder().where(UseTimeBeanDao.Properties.tableId.eq(tableId)).unique();
        if (bean.isFinished) {
            return
        }
        bean.logoutTime = System.currentTimeMillis()
        dao.update(bean)
    }

    override fun finish() {
        Timber.d("resource-taskfinish---loginout-"+userId)
        // The in-memory flag is set even when the stored row was already finished.
        isFinished=true
        val daoSession: DaoSession = StatisticDbUtil.getDaoSession()
        val dao = daoSession.useTimeBeanDao
        var bean: UseTimeBean = dao.queryBuilder().where(UseTimeBeanDao.Properties.tableId.eq(tableId)).unique();
        if (bean.isFinished) {
            return
        }
        bean.isFinished = true
        bean.logoutTime = System.currentTimeMillis()
        dao.update(bean)
    }
}
