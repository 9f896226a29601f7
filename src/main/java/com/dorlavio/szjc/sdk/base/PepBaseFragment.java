/*
 * Base fragment that builds a shared frame with a title slot and a content slot, wrapped by
 * default in a SmartRefreshLayout, and fills it once per fragment instance. onCreateView inflates
 * the frame the first time. On later calls it detaches the cached rootView from its old parent and
 * returns it again. initBaseView adds the title bar, the page layout and hidden empty, error and
 * loading views, and onActivityCreated then calls bindViews before initData. The IView show and
 * hide methods toggle those views and a single progress dialog.
 */
package com.dorlavio.szjc.sdk.base;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.base.view.BaseEmptyView;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.CustomProgressDialog;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.view.ErrorView;
import com.velvalix.frame.utils.thread.MainThreadExecutor;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * pep 自定的 fragment 基类，内容框架里面加了个标题栏
 */
public abstract class PepBaseFragment<TI, P extends Constract.IPresenter> extends Fragment implements Constract.IView<TI> {
    protected View rootView;

    protected FrameLayout baseTitle;
    /**
     * 页面内容布局
     */
    protected FrameLayout base_content;


    /**
     * 显示dialog讯息
     */
    private CustomProgressDialog mLoadingDia;
    private boolean useSmartRefresh;

    protected SmartRefreshLayout smartRefreshLayout;

    protected P p;

    protected TI mData;

    /**
     * 错误界面
     *
     * @return
     */
    public BaseErrorView createErrorView() {
        // The default error view is an ErrorView built on the host activity; override to supply
        // another view, or return null to have none.
        ErrorView errorView = new ErrorView(this.getActivity());
        return errorView;
    }


    /**
     * 无内容界面
     *
     * @return
     */
    protected BaseEmptyView createEmptyView() {
        return null;
    }

    /**
     * 加载界面
     *
     * @return
     */
    public abstract BaseLoadingView createLoadingView();

    /**
     * 获取到布局id
     *
     * @return
     */
    public abstract int getLayoutId();

    /**
     * 创建标题
     *
     * @return
     */
    public abstract PepBaseTitleView createTitleBar();


