/*
 * Shows the user's books in a paged, pull-to-refresh RecyclerView and turns taps, long presses and
 * bottom-button presses into opening, downloading, unzipping, updating or deleting a book. Books
 * whose type equals TypeEnum.YJ go through BookErrorReporter, the chapter DAO and the presenter,
 * while other books go through PepManager and BookDownLoadManager. A refresh resets currentPage
 * and asks the presenter for books, and the presenter's view callbacks (clearDatas, updateList,
 * handlerPage, setPageBooks) change the shared bookList the adapter shows. EventBus handlers write
 * download progress into matching bookList entries and start a new refresh when a download
 * finishes or fails.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import butterknife.BindView

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.DeviceUtils
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.R2
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookAdapter
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookItemHolder
import com.velvonia.yjxy.commonres.base.CustomBaseFragment
import com.velvonia.yjxy.commonres.view.CustomSmartRefreshLayout
import com.velvonia.yjxy.commonsdk.downloader.Downloader
import com.velvonia.yjxy.commonsdk.entity.TypeEnum
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import com.velvonia.yjxy.commonservice.statistics.StatisticOpenService
import com.velvonia.yjxy.gen.ChapterInfoBeanDao
import com.fanneng.android.web.utils.SuperWebX5Utils
import com.hw.hanvonpentech.AppComponent
import com.hw.hanvonpentech.BookCacheManager
import com.hw.hanvonpentech.BookDownloadEvent
import com.hw.hanvonpentech.BookErrorReporter
import com.hw.hanvonpentech.BookShelfEvent
import com.hw.hanvonpentech.BookUpdateEvent
import com.hw.hanvonpentech.CancelDownloadEvent
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.DensityUtil
import com.hw.hanvonpentech.DialogUtils
import com.hw.hanvonpentech.DownloadProgressEvent
import com.hw.hanvonpentech.DownloadState
import com.hw.hanvonpentech.MyBookComponent
import com.hw.hanvonpentech.ScreenAdapter
import com.hw.hanvonpentech.ToastUtil
import com.jess.arms.base.DefaultAdapter
import com.jess.arms.integration.EventBusManager
import com.dorlavio.szjc.sdk.PepManager
import com.dorlavio.szjc.sdk.download.BookDownLoadManager
import com.dorlavio.szjc.sdk.event.DownLoadEvent

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * 我的书包模块
 */
@Route(path = "/bookshell/myBook")
class MyBookFragment : CustomBaseFragment<MyBookPresenter>(), MyBookContract.MyBookView, MyBookItemHolder.OnItemLongClick, MyBookItemHolder.OnBottomButtonClick,DefaultAdapter.OnRecyclerViewItemClickListener<BookResponseBean> {

    /**
     * 是否刷新数据
     */
    private var needRefresh = false

    /**
     * Filled by the component built in setupActivityComponent; initData registers this fragment as
     * its click listener and attaches it to the RecyclerView, so every use goes through ?. in case
     * injection has not happened yet.
     */
    @JvmField
    @Inject
    var adapter: MyBookAdapter? = null

    //当前页数
    private var currentPage: Int = 0


    /**
     * 图书筛选条件
     */
    private var fillter: FillterTableBean? = null
    /**
     * 是否打开了人教版书本
     */
    private var bookOpened: Boolean = false
    /**
     * Positions handed to onItemLongClick and onBottomButtonClick index straight into this list,
     * and every notify call after a change assumes its indices match adapter positions.
     */
    @JvmField
    @Inject
    var bookList: ArrayList<BookResponseBean> = ArrayList()

    @BindView(R2.id.rv_list)
    @JvmField
    var mRecyclerView: RecyclerView? = null

    /**
     * Its refresh and load-more listeners drive paging, and its isRefreshing and isLoading flags
     * are checked before taps and some events are handled, so rows are not acted on while the list
     * is being reloaded.
     */
    @BindView(R2.id.refreshLayout)
    @JvmField
    var mRefreshLayout: CustomSmartRefreshLayout? = null

    /**
     * Passed to DensityUtil.configRecyclerView both in initData and after a configuration change.
     */
    @JvmField
    @Inject
    var layoutManager: RecyclerView.LayoutManager? = null


