// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar.impl;

import android.content.Context;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.zaltero.uiextensions60.controls.toolbar.BaseBar;
import com.zaltero.uiextensions60.controls.toolbar.IBaseItem;

/** A toolbar of the toolbar height: items at its start and end, the centre's items in the room between, mDefaultSpace pixels apart where they fit. */
public class BaseBarImpl implements BaseBar {
    protected final Context context;
    protected int mDefaultSpace;
    private final LinearLayout contentView;
    private final LinearLayout start;
    private final LinearLayout center;
    private final LinearLayout end;
    private boolean interceptTouch = true;

    public BaseBarImpl(Context context) {
        this.context = context;
        mDefaultSpace = dip2px(16);
        contentView = new LinearLayout(context) {
            @Override
            public boolean onTouchEvent(MotionEvent event) {
                return interceptTouch || super.onTouchEvent(event);
            }
        };
        contentView.setMinimumHeight(context.getResources().getDimensionPixelSize(com.zaltero.uiextensions60.R.dimen.ux_toolbar_height_pad));
        start = section(Gravity.START | Gravity.CENTER_VERTICAL, 0);
        center = section(Gravity.CENTER, 1);
        end = section(Gravity.END | Gravity.CENTER_VERTICAL, 0);
    }

    private LinearLayout section(int gravity, int weight) {
        LinearLayout section = new LinearLayout(context) {
            @Override
            protected void onMeasure(int widthSpec, int heightSpec) {
                // items stay mDefaultSpace apart where the room allows it, else they share the room left
                int items = 0;
                for (int i = 0; i < getChildCount(); i++) {
                    getChildAt(i).measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                    items += getChildAt(i).getMeasuredWidth();
                }
                int space = getChildCount() < 2 ? 0 : Math.max(0, Math.min(mDefaultSpace, (MeasureSpec.getSize(widthSpec) - items) / (getChildCount() - 1)));
                for (int i = 1; i < getChildCount(); i++) ((MarginLayoutParams) getChildAt(i).getLayoutParams()).leftMargin = space;
                super.onMeasure(widthSpec, heightSpec);
            }
        };
        section.setGravity(gravity);
        contentView.addView(section, new LinearLayout.LayoutParams(weight == 0 ? LinearLayout.LayoutParams.WRAP_CONTENT : 0, LinearLayout.LayoutParams.MATCH_PARENT, weight));
        return section;
    }

    protected int dip2px(int dip) {
        return Math.round(dip * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean addView(IBaseItem item, TB_Position position) {
        LinearLayout section = position == TB_Position.Position_LT ? start
                : position == TB_Position.Position_RB ? end : center;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        if (section.getChildCount() > 0) params.setMargins(mDefaultSpace, 0, 0, 0);
        section.addView(item.getContentView(), params);
        return true;
    }

    @Override
    public void removeAllItems() {
        start.removeAllViews();
        center.removeAllViews();
        end.removeAllViews();
    }

    @Override
    public View getContentView() {
        return contentView;
    }

    @Override
    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }

    @Override
    public void setItemSpace(int space) {
        mDefaultSpace = space;
    }

    @Override
    public void setOrientation(int orientation) {
        contentView.setOrientation(orientation);
    }

    @Override
    public void setInterceptTouch(boolean intercept) {
        interceptTouch = intercept;
    }

    @Override
    public void setName(String name) {
        contentView.setContentDescription(name);
    }
}
