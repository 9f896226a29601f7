package com.velvonia.yjxy.statistics.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.hw.hanvonpentech.StatisticDbUtil
import com.hw.hanvonpentech.StatisticTask
import com.hw.hanvonpentech.UseTimeTask
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService
import com.velvonia.yjxy.statistics.model.entity.BookDownloadBean
import io.reactivex.Observable

@Route(path = "/statistic/service/StatisticOpenService")
class StatisticOpenServiceImpl : StatisticOpenService {
    private val tasks = HashMap<String, StatisticTask>()

    override fun init(context: Context) {
        StatisticDbUtil.init(context.applicationContext)
    }

    override fun getStatistics(): Observable<String> = Observable.fromCallable {
        val downloaded = StatisticDbUtil.getDaoSession().bookDownlaodBpBeanDao.count() > 0
        "{\"code\":200,\"success\":true,\"message\":\"\",\"data\":$downloaded}"
    }

    override fun reportBookAction(bookId: String?, bookName: String?, learnSection: String?, grade: String?, subject: String?, type: Int, chapterIds: String?) {
        val bean = BookDownloadBean()
        bean.bookId = bookId
        bean.bookName = bookName
        bean.learnSection = learnSection
        bean.grade = grade
        bean.subject = subject
        bean.type = type.toLong()
        bean.chapterIds = chapterIds
        bean.downloadTime = System.currentTimeMillis()
        StatisticDbUtil.getDaoSession().bookDownlaodBpBeanDao.insert(bean)
    }

    override fun startUseTime(userId: String): String {
        val task = UseTimeTask(userId)
        tasks[task.taskId] = task
        return task.taskId
    }

    override fun finishTask(taskId: String) {
        tasks.remove(taskId)?.finish()
    }
}
