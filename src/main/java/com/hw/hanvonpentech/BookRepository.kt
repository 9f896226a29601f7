package com.hw.hanvonpentech

import android.os.Build
import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils
import com.velvonia.sdk.R
import com.velvalix.frame.bigdata.ums.DeviceIdHelper
import com.velvonia.sdk.YjxySDK
import com.velvonia.sdk.YjxySdkException
import com.velvonia.sdk.entity.DeviceInfoBean
import com.velvonia.sdk.entity.LoginBean
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean
import com.velvonia.yjxy.commonsdk.entity.response.UserBean
import com.velvonia.yjxy.commonsdk.entity.response.UserChapterRelationBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.velvonia.yjxy.gen.ChapterInfoBeanDao
import com.google.gson.reflect.TypeToken
import github.shicaid.spmdownload.UrlBuilder
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * 书籍仓库类（Repository层）
 * 作用：通过RepositoryManager（网络层）获取接口数据，并把要下载的书籍及章节信息保存到本地数据库
 */

class BookRepository {
    /**
     * Taken from the app component when the repository is created; every network method below
     * calls it through a safe call, so they all return null instead of a request if it is null.
     */
    private var repositoryManager: com.jess.arms.integration.IRepositoryManager? = DensityUtil.obtainAppComponent(CustomUtil.getApplication()).repositoryManager()

    /**
     * The returned Observable only carries the request; nothing is sent until a caller subscribes.
     */
    fun initDevice(): Observable<CommonBean<Any>>? {
        val deviceInfo = DeviceInfoBean().apply {
            osVersion = Build.VERSION.RELEASE //安卓版本
            brand = Build.BRAND //厂商
            deviceId = DeviceUtils.getDeviceId() //设备ID
            imei = DeviceUtils.getImei(CustomUtil.getApplication())
            // When the IMEI comes back null or empty, the id from DeviceIdHelper is sent in the
            // imei field instead, the same fallback used in verifyLicense.
            if (imei.isNullOrEmpty()) {
                imei = DeviceIdHelper.getDeviceId(CustomUtil.getApplication())
            }
            // The pattern gives a 14-digit string, four digits of year followed by two each for
            // month, day, hour, minute and second.
            timestamp = CommonUtil.formatDate(java.util.Calendar.getInstance(), "yyyyMMddHHmmss") //当前时间戳 精确到秒
            // A missing authorisation batch is sent as 1.
            batch = YjxySDK.mAuthorBatch ?: 1
        }
        return repositoryManager?.obtainRetrofitService(BookshelfApi::class.java)
            ?.initDeviceInfo(deviceInfo)
    }

    fun login(bean: LoginBean?): Observable<CommonBean<Any>>? {
        // A null bean gives null, not an Observable, so callers must handle both null and an error
        // stream.
        bean ?: return null
        // partnerId is filled from the SDK license before the checks, so the last branch below
        // tests the license, not a value from the caller.
        bean.partnerId = YjxySDK.mLicense //平台授权
        // 校验结果的提示文字未被使用，登录请求总会发出
        when {
            // personId must be exactly 32 characters, and a null personId also lands here because
            // null is not equal to 32.
            bean.personId?.length != 32
            -> CustomUtil.getApplication().getString(R.string.sdk_error_login_userid)

            bean.idcard.isNullOrBlank() -> CustomUtil.getApplication().getString(R.string.sdk_error_login_idcard)
            bean.name.isNullOrBlank() -> CustomUtil.getApplication().getString(R.string.sdk_error_login_name)
            bean.gender != 0 && bean.gender != 1 -> CustomUtil.getApplication().getString(R.string.sdk_error_login_sex)
            bean.userType != 1 && bean.userType != 2 -> CustomUtil.getApplication().getString(R.string.sdk_error_login_usertype)
            bean.orgaName.isNullOrBlank() -> CustomUtil.getApplication().getString(R.string.sdk_error_login_school)
            bean.studySection != 1 && bean.studySection != 2 && bean.studySection != 3 -> CustomUtil.getApplication().getString(R.string.sdk_error_login_section)
            bean.province.isNullOrBlank() || bean.city.isNullOrBlank() || bean.arae.isNullOrBlank() -> CustomUtil.getApplication().getString(
                R.string.sdk_error_login_area
            )

            bean.partnerId.isNullOrBlank() -> CustomUtil.getApplication().getString(R.string.sdk_error_license)
        }
        return repositoryManager?.obtainRetrofitService(BookshelfApi::class.java)?.normalLogin(bean)
    }

