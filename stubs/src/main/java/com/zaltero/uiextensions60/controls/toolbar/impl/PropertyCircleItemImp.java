// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar.impl;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import com.zaltero.uiextensions60.controls.toolbar.PropertyCircleItem;

/** The colour item: a filled circle of the current colour. */
public class PropertyCircleItemImp extends CircleItemImpl implements PropertyCircleItem {
    public PropertyCircleItemImp(Context context) {
        super(context);
    }

    @Override
    public void setCentreCircleColor(int color) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(color);
        circle.setSize(24, 24);
        imageView.setImageDrawable(circle);
    }
}
