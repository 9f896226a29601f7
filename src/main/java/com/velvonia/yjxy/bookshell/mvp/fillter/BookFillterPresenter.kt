/*
 * Loads the filter options for the view: it reads the primary and secondary filter arguments from
 * the view, asks the model for the filter data and hands the returned data back to the view. The
 * request runs on the io scheduler and its results arrive on the main thread. The loading
 * indicator is shown on subscribe and hidden in doFinally, so it is cleared on success, error or
 * disposal alike.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter

import com.velvonia.yjxy.bookshell.entity.resp.AllFilltersBean
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.hw.hanvonpentech.ActivityScope2
import javax.inject.Inject
import com.hw.hanvonpentech.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope2
class BookFillterPresenter @Inject constructor(view: BookFillterContract.MyBookView, model: BookFillterContract.BookRoomContractModel)
    : BasePresenter<BookFillterContract.BookRoomContractModel, BookFillterContract.MyBookView>(model, view) {

    /**
     * Filled by field injection after construction and handed to ErrorHandleSubscriber, which
     * routes stream errors through it instead of onNext.
     */
    @Inject
    @JvmField
    var errorHandler: RxErrorHandler? = null

    fun getFillts() {
        mModel.getFillter(mRootView.getPrimaryFillterArg(), mRootView.getSecondaryFillterArg())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs on completion, error or disposal, so the loading view never
                    // stays up.
                    mRootView.hideLoading()
                }
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ErrorHandleSubscriber<CommonBean<AllFilltersBean>>(errorHandler) {

                    override fun onNext(t: CommonBean<AllFilltersBean>) {
                        mRootView.showFillters(t.data)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        // Registering the disposable with the presenter lets the presenter cancel
                        // the request when it is torn down.
                        addDispose(d)
                        mRootView.showLoading()
                    }

                })
    }


}
