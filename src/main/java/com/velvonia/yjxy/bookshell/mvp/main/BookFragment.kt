/*
 * Hosts the shelf: a pager holding the "my books" and "book room" fragments obtained by route,
 * plus one container that takes either the filter panel or the RJ shelf. Top bar clicks arrive in
 * clickTop, which switches tabs, toggles the filter panel, or swaps the pager for the RJ shelf and
 * its edit controls. The filter panel opens with the current tab's filter and calls applyFillter
 * back. A BookShelfEvent from the event bus can select a tab and refresh "my books".
 */
package com.velvonia.yjxy.bookshell.mvp.main

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.ViewPager
import android.support.v7.widget.CardView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.BookComponent
import com.hw.hanvonpentech.BookShelfEvent
import com.rey.material.widget.Button
import com.rey.material.widget.ImageButton
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import com.velvonia.yjxy.commonres.base.CustomBaseFragment
import com.velvonia.yjxy.commonsdk.core.AppKeys
import com.velvonia.yjxy.commonsdk.core.RouterPaths
import github.welvino.rj.CustomRjBookFragment
import github.welvino.rj.RjApi
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The shelf home: the tabs "my books" and "book room" in a pager, the filter panel over them, the
 * switch between the shelf's own books and the RJ books, and back.
 */
@Route(path = "/bookshell/home")
class BookFragment : CustomBaseFragment<BookPresenter>(), BookContract.BookContractView {
    @JvmField var mContainerFramelayout: FrameLayout? = null
    @JvmField var mViewPager: ViewPager? = null
    @JvmField var mImgSwitchBookRoom: ImageView? = null
    @JvmField var mImgBtnFillter: ImageButton? = null
    @JvmField var mFrameRj: FrameLayout? = null
    @JvmField var mImgBtnRjEdit: ImageButton? = null
    @JvmField var mBtnRjCancel: Button? = null
    @JvmField var mBtnRjFillter: ImageButton? = null
    @JvmField var mBookShellText: TextView? = null
    @JvmField var mCardviewSwictVersion: CardView? = null
    @JvmField var mBookSecions: Array<String>? = null
    @JvmField var gson: Gson? = null

    /** The tab fragments: my books (0) and book room (1). */
    private val pages = ArrayList<Fragment>()
    /**
     * The filter panel now in the container, or null when it is closed. switchFillter uses it to
     * choose between opening and closing.
     */
    private var fillter: Fragment? = null
    /** The RJ books' shelf, shown while the version switch is on RJ. */
    private var rjBooks: CustomRjBookFragment? = null

