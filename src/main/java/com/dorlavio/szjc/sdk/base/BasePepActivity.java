/*
 * Base activity that wraps every screen in a shared frame: a title slot, a content slot and,
 * optionally, a SmartRefreshLayout around the content. onCreate runs beforCreatView before the
 * platform onCreate, then createStatusView sets the layout, binds views and loads data, and then
 * afterCreateView runs. The overridden setContentView swaps in the shared frame. initBaseView then
 * fills it with the title bar, the page layout and hidden empty, error and loading views, which
 * the IView show and hide methods toggle later. A single reusable progress dialog backs the
 * loading-dialog calls.
 */
package com.dorlavio.szjc.sdk.base;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.dorlavio.szjc.sdk.read.view.BarUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

/**
 * 封装了标题栏统一加入的 Activity 基类
 *
 */
public abstract class BasePepActivity<TI, P extends Constract.IPresenter> extends AppCompatActivity implements Constract.IView<TI> {


    protected P p;

    /**
     * title 栏
     */
    protected FrameLayout baseTitle;
    /**
     * 内容栏
     */
    protected FrameLayout base_content;
    protected LinearLayout baseLin;
    protected SmartRefreshLayout smartRefreshLayout;


    /**
     * Builds the presenter through createPresent on the first call and returns the same instance
     * afterwards.
     */
    protected P getPresent() {
        if (p == null) {
            p = createPresent();
        }
        return p;
    }

    /**
     * @return 创建对应的P层对象
     */
    public abstract P createPresent();

    /**
     * 创建标题栏布局
     *
     * @return
     */
    public abstract PepBaseTitleView createTitleBar();

    /**
     * 创建ErrorView
     *
     * @return
     */
    public abstract BaseErrorView createErrorView();


    /**
     * 创建无内容界面
     *
     * @return
     */
    protected BaseEmptyView createEmptyView() {
        // Returning null, the default, means no empty view is added and showEmpty and hideEmpty do
        // nothing.
        return null;
    }

    /**
     * 创建加载动画界面
     *
     * @return
     */
    public abstract BaseLoadingView createLoadingView();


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

    protected TI mData;

    /**
     * 显示dialog讯息
     */
    protected CustomProgressDialog progressDialog;
    protected CustomProgressDialog mLoadingDia;


    private boolean useSmartRefresh = false;
    private boolean activing = false;


    protected void beforCreatView() {

    }

    protected void afterCreateView(Bundle savedInstanceState) {

    }


