// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60;

import android.content.Context;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.controls.propertybar.PropertyBar;
import com.zaltero.uiextensions60.controls.propertybar.imp.PropertyBarImpl;
import com.zaltero.uiextensions60.controls.toolbar.BaseBar;
import com.zaltero.uiextensions60.controls.toolbar.MoreToolsBar;
import com.zaltero.uiextensions60.controls.toolbar.impl.BaseBarImpl;

/** The reader's shared bars: the property bar, the bar of the current tool's items, and the more-tools bar. */
public class MainFrame {
    private final PropertyBar propertyBar;
    private final BaseBar toolSetBar;
    private final MoreToolsBar moreToolsBar = new MoreToolsBar();

    MainFrame(Context context, PDFViewCtrl pdfViewCtrl) {
        propertyBar = new PropertyBarImpl(context, pdfViewCtrl);
        toolSetBar = new BaseBarImpl(context);
    }

    public PropertyBar getPropertyBar() {
        return propertyBar;
    }

    public BaseBar getToolSetBar() {
        return toolSetBar;
    }

    public MoreToolsBar getMoreToolsBar() {
        return moreToolsBar;
    }
}
