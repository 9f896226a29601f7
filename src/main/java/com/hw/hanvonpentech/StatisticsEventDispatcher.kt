/*
 * Works on BrowseBookTimeBean rows through the DAO from StatisticDbUtil, which must be initialised
 * first. postRecord inserts a row stamped with the current user and the event's book fields;
 * postClose finds a row by the event's tableId and closes it once.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.statistics.model.entity.BrowseBookTimeBean

/**
 * Stores browse records in the statistics database: postRecord opens one, postClose ends it.
 */
object StatisticsEventDispatcher {
    fun postRecord(event: BrowseRecordEvent) {
        val now = System.currentTimeMillis()
        val bean = BrowseBookTimeBean()
        val user = SessionManager.getInstance().user
        bean.userId = user?.userId
        bean.userRole = user?.userAuthList?.firstOrNull()?.roleId
        bean.sessionId = user?.accessToken
        bean.extra1 = event.bookId
        bean.extra2 = event.bookName
        bean.extra3 = event.learnSection
        bean.extra4 = event.grade
        bean.extra5 = event.subject
        bean.extra6 = event.openChannel
        bean.startTime = now
        // Start and end are equal at first, so a record that is never closed has zero duration.
        bean.endTime = now
        StatisticDbUtil.getDaoSession().browseBookTimeBeanDao.insert(bean)
    }

    fun postClose(event: BrowseRecordEvent) {
        val dao = StatisticDbUtil.getDaoSession().browseBookTimeBeanDao
        // An unknown tableId, or a row already marked uploaded, leaves the database unchanged, so
        // a second close keeps the first end time.
        val bean = dao.load(event.tableId) ?: return
        if (bean.isUploaded) {
            return
        }
        bean.endTime = System.currentTimeMillis()
        bean.isUploaded = true
        dao.update(bean)
    }
}
