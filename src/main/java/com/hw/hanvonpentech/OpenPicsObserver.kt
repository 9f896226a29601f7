/*
 * Rx observer that receives the prepared picture paths and opens the picture display route,
 * passing along the resource's id and book id.
 */
package com.hw.hanvonpentech

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import timber.log.Timber

/**
 * Shows the prepared pictures of a picture set in the picture viewer.
 */
class OpenPicsObserver(private val bean: OpenResEventBean, private val activity: Activity) : Observer<ArrayList<String>> {
    override fun onSubscribe(d: Disposable) {
    }

    override fun onNext(pics: ArrayList<String>) {
        ARouter.getInstance().build("/read/display_pic")
            .withStringArrayList("intent_display_pics_filepath", pics)
            .withString("intent_read_pre_res_id", bean.resId)
            .withString("intent_read_pre_book_id", bean.bookId)
            .navigation(activity)
    }

    /**
     * A failure is only logged; nothing is opened and the user sees nothing.
     */
    override fun onError(e: Throwable) {
        Timber.e(e)
    }

    override fun onComplete() {
    }
}
