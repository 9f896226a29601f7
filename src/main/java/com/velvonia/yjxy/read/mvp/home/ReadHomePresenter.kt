/*
 * Loads the book named by the view's id and hands it to the view to start reading. The request
 * runs on the io scheduler and delivers on the main thread. A loading indicator is shown on
 * subscribe and hidden in doFinally. The subscription is also bound to the view through
 * RxLifecycleUtils.
 */
package com.velvonia.yjxy.read.mvp.home

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.hw.hanvonpentech.ActivityScope
import javax.inject.Inject
import com.hw.hanvonpentech.ResultSubscriber
import com.hw.hanvonpentech.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class ReadHomePresenter @Inject constructor(model: ReadHomeContract.Model?, rootView: ReadHomeContract.View?): BasePresenter<ReadHomeContract.Model, ReadHomeContract.View>(model, rootView) {
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    fun getBook() {
        // doFinally runs after success, error or disposal, so hideLoading follows every
        // showLoading issued in onSubscribe.
        mModel.getBook(mRootView.getBookId()).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally { mRootView.hideLoading() }
            .observeOn(AndroidSchedulers.mainThread())
            .compose<BookResponseBean>(RxLifecycleUtils.bindToLifecycle<BookResponseBean>(mRootView))
            .subscribe(object : ResultSubscriber<BookResponseBean>(mErrorHandler) {
                override fun onSuccess(t: BookResponseBean) {
                    // Records the browse with the book's uuid, an empty second argument, section,
                    // grade, subject and name, before the view starts reading.
                    com.hw.hanvonpentech.BrowseBookTracker.recordBrowseBook(t.uuid, "", t.learnSection, t.grade, t.subject, t.bookName)
                    mRootView.beginRead(t)
                }

                override fun onSubscribe(d: Disposable) {
                    // addDispose registers the subscription with the presenter so it is disposed
                    // with it, and the loading indicator appears before any result arrives.
                    addDispose(d)
                    mRootView.showLoading()

                }
            })
    }

}
