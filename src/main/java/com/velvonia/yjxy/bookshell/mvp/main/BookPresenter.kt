/*
 * Checks whether the book download option should be shown. It takes the statistics stream from a
 * service that ARouter injects, parses each emitted value into CommonBean<Boolean> with Gson and
 * passes it through DownloadStatusMapper. It then observes the result on the main thread, bound to
 * the view lifecycle. Failed responses are only logged.
 */
package com.velvonia.yjxy.bookshell.mvp.main

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService
import com.alibaba.android.arouter.launcher.ARouter
import com.hw.hanvonpentech.ActivityScope2
import javax.inject.Inject
import com.hw.hanvonpentech.RxLifecycleUtils
import com.hw.hanvonpentech.RxUtils
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@ActivityScope2
class BookPresenter @Inject constructor(model: BookContract.BookContractModel, rootView: BookContract.BookContractView)
    : BasePresenter<BookContract.BookContractModel, BookContract.BookContractView>(model, rootView) {

    @Inject
    @JvmField
    var errorHandler: RxErrorHandler? = null

    @Inject
    lateinit var gson: Gson

    init {
        // Fills the @Autowired fields, such as statisticOpenService, during construction, before
        // checkIsDownloadBook can be called.
        ARouter.getInstance().inject(this)

    }

    /**
     * Stays null if nothing is registered at this path; the chain then falls through to the error
     * log at the end.
     */
    @Autowired(name = "/statistic/service/StatisticOpenService")
    @JvmField
    var statisticOpenService: StatisticOpenService? = null

    internal fun checkIsDownloadBook() {

        // Catches exceptions thrown while building or subscribing the chain; errors emitted by the
        // stream itself go to onError.
        try {
            // If the service or its statistics stream is null, the safe calls yield null and the
            // elvis branch logs the failure.
            statisticOpenService?.statistics?.map<CommonBean<Boolean>> {

                // The anonymous TypeToken subclass keeps the generic type at runtime, so Gson
                // parses data as a Boolean.
                gson.fromJson<CommonBean<Boolean>>(it, object : TypeToken<CommonBean<Boolean>>() {

                }.getType())

            }?.map(DownloadStatusMapper)
                    ?.compose(RxUtils.ioToMainTransformer())
                    ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    ?.subscribe(object : Observer<CommonBean<Boolean>> {
                        override fun onSubscribe(d: Disposable) {
                            addDispose(d)
                        }

                        override fun onNext(t: CommonBean<Boolean>) {
                            // Unsuccessful responses pass through the mapper unchanged, so they
                            // are logged here and dropped.
                            if (!t.isSuccess) {
                                Timber.e("checkIsDownloadBook error by response..")
                                return
                            }
                            Timber.d("checkIsDownloadBook: " + t)
                            // data is the mapper's rewritten flag, not the raw value from the
                            // service.
                            if (t.data == true) {
                                //TODO 显示下载
                            } else {
                                //TODO 不显示下载
                            }
                        }

                        override fun onError(e: Throwable) {
                            Timber.e(e)
                        }


                        override fun onComplete() {

                        }
                    })
                    ?: Timber.e("checkIsDownloadBook get error.. ")
        } catch (e: Exception) {
            Timber.e(e)
        }

    }

}
