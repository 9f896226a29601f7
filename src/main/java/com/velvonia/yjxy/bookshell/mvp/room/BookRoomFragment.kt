/*
 * Shows the online catalogue as a two-column grid fed by pull-to-refresh and load-more. A refresh
 * resets page to 0 and asks the presenter for books, which come back through the View methods.
 * bookList is what the adapter draws, so each change to it here is followed by the matching
 * adapter notification. Item button clicks arrive in onButtonClick and go to the presenter, to the
 * chapter screen by route, or to BookErrorReporter.
 */
package com.velvonia.yjxy.bookshell.mvp.room

import android.os.Bundle
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.BookDownloadEvent
import com.hw.hanvonpentech.BookErrorReporter
import com.hw.hanvonpentech.BookRoomComponent
import com.jess.arms.integration.EventBusManager
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomAdapter
import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder
import com.velvonia.yjxy.commonres.base.CustomBaseFragment
import com.velvonia.yjxy.commonres.view.CustomSmartRefreshLayout
import com.velvonia.yjxy.commonsdk.core.RouterPaths
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean

/**
 * The book room: the paged online catalogue; a book's buttons start its download (whole or by
 * chapter), continue, unzip, update or open it.
 */
@Route(path = "/bookshell/bookRoom")
class BookRoomFragment : CustomBaseFragment<BookRoomPresenter>(), BookRoomContract.MyBookView, BookRoomItemHolder.ItemListener {
    @JvmField var mRefreshLayout: CustomSmartRefreshLayout? = null
    @JvmField var mRecyclerView: RecyclerView? = null
    @JvmField var mEmptyParent: ScrollView? = null
    @JvmField var mEmptyTv: TextView? = null
    @JvmField var adapter: BookRoomAdapter? = null
    @JvmField var bookList: ArrayList<BookResponseBean> = ArrayList()

    override var isLoading: Boolean = false
    /** The filter chosen in the filter panel; empty shows every book. */
    override var filterTable: FillterTableBean = FillterTableBean()
    /** The last page shown (1-based); 0 before the first. */
    override var page: Int = 0

    override fun setupActivityComponent(appComponent: AppComponent) {
        // The component receives this fragment both as item listener and as view before inject
        // fills the fields.
        BookRoomComponent.builder().setAppComponent(appComponent).setActivity(activity!!).setItemListener(this)
                .setBookRoomView(this).build().inject(this)
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            inflater.inflate(R.layout.bookshell_fragment_book_room, container, false)

    override fun initData(savedInstanceState: Bundle?) {
        // The listeners are set before startRefresh, because autoRefresh calls the refresh
        // listener at once and refuses when none is set. Load-more stays off until the presenter
        // enables it.
        mRecyclerView?.layoutManager = GridLayoutManager(activity, 2)
        mRecyclerView?.adapter = adapter
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnRefreshListener {
            // This is reset before the request so that the next showBooks counts the first page as
            // 1.
            page = 0
            mPresenter?.getBooks(false)
        }
        mRefreshLayout?.setOnLoadMoreListener { mPresenter?.getBooks(true) }
        startRefresh()
    }

    fun startRefresh() {
        // This is refused while a refresh is still running, so a filter set during one is only
        // used by the next refresh.
        mRefreshLayout?.autoRefresh(0)
    }

    fun setFillter(fillter: FillterTableBean?) {
        filterTable = fillter ?: FillterTableBean()
        startRefresh()
    }

    override fun finishRefresh() {
        mRefreshLayout?.finishRefresh()
        // Both are ended because the same callback closes either a refresh or a load-more. The
        // empty view is then updated from bookList.
        mRefreshLayout?.finishLoadmore()
        showEmpty()
    }

    /** The empty view shows while no book is listed (the presenter may end the refresh before the books come). */
    private fun showEmpty() {
        mEmptyParent?.visibility = if (bookList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        mRefreshLayout?.setEnableLoadMore(enabled)
    }

    override fun clearBooks() {
        bookList.clear()
        adapter?.notifyDataSetChanged()
    }

    override fun showBooks(books: List<BookResponseBean>?) {
        // The page is counted before the null check, so a null answer still advances it. New rows
        // are appended: 20 listed plus 10 new notifies positions 20 to 29. A refresh replaces the
        // old rows only if clearBooks ran first.
        page++
        books ?: return
        val start = bookList.size
        bookList.addAll(books)
        adapter?.notifyItemRangeInserted(start, books.size)
        showEmpty()
    }

    /** Status 1: the whole book downloads at once; 2: its chapters are picked first. */
    override fun showBook(book: BookResponseBean, status: Int) {
        // Any status other than 1, not only 2, opens the chapter screen with the book as its
        // intent_default parcel.
        if (status == 1) {
            addBook(book)
        } else {
            ARouter.getInstance().build(RouterPaths.BOOKSHELL_CHAPTER).withParcelable("intent_default", book).navigation(activity)
        }
    }

    /** The book and its chapters are stored: its download starts. */
    override fun addBook(book: BookResponseBean) {
        BookErrorReporter.startDownload(book)
        EventBusManager.getInstance().post(BookDownloadEvent(book))
        // The listed copy with the same uuid is swapped for this one, so its row redraws with the
        // new state. A book not in the list only starts the download and posts the event.
        val index = bookList.indexOfFirst { it.uuid == book.uuid }
        if (index >= 0) {
            bookList[index] = book
            adapter?.notifyItemChanged(index)
        }
    }

    override fun onLoadFailed() {
        finishRefresh()
    }

    override fun onButtonClick(viewId: Int, position: Int) {
        // A position outside bookList, such as RecyclerView.NO_POSITION (-1) from a holder no
        // longer bound, drops the click.
        val book = bookList.getOrNull(position) ?: return
        when (viewId) {
            R.id.book_room_item_btn_download -> mPresenter?.beginDownloadNonChapter(book)
            R.id.book_room_item_btn_chapter_download ->
                ARouter.getInstance().build(RouterPaths.BOOKSHELL_CHAPTER).withParcelable("intent_default", book).navigation(activity)
            R.id.book_room_item_btn_continue_download -> mPresenter?.beginDownload(book)
            R.id.book_room_item_btn_update -> mPresenter?.updateBook(book)
            R.id.book_room_item_btn_unzip -> BookErrorReporter.unzipBook(book.uuid)
            R.id.book_room_item_btn_read -> BookErrorReporter.openBook(book)
        }
    }
}
