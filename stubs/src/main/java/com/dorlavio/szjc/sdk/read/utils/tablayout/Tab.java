// Stand-in for the SDK's custom TabLayout library (a fork of the design TabLayout; not served): one tab.
package com.dorlavio.szjc.sdk.read.utils.tablayout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Tab {
    final TabLayout parent;
    final LinearLayout tabView;
    final TextView textView;
    private View customView;
    int position;

    Tab(TabLayout parent, CharSequence text) {
        this.parent = parent;
        tabView = new LinearLayout(parent.getContext());
        tabView.setGravity(android.view.Gravity.CENTER);
        textView = new TextView(parent.getContext());
        textView.setText(text);
        tabView.addView(textView);
        tabView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tab.this.parent.selectTab(Tab.this);
            }
        });
    }

    public int getPosition() {
        return position;
    }

    public LinearLayout getTabView() {
        return tabView;
    }

    public View getCustomView() {
        return customView;
    }

    public Tab setCustomView(View view) {
        customView = view;
        tabView.removeAllViews();
        tabView.addView(view != null ? view : textView);
        return this;
    }
}
