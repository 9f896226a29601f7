/*
 * Presenter for the chapter screen. It loads a book's chapter list and downloads the chapters the
 * user selected. Both flows read their input from the view and run model calls on the IO
 * scheduler. They deliver results on the main thread and pass each subscription to addDispose.
 * They are also bound to the view through RxLifecycleUtils.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter

import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean
import com.google.gson.Gson
import com.hw.hanvonpentech.ActivityScope
import com.hw.hanvonpentech.CustomUtil
import javax.inject.Inject
import com.hw.hanvonpentech.ResultSubscriber
import com.hw.hanvonpentech.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BookChapterPresenter
@Inject
constructor(model: BookChapterContract.Model, view: BookChapterContract.View) :
    BasePresenter<BookChapterContract.Model, BookChapterContract.View>(model, view) {
    @JvmField
    @Inject
    var mErrorHandler: RxErrorHandler? = null

    @Inject
    lateinit var mGson: Gson

    // Downloads the selected chapters of the view's book. When nothing is selected it only shows
    // an error. Both paths call setEnabled(true), so the view is not left disabled.
    fun toDownload() {

        val chapters = mRootView.getSelectedChapters()
        if (mRootView.getSelectedCount() > 0) {
            mModel.download(chapters, mRootView.book, mRootView.isVip).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())//在主线程执行hideLoading
                .doFinally {
                    // doFinally runs after success, error or disposal. It comes after the
                    // main-thread switch, so the view calls run on the main thread.
                    mRootView.hideLoading()
                    mRootView.setEnabled(true)
                }.observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ResultSubscriber<BookResponseBean>(mErrorHandler) {
                    override fun onSuccess(bean: BookResponseBean) {
                        mRootView.showBook(bean)
                    }

                    // Loading is shown when the subscription starts and is hidden again in
                    // doFinally.
                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                        mRootView.showLoading()
                    }

                    // Every failure shows one generic system message, not the error's own text.
                    override fun logError(msg: String?, code: String?, throwable: Throwable?) {
                        mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.public_error_of_system))
                    }
                })
        } else {
            mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.bookshell_error_empty_select_chapter))
            mRootView.setEnabled(true)
        }

    }

    // Does nothing if the view has no book. Parses data.chapterJsonStr through ChaptersTypeToken
    // and saves the result; saveChapters' output reaches onSuccess.
    fun getBookChapter() {
        val book = mRootView.book
        if (book != null) {
            mModel.fetchBookChapterJson(book.uuid).flatMap {
                mModel.saveChapters(
                    mGson.fromJson<ChaptersBean>(
                        it.data.chapterJsonStr,
                        ChaptersTypeToken().type
                    )
                )
            }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // Runs on every termination, including errors, whereas onChaptersLoaded
                    // follows success only.
                    mRootView.onChapterLoadFinished()
                }.observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ResultSubscriber<CommonBean<ChaptersBean>>(mErrorHandler) {

                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                    }

                    override fun onSuccess(bean: CommonBean<ChaptersBean>?) {
                        mRootView.onChaptersLoaded()
                        // bean may be null, so showChapters can receive null.
                        mRootView.showChapters(bean?.data)
                    }

                })
        }
    }
}