    /**
     * Filled by ARouter.getInstance().inject(this) at the start of initData, so it is null before
     * then and each reportBookAction call goes through ?.
     */
    @JvmField
    @Autowired(name = "/statistic/service/StatisticOpenService")
    var statisticService: StatisticOpenService? = null
    /**
     * Offers to resume an interrupted download. On confirm the row at position is redrawn, then a
     * YJ book is restarted through onBookUpdated (which only refreshes if needRefresh is set), and
     * any other book is resumed by uuid through PepManager.
     */
    private fun showContinueDownloadDialog(position: Int, book: BookResponseBean) {

        // Judging by showUpdateBookDialog, deleteDialog takes the message, the left and right
        // button labels (null here) and then the left and right listeners; the left one only
        // closes the dialog.
        loadingDialog = DialogUtils.deleteDialog(activity, getString(R.string.bookshell_str_continue_download_confirm),
                null, null, View.OnClickListener { DialogUtils.dismissDialog(loadingDialog) }, View.OnClickListener {
            DialogUtils.dismissDialog(loadingDialog)
            adapter?.notifyItemChanged(position)
            if (book.type == TypeEnum.YJ.value()) {
                //  下载书本
                onBookUpdated(book)
            } else {
                PepManager.downLoadBookContinue(book.uuid)
                //  继续下载
            }

        })
        DialogUtils.dismissDialog(loadingDialog)
        loadingDialog?.show()
    }

    /**
     * Offers to run the unzip step again; onItemClick shows it for a readable book that is not
     * unzipped and has no download task.
     */
    private fun showContinueUnzipDialog(position: Int, book: BookResponseBean) {
        loadingDialog = DialogUtils.deleteDialog(activity, getString(R.string.bookshell_str_continue_unzip_confirm),
                null, null, View.OnClickListener { DialogUtils.dismissDialog(loadingDialog) }, View.OnClickListener {
            DialogUtils.dismissDialog(loadingDialog)
            adapter?.notifyItemChanged(position)
            BookErrorReporter.unzipBook(book.uuid)
        })
        DialogUtils.dismissDialog(loadingDialog)
        loadingDialog?.show()
    }

    /**
     * The left button opens the current copy without updating and the right one starts the update.
     * needRefresh is set before updateBook so that the next onBookUpdated call refreshes the list
     * once and then clears the flag.
     */
    private fun showUpdateBookDialog(position: Int, book: BookResponseBean) {

        loadingDialog = DialogUtils.deleteDialog(activity, getString(R.string.bookshell_str_to_update_book),
                getString(R.string.bookshell_str_btn_no_update),
                getString(R.string.bookshell_srt_update_now),
                View.OnClickListener {
                    // 不更新，直接打开书本
                    DialogUtils.dismissDialog(loadingDialog)
                    if (book.type == TypeEnum.YJ.value()) {
                        // A YJ book opened here clears bookOpened, so onResume will not refresh
                        // when the user comes back.
                        setBookOpened(false)
                        BookErrorReporter.openBook(book)
                    } else {
                        BookCacheManager.saveRjLastReadTime(book.uuid)
                        // Set so that onResume starts a refresh when the user comes back from the
                        // reader opened by PepManager.
                        setBookOpened(true)
                        PepManager.openBook(activity!!, book.uuid, -1)
                    }
                },
                View.OnClickListener {
                    DialogUtils.dismissDialog(loadingDialog)
                    needRefresh = true
                    updateBook(book)
                })
        DialogUtils.dismissDialog(loadingDialog)
        loadingDialog?.show()
    }

    /**
     * Refuses to delete a book without a uuid, a YJ book that is downloading or queued, or a book
     * that is unzipping, each with a toast. Otherwise it asks for confirmation, deletes through
     * the presenter and posts BookShelfEvent(1, false), where onItemClick's add-book entry posts
     * (1, true).
     */
    private fun showDeleteBookDialog(book: BookResponseBean) {

        if (book.uuid.isNullOrEmpty()) {
            return
        }
        if (book.type == TypeEnum.YJ.value()) {
            // Needs a download task and also either a queue entry or being the current download; a
            // book with a task in neither state can still be deleted.
            if (BookErrorReporter.hasDownloadTask(book) && (BookErrorReporter.checkIsInDownloadQueue(book.uuid) || BookErrorReporter.getDownloadingBookId() == book.uuid)) {
                ToastUtil.showToast(R.string.bookshell_toast_cant_handler_downloading)
                return
            }
        }

        // Both BookErrorReporter and the bean's own isUnZipIng flag must report unzipping; if only
        // one does, the delete goes ahead.
        if (BookErrorReporter.isUnzipping(book.uuid) && book.isUnZipIng) {
            ToastUtil.showToast(R.string.bookshell_toast_upzip_ing)
            return
        }
        DialogUtils.dismissDialog(loadingDialog)

        loadingDialog = DialogUtils.deleteDialog(activity, getString(R.string.bookshell_str_delete_my_book_confim),
                null,
                getString(R.string.bookshell_str_delete),
                View.OnClickListener { DialogUtils.dismissDialog(loadingDialog) },
                View.OnClickListener {
                    DialogUtils.dismissDialog(loadingDialog)
                    if (book.type == TypeEnum.YJ.value()) {
                        mPresenter?.deleteBook(book)
                    } else {
                        // Any loader registered for this uuid is removed before the presenter
                        // deletes the book.
                        if (BookDownLoadManager.getInstance().containsBook(book.uuid)) {
                            BookDownLoadManager.getInstance().removeLoader(book.uuid)
                        }
                        mPresenter?.deleteBook(book)
                    }
                    // Posted after either branch, whatever the presenter does with the delete.
                    EventBusManager.getInstance().post(BookShelfEvent(1, false))
                }
        )
        loadingDialog?.show()
    }