    override fun setupActivityComponent(appComponent: AppComponent) {
        BookComponent.builder().appComponent(appComponent).view(this).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.bookshell_fragment_book, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // Cleared so a repeated initData does not add the tabs twice.
        pages.clear()
        // A route that does not resolve to a Fragment is skipped, so pages can hold fewer than two
        // entries. showPage and the getOrNull lookups check the bounds.
        for (path in arrayOf(RouterPaths.BOOKSHELL_MY_BOOK, RouterPaths.BOOKSHELL_BOOK_ROOM)) {
            (ARouter.getInstance().build(path).navigation() as? Fragment)?.let { pages.add(it) }
        }
        mViewPager?.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): Fragment = pages[position]
            override fun getCount(): Int = pages.size
        }
        mViewPager?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Keeps the switch image in step with swipes; selected means the book room tab at
                // index 1.
                mImgSwitchBookRoom?.isSelected = position == 1
            }
        })
        mBookShellText?.text = mBookSecions?.firstOrNull()
        // The starting tab comes from INTENT_ITEM, defaulting to 0. An index outside pages is
        // ignored, and the pager stays where it is.
        showPage(arguments?.getInt(AppKeys.INTENT_ITEM, 0) ?: 0)
        mPresenter?.checkIsDownloadBook()
    }

    fun showPage(item: Int) {
        if (item in pages.indices) {
            mViewPager?.currentItem = item
            mImgSwitchBookRoom?.isSelected = item == 1
        }
    }

    fun clickTop(view: View) {
        when (view.id) {
            R.id.main_top_view_switch_mybook -> showPage(0)
            R.id.main_top_view_switch_bookroom -> showPage(1)
            R.id.main_top_img_btn_fillter -> switchFillter()
            R.id.main_top_right_frame_rj_btn_filtter -> rjBooks?.showOrHideFillter()
            R.id.main_top_cardview_swict_version -> {
                // the RJ books' bar and shelf instead of the shelf's tabs, and back
                val rj = mFrameRj?.visibility != View.VISIBLE
                mFrameRj?.visibility = if (rj) View.VISIBLE else View.GONE
                (mImgBtnFillter?.parent as? View)?.visibility = if (rj) View.GONE else View.VISIBLE
                mViewPager?.visibility = if (rj) View.GONE else View.VISIBLE
                fillter = null
                val transaction = childFragmentManager.beginTransaction()
                if (rj) {
                    rjBooks = CustomRjBookFragment.getInstance(true)
                    transaction.replace(R.id.framelayout_container, rjBooks!!)
                } else {
                    rjBooks?.let { transaction.remove(it) }
                    rjBooks = null
                }
                // commitAllowingStateLoss lets the swap run even after the state has been saved;
                // the change is then lost if that state is restored.
                transaction.commitAllowingStateLoss()
            }
            R.id.main_top_right_frame_rj_btn_edit -> {
                (mImgBtnRjEdit?.parent as? View)?.visibility = View.GONE
                mBtnRjCancel?.visibility = View.VISIBLE
                // Edit and cancel take each other's place in the bar, and RjApi.setEditEnable is
                // set to match.
                RjApi.setEditEnable(true)
            }
            R.id.main_top_right_frame_rj_btn_cancel -> {
                mBtnRjCancel?.visibility = View.GONE
                (mImgBtnRjEdit?.parent as? View)?.visibility = View.VISIBLE
                RjApi.setEditEnable(false)
            }
            R.id.main_top_imgbtn_back -> activity?.finish()
        }
    }

    /**
     * The visible tab's filter, handed to the panel so it opens on the current choice. It is null
     * for any other page type, in which case the panel starts with an empty filter.
     */
    private fun currentFillter(): FillterTableBean? = when (val page = pages.getOrNull(mViewPager?.currentItem ?: 0)) {
        is MyBookFragment -> page.getMFillter()
        is BookRoomFragment -> page.filterTable
        else -> null
    }

    /** Opens the filter panel over the current tab, or closes it. */
    private fun switchFillter() {
        // A second tap closes the panel: the stored panel is removed and forgotten. Otherwise the
        // panel is built by route with a flag marking the book room tab (current item 1) and with
        // the current tab's filter. It then replaces whatever the container holds. If the route
        // yields no Fragment, nothing opens.
        val open = fillter
        if (open != null) {
            childFragmentManager.beginTransaction().remove(open).commitAllowingStateLoss()
            fillter = null
            return
        }
        val panel = ARouter.getInstance().build(RouterPaths.BOOKSHELL_FILTER)
                .withBoolean(AppKeys.INTENT_DEFAULT, mViewPager?.currentItem == 1)
                .withParcelable(AppKeys.INTENT_ITEM, currentFillter())
                .navigation() as? Fragment ?: return
        fillter = panel
        childFragmentManager.beginTransaction().replace(R.id.framelayout_container, panel).commitAllowingStateLoss()
    }

    /** The filter chosen in the panel: the current tab lists its books again under it. */
    fun applyFillter(fillter: FillterTableBean) {
        // "My books" needs startRefresh after setFillter to reload its list, while the book room
        // only gets setFillter. A page of any other type ignores the filter.
        when (val page = pages.getOrNull(mViewPager?.currentItem ?: 0)) {
            is MyBookFragment -> {
                page.setFillter(fillter)
                page.startRefresh()
            }
            is BookRoomFragment -> page.setFillter(fillter)
        }
    }

    /** Shows the tab of the event; a refresh reloads "my books". */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBookShelfEvent(event: BookShelfEvent) {
        // event.item goes through showPage, so an out-of-range tab is ignored. The refresh targets
        // index 0 when that page is a MyBookFragment, whatever tab the event selects.
        showPage(event.item)
        if (event.refresh) {
            (pages.getOrNull(0) as? MyBookFragment)?.startRefresh()
        }
    }

    /**
     * Returning true opts this fragment into event bus registration, which onBookShelfEvent needs.
     */
    override fun useEventBus(): Boolean = true
}
