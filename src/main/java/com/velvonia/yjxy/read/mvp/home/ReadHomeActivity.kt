/*
 * Hosts the book reader. initData takes the book from the intent and asks the presenter for it;
 * beginRead then swaps in a PdfReadFragment that ARouter builds for that book. The bottom bar
 * toggles the fragment's catalogue and the settings panel, opens sharing for the book id and
 * returns to the shelf by finishing. When a page marker is tapped, the fragment calls
 * openResource, which passes the event to BookResourceOpener with a lazily made media player, the
 * statistics service and the opening channel. onDestroy ends the book's browse tracking and
 * releases the opener.
 */
package com.velvonia.yjxy.read.mvp.home

import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.BookResourceOpener
import com.hw.hanvonpentech.BrowseBookTracker
import com.hw.hanvonpentech.OpenResEventBean
import com.hw.hanvonpentech.DaggerReadHomeComponent
import com.velvonia.yjxy.commonres.base.CustomBaseActivity
import com.velvonia.yjxy.commonres.view.ImgRadioButton
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.read.R
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadFragment
import github.welvino.rj.widget.YjMediaPlayer

/**
 * The reader shell (route /read/home, extra intent_default: the book): the book's PDF reader, its
 * catalogue, reading settings, sharing and the way back to the shelf.
 */
@Route(path = "/read/home")
class ReadHomeActivity : CustomBaseActivity<ReadHomePresenter>(), ReadHomeContract.View {
    @JvmField var mMp3Container: RelativeLayout? = null
    @JvmField var mToolbar: ConstraintLayout? = null
    @JvmField var mBottomView: RelativeLayout? = null
    @JvmField var mImgRbCatalog: ImgRadioButton? = null
    @JvmField var mFrameLayoutSetting: FrameLayout? = null
    @JvmField var mImgRbSetting: ImgRadioButton? = null
    @JvmField var mRelativeSetting: RelativeLayout? = null
    @JvmField var mFrameLayoutShare: FrameLayout? = null
    @JvmField var mImgRbShare: ImgRadioButton? = null

    /**
     * Set from the intent in initData and replaced in beginRead; while it is null, getBookId
     * returns an empty string.
     */
    private var book: BookResponseBean? = null
    /**
     * Null until beginRead, so every call on it below is null-safe and does nothing before then.
     */
    private var readFragment: PdfReadFragment? = null
    /**
     * Built only on the first openResource call and then reused for later ones.
     */
    private val mediaPlayer by lazy { YjMediaPlayer(this) }
    /** The resource last opened from a page annotation. */
    var openedResource: OpenResEventBean? = null
        private set

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerReadHomeComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.read_activity_home

    /** The reader is a fragment: it gets the app's fragment lifecycle (its EventBus registration). */
    override fun useFragment(): Boolean = true

    override fun initData(savedInstanceState: Bundle?) {
        book = intent.getParcelableExtra("intent_default")
        // The extra is read first, so getBookId and getBook already answer when the presenter is
        // asked.
        mPresenter?.getBook()
    }

    override fun getBookId(): String = book?.uuid ?: ""

    override fun getBook(): BookResponseBean? = book

    override fun beginRead(book: BookResponseBean) {
        this.book = book
        // The book goes in as the fragment's intent_default argument, which
        // PdfReadFragment.initData uses to find the PDF; the cast throws if the route yields
        // another type.
        val fragment = ARouter.getInstance().build("/read/pdfread").withParcelable("intent_default", book)
                .navigation() as PdfReadFragment
        readFragment = fragment
        // replace drops any earlier reader fragment; commitAllowingStateLoss lets the commit go
        // through even after the activity has saved its state, in which case the change is not
        // part of that saved state.
        supportFragmentManager.beginTransaction().replace(R.id.read_book_fragment_container, fragment).commitAllowingStateLoss()
    }

    /** Shows the page's annotations again after the local notes changed. */
    fun refreshUi() {
        readFragment?.refreshAnnots()
    }

    /** Opens the resource behind a tapped page annotation (BookResourceOpener.makeOpenResBean). */
    fun openResource(openResEventBean: OpenResEventBean) {
        // The statistics service is looked up on each call; a missing channel extra is passed as
        // null.
        BookResourceOpener.openResource(openResEventBean, this, mediaPlayer,
                ARouter.getInstance().navigation(StatisticOpenService::class.java), intent.getStringExtra("intent_open_book_channel"))
    }

    fun bindOpenResource(openResEventBean: OpenResEventBean) {
        openedResource = openResEventBean
    }

    fun clickEvent(v: View) {
        when (v.id) {
            // Flips the catalogue to the opposite of what the fragment reports; before a fragment
            // exists nothing happens.
            R.id.bottom_rb_catalog -> readFragment?.let { it.showCatalog(!it.isCatalogShown()) }
            R.id.bottom_rb_setting -> mRelativeSetting?.let {
                // Only VISIBLE counts as shown, so an INVISIBLE panel also becomes VISIBLE.
                it.visibility = if (it.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
            // Sends the current book id, empty before any book is known.
            R.id.bottom_rb_share -> ARouter.getInstance().build("/read/share")
                    .withString("intent_read_pre_book_id", getBookId()).navigation(this)
            R.id.bottom_rb_book_shelf -> finish()
        }
    }

    fun checkSetting(buttonView: com.rey.material.widget.CompoundButton, isChecked: Boolean) {
        // Any switch change, on or off, just redraws the current page's annotations; the switch's
        // state is not read.
        readFragment?.refreshAnnots()
    }

    override fun onDestroy() {
        // Tracking ends under the book's uuid and the opener is released before super.onDestroy
        // runs.
        book?.uuid?.let { BrowseBookTracker.closeBook(it) }
        BookResourceOpener.release()
        super.onDestroy()
    }
}
