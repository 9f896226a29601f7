/*
 * Stores books in a local greenDAO database for each signed-in user, across three tables: a filter
 * row per user and book, the book entity keyed by uuid, and a user-to-book relation holding the
 * last-read index and time. saveBookInDb writes all three tables, inserting or updating each one,
 * and saveRecommendBook2DB sets full-read download fields before calling it. relationBook and
 * saveRjLastReadTime touch only the relation row, and hasuserBook checks the relation before
 * returning the book. Every method reads the current user from SessionManager.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.FillterTableBean
import com.velvonia.yjxy.commonsdk.entity.response.UserBookRelationBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.velvonia.yjxy.gen.FillterTableBeanDao
import com.velvonia.yjxy.gen.UserBookRelationBeanDao

object BookCacheManager {

    var recommandBooks: ArrayList<BookResponseBean> = arrayListOf()

    /**
     * 保存书籍到本地数据库
     * @param toSaveBook 图书
     */
    fun saveBookInDb(toSaveBook: BookResponseBean): BookResponseBean {
        //筛选条件表（版本、教材、年级、学科的组合表）
        val userId = SessionManager.getInstance().user.userId
        // A filter row is created only when none exists for this book and user; an existing row is
        // left as it is, so later publisher or grade changes are not copied.
        DaoManager.getDaoSession().fillterTableBeanDao
            .apply {
                // Clearing the DAO's identity scope makes the query read stored rows rather than
                // cached entity instances.
                detachAll()
                //不存在则保存,存在则不存
                queryBuilder()
                    .where(FillterTableBeanDao.Properties.BookUuid.eq(toSaveBook.uuid))
                    .where(FillterTableBeanDao.Properties.BelongWhichUser.eq(SessionManager.getInstance().user.userId))
                    .unique() ?: run {
                    FillterTableBean().apply {
                        bookUuid = toSaveBook.uuid
                        version = toSaveBook.publisher
                        section = toSaveBook.learnSection
                        grade = toSaveBook.grade
                        subject = toSaveBook.subject
                        belongWhichUser = SessionManager.getInstance().user.userId
                        save(this)
                    }
                }
            }

        //图书实体存储表
        DaoManager.getDaoSession().getBookResponseBeanDao()
            .apply {
                detachAll()
                queryBuilder()
                    .where(BookResponseBeanDao.Properties.Uuid.eq(toSaveBook.uuid))
                    .unique()
                    ?.let {
                        //书籍已经存在,忽略原始下载/阅读状态
                        toSaveBook.tableId = it.tableId
                        // Reusing the existing row's tableId makes update overwrite that row
                        // instead of adding a second book with the same uuid.
                        update(toSaveBook)
                    } ?: let {
                    // insert returns the new row id, which becomes tableId so later updates target
                    // this row.
                    toSaveBook.tableId = insert(toSaveBook)
                }
            }
        //用户图书关联表
        DaoManager.getDaoSession().userBookRelationBeanDao
            .apply {
                detachAll()
                // The relation is reused when present and created otherwise; either way, saving
                // resets the read index to 0 and stamps the current time.
                var relationBean = queryBuilder()
                    .where(
                        UserBookRelationBeanDao.Properties.UserId.eq(userId),
                        UserBookRelationBeanDao.Properties.BookId.eq(toSaveBook.uuid)
                    )
                    .unique()
                    ?: run {
                        UserBookRelationBean()
                            .apply {
                                this.userId = userId
                                bookId = toSaveBook.uuid
                            }
                    }
                relationBean.lastReadIndex = 0
                relationBean.lastReadTime = System.currentTimeMillis()
                save(relationBean)
            }

        return toSaveBook
    }

    /**
     * 关联图书
     * @param bookId String
     */
    fun relationBook(bookId: String) {
        // This is the same relation upsert as in saveBookInDb, but it does not check that a book
        // row exists.
        val userId = SessionManager.getInstance().user.userId
        //用户图书关联表
        DaoManager.getDaoSession().userBookRelationBeanDao
            .apply {
                detachAll()
                var relationBean = queryBuilder()
                    .where(
                        UserBookRelationBeanDao.Properties.UserId.eq(userId),
                        UserBookRelationBeanDao.Properties.BookId.eq(bookId)
                    )
                    .unique()
                    ?: run {
                        UserBookRelationBean()
                            .apply {
                                this.userId = userId
                                this.bookId = bookId
                            }
                    }
                relationBean.lastReadIndex = 0
                relationBean.lastReadTime = System.currentTimeMillis()
                save(relationBean)
            }
    }

    /**
     * 判断用户是否有当前书籍
     * @param bookId String
     * @return BookResponseBean?
     */
    fun hasuserBook(
        bookId: String
    ): BookResponseBean? {
        val userId = SessionManager.getInstance().user.userId
        //用户图书关联表
        DaoManager.getDaoSession().userBookRelationBeanDao
            .apply {
                detachAll()
                // Returns null early when the current user has no relation to this book, so books
                // stored for other users stay hidden.
                queryBuilder()
                    .where(
                        UserBookRelationBeanDao.Properties.UserId.eq(userId),
                        UserBookRelationBeanDao.Properties.BookId.eq(bookId)
                    )
                    .unique()
                    ?: run {
                        return null
                    }
            }

        // Can still return null when a relation exists but no book row matches the uuid.
        return DaoManager.getDaoSession().getBookResponseBeanDao()
            .queryBuilder().where(BookResponseBeanDao.Properties.Uuid.eq(bookId)).unique()
    }

    /**
     * 保存到本地数据库
     * @param book BookResponseBean
     */
    fun saveRecommendBook2DB(book: BookResponseBean) {
        //已存在的书籍更新数据库中的全量阅读状态,不存在则保存书籍到数据库并全量下载
        val userId = SessionManager.getInstance().user.userId
        DaoManager.getDaoSession().getBookResponseBeanDao()
            .queryBuilder()
            .where(BookResponseBeanDao.Properties.Uuid.eq(book.uuid))
            .unique()?.apply {
                // Clearing tableId does not cause a duplicate, because saveBookInDb looks the row
                // up by uuid and restores its tableId before updating.
                tableId = null
                setIsAllChapter(true) //全量阅读
                lastTransferredBytes = transferredBytes //已占用
                // Remaining download size: for example, a bookSize of 1000 bytes with 400 already
                // transferred gives 600.
                needDownFileSize = bookSize - lastTransferredBytes //需要下载的数据
                saveBookInDb(this)
            } ?: run {
            // A book not yet stored starts a full download, with nothing transferred, the whole
            // size still needed, and a uuid-named PDF file.
            book.apply {
                setIsAllChapter(true) //全量阅读
                localPdfName = "$uuid.pdf"
                needDownFileSize = bookSize
                lastTransferredBytes = 0L
                isNeedUpdate = false
                saveBookInDb(this)

            }
        }
    }

    /**
     * 设置rj最后视图的时间为当前
     */
    fun saveRjLastReadTime(bookId: String) {
        // Only an existing relation is updated; if none exists for this user and book, nothing is
        // written.
        DaoManager.getDaoSession().userBookRelationBeanDao.apply {
            queryBuilder().where(
                UserBookRelationBeanDao.Properties.BookId.eq(bookId),
                UserBookRelationBeanDao.Properties.UserId.eq(SessionManager.getInstance().user.userId)
            ).build().unique()?.apply {
                lastReadTime = System.currentTimeMillis()
                save(this)
            }
        }
    }

}
