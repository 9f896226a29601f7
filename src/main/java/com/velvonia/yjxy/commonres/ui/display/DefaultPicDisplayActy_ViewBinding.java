/*
 * Looks up the parent relative layout and the picture count text view in the activity's view tree,
 * stores both on the activity, and clears them on unbind. The one-argument form searches the
 * window's decor view, so the content view must already be set.
 */
package com.velvonia.yjxy.commonres.ui.display;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.commonres.R;

public final class DefaultPicDisplayActy_ViewBinding implements Unbinder {
    private DefaultPicDisplayActy target;

    @UiThread
    public DefaultPicDisplayActy_ViewBinding(DefaultPicDisplayActy target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefaultPicDisplayActy_ViewBinding(DefaultPicDisplayActy target, View source) {
        this.target = target;

        target.mParent = Utils.findOptionalViewAsType(source, R.id.default_pic_parent, "field 'mParent'", RelativeLayout.class);
        target.mPicNumIndexTv = Utils.findOptionalViewAsType(source, R.id.default_pics_num, "field 'mPicNumIndexTv'", TextView.class);
    }

    @Override
    public void unbind() {
        DefaultPicDisplayActy target = this.target;
        // A second unbind throws, since the target is dropped on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParent = null;
        target.mPicNumIndexTv = null;
    }
}
