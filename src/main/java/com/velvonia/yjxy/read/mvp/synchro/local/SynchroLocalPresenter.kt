/*
 * Runs the model's local sync for one book and turns its single Boolean result into toasts and
 * view callbacks. The begin toast appears on subscribe, and the view is told the run ended after
 * any result or error.
 */
package com.velvonia.yjxy.read.mvp.synchro.local

import com.velvonia.yjxy.read.R
import com.hw.hanvonpentech.AppUtils
import javax.inject.Inject
import com.hw.hanvonpentech.RuntimeMarker
import com.hw.hanvonpentech.RxUtils
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import timber.log.Timber

@RuntimeMarker
class SynchroLocalPresenter @Inject constructor(service: SynchroLocalContract.IService, model: SynchroLocalContract.Model) : BasePresenter<SynchroLocalContract.Model, SynchroLocalContract.IService>(model, service) {

    fun synchroLocal(bookId:String?) {
        // A null or empty id only shows the system-error toast; nothing is subscribed and
        // synchroLocalEnd is not called.
        if (bookId == null || bookId.isEmpty()) {
            mRootView.showMessage(AppUtils.getApplication().getString(R.string.public_error_of_system))
            return
        }
        val mObservable = mModel.synchroLocal(bookId)
                .compose(RxUtils.ioToMainTransformer())

        mObservable.subscribe(object : Observer<Any> {


            override fun onComplete() {
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_error))
                mRootView.synchroLocalEnd(bookId)
            }

            override fun onNext(o: Any) {
                // A null cast result counts as false, so only an emitted true is treated as a
                // successful sync.
                val ok = o as Boolean? ?: false
                if (ok == true) {
                    mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_local_ok))
                    mRootView.synchroLocalSuccess(bookId)
                } else {
                    mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_not_need))
                }
                // Called after both branches so the view can move on whether or not the book
                // needed syncing.
                mRootView.synchroLocalEnd(bookId)

            }

            override fun onSubscribe(d: Disposable) {
                this@SynchroLocalPresenter.addDispose(d)
                mRootView.showMessage(AppUtils.getApplication().getString(R.string.read_toast_synchro_local_begin))
            }
        })

    }
}
