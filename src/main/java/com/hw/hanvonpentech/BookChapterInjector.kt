/*
 * Dagger component for the chapter picker, scoped to the activity and built on AppComponent. Its
 * builder binds the view, the activity and the chapter-select listener as instances so that
 * modules can inject them. appComponent must be set before build(), and inject then fills the
 * activity's fields.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterActivity
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterContract
import com.velvonia.yjxy.bookshell.mvp.chapter.adapter.BookChapterItemHolder
import dagger.BindsInstance
import dagger.Component

@ActivityScope
@Component(modules = [BookChapterModule::class], dependencies = [AppComponent::class])
interface BookChapterInjector {


    fun inject(activity: BookChapterActivity)

    @Component.Builder
    interface Builder {
        @BindsInstance
        fun view(view: BookChapterContract.View): BookChapterInjector.Builder
        fun appComponent(appComponent: AppComponent): BookChapterInjector.Builder
        fun build(): BookChapterInjector
        @BindsInstance
        fun activity(activity: BookChapterActivity): BookChapterInjector.Builder
        @BindsInstance
        fun selectListener(selectListener: BookChapterItemHolder.OnChapterSelectListener): BookChapterInjector.Builder
    }

}
