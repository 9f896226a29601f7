/*
 * Binds a chapter bean to one catalogue row: the chapter name, in the black text colour on the
 * default background, set again on every bind so a recycled row drops earlier styling.
 */
package com.velvonia.yjxy.read.mvp.pdfread.adapter

import android.graphics.drawable.Drawable
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.jess.arms.base.BaseHolder
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean

/**
 * One catalogue row: the chapter's name; a tap turns to its first page.
 */
class PdfCatalogHolder(itemView: View) : BaseHolder<ChapterInfoBean>(itemView) {
    @JvmField var mTitleTv: TextView? = null
    @JvmField var mChildrenRv: RecyclerView? = null
    @JvmField var mTextColorBlack: Int = 0
    @JvmField var mTextColorWhite: Int = 0
    @JvmField var mBgColorGreen: Drawable? = null
    @JvmField var mBgColorDefailt: Drawable? = null

    override fun setData(data: ChapterInfoBean, position: Int) {
        mTitleTv?.text = data.chapterName
        mTitleTv?.setTextColor(mTextColorBlack)
        mTitleTv?.background = mBgColorDefailt
    }
}
