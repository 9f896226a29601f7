package com.velvonia.yjxy.read.mvp.pdfread

import com.hw.hanvonpentech.DaoManager
import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.velvonia.yjxy.gen.UserBookRelationBeanDao
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

/**
 * Keeps the page the user last read in the user's relation row of the book (with the time), then completes.
 */
class LastReadPageSubscriber(private val bookId: String, private val pageIndex: Int) : ObservableOnSubscribe<Any> {
    override fun subscribe(emitter: ObservableEmitter<Any>) {
        val dao = DaoManager.getDaoSession().userBookRelationBeanDao
        val userId = SessionManager.getInstance().user?.userId
        dao.queryBuilder().where(UserBookRelationBeanDao.Properties.BookId.eq(bookId),
                UserBookRelationBeanDao.Properties.UserId.eq(userId)).list().forEach {
            it.lastReadIndex = pageIndex
            it.lastReadTime = System.currentTimeMillis()
            dao.update(it)
        }
        emitter.onComplete()
    }
}
