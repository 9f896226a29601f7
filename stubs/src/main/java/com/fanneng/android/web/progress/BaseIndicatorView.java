// Stand-in for superweb's BaseIndicatorView (com.fanneng.android.web.progress): a page-load indicator view.
package com.fanneng.android.web.progress;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseIndicatorView extends FrameLayout {
    public BaseIndicatorView(Context context) {
        super(context);
    }
}
