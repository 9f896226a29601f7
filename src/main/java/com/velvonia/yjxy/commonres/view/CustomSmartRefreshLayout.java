/*
 * Tracks the two load states of a list screen. autoRefresh and autoLoadMore call their listener at
 * once on the calling thread and set a flag that stays set until the owner calls finishRefresh or
 * finishLoadmore. Each start is refused while a conflicting load runs, so only one request per
 * state is in flight.
 */
package com.velvonia.yjxy.commonres.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The shelf's pull-to-refresh / load-more frame: autoRefresh starts a refresh, the owner ends it with
 * finishRefresh / finishLoadmore.
 */
public class CustomSmartRefreshLayout extends FrameLayout {
    public interface OnRefreshListener {
        void onRefresh(CustomSmartRefreshLayout layout);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(CustomSmartRefreshLayout layout);
    }

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshing;
    private boolean loading;
    private boolean enableLoadMore = true;

    public CustomSmartRefreshLayout(Context context) {
        super(context);
    }

    public CustomSmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public boolean autoRefresh(int delayed) {
        // Only a running refresh blocks a refresh; a running load-more does not.
        if (refreshing || refreshListener == null) {
            return false;
        }
        // The flag is set before the listener runs, so a refresh started again from inside the
        // listener is refused.
        refreshing = true;
        refreshListener.onRefresh(this);
        return true;
    }

    /** The user pulled up at the list's end. */
    public boolean autoLoadMore() {
        // Load-more also needs enableLoadMore, which starts as true.
        if (refreshing || loading || !enableLoadMore || loadMoreListener == null) {
            return false;
        }
        loading = true;
        loadMoreListener.onLoadMore(this);
        return true;
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadmore() {
        loading = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    public boolean isLoading() {
        return loading;
    }
}
