/*
 * Shows picture files, whose paths arrive in the intent, in a swipeable pager built by
 * AbstractPicDisplayActy, with a position counter and buttons to close or rotate. initData creates
 * the pager, places it beneath the other views and fills the counter once. After that, the
 * onPageSelected callback keeps the counter current. setupActivityComponent hands the app
 * component and this view to PicDisplayComponentImpl for injection.
 */
package com.velvonia.yjxy.read.mvp.display.pic

import android.content.pm.ActivityInfo
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.velvonia.yjxy.commonres.ui.display.AbstractPicDisplayActy
import com.velvonia.yjxy.commonres.ui.display.adapter.PicPagerAdapter
import com.velvonia.yjxy.read.R
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.PicDisplayComponentImpl

/**
 * Pages through the pictures of a resource (route /read/display_pic); rotate toggles the orientation.
 */
@Route(path = "/read/display_pic")
class PicDisplayActivity : AbstractPicDisplayActy<PicDisplayPresenter>(), PicDisplayContract.PicDisplayContractView {
    @JvmField var mParent: RelativeLayout? = null
    @JvmField var mImgBtnRolate: ImageButton? = null
    @JvmField var mImgBtnClose: ImageButton? = null
    @JvmField var mPicNumIndexTv: TextView? = null
    @JvmField var mDrawableHor: Drawable? = null
    @JvmField var mDrawableVer: Drawable? = null

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.read_activity_pic_display

    override fun setupActivityComponent(yjxyAppComponent: AppComponent) {
        PicDisplayComponentImpl.builder().appComponent(yjxyAppComponent).view(this).build().inject(this)
    }

    /**
     * Read from the intent on every call; null when the extra is missing.
     */
    override fun getPicList(): ArrayList<String>? = intent.getStringArrayListExtra("intent_display_pics_filepath")

    override fun getPagerConfig(): PicPagerAdapter.PagerConfig? = null

    override fun initData(savedInstanceState: Bundle?) {
        // The pager fills the RelativeLayout parent.
        val pager = initPager(RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        // Index 0 makes the pager the first child drawn, so the counter and buttons in mParent
        // stay on top of it.
        mParent?.addView(pager, 0)
        // Fills the counter for the starting page, as no page change has happened yet.
        onPageSelected(pager.currentItem)
    }

    override fun onPageSelected(position: Int) {
        // Positions count from 0: position 0 of five pictures reads 1/5; without a list the total
        // shows 0.
        mPicNumIndexTv?.text = "${position + 1}/${getPicList()?.size ?: 0}"
    }

    fun clickEvent(v: View) {
        when (v.id) {
            R.id.read_book_btn_close -> finish()
            R.id.read_book_btn_rotate -> {
                // Anything but landscape counts as portrait, so from an unspecified orientation a
                // tap goes to landscape.
                val landscape = requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                requestedOrientation = if (landscape) ActivityInfo.SCREEN_ORIENTATION_PORTRAIT else ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                // mDrawableHor is shown after switching to portrait, mDrawableVer after switching
                // to landscape.
                mImgBtnRolate?.setImageDrawable(if (landscape) mDrawableHor else mDrawableVer)
            }
        }
    }
}