    fun setBookOpened(opened: Boolean) {
        this.bookOpened = opened
    }

    fun setFillter(fillter: FillterTableBean?) {
        this.fillter = fillter
    }

    /**
     * Unlike getFillter, returns null when no filter has been set.
     */
    fun getMFillter(): FillterTableBean? {
        return fillter;
    }

    override fun setEnableLoadMore(b: Boolean) {
        mRefreshLayout?.setEnableLoadMore(b)
    }

    /**
     * Either links an already downloaded book to the shelf and refreshes, or opens the matching
     * chapter screen with the book as the "intent_default" parcelable. For YJ books every chapter
     * row stored for book.uuid must have isHadDownOver; for others PepManager must report the
     * textbook fully local with at least one linked user.
     */
    fun openBook(book: BookResponseBean) {
        if (book.type == TypeEnum.YJ.value()) {
            Timber.d("click book " + book.toString())
            val daoSession = DaoManager.getDaoSession()
            //查查这本书的所有
            val chapterList = daoSession.chapterInfoBeanDao.queryBuilder().where(ChapterInfoBeanDao.Properties.bookId.eq(book.uuid)).list()
            // Starts true, so an empty chapter list would pass the loop; the isNullOrEmpty check
            // below sends that case to the chapter screen. Example: three chapters with one not
            // finished gives false, and the chapter screen opens.
            var isAllDownload = true
            if (chapterList != null) {
                // The loop does not stop at the first unfinished chapter, so each chapter's flag
                // is logged.
                for (chapterInfoBean in chapterList) {
                    Timber.d("click book chapter " + chapterInfoBean.isHadDownOver)
                    if (!chapterInfoBean.isHadDownOver) {
                        isAllDownload = false
                    }
                }
            }
            Timber.d("chapterList is null ${chapterList == null || chapterList.isEmpty()} isAllDownload ${isAllDownload} isSuggestBook ${book.isSuggestBook}")
            if (isAllDownload && !chapterList.isNullOrEmpty()) {
                statisticService?.reportBookAction(book.uuid, book.bookName, book.learnSection, book.grade, book.subject, 1, "")
                BookCacheManager.relationBook(book.uuid)
                startRefresh()
            } else {
                ARouter.getInstance().build("/bookshell/chapter")
                        .withParcelable("intent_default", book)
                        .navigation(activity)
            }
        } else {
            if (PepManager.isAllDownloadTextBookLocal(book.uuid) &&
                    PepManager.getBookDownloadAssociatedUserNumber(book.uuid) >= 1) {

                BookCacheManager.relationBook(book.uuid)
                PepManager.textbookAssociatedUser(book.uuid)
                startRefresh()
            } else {
                ARouter.getInstance().build("/bookshell/chapter/rjbook")
                        .withParcelable("intent_default", book)
                        .navigation(activity)
            }

        }
    }

    /**
     * A type of 1 starts the download at once (statistics action 1,
     * BookErrorReporter.startDownload, BookDownloadEvent, refresh); any other value opens the
     * chapter screen instead.
     */
    override fun realBeginDownloadBook(book: BookResponseBean, type: Int) {
        Timber.d("type " + type)
        if (type == 1) {
            statisticService?.reportBookAction(book.uuid, book.bookName, book.learnSection, book.grade, book.subject, 1, "")
            BookErrorReporter.startDownload(book)
            EventBusManager.getInstance().post(BookDownloadEvent(book))
            startRefresh()
        } else {
            ARouter.getInstance().build("/bookshell/chapter")
                    .withParcelable("intent_default", book)
                    .navigation(activity)
        }
    }

