/*
 * Looks up the parent linear layout in the activity's view tree and stores it on the activity,
 * then clears that field again on unbind. The one-argument constructor searches the window's decor
 * view, so it must run after the content view is set.
 */
package com.velvonia.yjxy.commonres.ui.display;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.commonres.R;

public final class DefaultOfficeDisplayActivity_ViewBinding implements Unbinder {
    private DefaultOfficeDisplayActivity target;

    @UiThread
    public DefaultOfficeDisplayActivity_ViewBinding(DefaultOfficeDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefaultOfficeDisplayActivity_ViewBinding(DefaultOfficeDisplayActivity target,
            View source) {
        this.target = target;

        // Optional lookup: a layout without this id leaves the field null instead of failing.
        target.mParent = Utils.findOptionalViewAsType(source, R.id.default_office_parent, "field 'mParent'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DefaultOfficeDisplayActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mParent = null;
    }
}
