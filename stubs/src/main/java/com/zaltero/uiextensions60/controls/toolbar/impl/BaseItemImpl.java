// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltero.uiextensions60.controls.toolbar.IBaseItem;

/** A toolbar button: an icon beside (or, with relation 13, above) its text. */
public class BaseItemImpl implements IBaseItem {
    public static final int RELATION_BELOW = 13;

    protected final Context context;
    protected final LinearLayout contentView;
    protected final ImageView imageView;
    protected final TextView textView;
    private int tag;

    public BaseItemImpl(Context context) {
        this.context = context;
        contentView = new LinearLayout(context);
        contentView.setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        textView = new TextView(context);
        textView.setVisibility(View.GONE);
        contentView.addView(imageView);
        contentView.addView(textView);
        contentView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int ol, int ot, int or, int ob) {
                onItemLayout(l, t, r, b);
            }
        });
    }

    /** Called when the item was laid out (left, top, right, bottom in its bar). */
    public void onItemLayout(int l, int t, int r, int b) {
    }

    /** An item with a text, an icon and the relation of the two (RELATION_BELOW or beside). */
    public BaseItemImpl(Context context, String text, int imageRes, int relation) {
        this(context);
        setText(text);
        if (imageRes != 0) setImageResource(imageRes);
        setRelation(relation);
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void setTag(int tag) {
        this.tag = tag;
    }

    @Override
    public int getTag() {
        return tag;
    }

    @Override
    public void setImageResource(int res) {
        imageView.setImageResource(res);
    }

    @Override
    public void setText(String text) {
        textView.setText(text);
        textView.setVisibility(text == null ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextColorResource(int res) {
        textView.setTextColor(context.getResources().getColorStateList(res));
    }

    @Override
    public void setTextSize(float dp) {
        textView.setTextSize(dp);
    }

    /** RELATION_BELOW puts the text under the icon; otherwise it stands beside it. */
    public void setRelation(int relation) {
        contentView.setOrientation(relation == RELATION_BELOW ? LinearLayout.VERTICAL : LinearLayout.HORIZONTAL);
    }

    /** Gap in pixels between the icon and the text. */
    public void setInterval(int interval) {
        textView.setPadding(contentView.getOrientation() == LinearLayout.HORIZONTAL ? interval : 0,
                contentView.getOrientation() == LinearLayout.VERTICAL ? interval : 0, 0, 0);
    }

    @Override
    public void setSelected(boolean selected) {
        contentView.setSelected(selected);
        imageView.setSelected(selected);
        textView.setSelected(selected);
    }

    @Override
    public void setOnClickListener(View.OnClickListener listener) {
        contentView.setOnClickListener(listener);
    }
}
