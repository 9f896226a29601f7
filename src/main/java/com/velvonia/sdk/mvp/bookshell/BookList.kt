/*
 * Builds bookshelf lists for the signed-in user by merging two sources. The first source is local
 * DAO tables, where each user–book relation row is joined to its book record by uuid. The second
 * is Pep textbooks fetched through RjApi or PepManager. Local books become CombineBookBean with
 * type 0 and Pep books type 1, except in the download list, which returns BookResponseBean records
 * directly. The functions share no state and re-query the DAO session and the SessionManager user
 * on every call, so the session must hold a user before any of them runs.
 */
package com.velvonia.sdk.mvp.bookshell

import com.velvonia.sdk.entity.CombineBookBean
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.velvonia.yjxy.gen.UserBookRelationBeanDao
import com.hw.hanvonpentech.BookCacheManager
import com.hw.hanvonpentech.DaoManager
import com.hw.hanvonpentech.StoragePaths
import com.dorlavio.szjc.sdk.PepManager
import com.dorlavio.szjc.sdk.PepSdkException
import com.dorlavio.szjc.sdk.util.BookPreferrence
import github.welvino.rj.RjApi
import java.io.File
import timber.log.Timber

// 最近阅读列表 按最近阅读时间倒序
fun getRecentList(num: Int): List<CombineBookBean> {
    // Gathers local and Pep books that have a read time, sorts them newest first and then trims
    // the list to num items.
    val bookShellLocalList = ArrayList<CombineBookBean>()
    // 云教本地书籍列表
    val localList = DaoManager.getDaoSession().userBookRelationBeanDao
        .queryBuilder().where(
            UserBookRelationBeanDao.Properties.UserId
                .eq(SessionManager.getInstance().user.userId)
        ).list()
    val bookDao = DaoManager.getDaoSession().bookResponseBeanDao
    localList?.let {
        for (localUserBookBean in localList) {
            // Relation rows whose lastReadTime is 0 count as never read and are left out of the
            // recent list.
            if (localUserBookBean.lastReadTime == 0L) {
                continue
            }
            // unique() yields null when no book record matches, which skips the row via continue;
            // greenDAO's unique() throws if more than one record matches.
            val localBookTemp = bookDao
                .queryBuilder()
                .where(
                    BookResponseBeanDao.Properties.Uuid
                        .eq(localUserBookBean.bookId)
                ).unique() ?: continue
            val bookBean = CombineBookBean()
            with(bookBean) {
                type = 0
                // The matching book record is looked up by the relation's bookId; relation rows
                // without one are skipped above.
                uuid = localBookTemp.uuid
                name = localBookTemp.bookName
                cover = localBookTemp.cover
                tableId = localBookTemp.tableId
                localPath = StoragePaths.getProductDir(localBookTemp.uuid) +
                        File.separator + localBookTemp.localPdfName
                userId = localUserBookBean.userId
                lastReadIndex = localUserBookBean.lastReadIndex
                // The time used for sorting comes from the book record, while the filter above
                // checks the relation row's lastReadTime.
                lastReadTime = localBookTemp.lastReadTime
            }
            bookShellLocalList.add(bookBean)
        }
    }
    // 人教书籍 只保留有阅读时间的
    val rjLocalList = RjApi.getBookList(SessionManager.getInstance().user.personId)
    // A null result from RjApi.getBookList adds nothing, so only local books remain.
    rjLocalList?.let {
        for (rjBook in rjLocalList) {
            val book = CombineBookBean()
            book.type = 1
            book.lastReadIndex = rjBook.last_read_page
            book.cover = rjBook.cover_url
            book.name = rjBook.name
            book.uuid = rjBook.id
            book.userId = SessionManager.getInstance().user.personId
            Timber.d("lastReadTime ${rjBook.last_read_time} lastReadIndex = ${rjBook.last_read_page}")
            // Pep books with a null last_read_time are never added, so only read Pep books appear
            // in the recent list.
            rjBook.last_read_time?.let { lastReadTime ->
                book.lastReadTime = lastReadTime.toLong()
                bookShellLocalList.add(book)
            }
        }
    }
    // Sorting the merged list interleaves local and Pep books by lastReadTime, largest first.
    bookShellLocalList.sortByDescending { it.lastReadTime }
    Timber.d("recentList  = " + bookShellLocalList.toString())
    // Example: with 5 books, num 3 returns the first 3 as a subList view backed by this list,
    // while num 0, -1, 5 or 7 returns all 5.
    if (num <= 0 || bookShellLocalList.isEmpty() || num >= bookShellLocalList.size) {
        return bookShellLocalList
    }
    return bookShellLocalList.subList(0, num)
}


