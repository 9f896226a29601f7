// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar;

/** Tags of the top-bar items. */
public class ToolbarItemConfig {
    public static final int ITEM_TOPBAR_SEARCH_TAG = 1;
    public static final int ITEM_TOPBAR_READINGMARK_TAG = 2;
    public static final int ITEM_TOPBAR_MORE_TAG = 3;
}
