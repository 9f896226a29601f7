/*
 * Switches one FrameLayout between one child view per Status value. initView creates the container
 * and passes it to setContentView. initData then reads mData, builds the matching view on first
 * use, keeps it in its field and swaps it in. initView must run before initData swaps a view,
 * because the swap uses the container that initView creates. Subclasses supply the Success view
 * through createSuccessView.
 */
package com.dorlavio.szjc.sdk.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态视图<br/>
 * 描述：通过给出当前状态切换视图<br/>
 * <p>
 * 程序中从网络获取数据，需要显示数据的连接状态时，可以根据status 来分为四种，成功、加载中、失败和无数据四种场景，
 * 但是不论什么状态都有一个viewgroup容器 （这里是FrameLayout），它就是一个包含了要显示的内容的容器
 * 只需要将对应状态的视图添加到FrameLayout中，实现切换就可以的了，
 * 这相当于在FrameLayout这个容器中放了一个 不同状态的 view
 * 设置新的状态数据后，可以切换各个状态
 * 这里没有注册监听，在子类的 {@link #createSuccessView()} 方法中，需要注册外部监听，
 */


public abstract class StatusView extends BaseView<Status, Context> {

	//容器的引用
	private FrameLayout mViewContainer;
	//相应状态下的view视图
	private View mErrorView;
	private View mEmptyView;
	private View mLoadingView;
	private View mSuccessView;

	//当前显示的视图
	protected View currentView;

	public StatusView(Context container) {
		super(container);
	}

	@Override
	public void initView() {
		mViewContainer = new FrameLayout(container);
		setContentView(mViewContainer);
	}

	/**
	 * 创建 错误（引擎）视图
	 */
	private View createErrorEngineView() {
		return null;
	}

	/**
	 * 设置引擎 错误信息
	 */
	public void setErrorEngineMessage(String msg) {
	}

	/**
	 * [绑定数据的时候初始化数据]
	 */
	@Override
	protected void initData() {
		//加载界面
		View view = null;
		// Each case builds its view only once; later calls with the same status reuse the stored
		// instance, so anything set on that view survives status changes.
		switch (mData) {
			case Loading:
				if (mLoadingView == null) {
					mLoadingView = createLoadingView();
				}
				view = mLoadingView;
				break;
			case Empty:
				if (mEmptyView == null) {
					mEmptyView = createEmptyView();
				}
				view = mEmptyView;
				break;
			case Error:
				if (mErrorView == null) {
					mErrorView = createErrorView();
				}
				view = mErrorView;
				break;
			case Success:
				if (mSuccessView == null) {
					mSuccessView = createSuccessView();
				}
				view = mSuccessView;
				break;
		}

		//判断是否需要重新添加视图
		// (空视图：主动结束加载数据后，由于数据的变化发生状态的切换)
		if (view != null && view != currentView) {
			// Reached only for a non-null view that differs from the current one. For example,
			// Loading then Success removes the loading child and adds the success view, while
			// Success twice does nothing. A null result leaves the present child in place.
			currentView = view;
			mViewContainer.removeAllViews();
			// MATCH_PARENT for both width and height makes the status view fill the whole
			// container.
			mViewContainer.addView(currentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		}

	}

	/**
	 * 创建错误视图
	 * <p>
	 * 网络请求等错误时候触发
	 */
	private View createErrorView() {
		return null;
	}

	/**
	 * 创建正在加载视图
	 */
	private View createLoadingView() {
		return null;
	}

	/**
	 * 创建空视图
	 * <p>
	 * 特指网络请求结果为空的视图
	 */
	private View createEmptyView() {
		return null;
	}

	/**
	 * 创建成功视图
	 * <p>
	 * 请求网络结束在次创建视图，显示信息（这里要设置监听）
	 */
	protected abstract View createSuccessView();
}
