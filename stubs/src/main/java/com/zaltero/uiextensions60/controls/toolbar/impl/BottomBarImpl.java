// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar.impl;

import android.content.Context;

/** The bottom toolbar (a plain bar). */
public class BottomBarImpl extends BaseBarImpl {
    public BottomBarImpl(Context context) {
        super(context);
    }
}
