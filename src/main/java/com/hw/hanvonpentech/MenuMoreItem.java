/*
 * Builds one row of a menu from the view_menu_more_item layout. A row is either text plus an icon
 * that reports clicks with the item itself, or a row whose content is replaced by a caller's
 * custom view. The position is stored for callers and never changes.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltero.uiextensions60.R;

public class MenuMoreItem {

    private View rootView;
    private int position;
    private TextView titleView;
    private ImageView iconView;
    private OnMenuMoreItemClickListener listener;

    public View customView;

    public MenuMoreItem(Context context, int position, String text, int imageId, OnMenuMoreItemClickListener l) {
        this.position = position;

        rootView = View.inflate(context, R.layout.view_menu_more_item, null);

        final MenuMoreItem item = this;
        titleView = rootView.findViewById(R.id.menu_more_item_tv);
        // A null text hides the title with INVISIBLE, so it still takes up its space. A zero
        // imageId hides the icon with GONE, which frees its space.
        if (text == null)
            titleView.setVisibility(View.INVISIBLE);
        else
            titleView.setText(text);

        iconView = rootView.findViewById(R.id.menu_more_item_bt);
        if (imageId == 0)
            iconView.setVisibility(View.GONE);
        else
            iconView.setImageResource(imageId);

        this.listener = l;
        rootView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The listener is read at click time and receives this item, so the receiver can
                // call getPosition on it.
                if (listener != null)
                    listener.onItemClick(item);
            }
        });

    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return rootView;
    }

    public boolean hasCustomView() {
        return customView != null;
    }

    public void setDividerVisible(boolean visible) {
        View vDividerLine = rootView.findViewById(R.id.menu_more_item_divider);
        if (vDividerLine == null) {
            return;
        }
        if (visible)
            vDividerLine.setVisibility(View.VISIBLE);
        else
            vDividerLine.setVisibility(View.GONE);
    }

    public void setEnabled(boolean enabled) {
        rootView.setEnabled(enabled);
        // titleView and iconView stay null for rows built with a custom view, which is why these
        // checks are here.
        if (titleView != null)
            titleView.setEnabled(enabled);
        if (iconView != null)
            iconView.setEnabled(enabled);
    }

    public MenuMoreItem(Context context, int position, View view) {
        this.position = position;
        this.customView = view;

        rootView = View.inflate(context, R.layout.view_menu_more_item, null);
        // For a freshly inflated, unattached view, getRootView returns the inflated root itself.
        // The cast therefore holds only if that root is a LinearLayout. All its inflated children
        // are then replaced by the custom view, and no click listener is set on this row.
        LinearLayout parent = (LinearLayout) rootView.getRootView();
        parent.removeAllViews();
        parent.addView(view);
    }
}
