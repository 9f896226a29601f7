package com.hw.hanvonpentech;

import android.app.Activity;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.smtt.sdk.WebView;

import java.lang.ref.WeakReference;

/**
 * Holds the activity weakly, so this layout does not keep a finished activity alive.
 */
public abstract class WebPageLayout implements com.fanneng.android.web.IWebLayout {
    private final WeakReference<Activity> activityRef;
    private ViewGroup layoutParent;
    private WebView webView;
    private View errorView;

    public WebPageLayout(Activity activity, @LayoutRes int errorLayoutId) {
        activityRef = new WeakReference<>(activity);
        // If the activity is already gone, no views are built. In that case getWebView() and getLayout()
        // return null, and show/hideErrorView do nothing.
        if (activityRef.get() != null) {
            layoutParent = (ViewGroup) LayoutInflater.from(activityRef.get()).inflate(com.velvonia.yjxy.commonres.R.layout.public_layout_web_parent, null);
            webView = layoutParent.findViewById(com.velvonia.yjxy.commonres.R.id.error_parent_webView);
            errorView = LayoutInflater.from(activityRef.get()).inflate(errorLayoutId, null);
            // The error view is added hidden, and it is shown only through showErrorView.
            layoutParent.addView(errorView);
            errorView.setVisibility(View.GONE);
            // A tap turns off clicks before calling onRetry, so repeated taps don't start more
            // retries. showErrorView turns clicks back on.
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 重试
                    errorView.setClickable(false);
                    onRetry();
                }
            });
        }
    }

    // 失败后点击重试
    public abstract void onRetry();

    @Nullable
    @Override
    public WebView getWebView() {
        return webView;
    }

    public void showErrorView() {
        // Clicks are turned back on every time, so a retry that fails while the view is still
        // visible can be tapped again.
        if (errorView != null) {
            errorView.setVisibility(View.VISIBLE);
            errorView.setClickable(true);
        }
    }

    public void hideErrorView() {
        if (errorView != null && errorView.getVisibility() != View.GONE) {
            errorView.setVisibility(View.GONE);
            errorView.setClickable(false);
        }
    }

    /**
     * 返回包含WebView和错误页的父容器
     */
    @NonNull
    @Override
    public android.view.ViewGroup getLayout() {
        return layoutParent;
    }
}
