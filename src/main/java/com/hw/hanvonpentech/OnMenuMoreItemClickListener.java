package com.hw.hanvonpentech;

/**
 * Hears a click on a row of a "more" menu.
 */
public interface OnMenuMoreItemClickListener {
    void onItemClick(MenuMoreItem item);
}
