package com.velvonia.yjxy.bookshell.mvp.chapter

import com.google.gson.Gson
import com.hw.hanvonpentech.ActivityScope
import com.hw.hanvonpentech.BookCacheManager
import com.hw.hanvonpentech.BookRepository
import com.hw.hanvonpentech.DaoManager
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.velvonia.yjxy.commonsdk.entity.CommonBean
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean
import com.velvonia.yjxy.gen.ChapterInfoBeanDao
import io.reactivex.Observable
import javax.inject.Inject

/**
 * The chapter picker's data: the book with its chapter JSON from the server, and the store of the
 * book with the picked chapters checked for download.
 */
@ActivityScope
class ChapterModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager),
    BookChapterContract.BookChapterModel {
    @JvmField
    @Inject
    var gson: Gson? = null

    /**
     * Stores the book with its chapters from the server (a listed book has none) as a whole-book download does, then
     * unchecks the chapters not picked and leaves their size out of what the download loads.
     */
    override fun download(chapters: List<ChapterInfoBean>, book: BookResponseBean, isVip: Boolean): Observable<BookResponseBean> =
        fetchBookChapterJson(book.uuid).flatMap { BookRepository().beginDownload(it.data) }.map { saved ->
            val chosen = chapters.map { it.chapterId }
            val dao = DaoManager.getDaoSession().chapterInfoBeanDao
            val stored = dao.queryBuilder().where(ChapterInfoBeanDao.Properties.bookId.eq(book.uuid)).list()
            val unpicked = stored.filter { it.chapterId !in chosen && !it.isHadDownOver }
            unpicked.forEach {
                it.isChapterCheck = false
                dao.save(it)
            }
            saved!!.setIsAllChapter(chosen.size == stored.size)
            // the download ends with the picked chapters: the unpicked ones are not loaded
            saved.needDownFileSize -= unpicked.sumOf { it.fileSize }
            BookCacheManager.saveBookInDb(saved)
        }

    override fun fetchBookChapterJson(bookId: String): Observable<CommonBean<BookResponseBean>> =
        BookRepository().getChapterInfo(bookId)!!

    override fun saveChapters(chapters: ChaptersBean): Observable<CommonBean<ChaptersBean>> =
        Observable.just(CommonBean<ChaptersBean>().apply { success = true; data = chapters })
}
