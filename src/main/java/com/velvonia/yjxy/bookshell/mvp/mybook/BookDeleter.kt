/*
 * Deletes a book's local files as an RxJava source. It picks which directories to remove from two
 * things: whether the deletion is for a different user, and how many user–book relation rows
 * reference the book. RJ books are also removed through PepManager. MyBookModel.deleteBook wraps
 * it with Observable.create.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook

import com.velvonia.yjxy.commonsdk.entity.TypeEnum
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.gen.UserBookRelationBeanDao
import com.hw.hanvonpentech.BookErrorReporter
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.FileUtils
import com.hw.hanvonpentech.StoragePaths
import com.dorlavio.szjc.sdk.PepManager
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

class BookDeleter(private val book: BookResponseBean, private val isDifferUser: Boolean): ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        try {
            val dao = DaoManager.getDaoSession()
            // Counts relation rows for this book across all users, without a user filter.
            val count = dao.userBookRelationBeanDao.queryBuilder()
                    .where(UserBookRelationBeanDao.Properties.BookId.eq(book.uuid))
                    .count()
            BookErrorReporter.reportBookDelete(book, isDifferUser, count > 1)
            // For the same user, the product and resource directories go. For a different user,
            // only the client directory goes while 2 or more relations exist; otherwise the whole
            // book directory goes.
            if (!isDifferUser) {
                FileUtils.deleteRecursively(StoragePaths.getProductDir(book.uuid))
                FileUtils.deleteRecursively(StoragePaths.getResourceDir(book.uuid))
            } else {
                if (count > 1)
                    FileUtils.deleteRecursively(StoragePaths.getClientDir(book.uuid))
                else if (count <= 1L) {
                    FileUtils.deleteRecursively(StoragePaths.getBookDir(book.uuid))
                }
            }
            if (book.type == TypeEnum.RJ.value())
                PepManager.deleteBook(book.uuid)
            emitter.onNext("ok")
        } catch (t: Exception) {
            emitter.onError(t)
        }
        emitter.onComplete()
    }

}
