package com.hw.hanvonpentech

import java.util.Calendar

/** The current time written with a date pattern, e.g. "yyyy-MM-dd HH:mm:ss". */
object DateTimeFormats {
    @JvmStatic
    fun format(pattern: String): String = CommonUtil.formatDate(Calendar.getInstance(), pattern)

    @JvmStatic
    fun formatNow(pattern: String): String = format(pattern)
}
