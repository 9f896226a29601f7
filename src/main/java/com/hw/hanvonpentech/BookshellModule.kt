/*
 * Dagger module for the my-book screen. It binds MyBookModel as the contract's Model and provides
 * a grid layout manager, the adapter and the book list the adapter shows. BookErrorReporter fills
 * that list when it is first provided.
 */
package com.hw.hanvonpentech

import android.app.Activity
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookContract
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookModel
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookAdapter
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookItemHolder
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import dagger.Binds
import dagger.Module
import dagger.Provides
import kotlin.jvm.JvmStatic

@Module
abstract class BookshellModule {
    @Binds
    abstract fun bindMyBookModel(model: MyBookModel): MyBookContract.Model


    @Module
    companion object {
        @JvmStatic
        @ActivityScope2
        @Provides
        fun provideLayoutManager(activity: Activity): RecyclerView.LayoutManager {
            // A span count of 3 lays the books out three per row.
            return GridLayoutManager(activity, 3)
        }

        @JvmStatic
        @ActivityScope2
        @Provides
        fun provideMyBookAdapter(list: ArrayList<BookResponseBean>, longClickListener: MyBookItemHolder.OnItemLongClick,
                bottomButtonClick: MyBookItemHolder.OnBottomButtonClick) : MyBookAdapter = MyBookAdapter(list, longClickListener, bottomButtonClick)

        /**
         * This provider is scoped by ActivityScope2, so within one component the adapter receives
         * this same pre-filled list instance.
         */
        @JvmStatic
        @ActivityScope2
        @Provides
        fun provideList() : ArrayList<BookResponseBean> = arrayListOf<BookResponseBean>().also { BookErrorReporter.bookErrorReporter.fillBookList(it, true) }
    }
}