    protected PepBaseTitleView mTitleBar;
    /**
     * 显示加载错误的界面
     */
    protected BaseErrorView mErrorView;
    /**
     * 无内容界面
     */
    protected BaseEmptyView mEmptyView;
    /**
     * 显示页面整体加载的加载动画界面
     */
    protected BaseLoadingView mLoadingView;
    private LayoutInflater inflater;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater is kept because initBaseView, called below, uses it to inflate the page
        // layout.
        this.inflater = inflater;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.base_fragment_view_pep, container, false);
            baseTitle = (FrameLayout) rootView.findViewById(R.id.base_title);
            base_content = (FrameLayout) rootView.findViewById(R.id.base_content);
            // Unlike the activity base, wrapping is on by default. base_content moves into the
            // refresh layout, which takes its place at child index 1, and refresh and load-more
            // stay disabled until a subclass enables them.
            useSmartRefresh = isUseSmartRefresh();
            if (useSmartRefresh) {
                LinearLayout parent = (LinearLayout) rootView;
                parent.removeView(base_content);
                smartRefreshLayout = new SmartRefreshLayout(rootView.getContext());
                smartRefreshLayout.setEnableLoadMore(false);
                smartRefreshLayout.setEnableRefresh(false);

                smartRefreshLayout.setPrimaryColorsId(android.R.color.white, android.R.color.darker_gray);
                smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getContext()).setSpinnerStyle(SpinnerStyle.Translate));
                smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setSpinnerStyle(SpinnerStyle.Translate));

                smartRefreshLayout.addView(base_content);
                parent.addView(smartRefreshLayout, 1, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }

            initBaseView(getLayoutId());
        } else {
            // A cached root can still be attached to the previous container, and a view with a
            // parent cannot be added to another one, so it is detached first.
            ViewGroup parent = (ViewGroup) rootView.getParent();

            if (parent != null) {

                parent.removeView(rootView);
            }

        }

        return rootView;
    }

    /**
     * 初始化通用的一些base界面
     */
    protected void initBaseView(int layoutId) {
        // Runs only when the root is first built, so the factory hooks are called once per
        // fragment instance rather than once per view recreation.
        mTitleBar = createTitleBar();
        mErrorView = createErrorView();

        mEmptyView = createEmptyView();

        mLoadingView = createLoadingView();


        if (mTitleBar != null) {
            baseTitle.addView(mTitleBar.get_view());
        }

        // Here any id of 0 or above is inflated, while the activity base requires an id above
        // zero; -1 skips page content.
        if (layoutId > -1) {
            View inflate = inflater.inflate(layoutId, null);
            base_content.addView(inflate);
        }


        // Children added later draw on top in the FrameLayout: the loading view covers the error
        // view, which covers the empty view and the page content. All of them start hidden.
        if (mEmptyView != null) {
            mEmptyView.hideView();
            base_content.addView(mEmptyView.get_view());
        }

        if (mErrorView != null) {
            mErrorView.hideView();
            base_content.addView(mErrorView.get_view());
        }


        if (mLoadingView != null) {
            mLoadingView.hideView();
            base_content.addView(mLoadingView.get_view());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        bindViews();
        initData();
    }

    protected abstract void bindViews();

    protected abstract void initData();




    @SuppressWarnings("unchecked")
    public void setSuccessContent(final TI data) {
        // A null result is stored and nothing else happens. A non-null one hides the error view
        // and dismisses the progress dialog before onDataSuccess, while the full-page loading view
        // stays as it is.
        mData = data;
        if (mData != null) {
            hideError();
            hideLoading();
            onDataSuccess();
        }
    }


    /**
     * The data is not stored, and the default onDataSuccess(Object, int) does nothing.
     */
    public void setSuccessContent(final TI data, final int index) {
        if (data != null) {
            onDataSuccess( data,  index);
        }


    }


    protected void onDataSuccess(Object data, int index) {
    }


    protected abstract void onDataSuccess();


    @Override
    public void showToast(String msg) {
        Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog(String str, boolean cancancel) {
        // The dialog is created once and then reused with a new message and cancel flag; show is
        // called even when it is already visible.
        if (mLoadingDia == null) {
            mLoadingDia = new CustomProgressDialog(getActivity(), str);
        } else {
            mLoadingDia.setMsg(str);
        }
        mLoadingDia.setCancelable(cancancel);

        if (mLoadingDia != null) {
            mLoadingDia.show();
        }
    }

    @Override
    public void showError() {
        if (mErrorView != null)
            mErrorView.showView();
        hideLoading();
    }


    @Override
    public void showEmpty() {
        if (mEmptyView != null)
            mEmptyView.showView();
    }

    @Override
    public void showLoadingView(String msg) {
        if (mLoadingView != null) {
            hideError();
            mLoadingView.setLoadText(msg);
            mLoadingView.showView();
        }
    }

    @Override
    public void hideLoadingDialog() {
        // hideLoadingDialog and hideLoading both dismiss only the progress dialog.
        if (mLoadingDia != null) {
            mLoadingDia.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        if (mLoadingDia != null)
            mLoadingDia.dismiss();
    }

    @Override
    public void hideError() {
        if (mErrorView != null)
            mErrorView.hideView();
    }

    @Override
    public void hideEmpty() {
        if (mEmptyView != null)
            mEmptyView.hideView();
    }


    /**
     * Goes through MainThreadExecutor rather than getActivity(), so the fragment does not have to
     * be attached.
     */
    @Override
    public void runOnUiThread(Runnable runnable) {
        MainThreadExecutor.getInstance().post(runnable);
    }

    @Override
    public void setPresenter(Constract.IPresenter iPresenter) {
        p = (P) iPresenter;
    }


    @Override
    public void onDestroy() {
        if (p != null) {
            p.onDestroy();
        }
        // The presenter is notified and the dialog dismissed before super.onDestroy.
        if (mLoadingDia != null) {
            mLoadingDia.dismiss();
        }
        super.onDestroy();
    }

    public void showError(String errMsg) {
        if (mErrorView != null) {
            mErrorView.setErrText(errMsg);
            mErrorView.showView();
        }
    }


    protected boolean isUseSmartRefresh() {
        return true;
    }

    /**
     * Both lookups search rootView, so they find views only after onCreateView has built it.
     */
    @Nullable
    protected <E extends View> E getViewById(@IdRes int id) {
        return (E) rootView.findViewById(id);
    }

    @Nullable
    protected final <E extends View> E findViewById(@IdRes int id) {
        return (E) rootView.findViewById(id);
    }
}
