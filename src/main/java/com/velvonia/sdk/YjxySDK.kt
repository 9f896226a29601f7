package com.velvonia.sdk

import android.app.Activity
import android.app.Application
import com.alibaba.android.arouter.launcher.ARouter
import com.hw.hanvonpentech.BookRepository
import com.hw.hanvonpentech.RxUtils
import com.velvonia.sdk.entity.LoginBean
import com.velvonia.yjxy.commonsdk.core.RouterPaths
import com.velvonia.yjxy.commonsdk.core.SessionManager
import timber.log.Timber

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
     * Signs the user in on the shelf server (its token becomes the session's), then loads and keeps the user.
     * The callback gets the result on the main thread.
     */
    fun login(bean: LoginBean, callback: YjxyCallback) {
        application ?: return callback.call(YjxyCode.YJXY_NOT_INIT)
        val repository = BookRepository()
        val request = repository.login(bean) ?: return callback.call(YjxyCode.YJXY_LOGIN_FAILED)
        request.flatMap {
            val token = (it.data as? Map<*, *>)?.get("token") as? String
            if (!it.isSuccess || token == null) throw YjxySdkException(it.message ?: "login failed")
            SessionManager.getInstance().setToken(token)
            repository.getUserInfo()
        }.compose(RxUtils.ioToMainTransformer()).subscribe({
            if (it.isSuccess && it.data != null) {
                SessionManager.getInstance().saveUser(it.data)
                callback.call(YjxyCode.YJXY_SUCCESS)
            } else {
                callback.call(YjxyCode.YJXY_LOGIN_FAILED)
            }
        }, {
            Timber.e(it)
            callback.call(YjxyCode.YJXY_LOGIN_FAILED)
        })
    }

    fun logout() {
        SessionManager.getInstance().logout(false)
    }

    /**
     * Opens the bookshelf main screen on the given tab. Answers YJXY_NOT_INIT before init, YJXY_NOT_LOGIN
     * while no user is signed in.
     */
    fun appToRjOrYjBookShell(activity: Activity, from: String, item: Int): YjxyCode {
        application ?: return YjxyCode.YJXY_NOT_INIT
        SessionManager.getInstance().user ?: return YjxyCode.YJXY_NOT_LOGIN
        ARouter.getInstance().build(RouterPaths.APP_MAIN)
                .withInt("viewPagerItem", item)
                .navigation(activity)
        return YjxyCode.YJXY_SUCCESS
    }
}
