package com.hw.hanvonpentech

import android.app.Activity

/**
 * The PDF reader screen as the float menu drives it: pen, eraser, notes, files and local data.
 */
interface IReadFragment {
    fun getHostActivity(): Activity?
    fun getBookId(): String?
    /** Null keeps the current colour (a colour resource id) or size; false when the tool can't start. */
    fun setPen(colorRes: Int?, size: Float?): Boolean
    fun setEraser(size: Float): Boolean
    fun clearAllStrokes()
    fun exitToolMode()
    fun insertNote()
    fun insertAsk()
    fun openFilePicker(image: Boolean)
    fun saveLocalData()
}
