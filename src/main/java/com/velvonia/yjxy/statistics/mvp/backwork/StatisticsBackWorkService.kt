/*
 * Android service that asks its presenter for all three statistics uploads each time it receives a
 * start command. It builds its presenter through the statistics component, and it logs messages
 * through Timber rather than showing them.
 */
package com.velvonia.yjxy.statistics.mvp.backwork

import android.app.Service
import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Route
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.StatisticsBackWorkComponent
import com.jess.arms.base.App
import com.jess.arms.base.BaseService
import timber.log.Timber

/** Uploads the recorded usage each time it is started. */
@Route(path = "/statistic/serv_backwork")
class StatisticsBackWorkService : BaseService(), StatisticsBackWorkContract.IService {
    @JvmField
    var mPresenter: StatisticsBackWorkPresenter? = null

    /**
     * This injection is what fills mPresenter. While mPresenter is still null, the ?. calls in
     * onStartCommand do nothing.
     */
    override fun inject() {
        StatisticsBackWorkComponent.builder()
                .commonComponent((application as App).appComponent as AppComponent)
                .service(this)
                .build()
                .inject(this)
    }

    /**
     * The three uploads are requested one after another on every start; this code does not wait
     * for one to finish before requesting the next.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        mPresenter?.uploadUseTime()
        mPresenter?.uploadBrowseBookData()
        mPresenter?.uploadUseResourceData()
        // If the system kills the process, the service is not recreated, so the next upload
        // happens only on the next explicit start.
        return Service.START_NOT_STICKY
    }

    override fun showMessage(message: String) {
        Timber.d(message)
    }
}
