// Stand-in for the SDK's custom TabLayout library (a fork of the design TabLayout; not served):
// a row of tabs joined to a ViewPager, with text colours and an underline on the selected tab.
package com.dorlavio.szjc.sdk.read.utils.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint();
    private int indicatorHeight;
    private float indicatorWidthPercent = 1f;
    private int normalColor;
    private int selectedColor;
    private int tabMode;
    private Tab selected;
    private ViewPager viewPager;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    public void setSelectedTabIndicatorHeight(int height) {
        indicatorHeight = height;
        invalidate();
    }

    public void setSelectedTabIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorWidthPercent(float percent) {
        indicatorWidthPercent = percent;
        invalidate();
    }

    /** 0: tabs keep their width (scrollable); 1: tabs share the width (fixed). */
    public void setTabMode(int mode) {
        tabMode = mode;
        for (Tab tab : tabs) {
            tab.tabView.setLayoutParams(tabParams());
        }
    }

    public void setTabTextColors(int normal, int selectedColor) {
        this.normalColor = normal;
        this.selectedColor = selectedColor;
        for (Tab tab : tabs) {
            tab.textView.setTextColor(tab == selected ? selectedColor : normal);
        }
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setupWithViewPager(final ViewPager pager) {
        viewPager = pager;
        removeAllViews();
        tabs.clear();
        selected = null;
        PagerAdapter adapter = pager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        // The tabs are built once from the adapter's current count. Unlike the design TabLayout, a
        // later notifyDataSetChanged on the adapter does not rebuild them.
        for (int i = 0; i < count; i++) {
            Tab tab = new Tab(this, adapter.getPageTitle(i));
            tab.position = i;
            tab.textView.setTextColor(normalColor);
            tabs.add(tab);
            addView(tab.tabView, tabParams());
        }
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(getTabAt(position));
            }
        });
        selectTab(getTabAt(pager.getCurrentItem()));
    }

    void selectTab(Tab tab) {
        if (tab == null) {
            return;
        }
        if (tab == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabReselected(tab);
            }
            return;
        }
        Tab old = selected;
        selected = tab;
        if (old != null) {
            old.textView.setTextColor(normalColor);
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
                l.onTabUnselected(old);
            }
        }
        tab.textView.setTextColor(selectedColor);
        if (viewPager != null && viewPager.getCurrentItem() != tab.position) {
            viewPager.setCurrentItem(tab.position);
        }
        for (OnTabSelectedListener l : new ArrayList<>(listeners)) {
            l.onTabSelected(tab);
        }
        invalidate();
    }

    private LayoutParams tabParams() {
        return tabMode == 1 ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (selected != null && indicatorHeight > 0) {
            int left = selected.tabView.getLeft();
            int width = selected.tabView.getWidth();
            float inset = width * (1 - indicatorWidthPercent) / 2;
            canvas.drawRect(left + inset, getHeight() - indicatorHeight, left + width - inset, getHeight(), indicatorPaint);
        }
    }
}
