/*
 * Drives a two-step cloud sync of one book and reports each outcome to the view as a toast plus a
 * callback. beginSynchro runs the model's checkResources stream. A true result tells the view to
 * record the book as current and leaves the run open, while false or an error ends it through
 * synchroCloudEnd. checkResources runs the model's beginSynchro call and ends the run on success
 * or failure. Both methods reject a null or empty id up front and hand their subscriptions to the
 * base presenter through addDispose.
 */
package com.velvonia.yjxy.read.mvp.synchro.cloud

import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.read.R
import com.hw.hanvonpentech.AppUtils
import javax.inject.Inject
import com.hw.hanvonpentech.ResultSubscriber
import com.hw.hanvonpentech.RuntimeMarker
import com.hw.hanvonpentech.RxUtils
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@RuntimeMarker
class SynchroCloudPresenter @Inject constructor(service: SynchroCloudContract.IService, model: SynchroCloudContract.Model) : BasePresenter<SynchroCloudContract.Model, SynchroCloudContract.IService>(model, service) {

    /**
     * Passed to ResultSubscriber in checkResources; being lateinit, it must be injected before
     * that method runs.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun beginSynchro(bookId:String?) {
        if (bookId == null || bookId.isEmpty()) {
            mRootView.showMessage(AppUtils.getApplication().getString(R.string.public_error_of_system))
            return
        }
        val mObservable = mModel.checkResources(bookId)
                .compose(RxUtils.ioToMainTransformer())

        mObservable.subscribe(object : Observer<Any> {


            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_error))
                mRootView.synchroCloudEnd(bookId)
            }

            override fun onNext(o: Any) {
                // Only true keeps the run open: the book is recorded as current and
                // synchroCloudEnd is not called here, unlike every other outcome in this file.
                val ok = o as Boolean
                if (ok == true) {
                    mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_begin))
                    mRootView.recodeCurrent(bookId)
                } else {
                    mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_not_need))
                    mRootView.synchroCloudEnd(bookId)
                }
            }

            override fun onSubscribe(d: Disposable) {
                this@SynchroCloudPresenter.addDispose(d)
            }
        })

    }

    /**
     * Every result of this call, success or logError, ends the run with synchroCloudEnd for the
     * same bookId.
     */
    fun checkResources(bookId: String?) {
        if (bookId == null || bookId.isEmpty()) {
            mRootView.showMessage(AppUtils.getApplication().getString(R.string.public_error_of_system))
            return
        }
        val mObservable = mModel.beginSynchro(bookId)
                .compose(RxUtils.ioToMainTransformer())

        mObservable.subscribe(object : ResultSubscriber<CommonBean<Any>>(mErrorHandler) {
            override fun logError(code: String?, errorMessage: String?, e: Throwable?) {
                Timber.e(e)
                mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_error))
                mRootView.synchroCloudEnd(bookId)
            }

            override fun onSuccess(commonBean: CommonBean<Any>?) {
                mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_server_ok))
                mRootView.synchroCloudEnd(bookId)
            }

            override fun onSubscribe(d: Disposable) {
                addDispose(d)
            }
        })
    }

}
