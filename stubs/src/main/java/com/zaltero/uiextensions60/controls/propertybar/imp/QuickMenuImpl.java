// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.propertybar.imp;

import android.content.Context;
import android.graphics.RectF;

import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.uiextensions60.controls.propertybar.QuickMenu;

import java.util.ArrayList;

/** The quick menu (was imp.a): keeps its items; click(item) is what a tap on an item does. */
public class QuickMenuImpl implements QuickMenu {
    private final ArrayList<Integer> items = new ArrayList<>();
    private QuickMenuListener listener;
    private boolean showing;

    public QuickMenuImpl(Context context, PDFViewCtrl pdfViewCtrl) {
    }

    public void setMenuItems(ArrayList<Integer> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    public void setListener(QuickMenuListener listener) {
        this.listener = listener;
    }

    public void show(RectF rect) {
        showing = true;
    }

    public void update(RectF rect) {
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        showing = false;
    }

    public void click(int item) {
        if (showing && items.contains(item) && listener != null) listener.onAMClick(item);
    }
}
