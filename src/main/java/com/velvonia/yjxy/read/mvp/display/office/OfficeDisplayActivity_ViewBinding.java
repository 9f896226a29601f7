/*
 * Butter Knife binding that fills OfficeDisplayActivity's document reader field from the view tree
 * and clears it on unbind. The lookup is optional, so the field stays null when
 * R.id.documentReaderView is absent.
 */
package com.velvonia.yjxy.read.mvp.display.office;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvonia.yjxy.read.R;
import com.fanneng.android.web.file.FileReaderView;

public final class OfficeDisplayActivity_ViewBinding implements Unbinder {
    private OfficeDisplayActivity target;

    @UiThread
    public OfficeDisplayActivity_ViewBinding(OfficeDisplayActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OfficeDisplayActivity_ViewBinding(OfficeDisplayActivity target, View source) {
        this.target = target;

        target.mFileReaderView = Utils.findOptionalViewAsType(source, R.id.documentReaderView, "field 'mFileReaderView'", FileReaderView.class);
    }

    @Override
    public void unbind() {
        OfficeDisplayActivity target = this.target;
        // Calling unbind twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mFileReaderView = null;
    }
}
