/*
 * Gives each of its RefreshListener callbacks an empty body, so a subclass can override only the
 * refresh, load-more, state, header or footer events it needs. No method keeps state or has side
 * effects, so these callbacks can be called in any order with no effect.
 */
package com.hw.hanvonpentech;

import android.support.annotation.NonNull;

public class SimpleRefreshListener implements RefreshListener {
    /**
     * Left empty, so a load-more request does nothing here unless a subclass overrides this.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

    }

    /**
     * Left empty, so a pull-to-refresh does nothing here unless a subclass overrides this.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }

    @Override
    public void onHeaderReleased(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderFinish(RefreshHeader refreshHeader, boolean isDragging) {

    }

    @Override
    public void onHeaderStartAnimator(RefreshHeader refreshHeader, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHeaderMoving(RefreshHeader refreshHeader, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterReleased(RefreshFooter refreshFooter, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterMoving(RefreshFooter refreshFooter, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterStartAnimator(RefreshFooter refreshFooter, int footerHeight, int maxDragHeight) {

    }

    @Override
    public void onFooterFinish(RefreshFooter refreshFooter, boolean isDragging) {

    }
}
