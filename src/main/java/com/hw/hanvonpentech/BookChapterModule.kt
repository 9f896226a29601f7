package com.hw.hanvonpentech

import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterAdapter
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterItemHolder
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import dagger.Module
import dagger.Provides

/**
 * The chapter picker's list pieces: its (at first empty) chapter list and the adapter over it.
 */
@Module
abstract class BookChapterModule {
    @Module
    class ChapterModule {
        @ActivityScope
        @Provides
        fun getChapterList(): ArrayList<ChapterInfoBean> = ArrayList()

        @ActivityScope
        @Provides
        fun provideChapterAdapter(chapters: ArrayList<ChapterInfoBean>, listener: BookChapterItemHolder.OnChapterSelectListener): BookChapterAdapter =
                BookChapterAdapter(chapters, listener)
    }
}
