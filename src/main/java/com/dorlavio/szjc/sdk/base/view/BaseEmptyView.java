package com.dorlavio.szjc.sdk.base.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.DrawableRes;
import android.widget.ImageView;

/**
 * Empty-state holder on top of AbsParView. Subclasses inflate the layout and implement how an
 * image, text, colour and size are applied.
 */
public abstract class BaseEmptyView extends AbsParView{

    /**
     * Assigned by a subclass or through setEmpty_view; it stays null until then, so the getter may
     * return null.
     */
    protected ImageView empty_view;

    public BaseEmptyView(Context context) {
        super(context);
    }

    public abstract void setEmptyResouce(Drawable drawable);

    public abstract void setEmptyResouce(@DrawableRes int res);

    public abstract void setEmptyText(int res);

    public abstract void setTextcolor(int color);

    public abstract void setTextSize(float size);

    public abstract void setEmptyText(CharSequence charsequence);

    public ImageView getEmpty_view() {
        return empty_view;
    }

    public void setEmpty_view(ImageView empty_view) {
        this.empty_view = empty_view;
    }
}
