/*
 * Fetches paged book lists and single-book details from a remote API, and records the start of a
 * whole-book download in the local database. getBooks builds a list request from the page numbers
 * and filter fields, then passes the response through BookMapFunction. For books the current user
 * already has a relation to, that mapper merges in local state: for the YJ type it compares stored
 * and server versions and may swap in the stored record, and for other types it reads the download
 * state from PepManager. beginDownload runs inside an Observable map, so its database writes
 * happen only on subscription; it marks the book and each chapter in its chapter JSON for download
 * and saves a user-chapter relation per chapter.
 */
package com.velvonia.yjxy.bookshell.mvp.room

import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.Page
import com.velvonia.yjxy.commonsdk.entity.TypeEnum
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import com.velvonia.yjxy.commonsdk.entity.response.UserChapterRelationBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.velvonia.yjxy.gen.ChapterInfoBeanDao
import com.velvonia.yjxy.gen.UserBookRelationBeanDao
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hw.hanvonpentech.ActivityScope2
import com.hw.hanvonpentech.BookApiService
import com.hw.hanvonpentech.BookCacheManager
import com.hw.hanvonpentech.BookListRequest
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.FileUtils
import javax.inject.Inject
import com.hw.hanvonpentech.CustomUtil
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.dorlavio.szjc.sdk.PepManager
import com.dorlavio.szjc.sdk.bean.BookBean
import github.shicaid.spmdownload.UrlBuilder
import io.reactivex.Observable
import io.reactivex.functions.Function
import timber.log.Timber

