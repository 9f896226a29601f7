/*
 * Sends three kinds of statistics through the model: usage time, browse records and resource use.
 * Each is a fire-and-forget upload whose outcome is only logged. Each method asks the model for an
 * observable and treats null as nothing to send. Otherwise it composes the observable with
 * RxUtils.ioToIoTransformer and subscribes a ResultSubscriber built on the shared
 * emptyErrorHandler. No method returns a result or tells the view anything, and the three calls do
 * not depend on each other.
 */
package com.velvonia.yjxy.statistics.mvp.backwork

import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.hw.hanvonpentech.ArmsUtils
import com.hw.hanvonpentech.CustomUtil
import javax.inject.Inject
import com.hw.hanvonpentech.ResultSubscriber
import com.hw.hanvonpentech.RuntimeMarker
import com.hw.hanvonpentech.RxUtils
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@RuntimeMarker
class StatisticsBackWorkPresenter
@Inject constructor(service: StatisticsBackWorkContract.IService, model: StatisticsBackWorkContract.Model)
    : BasePresenter<StatisticsBackWorkContract.Model, StatisticsBackWorkContract.IService>(model,service) {

    // Fetched once at construction from the application's component and shared by every subscriber
    // this presenter creates.
    private var emptyErrorHandler: RxErrorHandler

    init {
        emptyErrorHandler = ArmsUtils.obtainAppComponentFromContext(CustomUtil.getApplication()).emptyErrorHandler()
    }

    //上传使用时长
    fun uploadUseTime() {
        // Only exceptions thrown while building or subscribing reach this catch. Errors emitted
        // later by the stream go to the subscriber, so neither kind escapes to the caller.
        try {
            val observable = mModel.uploadUseTime()?.compose(RxUtils.ioToIoTransformer())
            if (observable != null) {
                observable.subscribe(object : ResultSubscriber<CommonBean<Any>>(emptyErrorHandler) {
                            override fun logError(message: String?, code: String?, error: Throwable?) {
                                Timber.e("onFaild...code(%s),%s", code, message)
                                Timber.e(error)
                            }

                            override fun onSuccess(bean: CommonBean<Any>?) {
                                Timber.d("uploadUseTimes---success...")
                            }
                        })
                // Returning here keeps the not-need log for the case where the model gave no
                // observable.
                return
            }
            Timber.d("uploadUseTimes---not need...")
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    //上传资源浏览记录
    fun uploadBrowseBookData() {
        try {
            // Unlike the other two uploads, a null observable here is skipped without any log
            // line.
            val observable = mModel.uploadBrowseBookData()
            if (observable != null) {
                observable.compose(RxUtils.ioToIoTransformer())
                        ?.subscribe(object : ResultSubscriber<CommonBean<Any>>(emptyErrorHandler) {
                            override fun logError(message: String?, code: String?, error: Throwable?) {
                                Timber.e("onFaild...code(%s),%s", code, message)
                                Timber.e(error)
                            }

                            override fun onSuccess(bean: CommonBean<Any>?) {
                                Timber.d("uploadBrowseBookData---success...")
                            }
                        })
            }
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

    // Uploads resource-use data the same way as uploadUseTime, including the not-need log when the
    // model returns null.
    fun uploadUseResourceData() {
        try {
            val observable = mModel.uploadUseResourceData()?.compose(RxUtils.ioToIoTransformer())
            if (observable != null) {
                observable.subscribe(object : ResultSubscriber<CommonBean<Any>>(emptyErrorHandler) {

                            override fun logError(message: String?, code: String?, error: Throwable?) {
                                Timber.e("onFaild...code(%s),%s", code, message)
                                Timber.e(error)
                            }

                            override fun onSuccess(bean: CommonBean<Any>?) {
                                Timber.d("uploadUseResourceData---success...")
                            }
                        })
                return
            }
            Timber.d("uploadUseResourceData---not need...")
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

}