    override fun startRefresh() {
        // A zero delay starts the refresh at once, which runs the listener set in initData:
        // currentPage goes back to 0 and the presenter reloads.
        mRefreshLayout?.autoRefresh(0)
    }
    override fun finishRefresh(){
        // Both states are ended, whichever of them was running.
        mRefreshLayout?.finishRefresh()
        mRefreshLayout?.finishLoadmore()
    }

    /**
     * setPageBooks uses this to find the 15 slots of the current page.
     */
    override fun getCurrentPage(): Int  = currentPage
    /**
     * 更新图书信息
     */
    fun updateBook(book: BookResponseBean) {

        // Only YJ books report statistics action 3 and go through the presenter; the others are
        // updated by uuid through PepManager.
        if (book.type == TypeEnum.YJ.value()) {
            statisticService?.reportBookAction(book.uuid, book.bookName, book.learnSection, book.grade, book.subject, 3, "")
            mPresenter?.updateBook(book)
        } else {
            PepManager.updateBook(book.uuid)
        }

    }

    /**
     * Once this runs, the next updateList sees an old size of 0 and redraws the whole list instead
     * of inserting a range.
     */
    override fun clearDatas() {
        bookList.clear()
        adapter?.notifyDataSetChanged() // the list it shows is emptied while a refresh runs
    }


    fun isBookOpened(): Boolean = bookOpened

    /**
     * ARouter injection comes first so statisticService is set before any click can use it.
     * Load-more starts disabled, and startRefresh at the end runs the first load.
     */
    override fun initData(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        adapter?.setOnItemClickListener(this)
        mRecyclerView?.run {
            // Inside run, adapter and layoutManager would refer to the RecyclerView's own
            // properties, so the fragment's fields are named with this@MyBookFragment.
            DensityUtil.configRecyclerView(this, this@MyBookFragment.layoutManager)

            adapter = this@MyBookFragment.adapter
            // A change animation of zero means the frequent notifyItemChanged calls from progress
            // events redraw rows without a crossfade.
            itemAnimator?.setChangeDuration(0L)
        }

        setEnableLoadMore(false)

        mRefreshLayout?.setOnRefreshListener {
            // A refresh resets the page before loading; load-more leaves currentPage alone.
            currentPage = 0
            mPresenter?.getBooks(false)
        }
        mRefreshLayout?.setOnLoadMoreListener {
            mPresenter?.getBooks(true)
        }
        startRefresh()
        Timber.d("MyBookFragment_initData")
    }

    /**
     * Checks run in a fixed order and the first match wins: ignore while refreshing, then the
     * add-book entry, then books without a uuid or taken down, then active downloads, then
     * unzipping, then a pending unzip, then no network, then open or update, then download.
     */
    override fun onItemClick(view: View?, viewType: Int, book: BookResponseBean?, position: Int) {
        if (mRefreshLayout != null && mRefreshLayout!!.isRefreshing) {
            ToastUtil.showTip(R.string.public_str_is_refreshing)
            return
        }
        Timber.d("onItemClick $position--${book?.uuid}")
        if (book == null) {
            return
        }
        // The add-book entry is recognised only by its bookName matching the string resource, and
        // it posts BookShelfEvent(1, true) instead of opening anything.
        if (getString(R.string.bookshell_str_add_book_bean) == book.bookName) {
            EventBusManager.getInstance().post(BookShelfEvent(1, true))
            return
        }
        if (book.uuid.isNullOrEmpty()) {
            return
        }
        if (book.removed == 1) {
            ToastUtil.showToast(R.string.bookshell_toast_book_put_away)
            return
        }
        if (book.type == TypeEnum.YJ.value()) {
            // Tapping a YJ book that is downloading or queued pauses it, both in Downloader and in
            // BookErrorReporter, and redraws every row.
            if (BookErrorReporter.hasDownloadTask(book) && (BookErrorReporter.checkIsInDownloadQueue(book.uuid) || BookErrorReporter.getDownloadingBookId() == book.uuid)) {
                Downloader.pause()
                BookErrorReporter.pauseDownload(book.uuid)
                adapter?.notifyDataSetChanged()
                return
            }
        } else if (BookDownLoadManager.getInstance().containsBook(book.uuid)) {
            ToastUtil.showToast(R.string.bookshell_toast_cant_handler_downloading)
            return
        }
        if (BookErrorReporter.isUnzipping(book.uuid) && book.isUnZipIng) {
            ToastUtil.showToast(R.string.bookshell_toast_upzip_ing)
            return
        }
        // A readable book that was never unzipped and has no download task gets the unzip dialog;
        // this comes before the network check, so it is offered offline too.
        if (book.isCanRead && !book.isUnZip && !BookErrorReporter.hasDownloadTask(book)) {
            showContinueUnzipDialog(position, book)
            return
        }
        if (!SuperWebX5Utils.checkNetwork(activity)) {
            ToastUtil.showTip(R.string.public_error_of_no_net)
            return
        }
        // Readable books without a download task open directly unless isNeedUpdate asks for the
        // update dialog first.
        if (book.isCanRead && !BookErrorReporter.hasDownloadTask(book)) {
            if (book.isNeedUpdate) {
                showUpdateBookDialog(position, book)
                return
            }
            if (book.type == TypeEnum.YJ.value()) {
                bookOpened = false
                BookErrorReporter.openBook(book)
            } else {
                BookCacheManager.saveRjLastReadTime(book.uuid)
                bookOpened = true
                PepManager.openBook(activity!!, book.uuid, -1)
            }
        } else {
            // A suggested book whose download never began goes through openBook, after a warning
            // when not on Wi-Fi; every other book goes to the continue-download dialog with the
            // same warning.
            if (book.isSuggestBook && !book.isBeginDownload()) {
                if (!SuperWebX5Utils.checkWifi(activity)) {
                    loadingDialog = DialogUtils.deleteDialog(activity, getString(R.string.bookshell_str_download_not_wifi),
                            null, null, View.OnClickListener { DialogUtils.dismissDialog(loadingDialog) }, View.OnClickListener {
                        DialogUtils.dismissDialog(loadingDialog)
                        openBook(book)
                    })
                    DialogUtils.dismissDialog(loadingDialog)
                    loadingDialog?.show()
                } else {
                    openBook(book)
                }
                return
            }
            if (!SuperWebX5Utils.checkWifi(activity)) {
                loadingDialog = DialogUtils.deleteDialog(activity, getString(R.string.bookshell_str_download_not_wifi),
                        null, null, View.OnClickListener { DialogUtils.dismissDialog(loadingDialog) }, View.OnClickListener {
                    DialogUtils.dismissDialog(loadingDialog)
                    showContinueDownloadDialog(position, book)
                })
                DialogUtils.dismissDialog(loadingDialog)
                loadingDialog?.show()
            } else {
                showContinueDownloadDialog(position, book)
            }
        }
    }