@ActivityScope2
class BookRoomModel @Inject constructor(
    repositoryManager: IRepositoryManager
) : BaseModel(repositoryManager),
    BookRoomContract.BookRoomContractModel {

    /**
     * Injected field read by beginDownload's chapter parsing, so injection must finish before that
     * stream is subscribed.
     */
    @Inject
    lateinit var mGson: Gson

    /**
     * Wraps the caller's BookBean list in a mapper; a null list makes every non-YJ book default to
     * no update.
     */
    private fun getBookMapFunc(list: ArrayList<BookBean>?): Function<CommonBean<Page<BookResponseBean>>, CommonBean<Page<BookResponseBean>>> {
        return BookMapFunction(list)
    }

    /** 图书开始下载操作 */
    override fun beginDownload(book: BookResponseBean): Observable<BookResponseBean> {
        // Everything below runs lazily when the caller subscribes, and the stream emits the record
        // returned by saveBookInDb.
        return Observable.just(book).map {
            val userId = SessionManager.getInstance().user.userId
            var temp: BookResponseBean? = null
            val tempBook =
                DaoManager.getDaoSession().bookResponseBeanDao.queryBuilder().where(BookResponseBeanDao.Properties.Uuid.eq(book.uuid)).unique()
            // An existing row with this uuid resumes its download: the bytes already transferred
            // become the starting point, so a bookSize of 1000 with 400 transferred leaves a
            // needDownFileSize of 600.
            if (tempBook != null) {
                //already exist
                tempBook.tableId = null
                //需要全文本下载
                tempBook.isAllChapter = true
                tempBook.lastTransferredBytes = tempBook.transferredBytes
                tempBook.needDownFileSize = tempBook.bookSize - tempBook.lastTransferredBytes
                tempBook.isBeginDownload = true
                temp = BookCacheManager.saveBookInDb(tempBook)
            } else {
                //本地没有这本书，开始下载数据
                //表示要整本下载了
                book.isAllChapter = true
                book.localPdfName = book.uuid + ".pdf"
                // The pdfPath prefix picks the URL builder: paths starting with "zip" go through
                // fileBucketObjectUrl, any other path through resourceObjectUrl.
                if (book.pdfPath.startsWith("zip")) {
                    book.pdfDownloadUrl = UrlBuilder.fileBucketObjectUrl(book.pdfPath)
                } else {
                    book.pdfDownloadUrl = UrlBuilder.resourceObjectUrl(book.pdfPath)
                }
                // A new book starts from zero transferred bytes, so the full bookSize remains to
                // be downloaded.
                book.needDownFileSize = book.bookSize

                book.lastTransferredBytes = 0
                book.isNeedUpdate = false
                book.isBeginDownload = true
                //存入数据库，开始下载
                temp = BookCacheManager.saveBookInDb(book)
            }

            //转化章节对象
            val chapter: ChaptersBean? = mGson.fromJson(book.chapterJsonStr, object : TypeToken<ChaptersBean>() {}.type)
            //修改章节的下载状态
            val chapterInfoBeanDao = DaoManager.getDaoSession().chapterInfoBeanDao
            // Chapters come from the incoming book's JSON, not from the stored row, and a null
            // parse result skips the loop. Each chapter is looked up by book uuid and chapter id,
            // taking the row with the most transferred bytes.
            chapter?.chapterInfoList?.forEach {
                val chapterInfo = chapterInfoBeanDao.queryBuilder()
                    .where(
                        ChapterInfoBeanDao.Properties.bookId.eq(book.uuid),
                        ChapterInfoBeanDao.Properties.chapterId.eq(it.chapterId)
                    ).orderDesc(ChapterInfoBeanDao.Properties.transferredBytes)
                    .limit(1).unique()
                // An existing chapter row is flagged as checked only when it is neither checked
                // nor fully downloaded, so finished chapters are left as they are.
                if (null != chapterInfo) {
                    if (!chapterInfo.isChapterCheck && !chapterInfo.isHadDownOver) {
                        chapterInfo.isChapterCheck = true
                        chapterInfoBeanDao.save(chapterInfo)
                    }
                } else {
                    // Null or empty page fields become -1; a non-numeric string makes toInt throw,
                    // which ends the stream with an error.
                    it.pageStartInt = if (!it.pageStart.isNullOrEmpty()) it.pageStart.toInt() else -1
                    it.pageEndInt = if (!it.pageEnd.isNullOrEmpty()) it.pageEnd.toInt() else -1
                    it.pageTotalInt = if (!it.pageTotal.isNullOrEmpty()) it.pageTotal.toInt() else -1
                    it.phiStartInt = if (!it.phiStart.isNullOrEmpty()) it.phiStart.toInt() else -1
                    it.phiEndInt = if (!it.phiEnd.isNullOrEmpty()) it.phiEnd.toInt() else -1
                    it.bookId = book.uuid
                    // Only chapters with an obsObject get a file name and download URL.
                    if (!it.obsObject.isNullOrEmpty()) {
                        it.downloadFileName = FileUtils.getFileNamePart(it.obsObject, 0)
                        it.downloadUrl = UrlBuilder.fileBucketUrl(it.obsObject)
                    }
                    // A missing or non-numeric chapterSizeStr gives a fileSize of 0.
                    it.fileSize = it.chapterSizeStr?.toLongOrNull() ?: 0
                    it.isChapterCheck = true
                    // Chapters without an obsObject have nothing to fetch, so they are marked
                    // finished right away.
                    if (it.obsObject.isNullOrEmpty()) {
                        it.isHadDownOver = true
                    }
                    chapterInfoBeanDao.save(it)
                }
                // A relation row is saved for every chapter in the JSON, whether or not its
                // chapter row already existed.
                val userChapterRelation = UserChapterRelationBean().apply {
                    this.userId = userId
                    this.bookId = book.uuid
                    this.chapterId = it.chapterId
                }
                DaoManager.getDaoSession().userChapterRelationBeanDao.save(userChapterRelation)
            }

            // temp holds the updated stored row when one existed, otherwise the incoming book.
            return@map temp
        }
    }

    /**
     * Page below 1 becomes "1" and pageSize below 1 becomes "10", so page 0 with pageSize 0
     * requests page "1" with 10 items.
     */
    override fun getBooks(page: Int, pageSize: Int, fillter: FillterTableBean, list: ArrayList<BookBean>?): Observable<CommonBean<Page<BookResponseBean>>>? {
        val request = BookListRequest()
        request.page = if (page < 1) "1" else page.toString()
        request.pageSize = if (pageSize < 1) "10" else pageSize.toString()
        request.type = 1

        val stringAll = CustomUtil.getApplication().resources.getString(R.string.bookshell_str_fillter_all)
        // Filter values that are null, empty or equal to the localized "all" string become null,
        // which leaves that field out of the request.
        request.version = fillter.version.takeIf { !it.isNullOrEmpty() && it != stringAll }
        request.section = fillter.section.takeIf { !it.isNullOrEmpty() && it != stringAll }
        request.grade = fillter.grade.takeIf { !it.isNullOrEmpty() && it != stringAll }
        request.subject = fillter.subject.takeIf { !it.isNullOrEmpty() && it != stringAll }
        // Without an initialized session, the same endpoint is reached through the opengateway
        // prefix.
        val path = if (SessionManager.initialized) "auth/uuas-app/v1/book/list" else "opengateway/app/auth/uuas-app/v1/book/list"
        return mRepositoryManager.obtainRetrofitService(BookApiService::class.java).getBookList(path, request)
            .map(getBookMapFunc(list))
    }

    override fun getChapterInfo(bookId: String): Observable<CommonBean<BookResponseBean>> {
        // Chooses the path the same way as getBooks; the detail response is returned without any
        // local merging.
        val path = if (SessionManager.initialized) "auth/uuas-app/v1/book/find" else "opengateway/app/auth/uuas-app/v1/book/find"
        return mRepositoryManager.obtainRetrofitService(BookApiService::class.java).getBookDetail(path, bookId)
    }

    /**
     * Mutates the response in place, using the caller's BookBean list to find update flags for
     * non-YJ books.
     */
    private class BookMapFunction(private val list: ArrayList<BookBean>?) : Function<CommonBean<Page<BookResponseBean>>, CommonBean<Page<BookResponseBean>>> {
        override fun apply(booksCommonBean: CommonBean<Page<BookResponseBean>>): CommonBean<Page<BookResponseBean>> {
            return mapBooks(booksCommonBean)
        }

        private fun mapBooks(booksCommonBean: CommonBean<Page<BookResponseBean>>): CommonBean<Page<BookResponseBean>> {
            booksCommonBean.data?.let {
                // Null data or null or empty content returns the response unchanged.
                it.content?.takeIf { content -> content.isNotEmpty() }?.apply {
                    val bookResponseBeanDao = DaoManager.getDaoSession().bookResponseBeanDao
                    forEachIndexed { index, bookResponse ->
                        val userBookRelation = DaoManager.getDaoSession().userBookRelationBeanDao.queryBuilder().where(
                            UserBookRelationBeanDao.Properties.BookId.eq(bookResponse.uuid),
                            UserBookRelationBeanDao.Properties.UserId.eq(SessionManager.getInstance().user.userId)
                        )
                        // Only books with at least one relation row for this uuid and the current
                        // user are merged; the rest keep the server values.
                        if (userBookRelation.count() >= 1) {
                            if (bookResponse.type == TypeEnum.YJ.value()) {
                                bookResponseBeanDao.queryBuilder().where(BookResponseBeanDao.Properties.Uuid.eq(bookResponse.uuid)).unique()?.let { tempBook ->
                                    tempBook.publishTime = bookResponse.publishTime //重新赋值发布时间
                                    //判断当前返回版本号比较本地的版本号的大小，
                                    if (tempBook.issueVersion == 0 && tempBook.bookSize != bookResponse.bookSize){
                                        // A stored issueVersion of 0 is judged by size: a bookSize
                                        // differing from the server's marks an update as needed.
                                        tempBook.isNeedUpdate = true
                                    }else if (tempBook.issueVersion != 0){
                                        // With a nonzero stored issueVersion, the stored and
                                        // server versions are compared: -1 or 0 clears the flag, 1
                                        // sets it, and any other result leaves the flag as it was.
                                        val compareFlag = CustomUtil.compareVersions(tempBook.issueVersion.toString(),bookResponse.issueVersion.toString())
                                        if (compareFlag == -1 || compareFlag == 0){
                                            tempBook.isNeedUpdate = false
                                        }else if (compareFlag == 1){
                                            tempBook.isNeedUpdate = true
                                        }
                                    }else{
                                        tempBook.isNeedUpdate = false
                                    }
                                    // The stored row is written back before the choice below, so
                                    // the new publishTime and update flag persist either way.
                                    bookResponseBeanDao.update(tempBook)
                                    // When an update is needed the server record is shown with the
                                    // flag set; otherwise the stored row, which carries download
                                    // progress, replaces the entry. With no stored row the entry
                                    // is left unchanged.
                                    if (tempBook.isNeedUpdate) {
                                        bookResponse.isNeedUpdate = true
                                        // Setting by index replaces an element without changing
                                        // the list's size, so the forEachIndexed loop carries on.
                                        this[index] = bookResponse
                                    } else {
                                        //替换已下载的信息（这里面包含了下载信息）
                                        this[index] = tempBook
                                    }
                                }
                            } else {
                                // Other types take the update flag from the caller's BookBean
                                // whose id equals the uuid; no match or a null list gives false.
                                bookResponse.isNeedUpdate = list?.firstOrNull { it.id == bookResponse.uuid }?.isUpdate ?: false
                                val downloadState = PepManager.getBookDownloadState(bookResponse.uuid)
                                Timber.d("rjbook_download_state=${downloadState}__${bookResponse.bookName}")
                                // States 2 and 3 set the same flags except isAllDowaload, which is
                                // true only for 3.
                                when (downloadState) {
                                    0 -> {
                                        bookResponse.isBeginDownload = false
                                    }
                                    2 -> {
                                        bookResponse.isAllDowaload = false
                                        bookResponse.isCanRead = true
                                        bookResponse.isUnZip = true
                                        bookResponse.isBeginDownload = true
                                    }
                                    3 -> {
                                        bookResponse.isAllDowaload = true
                                        bookResponse.isCanRead = true
                                        bookResponse.isUnZip = true
                                        bookResponse.isBeginDownload = true
                                    }
                                    // other states leave the flags unchanged
                                    else -> {}
                                }
                            }
                        }
                    }
                    // Reassigns the same list and page objects that were already edited in place.
                    it.content = this
                    booksCommonBean.data = it
                }
            }
            // The same CommonBean instance is returned, now carrying the merged values.
            return booksCommonBean
        }
    }
}