    /**
     * The save runs inside map, so the database work happens only on subscription, on whichever
     * scheduler the subscriber chooses, and an exception thrown while saving reaches the
     * subscriber as onError.
     */
    fun beginDownload(book: BookResponseBean): Observable<BookResponseBean?> {
        return Observable.just(book).map(BookSaveFunction(book))
    }

    fun getChapterInfo(bookId: String): Observable<CommonBean<BookResponseBean>>? {
        // With SessionManager.initialized the request skips the opengateway prefix.
        val partUrl = if (SessionManager.initialized) {
            "auth/uuas-app/v1/book/find"
        } else {
            "opengateway/app/auth/uuas-app/v1/book/find"
        }
        // The same bookId is sent either way; only the path prefix changes with the session state.
        return repositoryManager?.obtainRetrofitService(BookshelfApi::class.java)?.getChapterInfo(partUrl, bookId)
    }

    fun getUserInfo(): Observable<CommonBean<UserBean>>? {
        return repositoryManager?.obtainRetrofitService(BookshelfApi::class.java)?.getUserInfo()
    }

    @Throws(YjxySdkException::class)
    fun verifyLicense(): Observable<CommonBean<Any>>? {
        // The check runs before any Observable is built, so a missing license fails at the call
        // itself instead of through the stream.
        if (YjxySDK.mLicense.isNullOrEmpty()) {
            throw YjxySdkException("license can not be null or empty !")
        }
        val partnerId = YjxySDK.mLicense!!
        val batch = YjxySDK.mAuthorBatch ?: 1
        val imei = DeviceUtils.getImei(CustomUtil.getApplication())
            .let { if (TextUtils.isEmpty(it)) DeviceIdHelper.getDeviceId(CustomUtil.getApplication()) else it }
        val app = "renrentong"
        return repositoryManager?.obtainRetrofitService(BookshelfApi::class.java)
            ?.verifyLicense(batch, partnerId, imei, app)
    }

    fun getRecommendBookList(): Observable<CommonBean<MutableList<BookResponseBean>>>? {
        return repositoryManager?.obtainRetrofitService(BookshelfApi::class.java)?.getRecommendBookList()
    }

