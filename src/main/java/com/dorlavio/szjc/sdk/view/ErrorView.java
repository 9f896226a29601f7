/*
 * Builds the error layout for BaseErrorView: a centred vertical box, added to the inflated
 * view_error_pep root, holds the message above a retry image. Every setter and onRetry acts on
 * these two views, so each needs initView to have run first. The retry image starts hidden and
 * appears only after showRetryBtn(true).
 */
package com.dorlavio.szjc.sdk.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;

/**
 * The error-state view of the SDK screens: a message with a retry image under it.
 */
public class ErrorView extends BaseErrorView {
    private TextView errText;
    private ImageView retryBtn;

    public ErrorView(Activity activity) {
        super(activity);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        // Inflated without a parent, so the root's own XML layout params are not applied.
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.view_error_pep, null);
        LinearLayout box = new LinearLayout(inflater.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        errText = new TextView(inflater.getContext());
        retryBtn = new ImageView(inflater.getContext());
        // GONE takes no space, so while hidden the message alone sits centred.
        retryBtn.setVisibility(View.GONE);
        box.addView(errText);
        box.addView(retryBtn);
        root.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void setErrText(CharSequence text) {
        errText.setText(text);
    }

    @Override
    public void setErrTextcolor(int color) {
        errText.setTextColor(color);
    }

    @Override
    public void setErrTextSize(float size) {
        errText.setTextSize(size);
    }

    @Override
    public void showRetryBtn(boolean show) {
        retryBtn.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRetryImage(int res) {
        retryBtn.setImageResource(res);
    }

    @Override
    public void onRetry(View.OnClickListener listener) {
        // A GONE view receives no clicks, so this listener fires only once the image is shown.
        retryBtn.setOnClickListener(listener);
    }
}
