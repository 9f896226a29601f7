package com.velvonia.sdk

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.velvonia.yjxy.commonsdk.core.RouterPaths

/**
 * The SDK's entry for the host app: set up once, then open the bookshelf.
 */
object YjxySDK {
    /** The platform licence (partner id); nothing sets it without a licence from the platform. */
    @JvmField
    var mLicense: String? = null

    @JvmField
    var mAuthorBatch: Int? = null

    private var application: Application? = null

    fun init(application: Application) {
        this.application = application
    }

    /**
     * Opens the bookshelf main screen on the given tab. Answers YJXY_NOT_INIT before init.
     */
    fun appToRjOrYjBookShell(activity: Activity, from: String, item: Int): YjxyCode {
        application ?: return YjxyCode.YJXY_NOT_INIT
        ARouter.getInstance().build(RouterPaths.APP_MAIN)
                .withInt("viewPagerItem", item)
                .navigation(activity)
        return YjxyCode.YJXY_SUCCESS
    }
}