    override fun initView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bookshell_fragment_my_book, container, false)
    }

    /**
     * Suggested books ignore long presses, so only the user's own books can reach the delete
     * dialog.
     */
    override fun onItemLongClick(position: Int) {
        if (mRefreshLayout != null && mRefreshLayout!!.isRefreshing) {
            ToastUtil.showTip(R.string.public_str_is_refreshing)
            return
        }
        val book = bookList[position]
        Timber.d("onItemLongClick $position--${book.uuid}")
        if (book.isSuggestBook) {
            return
        }
        if (!book.uuid.isNullOrEmpty()) {
            showDeleteBookDialog(book)
        }
    }

    /**
     * Either updates a book or starts or links its download. Example: a book with isNeedUpdate
     * false, isAllDowaload true and isSuggestBook false passes the outer check but fails the inner
     * one, so pressing does nothing.
     */
    override fun onBottomButtonClick(position: Int) {
        if (mRefreshLayout != null && mRefreshLayout!!.isRefreshing) {
            ToastUtil.showTip(R.string.public_str_is_refreshing)
            return
        }
        val book = bookList[position]
        if (book.removed == 1) {
            ToastUtil.showToast(R.string.bookshell_toast_book_put_away)
            return
        }

        if (book.isNeedUpdate || (book.isAllDowaload && (!book.isSuggestBook || book.isBeginDownload))) {
            if (book.isNeedUpdate) {
                // A suggested book needing an update goes to its chapter screen by type; the
                // user's own book gets the update dialog.
                if (book.isSuggestBook) {
                    if (book.type == TypeEnum.YJ.value()) {
                        ARouter.getInstance().build("/bookshell/chapter").withParcelable("intent_default", book).navigation(activity)
                    } else {
                        ARouter.getInstance().build("/bookshell/chapter/rjbook").withParcelable("intent_default", book).navigation(activity)
                    }
                } else {
                    showUpdateBookDialog(position, book)
                }
            }
        } else {
            if (book.type == TypeEnum.YJ.value()) {
                Timber.d("click book " + book.toString())
                val daoSession = DaoManager.getDaoSession()
                //查查这本书的所有
                val chapterList = daoSession.chapterInfoBeanDao.queryBuilder().where(ChapterInfoBeanDao.Properties.bookId.eq(book.uuid)).list()
                var isAllDownload = true
                if (chapterList != null) {
                    for (chapterInfoBean in chapterList) {
                        Timber.d("click book chapter " + chapterInfoBean.isHadDownOver)
                        if (!chapterInfoBean.isHadDownOver) {
                            isAllDownload = false
                        }
                    }
                }
                Timber.d("chapterList is null ${chapterList == null || chapterList.isEmpty()} isAllDownload ${isAllDownload} isSuggestBook ${book.isSuggestBook}")
                // As in openBook, an already complete YJ book is only linked to the shelf and
                // refreshed; otherwise the presenter starts the download, after a warning when not
                // on Wi-Fi.
                if (isAllDownload && !chapterList.isNullOrEmpty()) {
                    statisticService?.reportBookAction(book.uuid, book.bookName, book.learnSection, book.grade, book.subject, 1, "")
                    BookCacheManager.relationBook(book.uuid)
                    startRefresh()
                } else {
                    if (!SuperWebX5Utils.checkWifi(activity)) {
                        loadingDialog = DialogUtils.deleteDialog(activity, getString(R.string.bookshell_str_download_not_wifi),
                                null, null, View.OnClickListener { DialogUtils.dismissDialog(loadingDialog) }, View.OnClickListener {
                            DialogUtils.dismissDialog(loadingDialog)
                            mPresenter?.beginDownloadNonChapter(book)
                        })
                        DialogUtils.dismissDialog(loadingDialog)
                        loadingDialog?.show()
                    } else {
                        mPresenter?.beginDownloadNonChapter(book)
                    }

                }
            } else {
                // Other books follow openBook's non-YJ path, with the Wi-Fi warning placed before
                // it.
                if (!SuperWebX5Utils.checkWifi(activity)) {
                    loadingDialog = DialogUtils.deleteDialog(activity, getString(R.string.bookshell_str_download_not_wifi),
                            null, null, View.OnClickListener { DialogUtils.dismissDialog(loadingDialog) }, View.OnClickListener {
                        DialogUtils.dismissDialog(loadingDialog)
                        if (PepManager.isAllDownloadTextBookLocal(book.uuid) &&
                                PepManager.getBookDownloadAssociatedUserNumber(book.uuid) >= 1) {
                            BookCacheManager.relationBook(book.uuid)
                            PepManager.textbookAssociatedUser(book.uuid)
                            startRefresh()
                        } else {
                            ARouter.getInstance().build("/bookshell/chapter/rjbook")
                                    .withParcelable("intent_default", book)
                                    .navigation(activity)
                        }
                    })
                    DialogUtils.dismissDialog(loadingDialog)
                    loadingDialog?.show()
                } else {
                    if (PepManager.isAllDownloadTextBookLocal(book.uuid)
                            && PepManager.getBookDownloadAssociatedUserNumber(book.uuid) >= 1) {
                        BookCacheManager.relationBook(book.uuid)
                        PepManager.textbookAssociatedUser(book.uuid)
                        startRefresh()
                    } else {
                        ARouter.getInstance().build("/bookshell/chapter/rjbook")
                                .withParcelable("intent_default", book)
                                .navigation(activity)
                    }
                }

            }
        }
    }

    /**
     * Adds the presenter's items to bookList, casting each one to BookResponseBean, so any other
     * item type throws. Example: with 15 rows already present and 15 new ones, this notifies an
     * insert of 15 rows starting at 15. Starting from an empty list it redraws everything, and a
     * null list adds nothing and inserts a range of 0.
     */
    override fun updateList(list: ArrayList<Any?>?) {
        Timber.d("updateList...thread=%s", Thread.currentThread().name)
        val oldSize = bookList.size
        list?.run {
            for (item in this) {
                this@MyBookFragment.bookList.add(item as BookResponseBean)
            }
        }
        if (oldSize == 0) {
            adapter?.notifyDataSetChanged()
        } else
            adapter?.notifyItemRangeInserted(oldSize, list?.size ?: 0)
    }

    /**
     * Example: a refresh followed by two load-mores leaves currentPage at 2.
     */
    override fun handlerPage(isRefresh: Boolean) {
        if (isRefresh) {
            currentPage = 0
        } else {
            currentPage++
        }
    }

    /**
     * An empty FillterTableBean is built when no filter is set, so callers never get null here.
     */
    override fun getFillter(): FillterTableBean {
        return fillter ?: FillterTableBean()
    }
    /**
     * Starts the download and posts BookDownloadEvent, but only refreshes when the update dialog
     * set needRefresh. The flag is cleared every time, so a later call from the continue-download
     * dialog does not refresh.
     */
    override fun onBookUpdated(book: BookResponseBean) {
        BookErrorReporter.startDownload(book)
        EventBusManager.getInstance().post(BookDownloadEvent(book))
        if (needRefresh) {
            startRefresh()
        }
        needRefresh = false
    }
    /**
     * Replaces the current page's rows in place, with a page size of 15. Example: at currentPage 2
     * it writes bookList indices 30 to 44 from nbookList positions 0 to 14, skips null entries and
     * notifies each changed row.
     */
    override fun setPageBooks(nbookList: ArrayList<BookResponseBean>?) {
        if (nbookList != null && !nbookList.isEmpty()) {
            var index = getCurrentPage() * 15
            val maxIndex = (getCurrentPage() + 1) * 15
            while (index < maxIndex) {
                val book = nbookList.get(index % 15) as BookResponseBean?
                if (book != null) {
                    bookList.set(index, book)
                    adapter?.notifyItemChanged(index)
                }
                index++
            }
        }
    }

    override fun isPaged(): Boolean  = true
    override fun useEventBus(): Boolean = true
    /**
     * The RecyclerView is set up again with the same layout manager and adapter after the change,
     * tablets adapt the screen to the new orientation, and any dialog held in loadingDialog is
     * dismissed.
     */
    override fun onConfigurationChanged(newConfig: Configuration?) {
        super.onConfigurationChanged(newConfig)
        val dm = activity?.resources?.displayMetrics
        Timber.d("density = " + dm?.density + " dpi = " + dm?.densityDpi + " scaled = " + dm?.scaledDensity + " xdpi = " + dm?.xdpi)
        mRecyclerView?.run {
            DensityUtil.configRecyclerView(this, this@MyBookFragment.layoutManager)
            adapter = this@MyBookFragment.adapter
            itemAnimator?.setChangeDuration(0L)
        }
        if (DeviceUtils.isTablet()) {
            ScreenAdapter.adaptByOrientation(activity)
        }
        if (loadingDialog != null) {
            loadingDialog?.dismiss()
        }

    }

    override fun onDestroy() {
        // Holders are released while the RecyclerView is still reachable, before the base class
        // tears down.
        DefaultAdapter.releaseAllHolder(mRecyclerView)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        var bookid = BookErrorReporter.getDownloadingBookId()
        Timber.d("MyBookFragment_onResumebookid$bookid")
        val contentprogress = "checkIsWantDownloading-" + BookErrorReporter.checkIsWantDownloading(bookid) + "checkIsInDownloadQueue-" + BookErrorReporter.checkIsInDownloadQueue(bookid)
        if (DeviceUtils.isTablet()) {
            ScreenAdapter.adaptByOrientation(activity)
        }
        // bookOpened is not cleared here, so each resume refreshes until a YJ book is opened and
        // clears it.
        if (bookOpened) {
            startRefresh()
        }
    }

    /**
     * 接收帮下载刷新数据通知
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    @SuppressLint("CheckResult")
    fun receiveBookUpdate(eventBean: BookUpdateEvent) {
        // Runs on whatever thread posted the event: without subscribeOn, the map step that
        // searches bookList by uuid and replaces the matching entry runs there, and only the row
        // notify moves to the main thread. -1 marks a skip, either because a refresh or load-more
        // is running or because no uuid matched.
        try {
            Observable.just(eventBean)
                    .map {
                        if (mRefreshLayout != null && (mRefreshLayout!!.isRefreshing || mRefreshLayout!!.isLoading)) {
                            return@map -1
                        }
                        val book = it.book
                        for (index in 0 until bookList.size) {
                            val bookItem = bookList.get(index)
                            if (bookItem.uuid == (book?.uuid ?: "")) {
                                bookList.set(index, book!!)
                                return@map index
                            }
                        }
                        return@map -1
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnError { Timber.e(it) }
                    .subscribe {
                        if (it != null && it == -1) {
                            return@subscribe
                        }
                        val size = adapter?.itemCount ?: 0
                        // A payload of 0 asks for a partial redraw, and only when the index is
                        // still below the adapter's item count.
                        if (size > it) {
                            adapter?.notifyItemChanged(it, 0)
                        }
                    }
            val allBooks = BookErrorReporter.getAllBookCount()
            Timber.d("getallbooklist=" + allBooks)
            // When BookErrorReporter reports no books, a full refresh is started on the UI thread.
            if (BookErrorReporter.getAllBookCount() <= 0) {
                ThreadUtils.runOnUiThread(Runnable { startRefresh() })
            }
        } catch (ex: Exception) {
            Timber.e(ex)
        }
    }

    /**
     * 接收取消下载通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveCancelDownloadBook(eventBean: CancelDownloadEvent) {
        // Runs on the main thread; a cancel-all also cancels every BookDownLoadManager loader, and
        // every row is redrawn either way.
        Timber.d("receiveCancelDownloadBook...")
        if (eventBean.isCancelAll) {
            BookDownLoadManager.getInstance().cancelAll()
        }
        adapter?.notifyDataSetChanged()
    }

    /**
     *  接收下载服务下载进度刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveProgressBookUpdate(eventBean: DownloadProgressEvent) {

        // Ignored while a refresh or load-more runs. ERROR starts a refresh but still records
        // progress below, and DONE refreshes and stops there.
        if (mRefreshLayout != null && (mRefreshLayout!!.isRefreshing || mRefreshLayout!!.isLoading)) {
            return
        }
        if (DownloadState.ERROR.value() == eventBean.status) {
            startRefresh()
        }
        if (DownloadState.DONE.value() == eventBean.status) {
            startRefresh()
            return
        }

        // Only the first book with a matching uuid is updated. Example: if it sits at index 4, its
        // byte counts are stored and row 4 is notified with payload 0.
        val book: BookResponseBean? = bookList.firstOrNull {
            it.uuid == eventBean.bookId
        }
        if (book != null) {
            book.setTransferredBytes(eventBean.transferredBytes)
            book.setNeedDownFileSize(eventBean.totalBytes)
            val index = bookList.indexOf(book)
            adapter?.notifyItemChanged(index, 0)
        }
    }

    /**
     * 三方下载监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun receiveRJProgressBookUpdate(event: DownLoadEvent) {
        // Only M_DOWNLOAD events are handled. The book is looked up by event id once, before the
        // event kind is checked, and may be null if it is not in the list.
        if (event.getModel() == DownLoadEvent.M_DOWNLOAD) {
            val bookID = event.id
            val book: BookResponseBean? = bookList.firstOrNull {
                it.uuid == bookID
            }

            when (event.getEvent()) {
                DownLoadEvent.D_PROGRESS -> {
                    var progress = event.getProgress()
                    // Progress is stored as transferred bytes out of 100, so the row shows a
                    // percentage. Example: 130 is capped to 100, giving 100 of 100.
                    if (progress > 100) {
                        progress = 100
                    } else {
                        progress = event.getProgress()
                    }
                    Timber.d("progress=  " + progress)
                    ThreadUtils.runOnUiThread(Runnable {
                        if (book != null) {
                            book.setTransferredBytes(progress.toLong())
                            book.setNeedDownFileSize(100L)
                            book.setDownloadStatus(3)
                            val index = bookList.indexOf(book)
                            adapter?.notifyItemChanged(index, 1)
                        }
                    })

                }
                // Marks the book readable, fully downloaded and unzipped with status 8 and saves
                // it through the DAO. D_FINISH below does the same without the fully downloaded
                // flag and uses status 16. The loader is removed and a refresh runs even when the
                // book is not in the list.
                DownLoadEvent.D_ALL_FINISH -> {
                    Timber.d("D_ALL_FINISH ")
                    BookDownLoadManager.getInstance().removeLoader(bookID)
                    book?.setIsCanRead(true)
                    book?.setIsAllDowaload(true)
                    book?.setIsUnZip(true)
                    book?.setDownloadStatus(8)
                    val daoSession = DaoManager.getDaoSession()
                    if (book != null) daoSession.bookResponseBeanDao.save(book)
                    ThreadUtils.runOnUiThread(Runnable { startRefresh() })

                }
                // Errors, like event 13 below, only remove the loader and change nothing in the
                // list.
                DownLoadEvent.D_ERRORS -> {
                    BookDownLoadManager.getInstance().removeLoader(bookID)

                }
                DownLoadEvent.D_FINISH -> {
                    BookDownLoadManager.getInstance().removeLoader(bookID)
                    book?.setIsCanRead(true)
                    book?.setIsUnZip(true)
                    book?.setDownloadStatus(16)
                    val daoSession = DaoManager.getDaoSession()
                    if (book != null) daoSession.bookResponseBeanDao.save(book)
                    ThreadUtils.runOnUiThread(Runnable { startRefresh() })
                }
                13 -> {
                    BookDownLoadManager.getInstance().removeLoader(bookID)
                }
            }

        }
    }


    override fun setupActivityComponent(yjxyAppComponent: AppComponent) {
        // Builds the component with this fragment as the view and as the long-click and
        // bottom-button listener, then fills the @Inject fields; activity!! throws if the fragment
        // is not attached.
        MyBookComponent.builder().appComponent(yjxyAppComponent).view(this).activity(activity!!).longClickListener(this).bottomClickListener(this).build().inject(this)
    }

}
