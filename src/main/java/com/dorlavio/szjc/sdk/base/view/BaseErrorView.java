package com.dorlavio.szjc.sdk.base.view;

import android.content.Context;
import android.view.View;

/**
 * Contract for the error-state view: message, its colour and size, and a retry button.
 */
public abstract class BaseErrorView extends AbsParView {

    public BaseErrorView(Context context) {
        super(context);
    }

    public abstract void setErrText(CharSequence text);

    public abstract void setErrTextcolor(int color);

    public abstract void setErrTextSize(float size);

    public abstract void showRetryBtn(boolean show);

    public abstract void setRetryImage(int res);

    public abstract void onRetry(View.OnClickListener listener);
}
