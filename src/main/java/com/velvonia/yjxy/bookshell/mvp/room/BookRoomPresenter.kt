/*
 * Drives the book room screen: it loads pages of books, starts whole-book or chapter-based
 * downloads, and writes download records to the local database. Each network flow runs on the io
 * scheduler and delivers to the main thread. Each flow is tied to the view's lifecycle, and its
 * Disposable is registered through addDispose so the base presenter can release it. Flows that
 * show a spinner call showLoading when subscribed and hideLoading in doFinally. Paging state is
 * not kept here; the next page number and filter are read from the view on each call.
 */
package com.velvonia.yjxy.bookshell.mvp.room

import com.blankj.utilcode.util.GsonUtils
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModel
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.Page
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.hw.hanvonpentech.ActivityScope
import com.hw.hanvonpentech.BookCacheManager
import com.hw.hanvonpentech.CustomUtil
import com.hw.hanvonpentech.DaoManager
import javax.inject.Inject
import com.hw.hanvonpentech.ResultSubscriber
import com.hw.hanvonpentech.RxLifecycleUtils
import com.jess.arms.mvp.BasePresenter
import com.dorlavio.szjc.sdk.PepManager
import com.dorlavio.szjc.sdk.bean.BookBean
import com.dorlavio.szjc.sdk.bean.IMyBookUpdateListener
import github.shicaid.spmdownload.UrlBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@ActivityScope
class BookRoomPresenter
@Inject
constructor(model: BookRoomContract.Model, view: BookRoomContract.View) :
        BasePresenter<BookRoomContract.Model, BookRoomContract.View>(model, view) {

    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    @Inject
    lateinit var mMyBookModel: MyBookModel

    // Number of books requested per page; it is passed to the model with every getBooks call.
    private val mPageSize = 24

    // Fetches chapter info and decides how the book downloads. If the chapter sizes add up to zero
    // or there is no chapter list, the book is saved as a whole-file download and status becomes
    // 1. Otherwise the record is passed through unchanged with status 2. For example, sizes "100",
    // "abc" and "50" total 150, giving status 2. A single "abc" totals 0, giving status 1.
    fun beginDownloadNonChapter(clickBook: BookResponseBean) {
        // Captured by the lambdas. It is written inside flatMap on the io thread and read in
        // onSuccess on the main thread, so it keeps the default of 2 unless the whole-file branch
        // runs.
        var status = 2
        mModel.getChapterInfo(clickBook.uuid)
                .flatMap {
                    var totalSize: Long = 0
                    val chapters = GsonUtils.fromJson<ChaptersBean>(it.data.chapterJsonStr, object : TypeToken<ChaptersBean>() {}.type)
                    if (chapters != null && chapters.chapterInfoList != null) {
                        for (bean in chapters.chapterInfoList) {
                            // Null or non-numeric size strings add 0 instead of failing the whole
                            // sum.
                            totalSize += if (bean.chapterSizeStr != null && bean.chapterSizeStr.toLongOrNull() != null) (bean.chapterSizeStr.toLongOrNull()!!) else (0)
                        }
                    }
                    if (chapters?.chapterInfoList == null || chapters.chapterInfoList.isEmpty() || totalSize == 0L) {
                        status = 1
                        it.data.setIsAllChapter(true)
                        it.data.localPdfName = clickBook.uuid + ".pdf"
                        // The zip-or-pdf choice follows the suffix of the fetched record's
                        // pdfPath. The URL itself is built from the clicked book's pdfPath.
                        if (it.data.pdfPath.endsWith("zip")) {
                            it.data.pdfDownloadUrl = UrlBuilder.buildZipUrl(clickBook.pdfPath)
                        } else {
                            it.data.pdfDownloadUrl = UrlBuilder.buildPdfUrl(clickBook.pdfPath)
                        }
                        // The full size is still needed and nothing counts as transferred, so the
                        // download starts from the beginning.
                        it.data.needDownFileSize = clickBook.bookSize
                        it.data.lastTransferredBytes = 0
                        it.data.isNeedUpdate = false
                        it.data.isBeginDownload = true
                        // The record is persisted before it is emitted, so the view receives a
                        // book that already exists in the database.
                        BookCacheManager.saveBookInDb(it.data)
                    } else {
                        status = 2
                    }
                    Observable.just(it.data)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    // doFinally runs after success, error or disposal, so the spinner is hidden on
                    // every exit path.
                    mRootView.hideLoading()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BookResponseBean>(RxLifecycleUtils.bindToLifecycle<BookResponseBean>(mRootView))
                .subscribe(object : ResultSubscriber<BookResponseBean>(mErrorHandler) {
                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                        mRootView.showLoading()
                    }
                    override fun onSuccess(t: BookResponseBean) {
                        mRootView.showBook(t, status)
                    }
                })
    }


    // Loads the page after the view's current one. On a refresh (isLoadMore false), the existing
    // list is cleared before the new books are shown.
    fun getBooks(isLoadMore: Boolean) {
        if (isLoadMore) {
            // Set before the request so a load-more does not start again while this one is in
            // flight.
            mRootView.isLoading = false
        }
        val filterTableBean = mRootView.filterTable
        val pageNumber = mRootView.page + 1

        // The book list request is only issued after PepManager reports update info. That info is
        // passed to the model along with the paging values.
        PepManager.getBookUpdateInfo(object : IMyBookUpdateListener {
            override fun success(beans: ArrayList<BookBean>?) {
                mModel.getBooks(pageNumber, mPageSize, filterTableBean, beans)
                        ?.subscribeOn(Schedulers.io())
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.doFinally {
                            mRootView.finishRefresh()
                        }
                        ?.observeOn(AndroidSchedulers.mainThread())
                        ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                        ?.subscribe(object : ResultSubscriber<CommonBean<Page<BookResponseBean>>>(mErrorHandler) {
                            override fun onSubscribe(d: Disposable) {
                                addDispose(d)
                            }
                            override fun onSuccess(t: CommonBean<Page<BookResponseBean>>?) {
                                val page = t?.data
                                if (page != null) {
                                    // For example, number 3 with totalPages 3 counts as the last
                                    // page and turns load-more off. Number 2 of 3 keeps it on.
                                    val isLastPage = page.number >= page.totalPages
                                    mRootView.setLoadMoreEnabled(!isLastPage)
                                    if (!isLoadMore) {
                                        mRootView.clearBooks()
                                        // Only a refresh sets this back to true. A load-more
                                        // leaves the false value set at the start of the method.
                                        mRootView.isLoading = true
                                    }
                                    mRootView.showBooks(page.content)
                                }
                            }
                        })
                        ?: run {
                            mRootView.finishRefresh()
                            Timber.e("getBooks may be null.. ")
                            mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.public_error_of_system))
                        }
            }

        })
    }

    /**
     * 开始下载时，先获取章节信息，然后开始下载
     */
    fun beginDownload(book: BookResponseBean?) {
        // With no book there is nothing to request, so the view is told the load failed and the
        // method returns early.
        if (book == null) {
            mRootView.onLoadFailed()
            mRootView.showMessage(CustomUtil.getApplication().resources.getString(R.string.public_error_of_system))
            return
        }
        // Chapter info is fetched first because the model's beginDownload takes the returned
        // record. The resulting book is added to the view.
        mModel.getChapterInfo(book.uuid)
                .flatMap { mModel.beginDownload(it.data) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BookResponseBean>(RxLifecycleUtils.bindToLifecycle<BookResponseBean>(mRootView))
                .subscribe(object : ResultSubscriber<BookResponseBean>(mErrorHandler) {
                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                        mRootView.showLoading()
                    }
                    override fun onSuccess(t: BookResponseBean) {
                        mRootView.addBook(t)
                    }
                })
    }


    // Marks a book for whole-file download in the local database, keyed by uuid. An existing
    // record resumes from its transferred bytes; otherwise the passed book is saved as a fresh
    // download.
    fun saveRJBook2DB(book: BookResponseBean) {
        //判断是否下载
        val userId = SessionManager.getInstance().user.userId
        val daoSession = DaoManager.getDaoSession()
        // greenDAO's unique() returns null when no row matches the uuid, which selects the
        // fresh-record branch below.
        val dbBook = daoSession.bookResponseBeanDao.queryBuilder().where(BookResponseBeanDao.Properties.Uuid.eq(book.uuid)).unique()
        if (dbBook != null) {
            dbBook.tableId = null
            dbBook.isAllChapter = true
            dbBook.lastTransferredBytes = dbBook.transferredBytes
            // Only the remaining bytes are still needed. For example, bookSize 1000 with 400
            // transferred leaves needDownFileSize at 600.
            dbBook.needDownFileSize = dbBook.bookSize - dbBook.lastTransferredBytes

            dbBook.isBeginDownload = true
            BookCacheManager.saveBookInDb(dbBook)
        } else {
            book.localPdfName =  book.uuid + ".pdf"
            book.isAllChapter = true
            book.needDownFileSize = book.bookSize
            book.lastTransferredBytes = 0
            book.isNeedUpdate = false
            book.isBeginDownload = true
            BookCacheManager.saveBookInDb(book)
       }

    }


    // Replaces a local book. The flatMap chain makes the delete finish before chapter info is
    // fetched and the download restarts, and the new record is added to the view.
    fun updateBook(book: BookResponseBean) {
        //删除原有的，再重新获取章节信息并开始下载
        mMyBookModel.deleteBook(book, false)
                .flatMap {
                    mModel.getChapterInfo(book.uuid)
                            .flatMap { mModel.beginDownload(it.data) }
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally {
                    mRootView.hideLoading()
                }
                .observeOn(AndroidSchedulers.mainThread())
                .compose<BookResponseBean>(RxLifecycleUtils.bindToLifecycle<BookResponseBean>(mRootView))
                .subscribe(object : ResultSubscriber<BookResponseBean>(mErrorHandler) {
                    override fun onSubscribe(d: Disposable) {
                        addDispose(d)
                        mRootView.showLoading()
                    }
                    override fun onSuccess(t: BookResponseBean) {
                        mRootView.addBook(t)
                    }
                })
    }


}
