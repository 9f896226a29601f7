/*
 * Unpacks a downloaded, password-protected zip for either a whole book or a single chapter, as a
 * Callable that can be handed to an executor. call() picks the path by which constructor was used:
 * a book is extracted into its product directory, a chapter into the book's resource directory.
 * Both paths first try a password from CustomUtil.encryptAes of the id. If extraction throws, they
 * fall back to CustomUtil.encryptDes, and if it reports false they retry once after 300 ms.
 * Success is written onto the bean and persisted through the DAO session.
 */
package com.hw.hanvonpentech

import android.os.SystemClock
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.velvonia.yjxy.gen.DaoSession
import java.io.File
import java.util.concurrent.Callable
import timber.log.Timber

class BookUnzipTask : Callable<Boolean> {
    /**
     * Set only by the book constructor; when non-null, call() takes the book path.
     */
    private var mUnzipBook: BookResponseBean? = null
    /**
     * Set only by the chapter constructor, and read only when mUnzipBook is null.
     */
    private var mUnzipChapter: ChapterInfoBean? = null

    /**
     * Stops construction without a book or a chapter.
     */
    private constructor() {
        throw UnsupportedOperationException("u can't isntance me from this method")
    }

    constructor(chapter: ChapterInfoBean) {
        this.mUnzipChapter = chapter
    }

    constructor(book: BookResponseBean) {
        this.mUnzipBook = book
    }

    @Throws(Exception::class)
    private fun unzipBook(): Boolean {
        // With no book set, this reports false instead of throwing.
        val bookResponseBean = mUnzipBook ?: return false
        val bookName = bookResponseBean.bookName
        val bookUUid = bookResponseBean.uuid
        var isUnzip = false
        Timber.d(
            "begin--unzipBook--" + bookName + "--" + bookUUid + "--" + Thread.currentThread().name
        )
        val zipFilePath: String = StoragePaths.getProductDir(bookResponseBean.uuid)
            .toString() + File.separator + FileUtils.getFileNamePart(
            bookResponseBean.pdfDownloadUrl, 0
        )
        // A missing zip only earns one 300 ms pause; extraction is attempted anyway, and any
        // failure shows up as a false result or an exception.
        if (!File(zipFilePath).exists()) {
            SystemClock.sleep(300L)
        }
        val productRes: String = StoragePaths.getProductDir(bookResponseBean.uuid)
        val productResDir = File(productRes)
        if (!productResDir.exists()) {
            productResDir.mkdirs()
        }
        // Only an exception from unzipFile switches to the DES-derived password; a plain false
        // keeps the current password for the retry below.
        var password: String = CustomUtil.encryptAes(bookResponseBean.uuid)
        try {
            Timber.d("unzip-----book on try")
            isUnzip = FileUtils.unzipFile(zipFilePath, productRes, password)
        } catch (e: Exception) {
            password = CustomUtil.encryptDes(bookResponseBean.uuid)
            Timber.d("unzip-----book on sleep")
            isUnzip = FileUtils.unzipFile(zipFilePath, productRes, password)
        }
        // There is one retry, reusing whichever password was tried last; an exception here
        // propagates out of call().
        if (!isUnzip) {
            SystemClock.sleep(300L)
            Timber.d("unzip-----book on sleep")
            isUnzip = FileUtils.unzipFile(zipFilePath, productRes, password)
        }
        Timber.d("unzip--end--$isUnzip--$bookName--$bookUUid")
        if (isUnzip) {
            // Renames the extracted "final-" PDF to its plain local name inside the product
            // directory, so final-x.pdf becomes x.pdf.
            FileUtils.renameFile(
                StoragePaths.getProductDir(bookResponseBean.uuid)
                    .toString() + File.separator + "final-" + bookResponseBean.localPdfName,
                StoragePaths.getProductDir(bookResponseBean.uuid)
                    .toString() + File.separator + bookResponseBean.localPdfName
            )
            // The read flags are stored only on success; a failed book unzip leaves the stored row
            // untouched and returns false.
            bookResponseBean.isCanRead = true
            bookResponseBean.isPdfUnzip = isUnzip
            val daoSession: DaoSession = DaoManager.getDaoSession()
            daoSession.bookResponseBeanDao.update(bookResponseBean)
        }
        return isUnzip
    }

    @Throws(Exception::class)
    private fun unzipChapter(): Boolean {
        val chapterInfoBean = mUnzipChapter ?: return false
        val chapterName = chapterInfoBean.chapterName
        val chapterId = chapterInfoBean.chapterId
        var isUnZip = false
        Timber.d(
            "begin--unzipChapter--" + chapterName + "--" + chapterId + "--" + Thread.currentThread().name
        )

        //zip文件路径
        val zipFilePath: String = StoragePaths.getProductDir(chapterInfoBean.bookId)
            .toString() + File.separator + chapterInfoBean.downloadFileName
        if (!File(zipFilePath).exists()) {
            SystemClock.sleep(300L)
        }
        //解压后文件存放路径
        val chapterRes: String = StoragePaths.getResourceDir(chapterInfoBean.bookId)
        val chapterResDir = File(chapterRes)
        if (!chapterResDir.exists()) {
            chapterResDir.mkdirs()
        }
        var password: String = CustomUtil.encryptAes(chapterInfoBean.chapterId)
        try {
            Timber.d("unzip-----chapter on try")
            isUnZip = FileUtils.unzipFile(
                zipFilePath, chapterRes, password
            )
        } catch (e: Exception) {
            password = CustomUtil.encryptDes(chapterInfoBean.chapterId)
            Timber.d("unzip-----chapter on catch")
            isUnZip = FileUtils.unzipFile(
                zipFilePath, chapterRes, password
            )
        }
        if (!isUnZip) {
            SystemClock.sleep(300L)
            Timber.d("unzip-----chapter on sleep")
            isUnZip = FileUtils.unzipFile(
                zipFilePath, chapterRes, password
            )
        }
        Timber.d("unzip--end--$isUnZip--${chapterInfoBean.chapterName}--${chapterInfoBean.chapterId}")
        // Unlike the book path, a failure here is reported and then thrown, so with a chapter set
        // this method returns true or throws.
        if (isUnZip) {
            val daoSession: DaoSession = DaoManager.getDaoSession()
            val chapterInfoBeanDao = daoSession.chapterInfoBeanDao
            chapterInfoBean.unzip = true
            chapterInfoBeanDao.save(chapterInfoBean)
        } else {
            BookErrorReporter.reportUnzipFailure(chapterInfoBean.bookId)
            throw Exception(CustomUtil.getApplication().getString(R.string.bookshell_error_unzip))
        }
        return true
    }

    @Throws(Exception::class)
    override fun call(): Boolean {
        // A set book takes precedence; each public constructor sets only one field, so only one
        // path can apply.
        return if (mUnzipBook != null) {
            unzipBook()
        } else unzipChapter()
    }
}