/**
 * 全部云教本地书籍
 */
fun getAllYjBookList(): List<CombineBookBean> {

    // Unlike the recent list, this keeps every relation row whatever its lastReadTime and applies
    // no sort. It also copies the needUpdate and removed flags, and it returns only local books.
    val bookShellLocalList = ArrayList<CombineBookBean>()
    // 云教本地书籍列表
    val localList = DaoManager.getDaoSession().userBookRelationBeanDao
        .queryBuilder().where(
            UserBookRelationBeanDao.Properties.UserId
                .eq(SessionManager.getInstance().user.userId)
        ).list()
    val bookDao = DaoManager.getDaoSession().bookResponseBeanDao
    localList?.let {
        for (localUserBookBean in localList) {
            val localBookTemp = bookDao
                .queryBuilder()
                .where(
                    BookResponseBeanDao.Properties.Uuid
                        .eq(localUserBookBean.bookId)
                ).unique()
            // Relations without a matching book record are dropped.
            localBookTemp?.let { temp ->
                val bookBean = CombineBookBean()
                    bookBean.type = 0
                    bookBean.uuid = temp.uuid
                    bookBean.name = temp.bookName
                    bookBean.cover = temp.cover
                    bookBean.tableId = temp.tableId
                    bookBean.localPath = StoragePaths.getProductDir(temp.uuid) +
                            File.separator + temp.localPdfName
                    bookBean.userId = localUserBookBean.userId
                    bookBean.lastReadIndex = localUserBookBean.lastReadIndex
                    bookBean.lastReadTime = temp.lastReadTime
                    bookBean.needUpdate = temp.isNeedUpdate
                    bookBean.removed = temp.removed
                bookShellLocalList.add(bookBean)
            }
        }
    }

    Timber.d("allYjLocalbook  = " + bookShellLocalList.toString())
    return bookShellLocalList
}

fun getAllLocalBookList(): List<CombineBookBean> {
    // Returns local books in relation-row order followed by every Pep book, with no read-time
    // filter, sort or trimming.
    val bookShellLocalList = ArrayList<CombineBookBean>()
    // 云教本地书籍列表
    val localList = DaoManager.getDaoSession().userBookRelationBeanDao
        .queryBuilder().where(
            UserBookRelationBeanDao.Properties.UserId
                .eq(SessionManager.getInstance().user.userId)
        ).list()
    val bookDao = DaoManager.getDaoSession().bookResponseBeanDao
    localList?.let {
        for (localUserBookBean in localList) {
            val localBookTemp = bookDao
                .queryBuilder()
                .where(
                    BookResponseBeanDao.Properties.Uuid
                        .eq(localUserBookBean.bookId)
                ).unique()
            localBookTemp?.let { bookResponseBean ->
                val bookBean = CombineBookBean().apply {
                    type = 0
                    uuid = bookResponseBean.uuid
                    name = bookResponseBean.bookName
                    cover = bookResponseBean.cover
                    tableId = bookResponseBean.tableId
                    localPath = StoragePaths.getProductDir(bookResponseBean.uuid) +
                            File.separator + bookResponseBean.localPdfName
                    userId = localUserBookBean.userId
                    lastReadIndex = localUserBookBean.lastReadIndex
                    lastReadTime = bookResponseBean.lastReadTime
                }
                bookShellLocalList.add(bookBean)
            }
        }
    }
    // 人教本地书籍列表
    val localPepPreferrence = BookPreferrence.getInstance()
    // The Pep list is looked up by the uid stored in BookPreferrence, while each entry's userId
    // below is taken from the session user's personId.
    val rjLocalList = RjApi.getBookList(localPepPreferrence.uid)
    rjLocalList?.let {
        for (rjBook in rjLocalList) {
            val book = CombineBookBean()
            book.type = 1
            book.lastReadIndex = rjBook.last_read_page
            book.cover = rjBook.cover_url
            book.name = rjBook.name
            book.uuid = rjBook.id
            book.userId = SessionManager.getInstance().user.personId
            Timber.d("lastReadTime ${rjBook.last_read_time} lastReadIndex = ${rjBook.last_read_page}")
            // Pep entries are added here even without a read time, and their lastReadTime is not
            // assigned.
            bookShellLocalList.add(book)
        }
    }

    Timber.d("allLocalbook  = " + bookShellLocalList.toString())
    return bookShellLocalList
}


