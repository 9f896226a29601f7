/*
 * Binds each BookResponseBean to a bookshell_item_my_book cell through MyBookItemHolder. Every
 * holder gets the same long-click and bottom-button listeners, which receive only the adapter
 * position.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook.adapter

import android.view.View
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

/**
 * The grid of "my books".
 */
class MyBookAdapter(list: List<BookResponseBean>, private val longClickListener: MyBookItemHolder.OnItemLongClick,
                    private val bottomButtonClick: MyBookItemHolder.OnBottomButtonClick) : DefaultAdapter<BookResponseBean>(list) {
    override fun getHolder(v: View, viewType: Int): BaseHolder<BookResponseBean> = MyBookItemHolder(v, longClickListener, bottomButtonClick)

    override fun getLayoutId(viewType: Int): Int = R.layout.bookshell_item_my_book
}
