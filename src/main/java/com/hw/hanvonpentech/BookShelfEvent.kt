package com.hw.hanvonpentech

/** Shelf page change: the tab to show and whether the list is to be refreshed. */
class BookShelfEvent(val item: Int, val refresh: Boolean)
