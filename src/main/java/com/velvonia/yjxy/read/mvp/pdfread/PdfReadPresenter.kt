/*
 * Runs the reading screen's PDF actions: saving the last page, loading a page's annotations,
 * deleting and moving annotations, and inserting files and notes. Each method asks the model for
 * an RxJava stream, subscribes to it on the IO scheduler, delivers results on the main thread and
 * binds the stream to the view's lifecycle. Every subscription is registered through addDispose
 * with the base presenter. The two insert paths show a loading indicator on subscribe and hide it
 * in doFinally. Results carrying a PdfResourceItemBean go back to the view with the page index of
 * the call, and failures are logged with Timber.
 */
package com.velvonia.yjxy.read.mvp.pdfread

import android.graphics.RectF

import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import com.velvonia.yjxy.read.R
import com.hw.hanvonpentech.ActivityScope2
import com.hw.hanvonpentech.CustomUtil
import javax.inject.Inject
import com.hw.hanvonpentech.ResultSubscriber
import com.hw.hanvonpentech.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import timber.log.Timber

@ActivityScope2
class PdfReadPresenter @Inject
constructor(model: PdfReadContract.Model?, rootView: PdfReadContract.View?) : BasePresenter<PdfReadContract.Model, PdfReadContract.View>(model, rootView) {
    // Filled by field injection after the constructor runs, then handed to every subscriber below
    // as its error handler.
    @Inject
    @JvmField
    var mRxErrorHandler: RxErrorHandler? = null

    // Fire-and-forget: emitted values are ignored and errors are only logged. Because of the safe
    // calls, nothing is subscribed when the model returns null.
    fun saveLastReadPage(pageIndex: Int, bookId: String) {
        mModel.saveLastReadPage(pageIndex, bookId)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<Any>(mRxErrorHandler) {
                override fun onError(t: Throwable) {
                    Timber.e(t)
                }

                // Registering the disposable with the base presenter lets it dispose this request
                // together with the presenter's other subscriptions.
                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                }

                override fun onNext(o: Any) {

                }
            })
    }

    // This chain has no safe calls, so the model must return a stream here. The view is told
    // pageIndex, not materialPageIndex, even though both are passed to the model.
    fun importAnnotsFromJson(pageIndex: Int, bookId: String, materialPageIndex: Int) {
        mModel.importAnnotsFromJson(pageIndex, bookId, materialPageIndex)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ResultSubscriber<PdfResourceItemBean>(mRxErrorHandler) {
                override fun onSuccess(t: PdfResourceItemBean) {
                    mRootView.showPdfResource(t, pageIndex)
                }

                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                }

                // Logs the message and code first, then the throwable with its stack trace.
                override fun logError(errorMsg: String?, errorCode: String?, e: Throwable?) {
                    Timber.e("errorMsg=$errorMsg, errorCode=$errorCode")
                    Timber.e(e)
                }

            })
    }

    // The book id is read from the view when the call is made, not stored in the presenter.
    fun deleteAnnot(jsonStr: String) {
        mModel.deleteAnnot(jsonStr, mRootView.getBookId())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<Any>(mRxErrorHandler) {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(t: Throwable) {
                    Timber.e(t)
                }

                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                }

                override fun onNext(o: Any) {

                }
            })
    }

    // The view supplies the resource item for pageIndex. doFinally comes after the first
    // observeOn, so hideLoading runs on the main thread. It sits upstream of the lifecycle
    // binding, so the indicator is also hidden when the stream is disposed early.
    fun insertFile(filePath: String, pageIndex: Int) {
        mModel.insertFile(filePath, mRootView.getResourceItem(pageIndex))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doFinally { mRootView.hideLoading() }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<Any>(mRxErrorHandler) {
                override fun onError(t: Throwable) {
                    Timber.e(t)
                    // The error is classified only by comparing its message with the model's
                    // constant. For example, an exception whose message equals
                    // MESSAGE_MORE_THAN_MAX shows the too-large text, and any other failure shows
                    // the generic insert error.
                    if (PdfReadModel.MESSAGE_MORE_THAN_MAX == t.message) {
                        mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.read_error_of_insert_file_too_large))
                    } else {
                        mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.read_error_of_insert_file))
                    }
                }

                // Emitted values must be PdfResourceItemBean, or the cast throws.
                override fun onNext(o: Any) {
                    showPdfResource(o as PdfResourceItemBean);
                }

                // Showing the indicator on subscribe, before any work starts, pairs it with the
                // hideLoading in doFinally.
                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                    mRootView.showLoading()
                }

                fun showPdfResource(t: PdfResourceItemBean) {
                    mRootView.showPdfResource(t, pageIndex)
                }
            })
            ?: run {
                // No observable could be built for the insertion
                mRootView.hideLoading()
                Timber.e("getInsertResource or filePath may be null.. ")
                // In this branch showLoading was never called, so hiding it only resets the view
                // before the system error is shown.
                mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.public_error_of_system))
            }
    }

    // The annotation JSON, the rectangle and the current book id all go to the model. Results are
    // ignored and errors are only logged.
    fun moveAnnot(jsonStr: String, pdfRectF: RectF) {
        mModel.moveAnnot(jsonStr, pdfRectF, mRootView.getBookId())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<Any>(mRxErrorHandler) {
                override fun onComplete() {
                    super.onComplete()
                }

                override fun onError(t: Throwable) {
                    Timber.e(t)
                }

                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                }

                override fun onNext(o: Any) {

                }
            })
    }

    // Follows the same flow as insertFile but has no size-specific message: every failure shows
    // the insert-file error.
    fun insertNote(noteStr: String, pageIndex: Int) {
        mModel.insertNote(noteStr, mRootView.getResourceItem(pageIndex))
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.doFinally { mRootView.hideLoading() }
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            ?.subscribe(object : ErrorHandleSubscriber<Any>(mRxErrorHandler) {
                override fun onError(t: Throwable) {
                    Timber.e(t)
                    // Uses the same string as insertFile's generic failure.
                    mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.read_error_of_insert_file));
                }

                override fun onNext(o: Any) {
                    showPdfResource(o as PdfResourceItemBean);
                }

                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                    mRootView.showLoading()
                }

                fun showPdfResource(t: PdfResourceItemBean) {
                    mRootView.showPdfResource(t, pageIndex)
                }
            })
            ?: run {
                // No observable could be built for the insertion
                mRootView.hideLoading()
                Timber.e("getInsertResource or noteStr may be null.. ")
                mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.public_error_of_system))
            }
    }
}
