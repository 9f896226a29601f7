package com.hw.hanvonpentech

import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService
import io.reactivex.disposables.Disposable

/**
 * The use of an opened book resource, recorded in the statistics while statistics are present;
 * dispose() closes the record.
 */
class OpenResourceTask(statisticService: StatisticOpenService?, bean: OpenResEventBean, openBookChannel: String?) : Disposable {
    private val task: StatisticTask? = statisticService?.let {
        StatisticResourceTask(bean.resId ?: "", bean.bookId ?: "", bean.type, openBookChannel)
    }

    override fun dispose() {
        task?.finish()
    }

    override fun isDisposed(): Boolean = task?.isFinished ?: true
}
