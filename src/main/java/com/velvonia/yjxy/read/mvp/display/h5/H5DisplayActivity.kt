/*
 * Shows a local HTML file, whose path arrives in the intent, in the web view of
 * AbstractWebActivity. The overrides give the base class its layout, the container the web view
 * goes into, that view's layout params and the URL. setupActivityComponent hands the app component
 * and this view to H5DisplayComponent for injection. clickEvent is the handler of two buttons, one
 * closing the screen and one swapping between portrait and landscape.
 */
package com.velvonia.yjxy.read.mvp.display.h5

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.H5DisplayComponent
import com.velvonia.yjxy.commonres.ui.web.AbstractWebActivity
import com.velvonia.yjxy.read.R
import java.io.File

/**
 * Shows a local H5 page (route /read/display_h5, extra intent_display_h5_filepath); rotate toggles
 * the orientation.
 */
@Route(path = "/read/display_h5")
class H5DisplayActivity : AbstractWebActivity<H5DisplayPresenter>(), H5DisplayContract.View {
    @JvmField var mWebViewContainer: LinearLayout? = null
    @JvmField var mImgBtnRolate: ImageButton? = null
    @JvmField var mImgBtnClose: ImageButton? = null
    @JvmField var mDrawableHor: Drawable? = null
    @JvmField var mDrawableVer: Drawable? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.read_activity_h5_display

    override fun setupActivityComponent(appComponent: AppComponent) {
        H5DisplayComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    /**
     * The web view fills the LinearLayout container in both directions.
     */
    override fun getContainerParams(): ViewGroup.LayoutParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

    override fun getWebContainer(): ViewGroup? = mWebViewContainer

    /**
     * The extra is a plain file path turned into a file: URI, e.g. /sdcard/a/index.html becomes
     * file:/sdcard/a/index.html; a missing extra gives null.
     */
    override fun getWebUrl(): String? = intent.getStringExtra("intent_display_h5_filepath")?.let { File(it).toURI().toString() }

    fun clickEvent(v: View) {
        when (v.id) {
            R.id.read_book_h5_btn_close -> finish()
            R.id.read_book_h5_btn_rotate -> {
                // Any orientation other than landscape, including an unspecified one, counts as
                // not landscape, so from there a tap goes to landscape.
                val landscape = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // The icon follows the new orientation: mDrawableHor after switching to portrait,
                // mDrawableVer after switching to landscape.
                mImgBtnRolate?.setImageDrawable(if (landscape) mDrawableHor else mDrawableVer)
            }
        }
    }
}
