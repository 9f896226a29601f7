/*
 * Base activity for MVP screens, adding a loading dialog, toasts, toolbar helpers, status bar and
 * system UI settings, and padding fixes for a transparent status bar and the navigation bar.
 * onCreate first clears a fixed screen orientation for translucent themes on API 26. It then has
 * the subclass build its Dagger component before super.onCreate, so the presenter is injected
 * before the base class runs. After creation and after each configuration change, initPadding
 * calls adjustTopPadding. The padding methods record values in view tags, so repeated calls do not
 * stack padding.
 */
package com.velvonia.yjxy.commonres.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velvonia.yjxy.commonres.R;
import com.hw.hanvonpentech.AnimUtils;
import com.hw.hanvonpentech.AppComponent;
import com.hw.hanvonpentech.DensityUtil;
import com.hw.hanvonpentech.DialogUtils;
import com.hw.hanvonpentech.ScreenUtils;
import com.hw.hanvonpentech.StorageUtils;
import com.hw.hanvonpentech.SystemUiUtils;
import com.hw.hanvonpentech.ToastUtil;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;
import com.jess.arms.mvp.IView;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.ImageButton;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

import timber.log.Timber;

public abstract class CustomBaseActivity<P extends IPresenter> extends BaseActivity<P> implements IView {

    /**
     * Holds the most recent dialog from showLoading, and hideLoading dismisses only this one.
     */
    protected Dialog loadingDialog;
    /**
     * Set true by setTransparentStatusBar and false by initStatusBar. adjustTopPadding does
     * nothing while it is false.
     */
    protected boolean transparentStatusBar = false;

