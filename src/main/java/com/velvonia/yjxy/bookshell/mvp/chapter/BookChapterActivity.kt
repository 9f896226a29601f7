package com.velvonia.yjxy.bookshell.mvp.chapter

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.Button
import android.widget.ScrollView
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.BookChapterComponent
import com.hw.hanvonpentech.BookDownloadEvent
import com.hw.hanvonpentech.BookErrorReporter
import com.jess.arms.integration.EventBusManager
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterAdapter
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterItemHolder
import com.velvonia.yjxy.commonres.base.CustomBaseActivity
import com.velvonia.yjxy.commonres.view.CustomSmartRefreshLayout
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean

/**
 * The chapter picker (route /bookshell/chapter, extra intent_default: the book): the book's
 * chapters from the server; the picked ones are stored and their download starts.
 */
@Route(path = "/bookshell/chapter")
class BookChapterActivity : CustomBaseActivity<BookChapterPresenter>(), BookChapterContract.BookChapterView,
    BookChapterItemHolder.OnChapterSelectListener {
    @JvmField var mRefreshLayout: CustomSmartRefreshLayout? = null
    @JvmField var mRecyclerView: RecyclerView? = null
    @JvmField var mEmptyParent: ScrollView? = null
    @JvmField var mEmptyTv: TextView? = null
    @JvmField var mTvPress: TextView? = null
    @JvmField var mTvSubject: TextView? = null
    @JvmField var mTvGrade: TextView? = null
    @JvmField var mTvVolume: TextView? = null
    @JvmField var mTvPagePage: TextView? = null
    @JvmField var mTvPageSize: TextView? = null
    @JvmField var mBtnDownload: Button? = null
    /**
     * Holds the chapters from the last showChapters call. isChoose on each entry is the selection
     * state, so clearing this list also drops every pick.
     */
    @JvmField var mChapters: ArrayList<ChapterInfoBean> = ArrayList()
    @JvmField var mAdapter: BookChapterAdapter? = null
    @JvmField var mLayoutManager: RecyclerView.LayoutManager? = null

    private var book: BookResponseBean? = null

    /**
     * Hands this activity to the component as the OnChapterSelectListener, which is how chapter
     * taps can reach onChapterSelect.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        BookChapterComponent.builder().appComponent(appComponent).activity(this).view(this).selectListener(this)
                .build().inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int = R.layout.bookshell_activity_book_chapter

    override fun initData(savedInstanceState: Bundle?) {
        // The book arrives as a Parcelable under intent_default. When it is missing, book stays
        // null, the header texts are set to null and getBook returns null.
        book = intent.getParcelableExtra("intent_default")
        mTvPress?.text = book?.publisher
        mTvSubject?.text = book?.subject
        mTvGrade?.text = book?.grade
        mTvVolume?.text = book?.textbookEdition
        // The layout manager and adapter are attached here, before the first refresh starts.
        mRecyclerView?.layoutManager = mLayoutManager
        mRecyclerView?.adapter = mAdapter
        // Chapters come in one request, so load-more is off. Pulling down, or autoRefresh(0) just
        // below, fires getBookChapter.
        mRefreshLayout?.setEnableLoadMore(false)
        mRefreshLayout?.setOnRefreshListener { mPresenter?.getBookChapter() }
        mRefreshLayout?.autoRefresh(0)
    }

    override fun getBook(): BookResponseBean? = book

    /** Nothing in the app marks a user as VIP. */
    override fun isVip(): Boolean = false

    /**
     * Selection is read from the list on each call rather than cached, so it reflects every toggle
     * made through onChapterSelect.
     */
    override fun getSelectedChapters(): List<ChapterInfoBean> = mChapters.filter { it.isChoose }

    override fun getSelectedCount(): Int = mChapters.count { it.isChoose }

    override fun setEnabled(enabled: Boolean) {
        mBtnDownload?.isEnabled = enabled
    }

    /** The book and its picked chapters are stored: its download starts. */
    override fun showBook(book: BookResponseBean) {
        // Queues the stored book for download and posts BookDownloadEvent before the picker closes
        // itself.
        BookErrorReporter.startDownload(book)
        EventBusManager.getInstance().post(BookDownloadEvent(book))
        killMyself()
    }

    override fun showChapters(chapters: ChaptersBean?) {
        // Replaces rather than appends, since a refresh delivers the whole list. A null chapters
        // or null chapterInfoList leaves the list empty, which shows the empty view and a size of
        // 0.0M.
        mChapters.clear()
        chapters?.chapterInfoList?.let { mChapters.addAll(it) }
        mTvPagePage?.text = chapters?.pageTotal
        mAdapter?.notifyDataSetChanged()
        mEmptyParent?.visibility = if (mChapters.isEmpty()) View.VISIBLE else View.GONE
        // Recomputes the size label for the new list, because the previous picks went with the
        // cleared entries.
        showSelectedSize()
    }

    /**
     * Hides the empty view once chapters have arrived. onChapterLoadFinished decides it again from
     * the list when the refresh ends.
     */
    override fun onChaptersLoaded() {
        mEmptyParent?.visibility = View.GONE
    }

    /**
     * Stops the refresh indicator and re-evaluates the empty view from mChapters.
     */
    override fun onChapterLoadFinished() {
        mRefreshLayout?.finishRefresh()
        mEmptyParent?.visibility = if (mChapters.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun onChapterSelect(position: Int) {
        // The position comes from the holder's adapterPosition, which is -1 (NO_POSITION) for a
        // row being removed. getOrNull turns that, or any stale index, into a no-op.
        val chapter = mChapters.getOrNull(position) ?: return
        chapter.isChoose = !chapter.isChoose
        mAdapter?.notifyItemChanged(position)
        showSelectedSize()
    }

    private fun showSelectedSize() {
        // Sums chapterSizeStr over the picked chapters, counting null or non-numeric text as 0,
        // then divides by 1048576. For example, picks of 2097152 and 1048576 total 3145728, which
        // shows as 3.0M.
        val size = getSelectedChapters().sumOf { it.chapterSizeStr?.toLongOrNull() ?: 0L }
        mTvPageSize?.text = String.format("%.1fM", size / 1048576f)
    }

    fun clickEvent(v: View) {
        if (v.id == R.id.book_chapter_upload) {
            setEnabled(false)
            mPresenter?.toDownload()
        }
    }
}
