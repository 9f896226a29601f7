/*
 * View contract for a list screen: items, refresh and load-more switches, an empty state and a
 * page count.
 */
package com.velvonia.yjxy.commonres.base;

import com.jess.arms.mvp.IView;

import java.util.ArrayList;

public interface ContentView extends IView {
    void showItems(ArrayList items);

    void setRefreshEnabled(boolean refreshEnabled);

    void showEmpty();

    void hideEmpty();

    void setLoadMoreEnabled(boolean loadMoreEnabled);

    void refresh();

    int getPageCount();
}
