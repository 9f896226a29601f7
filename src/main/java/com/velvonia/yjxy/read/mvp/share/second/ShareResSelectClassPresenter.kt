/*
 * Presenter that checks the resource id and class id from the view, then submits the share through
 * the model. Work runs on an IO thread and the result comes back on the main thread. A loading
 * indicator spans the request, shown in onSubscribe and hidden in doFinally, and the subscription
 * is tied to the view's lifecycle.
 */
package com.velvonia.yjxy.read.mvp.share.second

import com.velvonia.yjxy.commonsdk.entity.CommonBean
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
class ShareResSelectClassPresenter @Inject constructor(model: ShareResSelectClassContract.Model, rootView: ShareResSelectClassContract.View) :
        BasePresenter<ShareResSelectClassContract.Model, ShareResSelectClassContract.View>(model, rootView) {
    /**
     * Filled by field injection after construction, and given to the ResultSubscriber that
     * receives the submit result.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    fun findClasses(){

    }

    fun submitShare(){
        val id = mRootView.getResourceId()
        val classId = mRootView.getClassId()
        // A null or empty value for either id shows the generic system error, and no request is
        // sent.
        if(id.isNullOrEmpty() || classId.isNullOrEmpty()){
            mRootView.showMessage(CustomUtil.getApplication().getString(R.string.public_error_of_system))
            return
        }
        // hideLoading is in doFinally, so it runs whether the submit succeeds, fails or is
        // disposed.
        mModel.submitShare(id, classId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally { mRootView.hideLoading() }
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(object : ResultSubscriber<CommonBean<Any>>(mErrorHandler) {
                    // The subscription is registered with the presenter before the loading
                    // indicator appears, so it can be disposed along with the presenter's other
                    // work.
                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                        mRootView.showLoading()
                    }

                    // The response body is only logged, and the view is not told that the share
                    // succeeded.
                    override fun onSuccess(t: CommonBean<Any>) {
                        Timber.d(t.toString())
                    }

                })
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