/**
 * The annotation declares PepSdkException for Java callers; Kotlin itself does not enforce checked
 * exceptions.
 */
@Throws(PepSdkException::class)
fun getLocalAllDownloadList(num: Int): List<BookResponseBean> {
    // Relation rows come from the query already ordered by LastReadTime descending, so local books
    // keep that order in the result.
    val bookShellLocalList = ArrayList<BookResponseBean>()
    // 云教本地书籍列表
    val localList = DaoManager.getDaoSession().userBookRelationBeanDao
        .queryBuilder().where(
            UserBookRelationBeanDao.Properties.UserId
                .eq(SessionManager.getInstance().user.userId)
        ).orderDesc(UserBookRelationBeanDao.Properties.LastReadTime).list()
    val bookDao = DaoManager.getDaoSession().bookResponseBeanDao
    localList?.let {
        for (localUserBookBean in localList) {
            // Unread relation rows are skipped, as in getRecentList.
            if (localUserBookBean.lastReadTime == 0L) {
                continue
            }
            val localBookTemp = bookDao
                .queryBuilder()
                .where(
                    BookResponseBeanDao.Properties.Uuid
                        .eq(localUserBookBean.bookId)
                ).unique() ?: continue
           // Books whose removed flag is 1 are left out; any other value keeps them.
           if (localBookTemp.removed != 1) {
               bookShellLocalList.add(localBookTemp)
           }

        }
    }

    //加上人教本地书籍
    val rjLocalList = PepManager.getMyTextBookListLocal()
    // Pep books are appended after the local ones, in the order PepManager returns them. Any Pep
    // book whose id equals a uuid already in the list is skipped, using a linear scan per item.
    for (item in rjLocalList) {
        val rjLocal = bookShellLocalList.find {
            it.uuid == item.id
        }
        if (rjLocal == null) {
            // Builds a book record from the Pep metadata, marking it type 1, readable and
            // unzipped, with the download-finished flag copied from the Pep item.
            val book = BookResponseBean().apply {
                publisher = item.publisher
                learnSection = item.rkxd_name
                grade = item.nj_name
                subject = item.zxxkc_name
                uuid = item.id
                bookName = item.name
                textbookEdition = "人教"
                sakuji = item.fascicule_name
                cover = item.cover_url
                pdfSize = item.textbook_size_mobile
                type = 1
                isCanRead = true
                isUnZip = true
                isAllDowaload = item.isBookFinish
            }
            // Each Pep book not yet in the list is written to the database on every call before
            // being added to the result.
            BookCacheManager.saveBookInDb(book)
            bookShellLocalList.add(book)
        }
    }

    Timber.d("recentList  = " + bookShellLocalList.toString())
    // Uses the same cut rule as getRecentList: a num below 1 or at least the list size returns the
    // whole list.
    if (num <= 0 || bookShellLocalList.isEmpty() || num >= bookShellLocalList.size) {
        return bookShellLocalList
    }
    return bookShellLocalList.subList(0, num)
}
