/*
 * Defines a toolbar item whose label uses the menu text-height dimension as its text size, an
 * interval of 6, and a single line shortened in the middle with an ellipsis when too long.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.zaltero.uiextensions60.controls.toolbar.impl.BaseItemImpl;

class ToolbarTextItem extends BaseItemImpl {
    public ToolbarTextItem(Context context, String text, int resId) {
        super(context, text, resId, 12);

        // getDimension yields pixels, so px2dp converts them before setTextSize.
        setTextSize(com.zaltero.uiextensions60.utils.AppDisplay.getInstance(context).px2dp(context.getResources()
                .getDimension(com.zaltero.uiextensions60.R.dimen.ux_text_height_menu)));
        setInterval(6);
        textView.setSingleLine(true);
        textView.setEllipsize(TextUtils.TruncateAt.MIDDLE);
    }

    /**
     * Exposes the inherited textView, which the constructor configures.
     */
    public TextView getTextView() {
        return textView;
    }
}
