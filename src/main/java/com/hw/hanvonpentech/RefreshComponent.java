package com.hw.hanvonpentech;

import android.animation.ValueAnimator;
import android.support.annotation.NonNull;
import android.view.MotionEvent;
import android.view.View;

/**
 * 刷新组件接口
 */
public interface RefreshComponent {
	
	/**
	 * Sets the scroll boundary decider.
	 */
	void setScrollBoundaryDecider(ScrollBoundaryDecider boundary);

	/**
	 * Sets up this component with the refresh kernel and the header and footer views.
	 */
	void setupComponents(RefreshKernel kernel, View headView, View footView);

	/**
	 * Moves the content by the given offset.
	 */
	void moveContent(int offset, int headHeight, int extendHeight);

	/**
	 * Creates an animator update listener for the given position.
	 */
	ValueAnimator.AnimatorUpdateListener createAnimatorListener(int toPosition);

	/**
	 * Handles a touch event.
	 */
	void handleTouchEvent(MotionEvent ev);

	/**
	 * Returns the content view.
	 */
	@NonNull
	View getContentView();

	/**
	 * Returns the view of this component.
	 */
	@NonNull
	View getView();

	/**
	 * Controls whether loading more is allowed while the content is shorter than the view.
	 */
	void setEnableLoadMoreWhenContentNotFull(boolean enable);

	/**
	 * Reports whether refresh is enabled for this component.
	 */
	boolean isRefreshEnabled();

	/**
	 * Reports whether a load-more operation is in progress.
	 */
	boolean isLoadingMore();
}
