/*
 * An Observer that turns each emitted local path into a navigation to the H5 display route,
 * passing the path and the resource's id and book id as extras. Errors are only logged.
 */
package com.hw.hanvonpentech

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Shows the prepared H5 page in the H5 viewer.
 */
class H5Observer(private val activity: Activity, private val bean: OpenResEventBean) : Observer<String> {
    override fun onSubscribe(d: Disposable) {
    }

    /**
     * Each emission navigates once. Passing the activity makes the route start from it.
     */
    override fun onNext(path: String) {
        ARouter.getInstance().build("/read/display_h5")
            .withString("intent_display_h5_filepath", path)
            .withString("intent_read_pre_res_id", bean.resId)
            .withString("intent_read_pre_book_id", bean.bookId)
            .navigation(activity)
    }

    override fun onError(e: Throwable) {
        Timber.e(e)
    }

    override fun onComplete() {
    }
}
