package com.dorlavio.szjc.sdk.base.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Loading-state holder on AbsParView that keeps references to an image, a text and a progress bar.
 * Subclasses inflate the layout and decide how an image resource and text, literal or string
 * resource, are applied. All three widgets stay null until a subclass or a setter assigns them.
 */
public abstract class BaseLoadingView extends AbsParView{

    protected ImageView load_view;//加载视图

    protected TextView load_text;//加载文本

    protected ProgressBar load_bar; //圆形旋转进度条

    public BaseLoadingView(Context context) {
        super(context);
    }

    public abstract void setLoadImage(int res);

    public abstract void setLoadText(CharSequence charsequence);

    public abstract void setLoadText(int res);
    
    /**
     * The getters return whatever was last assigned and do no lookup in the inflated layout.
     */
    public ProgressBar getLoad_bar() {
        return load_bar;
    }

    public TextView getLoad_text() {
        return load_text;
    }

    public ImageView getLoad_view() {
        return load_view;
    }

    public void setLoad_bar(ProgressBar load_bar) {
        this.load_bar = load_bar;
    }

    public void setLoad_text(TextView load_text) {
        this.load_text = load_text;
    }

    public void setLoad_view(ImageView load_view) {
        this.load_view = load_view;
    }
}
