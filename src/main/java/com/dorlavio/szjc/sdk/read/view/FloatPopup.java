/*
 * A focusable popup of four buttons. A click on any of them dismisses the popup and reports that
 * button's index to an optional listener.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorlavio.szjc.sdk.R;

/** The phone reader's quick menu by the floating button: pen (0), highlighter (1), annotations (2), dividers (3). */
public class FloatPopup extends PopupWindow {
    /**
     * The order of this array fixes the index each button reports.
     */
    private static final int[] ITEMS = {R.id.pep_float_pen_fun, R.id.pep_float_light_fun, R.id.pep_float_show_annot, R.id.pep_float_show_diy};
    private FloatOnClickListener listener;

    public interface FloatOnClickListener {
        void onClick(int pos);
    }

    public FloatPopup(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.popup_float, null),
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        for (int i = 0; i < ITEMS.length; i++) {
            // A fresh final copy per iteration, which the anonymous listener needs, so each button
            // keeps its own index.
            final int pos = i;
            getContentView().findViewById(ITEMS[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissed first, so the popup is gone before the listener acts.
                    dismiss();
                    if (listener != null) listener.onClick(pos);
                }
            });
        }
    }

    public void setFloatOnClickListener(FloatOnClickListener listener) {
        this.listener = listener;
    }

    public void showPopupWindow(View anchor) {
        // Shows the popup just below the anchor, aligned to its left edge.
        showAsDropDown(anchor);
    }
}
