package com.hw.hanvonpentech

import android.view.View

/**
 * Click listener that drops a click coming within a second of the previous one it passed on.
 */
abstract class SingleClickListener : View.OnClickListener {
    private var lastClickTime = 0L

    abstract fun onSingleClick()

    override fun onClick(v: View?) {
        val now = System.currentTimeMillis()
        if (lastClickTime == 0L || now - lastClickTime >= 1000L) {
            lastClickTime = now
            onSingleClick()
        }
    }
}
