package com.hw.hanvonpentech

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The current time written with a date pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
object DateTimeFormats {
    @JvmStatic
    fun format(pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(Date())

    @JvmStatic
    fun formatNow(pattern: String): String = format(pattern)
}
