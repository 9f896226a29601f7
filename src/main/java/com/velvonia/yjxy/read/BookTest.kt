/*
 * Adds a book record keyed by uuid to the local database unless one already exists.
 */
package com.velvonia.yjxy.read

import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import com.hw.hanvonpentech.DaoManager

object BookTest {
    fun addBookToDb(bookId: String) {
        val daoSession = DaoManager.getDaoSession()
        val bookResponseBeanDao = daoSession.bookResponseBeanDao
        val bookResponse =
            bookResponseBeanDao.queryBuilder().where(BookResponseBeanDao.Properties.Uuid.eq(bookId)).build().unique()
        if (bookResponse != null) {
            return
        }
        val newBook = BookResponseBean()
        newBook.uuid = bookId
        // The saved bean has only uuid set.
        bookResponseBeanDao.save(newBook)
    }
}
