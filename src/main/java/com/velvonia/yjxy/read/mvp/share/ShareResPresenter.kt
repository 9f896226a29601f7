/*
 * Presenter that checks the view's share title and share id, then asks the model for the nested
 * resource lists for that id. The request runs on an IO thread and delivers on the main thread,
 * and the result is only logged. The loading indicator is shown when the subscription starts and
 * hidden in doFinally. The subscription is registered with the presenter and bound to the view's
 * lifecycle.
 */
package com.velvonia.yjxy.read.mvp.share

import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean
import com.velvonia.yjxy.read.R
import com.hw.hanvonpentech.ActivityScope
import com.hw.hanvonpentech.CustomUtil
import javax.inject.Inject
import com.hw.hanvonpentech.RxLifecycleUtils
import com.hw.hanvonpentech.ResultSubscriber
import com.jess.arms.mvp.BasePresenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@ActivityScope
class ShareResPresenter @Inject constructor(model: ShareResContract.Model, rootView: ShareResContract.View) :
        BasePresenter<ShareResContract.Model, ShareResContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction, and handed to each ResultSubscriber created
     * here.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun getInsertDatas(){
        val title:String? = mRootView.getShareTitle()
        val shareResourceID = mRootView.getShareId()
        // Both values must be non-empty, and the title is used only in this check. A null or ""
        // value shows the generic system error and sends no request.
        if(title.isNullOrEmpty() || shareResourceID.isNullOrEmpty()){
            mRootView.showMessage(CustomUtil.getApplication().getString(R.string.public_error_of_system))
            return
        }
        // doFinally runs after success, error or disposal, so hideLoading always pairs with the
        // showLoading call in onSubscribe.
        mModel.insertDatas(shareResourceID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ResultSubscriber<ArrayList<ArrayList<PdfResourceItemBean>>>(mErrorHandler) {
                    // Adding the Disposable to the presenter lets the request be disposed together
                    // with its other subscriptions.
                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                        mRootView.showLoading()
                    }

                    // The only handling of a successful result is this debug log.
                    override fun onSuccess(t: ArrayList<ArrayList<PdfResourceItemBean>>) {
                        Timber.d(t.toString())
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
