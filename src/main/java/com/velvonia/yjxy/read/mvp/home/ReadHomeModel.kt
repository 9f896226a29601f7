/*
 * Looks up the book to read by its uuid in the local BookResponseBean table. fromCallable runs the
 * query only on subscription. When no row matches, an IllegalStateException arrives as onError;
 * greenDAO's unique() also throws when several rows share the uuid.
 */
package com.velvonia.yjxy.read.mvp.home

import com.hw.hanvonpentech.DaoManager
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.gen.BookResponseBeanDao
import io.reactivex.Observable
import javax.inject.Inject

/**
 * Reads the book to open from the local book table (books are saved there when downloaded).
 */
class ReadHomeModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ReadHomeContract.Model {
    override fun getBook(bookId: String): Observable<BookResponseBean> {
        return Observable.fromCallable {
            DaoManager.getDaoSession().bookResponseBeanDao.queryBuilder()
                    .where(BookResponseBeanDao.Properties.Uuid.eq(bookId)).unique()
                    ?: throw IllegalStateException("book $bookId not found")
        }
    }
}
