/*
 * Binds one filter label string into a list item and highlights it when its position equals the
 * position reported by the listener. Holders are reused, so each bind first restores the
 * unselected look and then applies white text on the green shape only for the selected position.
 * The listener is asked on every bind, so the list must be rebound after the selection changes.
 */
package com.velvonia.yjxy.bookshell.mvp.fillter.adapter

import android.support.v4.content.ContextCompat
import android.support.v7.widget.CardView
import android.view.View
import android.widget.TextView
import butterknife.BindView
import com.velvonia.yjxy.bookshell.R
import com.velvonia.yjxy.bookshell.R2
import com.hw.hanvonpentech.CustomUtil
import com.jess.arms.base.BaseHolder
import timber.log.Timber

class BookFillterItemHolder(itemView: View, onItemSelectListener: OnItemSelectListener) : BaseHolder<String>(itemView) {
    @BindView(R2.id.bookshell_fillter_item_parent)
    @JvmField
    var itemParent: CardView? = null

    @BindView(R2.id.bookshell_fillter_item_tv)
    @JvmField
    var itemTv: TextView? = null

   private var onItemSelectListener: OnItemSelectListener? = onItemSelectListener

    override fun setData(data: String?, position: Int) {
        Timber.d("position..."+position)
        //重置
        itemTv?.setText(data)
        // Reset colour and background first, or a recycled holder keeps the highlight from the
        // position it showed before.
        itemTv?.setTextColor(ContextCompat.getColor(itemView.context, R.color.public_text_black))
        itemTv?.setBackground(null)
        // With a null listener no item is highlighted; for example a listener returning 2
        // highlights only the item bound at position 2.
        if (this!!.onItemSelectListener != null && this!!.onItemSelectListener?.getSelectPosition() == position) {
            itemTv?.setTextColor(ContextCompat.getColor(CustomUtil.getApplication(), R.color.public_text_white))
            itemTv?.setBackground(ContextCompat.getDrawable(CustomUtil.getApplication(), R.drawable.bookshell_fillter_item_green_shape))
        }
    }

    public interface OnItemSelectListener {
        fun getSelectPosition(): Int
    }
}