    /**
     * book supplies the uuid for the local lookup, while the mapped value supplies the chapter
     * JSON and new-book fields; beginDownload passes the same object as both.
     */
    class BookSaveFunction(val book: BookResponseBean) :
        Function<BookResponseBean, BookResponseBean?> {
        override fun apply(response: BookResponseBean): BookResponseBean? {
            return saveBookWithChapters(response)
        }

        /**
         * Saves or refreshes the book row, then walks the server chapter list: unknown chapters
         * are inserted, known ones are only re-checked, and every chapter is linked to the current
         * user.
         */
        private fun saveBookWithChapters(response: BookResponseBean): BookResponseBean? {
            val sessionManager = SessionManager.getInstance()
            val userBean = sessionManager.user
            // userId is read once and written into every relation row saved below.
            val userId = userBean.userId
            val daoSession = DaoManager.getDaoSession()
            // Books are matched by uuid, and unique() expects at most one local row for it.
            val bookResponseBean = daoSession.bookResponseBeanDao
                .queryBuilder()
                .where(BookResponseBeanDao.Properties.Uuid.eq(book.uuid))
                .unique()
            // saveBook is whatever saveBookInDb returns in either branch, and that value is what
            // the stream emits.
            val saveBook: BookResponseBean?
            if (bookResponseBean != null) { //已保存本地
                bookResponseBean.tableId = null
                bookResponseBean.setIsAllChapter(true)
                // The resume point is the bytes already stored, so for bookSize 1000 and
                // transferredBytes 400 the download still needs 600.
                bookResponseBean.lastTransferredBytes = bookResponseBean.transferredBytes
                bookResponseBean.needDownFileSize =
                    bookResponseBean.bookSize - bookResponseBean.lastTransferredBytes
                bookResponseBean.isBeginDownload = true
                bookResponseBean.isSuggestBook = false
                saveBook = BookCacheManager.saveBookInDb(bookResponseBean)
            } else {
                response.setIsAllChapter(true)
                response.localPdfName = response.uuid + ".pdf"
                // Paths starting with "zip" get their URL from fileBucketObjectUrl; any other path
                // gets it from resourceObjectUrl.
                if (response.getPdfPath().startsWith("zip")) {
                    response.pdfDownloadUrl = UrlBuilder.fileBucketObjectUrl(response.getPdfPath())
                } else {
                    response.pdfDownloadUrl = UrlBuilder.resourceObjectUrl(response.getPdfPath())
                }
                // A new book starts from zero bytes, so the whole bookSize is still to be
                // downloaded.
                response.needDownFileSize = response.bookSize
                response.lastTransferredBytes = 0L
                response.isNeedUpdate = false
                response.isBeginDownload = true
                response.isSuggestBook = false
                saveBook = BookCacheManager.saveBookInDb(response)
            }

            // Chapters always come from the response's chapterJsonStr, even when the book row came
            // from the database, and a null parse result skips the loop.
            val chaptersBean = GsonUtils.fromJson<ChaptersBean>(
                response.chapterJsonStr,
                object : TypeToken<ChaptersBean?>() {}.getType()
            )

            val chapterInfoBeanDao = DaoManager.getDaoSession().chapterInfoBeanDao
            // The query matches on both book uuid and chapterId, and sorting by transferredBytes
            // descending with limit 1 picks, among duplicate rows, the one with the most bytes
            // already downloaded.
            chaptersBean?.chapterInfoList?.forEach { chapterInfoFromServer ->
                val localChapter = chapterInfoBeanDao
                    .queryBuilder()
                    .where(
                        ChapterInfoBeanDao.Properties.bookId.eq(response.uuid),
                        ChapterInfoBeanDao.Properties.chapterId.eq(chapterInfoFromServer.chapterId)
                    )
                    .orderDesc(ChapterInfoBeanDao.Properties.transferredBytes)
                    .limit(1)
                    .unique()
                if (localChapter != null) {
                    // Update chapter
                    if (!localChapter.isChapterCheck() && !localChapter.isHadDownOver()) {  // Only update if not checked and not fully downloaded
                        localChapter.isChapterCheck = true
                        chapterInfoBeanDao.save(localChapter)
                    }
                } else {
                    // Insert chapter
                    chapterInfoFromServer.pageStartInt =
                        if (TextUtils.isEmpty(chapterInfoFromServer.pageStart)) -1 else chapterInfoFromServer.pageStart.toInt()
                    chapterInfoFromServer.pageEndInt =
                        if (TextUtils.isEmpty(chapterInfoFromServer.pageEnd)) -1 else chapterInfoFromServer.pageEnd.toInt()
                    chapterInfoFromServer.pageTotalInt =
                        if (TextUtils.isEmpty(chapterInfoFromServer.pageTotal)) -1 else chapterInfoFromServer.pageTotal.toInt()
                    chapterInfoFromServer.phiStartInt =
                        if (TextUtils.isEmpty(chapterInfoFromServer.phiStart)) -1 else chapterInfoFromServer.phiStart.toInt()
                    chapterInfoFromServer.phiEndInt =
                        if (TextUtils.isEmpty(chapterInfoFromServer.phiEnd)) -1 else chapterInfoFromServer.phiEnd.toInt()
                    chapterInfoFromServer.bookId = response.uuid
                    // The file name and download URL are set only when there is an object key, so
                    // chapters without one keep whatever these fields held before.
                    val obsObject = chapterInfoFromServer.obsObject
                    if (!obsObject.isNullOrEmpty()) {
                        chapterInfoFromServer.downloadFileName =
                            FileUtils.getFileNamePart(obsObject, 0)
                        chapterInfoFromServer.downloadUrl = UrlBuilder.fileBucketUrl(obsObject)
                    }
                    // A missing or non-numeric size string gives a size of 0, so "2048" gives 2048
                    // and "abc" gives 0.
                    chapterInfoFromServer.fileSize =
                        chapterInfoFromServer.chapterSizeStr?.toLongOrNull() ?: 0
                    chapterInfoFromServer.isChapterCheck = true
                    // A chapter with no object key has nothing to fetch, so it is stored as
                    // already downloaded.
                    if (obsObject.isNullOrEmpty()) {
                        chapterInfoFromServer.isHadDownOver = true
                    }
                    chapterInfoBeanDao.save(chapterInfoFromServer)
                }
                // A relation row is saved for each server chapter on every call, whether the
                // chapter was inserted or already stored.
                val userChapterRelationBeanDao = DaoManager.getDaoSession().userChapterRelationBeanDao
                userChapterRelationBeanDao.save(UserChapterRelationBean().apply {
                    this.userId = userId
                    this.bookId = response.uuid
                    this.chapterId = chapterInfoFromServer.chapterId
                })
            }
            return saveBook
        }
    }
}
