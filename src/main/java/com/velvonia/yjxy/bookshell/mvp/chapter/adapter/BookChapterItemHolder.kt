/*
 * Fills a chapter row from its bean and reports taps by position to the listener, which does the
 * toggling itself.
 */
package com.velvonia.yjxy.bookshell.mvp.chapter.adapter

import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean
import com.jess.arms.base.BaseHolder

/**
 * One chapter of the picker: its check mark, title and size; a tap selects or clears it.
 */
class BookChapterItemHolder(itemView: View, private val listener: OnChapterSelectListener) : BaseHolder<ChapterInfoBean>(itemView) {
    @JvmField var mItemParent: CardView? = null
    @JvmField var mCheckBox: ImageView? = null
    @JvmField var mTitle: TextView? = null
    @JvmField var mSize: TextView? = null

    init {
        // adapterPosition is read at tap time, not at bind time, so it stays correct after rows
        // move. It can be -1 for a row being removed.
        itemView.setOnClickListener { listener.onChapterSelect(adapterPosition) }
    }

    override fun setData(chapter: ChapterInfoBean, position: Int) {
        mTitle?.text = chapter.chapterName
        // Uses the same formatting as the picker's total: 524288 in chapterSizeStr shows 0.5M, and
        // null or non-numeric text shows 0.0M.
        mSize?.text = String.format("%.1fM", (chapter.chapterSizeStr?.toLongOrNull() ?: 0L) / 1048576f)
        mCheckBox?.isSelected = chapter.isChoose
    }

    interface OnChapterSelectListener {
        fun onChapterSelect(position: Int)
    }
}
