package com.hw.hanvonpentech

import android.view.View

/**
 * A popup shown over the full-screen reader keeps the navigation bar hidden.
 */
object ViewHelper {
    @JvmStatic
    fun onPopupShown(view: View?) {
        view?.systemUiVisibility = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    }
}
