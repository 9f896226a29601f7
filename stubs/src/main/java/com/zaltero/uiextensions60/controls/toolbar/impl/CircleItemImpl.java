// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar.impl;

import android.content.Context;

/** A toolbar button whose icon sits on a round background. */
public class CircleItemImpl extends BaseItemImpl {
    public CircleItemImpl(Context context) {
        super(context);
    }

    public void setCircleRes(int res) {
        imageView.setBackgroundResource(res);
    }
}
