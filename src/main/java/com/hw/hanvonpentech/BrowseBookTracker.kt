/*
 * Turns book browsing into statistics events: opening a book posts a browse record built from its
 * details, while closing queries the stored browse-time records of that book that are still open
 * and posts a close event for each by its table id. Both closing methods run the same query and
 * post the same events.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.statistics.gen.BrowseBookTimeBeanDao
import timber.log.Timber

object BrowseBookTracker {
    fun recordBrowseBook(
        bookId: String,
        openChannel: String,
        learnSection: String,
        grade: String,
        subject: String,
        bookName: String
    ) {
        StatisticsEventDispatcher.postRecord(
            BrowseRecordEvent(bookId, openChannel, learnSection, grade, subject, bookName)
        )
    }

    fun closeBook(bookId: String) {
        // Closes every browse record of the book that is not closed yet
        StatisticDbUtil.getDaoSession().browseBookTimeBeanDao.queryBuilder().where(
            BrowseBookTimeBeanDao.Properties.BookId.eq(bookId),
            BrowseBookTimeBeanDao.Properties.Closed.eq(false)
        ).list().forEach {
            StatisticsEventDispatcher.postClose(BrowseRecordEvent.create(it.tableId))
        }
    }

    fun updateCloseBookTime(bookId: String) {
        Timber.d("close book[$bookId]")

        // Same query and close events as closeBook, after a debug log; a book id with no open
        // records posts nothing.
        StatisticDbUtil.getDaoSession().browseBookTimeBeanDao.queryBuilder().where(
            BrowseBookTimeBeanDao.Properties.BookId.eq(bookId),
            BrowseBookTimeBeanDao.Properties.Closed.eq(false)
        ).list().forEach {
            StatisticsEventDispatcher.postClose(BrowseRecordEvent.create(it.tableId))
        }
    }
}
