package com.hw.hanvonpentech

import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterActivity
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterContract
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterItemHolder
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(modules = [BookChapterModule::class], dependencies = [AppComponent::class])
interface BookChapterComponent2 {


    fun inject(activity: BookChapterActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: BookChapterContract.View): BookChapterComponent2.Builder
        fun appComponent(appComponent: AppComponent): BookChapterComponent2.Builder
        fun build(): BookChapterComponent2
        @BindsInstance
        fun activity(activity: BookChapterActivity): BookChapterComponent2.Builder
        @BindsInstance
        fun selectListener(selectListener: BookChapterItemHolder.OnChapterSelectListener): BookChapterComponent2.Builder
    }

}