    public abstract int getLayoutId();


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate and before any content view exists, so only window-level
        // setup belongs here.
        beforCreatView(savedInstanceState);
        super.onCreate(savedInstanceState);
        createStatusView(savedInstanceState);
        afterCreateView(savedInstanceState);
    }

    /**
     * 创建状态栏未定样式
     */
    protected void createStatusView(Bundle bundle) {

        // A negative id skips setContentView and bindViews, leaving baseTitle, base_content and
        // the status views null, but initData still runs.
        int layoutId = getLayoutId();
        if (layoutId > -1) {
            setContentView(layoutId);
            bindViews();
        }

        initData(bundle);
    }

    /**
     * 必须用
     *
     * @param savedInstanceState
     */
    protected abstract void beforCreatView(Bundle savedInstanceState);

    protected abstract void initData(Bundle savedInstanceState);


    @SuppressWarnings("unchecked")
    @Override
    public void setSuccessContent(final TI data) {
        // Only a non-null result hides the error and loading views and calls onDataSuccess; null
        // is stored in mData but triggers nothing. The progress dialog is not dismissed here.
        mData = data;
        if (mData != null) {
            if (mErrorView != null) {
                mErrorView.hideView();
            }
            if (mLoadingView != null) {
                mLoadingView.hideView();
            }
            onDataSuccess();
        }
    }

    @Override
    public void setSuccessContent(final TI data, final int index) {
        // Does not store data in mData; it only forwards the index to onDataSuccess(int), which
        // does nothing by default.
        if (data != null) {
            onDataSuccess(index);
        }
    }

    /**
     * 加载成功
     */
    protected abstract void onDataSuccess();

    protected void onDataSuccess(int index) {

    }

    protected abstract void bindViews();


    @Override
    public void setContentView(int layoutResID) {
        // Whatever id is passed, the window always gets the shared base_view_pep frame;
        // initBaseView later inflates the requested layout into base_content.
        super.setContentView(R.layout.base_view_pep);


        baseLin = (LinearLayout) findViewById(R.id.base_lin);
        baseTitle = (FrameLayout) findViewById(R.id.base_title);
        base_content = (FrameLayout) findViewById(R.id.base_content);

        // isUseSmartRefresh is consulted once, when the content view is set.
        useSmartRefresh = isUseSmartRefresh();
        if (useSmartRefresh) {
            // base_content is taken out of baseLin and put inside the refresh layout, which is
            // inserted back at child index 1. Refresh and load-more start disabled, so the wrapper
            // stays inert until a subclass enables them.
            baseLin.removeView(base_content);
            smartRefreshLayout = new SmartRefreshLayout(this);
            smartRefreshLayout.setEnableLoadMore(false);
            smartRefreshLayout.setEnableRefresh(false);
            smartRefreshLayout.addView(base_content);
            smartRefreshLayout.setPrimaryColorsId(android.R.color.white, android.R.color.darker_gray);
            smartRefreshLayout.setRefreshHeader(new ClassicsHeader(getApplicationContext()).setSpinnerStyle(SpinnerStyle.Translate));
            smartRefreshLayout.setRefreshFooter(new ClassicsFooter(getApplicationContext()).setSpinnerStyle(SpinnerStyle.Translate));
            baseLin.addView(smartRefreshLayout, 1, new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }

        initBaseView(layoutResID);
    }

    /**
     * 是否使用 smartRefresh
     *
     * @return
     */
    protected boolean isUseSmartRefresh() {
        return false;
    }


    protected void initBaseView(int layoutResID) {
        // The four factory hooks run on each setContentView call; any of them may return null, and
        // that piece is then left out.
        mTitleBar = createTitleBar();
        mErrorView = createErrorView();

        mEmptyView = createEmptyView();

        mLoadingView = createLoadingView();


        if (mTitleBar != null) {
            baseTitle.addView(mTitleBar.get_view());
        }

        // Only ids above zero are inflated, so a layout id of 0 gets the base frame and status
        // views but no page content.
        if (layoutResID > 0) {
            View inflate = getLayoutInflater().inflate(layoutResID, null);
            base_content.addView(inflate);
        }


        // The order of the addView calls sets stacking in the FrameLayout: page content at the
        // bottom, then empty, error and, topmost, loading. A shown loading view therefore covers
        // an error view. Each one starts hidden.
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
    public void showError(String errMsg) {
        if (mErrorView != null) {
            mErrorView.setErrText(errMsg);
            mErrorView.showView();
        }
    }


    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoadingDialog(String str, boolean cancancel) {
        // One dialog is reused: the first call creates it, and later calls only change the message
        // and cancel flag. show is skipped while the dialog is already visible.
        if (mLoadingDia == null) {
            mLoadingDia = new CustomProgressDialog(this, str);
        } else {
            mLoadingDia.setMsg(str);
        }
        mLoadingDia.setCancelable(cancancel);

        if (mLoadingDia != null && !mLoadingDia.isShowing()) {
            mLoadingDia.show();
        }
    }

    @Override
    public void showError() {
        if (mErrorView != null) {
            mErrorView.showView();
        }
        // Showing the error also dismisses the progress dialog but leaves the full-page loading
        // view as it is.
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
            // The error view is hidden first so it is not shown together with the loading view;
            // without a loading view the whole call does nothing, including hiding the error.
            hideError();
            mLoadingView.setLoadText(msg);
            mLoadingView.showView();
        }
    }

    @Override
    public void hideLoading() {
        // Dismisses only the progress dialog; the full-page loading view is hidden by
        // setSuccessContent.
        if (mLoadingDia != null) {
            mLoadingDia.dismiss();
        }
    }

    @Override
    public void hideError() {
        if (mErrorView != null) {
            mErrorView.hideView();
        }
    }


    @Override
    public void hideEmpty() {
        if (mEmptyView != null) {
            mEmptyView.hideView();
        }
    }

    @Override
    public void onDestroy() {
        // The presenter is notified and the dialog dismissed before super.onDestroy, so a dialog
        // that is still showing does not outlive the activity's window.
        if (p != null) {
            p.onDestroy();
        }
        if (mLoadingDia != null) {
            mLoadingDia.dismiss();
        }
        super.onDestroy();
    }

    /**
     * 设置view是沉浸模式
     */
    protected void setChildStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The title slot's parent is cast to LinearLayout. fitsSystemWindows and clipToPadding
            // are switched off so content can extend under the translucent status bar.
            LinearLayout decorView = (LinearLayout) baseTitle.getParent();
            decorView.setFitsSystemWindows(false);
            decorView.setClipToPadding(false);

            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            imageView.setImageResource(R.drawable.icon_child_statusbar);

            imageView.setTag("OVER_STATUSBAR");

            // The overlay image goes in at index 0 with the OVER_STATUSBAR tag, which
            // setNormalStatusBar checks before removing it. Its layout params are read after
            // addView because the parent supplies them.
            decorView.addView(imageView, 0);

            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The height matches the status bar, so the image fills exactly the area that the
            // translucent bar covers.
            layoutParams.height = BarUtils.getStatusBarHeight();

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // 透明状态栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getWindow();
                // 透明状态栏
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // From API 23, the light-status-bar flag makes the system draw dark status icons
                // over the overlay image.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }

            }
        }
    }


    private void setNormalStatusBar(View rootView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            LinearLayout decorView = (LinearLayout) baseTitle.getParent();

            // Only the first child is checked, which is where setChildStatusBar inserts its
            // overlay. After that, the translucent flag is cleared and BarUtils sets the bar
            // colour and adds a top margin equal to the status bar height to rootView.
            View childAt = decorView.getChildAt(0);

            if (childAt.getTag() != null && childAt.getTag() == "OVER_STATUSBAR") {
                decorView.removeViewAt(0);
            }
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            BarUtils.setBarColor(this);
            BarUtils.addMarginTopEqualStatusBarHeight(rootView);
        }
    }


    public void hideSystemNavigationBar() {
        // Between HONEYCOMB and KITKAT only the navigation bar can be hidden. From KITKAT the
        // fullscreen and immersive-sticky flags are added, so the bars reappear only briefly after
        // a swipe from the edge.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) { // lower api
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }
}
