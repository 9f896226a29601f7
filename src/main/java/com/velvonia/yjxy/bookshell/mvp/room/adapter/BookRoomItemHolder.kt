/*
 * Binds one catalogue book to its card and picks its buttons from the book's flags. setData fills
 * the texts and cover, then derives two states: stored (isBeginDownload) and loaded (stored and
 * isCanRead). Together with isUnZip and isNeedUpdate, these leave exactly one button group
 * visible. Each click passes the button id and the holder's current adapter position to the shared
 * ItemListener, which looks the book up itself.
 */
package com.velvonia.yjxy.bookshell.mvp.room.adapter

import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.commonres.view.AlwaysMarqueeTextView
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.jess.arms.base.BaseHolder
import com.rey.material.widget.Button
import com.sunfusheng.glideimageview.GlideImageView
import com.sunfusheng.glideimageview.progress.CircleProgressView

/**
 * One book of the online catalogue with the button its state allows: download (whole book or by
 * chapter), continue, unzip, update or read.
 */
class BookRoomItemHolder(itemView: View, private val listener: ItemListener) : BaseHolder<BookResponseBean>(itemView) {
    @JvmField var itemParent: CardView? = null
    @JvmField var itemImgBook: GlideImageView? = null
    @JvmField var itemProgressView: CircleProgressView? = null
    @JvmField var itemTvName: TextView? = null
    @JvmField var itemTvType: TextView? = null
    @JvmField var itemTvClass: TextView? = null
    @JvmField var itemTvCatagory: AlwaysMarqueeTextView? = null
    @JvmField var itemTvSize: TextView? = null
    @JvmField var itemBtnChapDown: Button? = null
    @JvmField var itemBtnDown: Button? = null
    @JvmField var itemBtnContDown: Button? = null
    @JvmField var itemBtnRead: Button? = null
    @JvmField var itemBtnUpdate: Button? = null
    @JvmField var itemBtnUnzip: Button? = null
    @JvmField var tvPressContent: AlwaysMarqueeTextView? = null
    @JvmField var tvReleaseTimeContent: TextView? = null

    init {
        for (button in arrayOf(itemBtnChapDown, itemBtnDown, itemBtnContDown, itemBtnRead, itemBtnUpdate, itemBtnUnzip)) {
            // adapterPosition is read at click time, not bind time, so the position stays right
            // after rows move. A null button gets no listener.
            button?.setOnClickListener { listener.onButtonClick(it.id, adapterPosition) }
        }
    }

    override fun setData(book: BookResponseBean, position: Int) {
        itemTvName?.text = book.bookName
        itemTvType?.text = book.subject
        itemTvClass?.text = book.grade
        itemTvCatagory?.text = book.textbookEdition
        // Converts bytes to mebibytes with one decimal: 5242880 gives 5.0M, and a null size shows
        // 0.0M.
        itemTvSize?.text = String.format("%.1fM", (book.bookSize ?: 0L) / 1048576f)
        tvPressContent?.text = book.publisher
        // publishTime is taken as epoch milliseconds and formatted in the device's time zone.
        tvReleaseTimeContent?.text = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date(book.publishTime))
        itemImgBook?.loadImage(book.cover, R.drawable.book_default_bg)
        val stored = book.isBeginDownload
        val loaded = stored && book.isCanRead
        itemProgressView?.visibility = if (stored && !loaded) View.VISIBLE else View.GONE
        // This is skipped when the needed size is 0 or less, leaving the bar as it was. For
        // example, 30 of 120 bytes gives 25.
        if (book.needDownFileSize > 0) {
            itemProgressView?.progress = (book.transferredBytes * 100 / book.needDownFileSize).toInt()
        }
        // Example: a stored, readable, unzipped book needing no update shows only Read; a book not
        // stored shows Download and Chapter download.
        show(itemBtnDown, !stored)
        show(itemBtnChapDown, !stored)
        show(itemBtnContDown, stored && !loaded)
        show(itemBtnUnzip, loaded && !book.isUnZip)
        show(itemBtnUpdate, loaded && book.isUnZip && book.isNeedUpdate)
        show(itemBtnRead, loaded && book.isUnZip && !book.isNeedUpdate)
    }

    private fun show(button: View?, visible: Boolean) {
        button?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    interface ItemListener {
        fun onButtonClick(viewId: Int, position: Int)
    }
}
