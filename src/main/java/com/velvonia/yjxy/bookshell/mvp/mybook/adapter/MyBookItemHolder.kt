/*
 * Draws one book's cell from its BookResponseBean and from two download trackers: the shelf's
 * BookErrorReporter and the textbook SDK's BookDownLoadManager. Long presses and taps on the state
 * text report the adapter position to the listeners passed in by the adapter. What to do about
 * them is decided there.
 */
package com.velvonia.yjxy.bookshell.mvp.mybook.adapter

import android.support.constraint.ConstraintLayout
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.velvonia.yjxy.bookshell.R
import com.velvonia.sdk.R as SdkR
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean
import com.hw.hanvonpentech.BookErrorReporter
import com.jess.arms.base.BaseHolder
import com.dorlavio.szjc.sdk.download.BookDownLoadManager
import com.rey.material.widget.ProgressView
import com.sunfusheng.glideimageview.GlideImageView
import com.sunfusheng.glideimageview.progress.CircleProgressView

/**
 * One book of "my books": cover, name, grade, download / unzip progress and its state button.
 */
class MyBookItemHolder(itemView: View, private val longClickListener: OnItemLongClick, private val bottomButtonClick: OnBottomButtonClick) :
        BaseHolder<BookResponseBean>(itemView) {
    @JvmField var itemParent: CardView? = null
    @JvmField var itemConstraint: ConstraintLayout? = null
    @JvmField var itemImgBook: GlideImageView? = null
    @JvmField var itemUnzipLinear: LinearLayout? = null
    @JvmField var itemUnzipProgress: ProgressView? = null
    @JvmField var itemTvUpzip: TextView? = null
    @JvmField var itemDownParent: LinearLayout? = null
    @JvmField var itemTvDown: TextView? = null
    @JvmField var itemProgressView: CircleProgressView? = null
    @JvmField var itemImgShadow: ImageView? = null
    @JvmField var itemImgUpdate: ImageView? = null
    @JvmField var itemImgState: ImageView? = null
    @JvmField var imgBookPause: ImageView? = null
    @JvmField var tvBookName: TextView? = null
    @JvmField var tvBookGrade: TextView? = null
    @JvmField var tvStateContent: TextView? = null

    init {
        // Returning true consumes the long press, so a click listener on the item does not fire as
        // well.
        itemView.setOnLongClickListener {
            longClickListener.onItemLongClick(adapterPosition)
            true
        }
        // tvStateContent must already be bound when init runs. Otherwise the safe call skips it,
        // and the state button gets no listener.
        tvStateContent?.setOnClickListener { bottomButtonClick.onBottomButtonClick(adapterPosition) }
    }

    override fun setData(book: BookResponseBean, position: Int) {
        tvBookName?.text = book.bookName
        tvBookGrade?.text = book.grade
        itemImgBook?.loadImage(book.cover, R.drawable.book_default_bg)
        // The progress area shows only for a book that has begun downloading and cannot be read
        // yet.
        val downloading = book.isBeginDownload && !book.isCanRead
        itemDownParent?.visibility = if (downloading) View.VISIBLE else View.GONE
        // a download under way (the shelf's, or the textbook SDK's for its books), waiting in its queue, or stopped (paused or failed)
        val textbooks = BookDownLoadManager.getInstance()
        // Checked in order: being the current download of either tracker wins over being queued,
        // and anything else reads as paused.
        itemTvDown?.setText(when {
            BookErrorReporter.getDownloadingBookId() == book.uuid || textbooks.containsLoader(book.uuid) -> SdkR.string.bookshell_str_tv_down_ing
            BookErrorReporter.checkIsInDownloadQueue(book.uuid) || textbooks.containsId(book.uuid) -> SdkR.string.bookshell_str_tv_down_wait
            else -> SdkR.string.bookshell_str_tv_down_pause
        })
        // Percent of transferred over needed size, multiplying by 100 before the division: 30 of
        // 120 gives 25. A needed size of 0 or less shows 0 instead of dividing.
        itemProgressView?.progress = if (book.needDownFileSize > 0) (book.transferredBytes * 100 / book.needDownFileSize).toInt() else 0
        itemUnzipLinear?.visibility = if (book.isUnZipIng) View.VISIBLE else View.GONE
        // The unzip label separates a book being unzipped now from one still waiting for its turn.
        itemTvUpzip?.setText(if (BookErrorReporter.isUnzipping(book.uuid)) SdkR.string.bookshell_str_tv_upzip_ing else SdkR.string.bookshell_str_tv_wait_upzip)
        itemImgUpdate?.visibility = if (book.isNeedUpdate) View.VISIBLE else View.GONE
        // The update icon and the button text both follow isNeedUpdate.
        tvStateContent?.setText(if (book.isNeedUpdate) R.string.bookshell_str_to_update_book else R.string.bookshell_str_btn_no_update)
    }

    interface OnItemLongClick {
        fun onItemLongClick(position: Int)
    }

    interface OnBottomButtonClick {
        fun onBottomButtonClick(position: Int)
    }
}
