/*
 * Runs a "my books" list screen: it loads pages of the user's books from the model, checks each
 * page for newer versions through PepManager, and then hands the result to the view. It also
 * deletes books, opens or prepares a book for download, and updates a book before downloading it
 * again. For a page load the path is getBooks, then onSuccess, then getBooksVersion, and the view
 * gets updateList and finishRefresh only at the end. Every chain does its work on the io
 * scheduler, delivers on the main thread, is bound to the view's lifecycle and registers its
 * subscription through addDispose.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook

import com.blankj.utilcode.util.GsonUtils
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomModel
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean
import com.google.gson.reflect.TypeToken
import com.hw.hanvonpentech.ActivityScope2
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
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import timber.log.Timber

@ActivityScope2
class MyBookPresenter
@Inject constructor(model: MyBookContract.Model, view: MyBookContract.View) :
    BasePresenter<MyBookContract.Model, MyBookContract.View>(model, view) {
    // Passed to every ResultSubscriber as it is, so it is still null if injection has not run yet.
    @Inject
    @JvmField
    var mErrorHandler: RxErrorHandler? = null

    // Used only by updateBook, for its final download step.
    @Inject
    lateinit var mBookRoomModel: BookRoomModel

    // Sent with every getBooks request, whatever the page number.
    private val mPageSize =25


    /**
     * 检查图书版本更新
     */
    private fun getBooksVersion(books: ArrayList<BookResponseBean>) {
        // The model's version comparison starts only inside PepManager's success callback, so a
        // page reaches the view only after PepManager answers.
        PepManager.getBookUpdateInfo(object : IMyBookUpdateListener {
            override fun success(list: java.util.ArrayList<BookBean>?) {
                // If the model returns null instead of an Observable, the run block below shows
                // the unchecked books.
                mModel.getBooksVersion(books, list)
                    ?.subscribeOn(Schedulers.io())
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.doOnComplete{
                        // Ends the refresh indicator when the check completes normally. On
                        // failure, logError ends it instead.
                        mRootView.finishRefresh()
                    }
                    ?.observeOn(AndroidSchedulers.mainThread())
                    ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    ?.subscribe(object : ResultSubscriber<ArrayList<BookResponseBean>?>(mErrorHandler) {
                        override fun onSuccess(list: ArrayList<BookResponseBean>?) {
                            if (list != null) {
                                try {
                                    for (bean in list) {
                                        // Each returned bean is written back to the local database
                                        // in turn. An exception skips the rest of the beans, but
                                        // the list is still shown below.
                                        DaoManager.getDaoSession().bookResponseBeanDao.update(bean)
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                            // The list may be null here, and it is passed to the view unchanged.
                            mRootView.updateList(list)
                        }
                        override fun logError(msg: String?, code: String?, throwable: Throwable?) {
                            super.logError(msg, code, throwable)
                            // On failure the view still receives the page it asked for, just
                            // without version information.
                            mRootView.updateList(books)
                            mRootView.finishRefresh()
                        }
                        override fun onSubscribe(disposable: Disposable) {
                            // Adding the subscription to the presenter's disposables means it is
                            // cancelled together with the presenter.
                            addDispose(disposable)
                        }
                    })
                    ?:run {
                        Timber.e("getBooksVersion may be null.. ")
                        mRootView.updateList(books)
                        mRootView.finishRefresh()
                    }
            }
        })
    }

    fun getBooks(isLoadMore: Boolean) {
        // The filter is read once, before the request, so a filter change made mid-request only
        // applies to the next load.
        val bean= mRootView.getFillter()
        if(isLoadMore){
            // Load-more is switched off while the request runs, so a second scroll cannot ask for
            // the same page. onSuccess or onError switches it on again.
            mRootView.setEnableLoadMore(false)
        }
        // A load-more asks for the page after the one shown; the page moves on once it came.
        mModel.getBooks(mRootView.getCurrentPage() + (if (isLoadMore) 1 else 0), mPageSize,bean)
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            ?.subscribe(object : ResultSubscriber<ArrayList<BookResponseBean>>(mErrorHandler) {
                override fun onSuccess(list: ArrayList<BookResponseBean>) {
                    Timber.d("size " + list.size)
                    // The view is told whether this result came from a refresh (true) or from a
                    // load-more (false).
                    mRootView.handlerPage(!isLoadMore)
                    // An empty page has no last element, so a new bean stands in for it, and that
                    // bean's uuid decides the load-more state.
                    val lastBean= list.lastOrNull() ?: BookResponseBean()
                    // Example: if the last book of the page has a null or empty uuid, load-more
                    // stays off.
                    if(lastBean.uuid.isNullOrEmpty()){
                        mRootView.setEnableLoadMore(false)
                    }else{
                        mRootView.setEnableLoadMore(true)
                    }
                    // A refresh clears the shown books and turns load-more back on when a further
                    // page exists; a load-more keeps the books already shown.
                    if(!isLoadMore){
                        mRootView.clearDatas()
                        mRootView.setEnableLoadMore(!lastBean.uuid.isNullOrEmpty())
                    }
                    // finishRefresh is not called here because getBooksVersion ends the refresh
                    // once its check completes.
                    getBooksVersion(list)
                }
                override fun onError(t: Throwable) {
                    // The error goes to the shared handler first. After that, load-more is
                    // switched on again so the user can retry the same page.
                    super.onError(t)
                    Timber.e(t)
                    if(isLoadMore){
                        mRootView.setEnableLoadMore(true)
                    }
                    mRootView.finishRefresh()
                }
                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)

                }
            })?:run {
            // The model returned no Observable, so the spinner is stopped and a generic system
            // error is shown.
            mRootView.finishRefresh()
            Timber.e("getBooks may be null.. ")
            val context=CustomUtil.getApplication()
            mRootView.showMessage(context.resources.getString(R.string.public_error_of_system))
        }

    }

    /**
     * 删除图书
     */
    fun deleteBook(toDeleteBook: BookResponseBean){
        // The book's identity is passed together with a flag set to true.
        mModel.deleteBook(toDeleteBook,true)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ResultSubscriber<Any>(mErrorHandler) {

                override fun onSuccess(data: Any) {
                    // A refresh reloads the list so that the deleted book disappears.
                    mRootView.startRefresh()
                }

                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                }
            })
    }
    /**
     * 点击打开图书
     */
    fun beginDownloadNonChapter(clickBook: BookResponseBean){
        // onSuccess reads this value after flatMap has set it, so it reaches the view as the
        // chosen action.
        var type=2 //打开
        mModel.getChapterInfo(clickBook.uuid)
            .flatMap {
                val chapters =
                    GsonUtils.fromJson<ChaptersBean>(
                        it.data.chapterJsonStr,
                        object : TypeToken<ChaptersBean>() {
                        }.type
                    )
                var totalSize = 0L
                chapters?.chapterInfoList?.forEach {
                    // Chapter sizes are parsed as Long, and null or unparsable sizes count as 0.
                    // Example: sizes "100", null and "x" give a total of 100, so the book opens.
                    totalSize += (it.chapterSizeStr?.toLongOrNull() ?: 0L)
                }
                //章节列表不为空且章节总大小不为0
                if (chapters?.chapterInfoList != null && chapters.chapterInfoList.isNotEmpty() && totalSize != 0L)
                {
                    type=2//打开
                }else{
                    // Without usable chapters, the whole PDF is prepared for download and saved to
                    // the database before the view is told.
                    type=1//下载
                    it.data.setIsAllChapter(true)
                    it.data.localPdfName = clickBook.uuid + ".pdf"
                    // The prefix of the fetched record's pdfPath decides which UrlBuilder method
                    // wraps the clicked book's pdfPath.
                    if(it.data.pdfPath.startsWith("zip")){
                        it.data.pdfDownloadUrl = UrlBuilder.fileBucketObjectUrl(clickBook.pdfPath)
                    }else{
                        it.data.pdfDownloadUrl = UrlBuilder.resourceObjectUrl(clickBook.pdfPath)
                    }
                    it.data.needDownFileSize = clickBook.bookSize
                    // The transfer count is reset to zero so the download starts from the
                    // beginning.
                    it.data.lastTransferredBytes = 0L
                    it.data.isNeedUpdate=false
                    it.data.isBeginDownload=true
                    it.data.isSuggestBook=false
                    BookCacheManager.saveBookInDb(it.data)
                }
                // The fetched record is emitted whether or not it was changed above.
                Observable.just(it.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                // Runs on success, on error and on disposal alike, so the loading view shown in
                // onSubscribe is always hidden again.
                mRootView.hideLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ResultSubscriber<BookResponseBean>(mErrorHandler) {
                override fun onSuccess(data: BookResponseBean) {
                    mRootView.realBeginDownloadBook(data,type)
                }

                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                    // Loading is shown when the subscription starts and is paired with hideLoading
                    // in doFinally.
                    mRootView.showLoading()

                }
            })
    }
    /**
     * 更新图书后重新获取图书信息并开始下载
     */
    fun updateBook(book:BookResponseBean){
        // The three steps run in order: update the book, fetch its chapter info, then start the
        // download. A failure in any step skips the remaining ones and goes to the error handler.
        mModel.updateBook(book)
            .flatMap {
                mModel.getChapterInfo(book.uuid)
            }
            .flatMap {
                mBookRoomModel.beginDownload(it.data)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally {
                mRootView.hideLoading()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
            .subscribe(object : ResultSubscriber<BookResponseBean>(mErrorHandler) {
                override fun onSuccess(data: BookResponseBean) {
                    // The view receives the record returned by the download step, not the book
                    // that was passed in.
                    mRootView.onBookUpdated(data)
                }

                override fun onSubscribe(disposable: Disposable) {
                    addDispose(disposable)
                    mRootView.showLoading()

                }
            })
    }

}