    /**
     * 窗口主题是否为透明或浮动
     */
    private boolean isTranslucent() {
        // Stays false unless the reflective check succeeds, so any failure means the activity is
        // treated as opaque.
        boolean result = false;
        try {
            // The Window attribute array and isTranslucentOrFloating are non-public platform
            // members reached by reflection. If either is missing, the catch leaves the result
            // false.
            int[] windowAttrs = (int[]) Class.forName("com.android.internal.R$styleable").getField("Window").get(null);
            TypedArray ta = obtainStyledAttributes(windowAttrs);
            Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
            m.setAccessible(true);
            result = (boolean) m.invoke(null, ta);
            ta.recycle();
            m.setAccessible(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将屏幕方向重置为未指定
     */
    private boolean unlockScreenOrientation() {
        try {
            // Writes the activity's private ActivityInfo directly. Returns false on any reflection
            // failure, and onCreate ignores that result.
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo) field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void showMessage(@Nullable String message) {
        ToastUtil.show(message);
    }

    @Override
    public void showLoading() {
        // Returns early while a dialog is showing, so repeated calls don't stack dialogs. A
        // dismissed dialog is replaced with a new one.
        if (this.loadingDialog != null && this.loadingDialog.isShowing()) return;
        this.loadingDialog = DialogUtils.loadingDialog(this);
        this.loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        DialogUtils.dismissDialog(loadingDialog);
    }

    @Override
    public boolean useFragment() {
        return false;
    }

    @Override
    public void launchActivity(Intent intent) {
        IView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        IView.super.killMyself();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * The activity finishes first, then the transition runs. leftSlide true uses slideInFromRight
     * and false uses slideInFromLeft.
     */
    public void closeActivity(boolean leftSlide) {
        finish();
        if (leftSlide) {
            AnimUtils.slideInFromRight(this);
        } else {
            AnimUtils.slideInFromLeft(this);
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色资源id
     */
    protected void setStatusBarColor(int color, int light) {
        // color is a resource id resolved here. The third argument is StatusBarUtil's overlay
        // alpha, and initStatusBar passes 0.
        StatusBarUtil.setColor(
                this,
                ContextCompat.getColor(this, color),
                light
        );
    }

    protected void initStatusBar() {
        setStatusBarColor(R.color.public_default_status_bar, 0);
        // Option 1 lays content out under the status bar with stable insets.
        setSystemUi(1);
        transparentStatusBar = false;
    }

    protected void setTransparentStatusBar() {
        StatusBarUtil.setTransparent(this);
        transparentStatusBar = true;
    }

    protected void adjustTopPadding() {
        // Applies only after setTransparentStatusBar. Otherwise nothing is scheduled.
        if (!transparentStatusBar) return;
        // The check runs 50 ms later on the main thread rather than immediately.
        Observable.timer(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        final ViewGroup parent = findViewById(android.R.id.content);
                        // 仅在内容区顶部留出状态栏高度时调整
                        if (parent.getPaddingTop() != ScreenUtils.getStatusBarHeight()) {
                            return;
                        }
                        // The first child of the content frame is taken as the layout root.
                        View rootView = parent.getChildAt(0);
                        if (rootView != null) {
                            int paddingBottom;
                            // The tag stores the already-increased bottom padding. With a bottom
                            // of 0 and a status bar of 24, the first call stores 24, and later
                            // calls reuse 24 instead of growing to 48.
                            Integer paddingBottomTag = (Integer) rootView.getTag(R.string.public_PadRootViewBottom);
                            if (paddingBottomTag == null) {
                                paddingBottom = rootView.getPaddingBottom() + ScreenUtils.getStatusBarHeight();
                                rootView.setTag(R.string.public_PadRootViewBottom, paddingBottom);
                            } else {
                                paddingBottom = paddingBottomTag;
                            }
                            rootView.setPadding(rootView.getPaddingLeft(), rootView.getPaddingTop(),
                                    rootView.getPaddingRight(), paddingBottom);
                        }

                    }
                });
    }

    /**
     * Subclasses return true to opt out of navigation bar padding.
     */
    protected boolean shouldSkipNavigationPadding() {
        return false;
    }

    protected void adjustNavigationPadding() {
        if (shouldSkipNavigationPadding()) return;
        // Works on the decor view's first child, not the content frame used by adjustTopPadding.
        ViewGroup content = (ViewGroup) getWindow().getDecorView();
        View rootView = content.getChildAt(0);
        if (rootView == null) return;
        Integer paddingLeft = (Integer) rootView.getTag(R.string.public_PaddingNavigation_Left);
        Integer paddingBottom = (Integer) rootView.getTag(R.string.public_PaddingNavigation_Bottom);
        Integer paddingRight = (Integer) rootView.getTag(R.string.public_PaddingNavigation_Right);

        // The original paddings are recorded once, on the first call. All three tags are written
        // together, so checking the left tag is enough.
        if (paddingLeft == null) {
            paddingLeft = rootView.getPaddingLeft();
            paddingBottom = rootView.getPaddingBottom();
            paddingRight = rootView.getPaddingRight();
            rootView.setTag(R.string.public_PaddingNavigation_Left, paddingLeft);
            rootView.setTag(R.string.public_PaddingNavigation_Bottom, paddingBottom);
            rootView.setTag(R.string.public_PaddingNavigation_Right, paddingRight);
        }

        Boolean padFlag = (Boolean) rootView.getTag(R.string.public_isPaddingNavigation);
        // A missing flag means the view has not been padded yet.
        boolean isPadding = padFlag == null ? false : padFlag;

        if (StorageUtils.isNavigationBarAtBottom(this)) {
            // Once padded, the flag stays true on the view, so later calls, even after rotation,
            // neither add nor remove navigation padding.
            if (!isPadding) {
                rootView.setPadding(paddingLeft, rootView.getPaddingTop(),
                        paddingRight, paddingBottom + ScreenUtils.getNavBarHeight(this));
                isPadding = true;
            }
        } else {
            if (!isPadding) {
                // With a side navigation bar, the edge depends on rotation. For LANDSCAPE with a
                // 48 px bar, left gets +48 while right and bottom keep their originals.
                int screenRotation = ScreenUtils.getScreenRotation(this);
                int navBarHeight = ScreenUtils.getNavBarHeight(this);
                // 按导航栏所在方向补充对应边的padding
                rootView.setPadding(paddingLeft + ((screenRotation == ScreenUtils.LANDSCAPE) ? navBarHeight : 0),
                        rootView.getPaddingTop(),
                        paddingRight + ((screenRotation == ScreenUtils.LANDSCAPE_REVERSE) ? navBarHeight : 0),
                        paddingBottom + ((screenRotation == ScreenUtils.PORTRAIT) ? navBarHeight : 0));
                isPadding = true;
            }
        }

        rootView.setTag(R.string.public_isPaddingNavigation, isPadding);
        // The root is detached and re-added at index 0 of the decor view, so it stays the first
        // child.
        content.removeViewAt(0);
        content.addView(rootView, 0);
    }

    public void showBackButton(Activity activity, View.OnClickListener listener) {
        try {
            // Looks in the given activity. A layout without this toolbar view throws
            // NullPointerException, which is caught and logged, so such screens simply skip the
            // button.
            ImageButton bar = activity.findViewById(R.id.toolbar_main_back);
            bar.setVisibility(View.VISIBLE);
            bar.setOnClickListener(listener);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void showDefaultBackButton(Activity activity) {
        showBackButton(activity, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through this activity's onBackPressed and its fallback below.
                CustomBaseActivity.this.onBackPressed();
            }
        });
    }

    public void hideBackButton() {
        try {
            ImageButton bar = findViewById(R.id.toolbar_main_back);
            bar.setVisibility(View.GONE);
            bar.setOnClickListener(null);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void setTitle(String title) {
        try {
            TextView titleView = findViewById(R.id.toolbar_title);
            // A null title is shown as an empty string.
            titleView.setText(StringUtils.defaultString(title));
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void showRightButton(Activity activity, String text, View.OnClickListener listener) {
        try {
            Button rightButton = activity.findViewById(R.id.toolbar_main_right);
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(text);
            rightButton.setOnClickListener(listener);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void hideRightButton() {
        try {
            Button rightButton = findViewById(R.id.toolbar_main_right);
            rightButton.setVisibility(View.GONE);
            rightButton.setOnClickListener(null);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void showRightImageButton(Activity activity, Drawable icon, View.OnClickListener listener) {
        try {
            ImageButton rightImageButton = activity.findViewById(R.id.toolbar_main_right_img);
            rightImageButton.setClickable(true);
            rightImageButton.setVisibility(View.VISIBLE);
            rightImageButton.setImageDrawable(icon);
            rightImageButton.setOnClickListener(listener);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    public void hideRightImageButton() {
        try {
            ImageButton rightImageButton = findViewById(R.id.toolbar_main_right_img);
            rightImageButton.setVisibility(View.GONE);
            rightImageButton.setOnClickListener(null);
        } catch (Exception e) {
            Timber.e(e);
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // If the default back handling throws, the error is logged and the activity is closed
            // with the left-slide transition instead.
            super.onBackPressed();
        } catch (Exception e) {
            Timber.e(e);
            closeActivity(false);
        }
    }

    protected void setSystemUi(int uiOption) {
        // Only options 0 and 1 are handled. Any other value leaves the system UI flags unchanged.
        if (uiOption == 0) {
            // 布局延伸到状态栏下方，状态栏使用浅色样式
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else if (uiOption == 1) {
            // 布局延伸到状态栏下方
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
        }
    }

    public void resetSystemUi() {
        // Clears every system UI flag set by setSystemUi.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Re-evaluates the top padding. adjustTopPadding returns at once unless the status bar was
     * made transparent.
     */
    private void initPadding() {
        Observable.timer(50, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                    }
                });
        adjustTopPadding();
    }

    public void hideNavigation() {
        SystemUiUtils.hideNavigationBar(getWindow().getDecorView());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Timber.d("onConfigurationChanged....");
        // Runs only when the activity handles configuration changes itself instead of being
        // recreated.
        initPadding();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Android 8.0 rejects a fixed orientation for translucent or floating windows, so for
        // those themes the orientation is cleared before super.onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (isTranslucent()) {
                unlockScreenOrientation();
            }
        }
        // The component must be set up before super.onCreate, so that injection has already filled
        // the presenter.
        setupActivityComponent(DensityUtil.obtainAppComponentFromContext(this));
        super.onCreate(savedInstanceState);
        initPadding();
    }

    /**
     * Builds the screen's Dagger component from the app's and injects the screen (its presenter).
     */
    public abstract void setupActivityComponent(@NonNull AppComponent appComponent);
}
