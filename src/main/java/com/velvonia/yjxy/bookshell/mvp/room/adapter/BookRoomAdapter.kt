/*
 * Supplies the catalogue rows. Every row, whatever its view type, inflates the book room item
 * layout and gets a BookRoomItemHolder sharing the one click listener.
 */
package com.velvonia.yjxy.bookshell.mvp.room.adapter

import android.view.View
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.jess.arms.base.BaseHolder
import com.jess.arms.base.DefaultAdapter

/**
 * The online catalogue's list.
 */
class BookRoomAdapter(list: List<BookResponseBean>, private val listener: BookRoomItemHolder.ItemListener) : DefaultAdapter<BookResponseBean>(list) {
    override fun getHolder(v: View, viewType: Int): BaseHolder<BookResponseBean> = BookRoomItemHolder(v, listener)

    override fun getLayoutId(viewType: Int): Int = R.layout.bookshell_item_book_room
}
