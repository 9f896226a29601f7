/*
 * Binds each ChapterInfoBean to a bookshell_item_book_chapter row through BookChapterItemHolder.
 * Every holder gets the same select listener, so a tap on any row reports only its position there.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter.adapter

import android.view.View
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

/**
 * The chapter picker's list.
 */
class BookChapterAdapter(list: List<ChapterInfoBean>, private val listener: BookChapterItemHolder.OnChapterSelectListener) : DefaultAdapter<ChapterInfoBean>(list) {
    override fun getHolder(v: View, viewType: Int): BaseHolder<ChapterInfoBean> = BookChapterItemHolder(v, listener)

    override fun getLayoutId(viewType: Int): Int = R.layout.bookshell_item_book_chapter
}
