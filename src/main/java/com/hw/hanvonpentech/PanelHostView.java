/*
 * Hosts a set of switchable panels, each described by a b spec that supplies a top toolbar, a
 * content view, a tab icon and a panel type. The root layout holds a top bar, a tab bar, a
 * ViewPager and a no-info text. The panel list, the pager's view list and the tab bar children are
 * kept in parallel, sorted by the b() value of the panel type. Tab clicks and pager swipes both go
 * through a(), which deactivates the current panel, calls selectPanel to update the toolbar, pager
 * and tab highlight, and then activates the new panel. When no panels remain, a no-panel top bar
 * and the no-info text are shown instead.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltero.uiextensions60.R;
import com.zaltero.uiextensions60.controls.panel.PanelContentViewAdapter;
import com.zaltero.uiextensions60.controls.panel.a;
import com.zaltero.uiextensions60.controls.panel.b;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps panelSpecs, contentViews and the tab bar children in step by index. Every insert and
 * removal touches all three, so position i names the same panel in each.
 */
public class PanelHostView implements a {
    private Context context;
    private LinearLayout topBarLayout;
    private LinearLayout tabBarLayout;
    private ViewPager contentViewPager;
    private TextView noInfoText;
    private FrameLayout noPanelTopBar;
    /**
     * Used only by the close button of the no-panel top bar.
     */
    private a.a_2 defaultPanelListener;

    private com.zaltero.uiextensions60.utils.d displayUtil;
    private ArrayList<b> panelSpecs;
    private List<View> contentViews;
    private PanelContentViewAdapter contentAdapter;
    private View rootView;

    /**
     * Stays null until selectPanel runs with a non-empty list.
     */
    private b currentPanel;

    public PanelHostView(Context context, a.a_2 panelListener) {
        this.context = context;
        this.defaultPanelListener = panelListener;

        displayUtil = new com.zaltero.uiextensions60.utils.d(context);

        rootView = View.inflate(context, R.layout.root_panel, null);
        topBarLayout = (LinearLayout) rootView.findViewById(R.id.panel_topbar_layout);
        tabBarLayout = (LinearLayout) rootView.findViewById(R.id.panel_tabbar_layout);

        noInfoText = (TextView) rootView.findViewById(R.id.panel_content_noinfo);
        contentViewPager = (ViewPager) rootView.findViewById(R.id.panel_content_viewpager);

        panelSpecs = new ArrayList<>();
        contentViews = new ArrayList<>();
        contentAdapter = new PanelContentViewAdapter(contentViews);
        contentViewPager.setAdapter(contentAdapter);

        // Swipes go through a(), so they activate and deactivate panels the same way a tab click
        // does. The type check skips the call when the selected page already belongs to the
        // current panel.
        contentViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int position) {

                if (currentPanel != null && currentPanel.getPanelType() != panelSpecs.get(position).getPanelType()) {
                    a(panelSpecs.get(position).getPanelType());
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
        });

        topBarLayout.setBackgroundResource(R.color.ux_text_color_subhead_colour);
        // When displayUtil.m() is true, the top bar height is set to displayUtil.a(64) and the tab
        // bar takes the ux_toolbar_height_pad dimension.
        if (displayUtil.m()) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) topBarLayout.getLayoutParams();
            params.height = displayUtil.a(64);
            topBarLayout.setLayoutParams(params);
        }

        tabBarLayout.setBackgroundResource(R.color.ux_text_color_subhead_colour);
        if (displayUtil.m()) {
            tabBarLayout.getLayoutParams().height = com.zaltero.uiextensions60.utils.i.b(context, R.dimen.ux_toolbar_height_pad);
        }
    }

    /**
     * Builds one tab: a centred icon as child 0 and an initially invisible bottom line,
     * displayUtil.a(4) tall, as child 1. selectPanel relies on that child order. The panel type is
     * stored as the tag so that removeTab can find the tab, and a click activates the panel
     * through a().
     */
    private void addTab(int index, final b panel) {
        ImageView imageview = new ImageView(context);
        imageview.setId(R.id.rd_panel_tab_item);
        imageview.setImageResource(panel.getIcon());
        RelativeLayout.LayoutParams imageParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        imageParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);

        ImageView lineView = new ImageView(context);
        lineView.setBackgroundColor(Color.WHITE);
        lineView.setImageResource(R.drawable.toolbar_shadow_top);
        lineView.setVisibility(View.INVISIBLE);

        RelativeLayout.LayoutParams lineParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, displayUtil.a(4));
        lineParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        lineParams.setMargins(0, displayUtil.a(0), 0, 0);

        RelativeLayout tab = new RelativeLayout(context);
        tab.addView(imageview, imageParams);
        tab.addView(lineView, lineParams);
        tab.setTag(panel.getPanelType());
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a(panel.getPanelType());
            }
        });

        LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
        tabBarLayout.addView(tab, index, tabParams);
    }

    /**
     * Inflated on first use and reused after that, so the close button setup below runs only once.
     * When displayUtil.m() is true, the close button is hidden and resized. Otherwise it is shown
     * and forwards clicks to closeDefaultPanel, but only when a listener was given.
     */
    private View getNoPanelTopBar() {
        if (noPanelTopBar == null) {
            noPanelTopBar = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.panel_no_panel_topbar, null, false);

            ImageView closeItem = (ImageView) noPanelTopBar.findViewById(R.id.panel_no_panel_topbar_close);
            if (displayUtil.m()) {
                closeItem.setVisibility(View.GONE);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) closeItem.getLayoutParams();
                params.height = (int) context.getResources().getDimension(R.dimen.ux_toolbar_height_pad);
                closeItem.setLayoutParams(params);
                params = (FrameLayout.LayoutParams) closeItem.getLayoutParams();
                params.leftMargin = (int) context.getResources().getDimension(R.dimen.ux_horz_left_margin_pad);
                closeItem.setLayoutParams(params);
            } else if (defaultPanelListener != null) {
                closeItem.setVisibility(View.VISIBLE);
                closeItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        defaultPanelListener.closeDefaultPanel(v);
                    }
                });
            } else {
                closeItem.setVisibility(View.GONE);
            }
        }
        return noPanelTopBar;
    }

    /**
     * An out-of-range index falls back to 0, so callers may pass -1. If the list is empty, this
     * leads to the no-info state: the pager and tab bar are hidden and the no-panel bar goes on
     * top.
     */
    private void selectPanel(int index) {
        if (index < 0 || index > panelSpecs.size() - 1) {
            index = 0;
        }

        if (panelSpecs.size() == 0) {
            noInfoText.setVisibility(View.VISIBLE);
            contentViewPager.setVisibility(View.GONE);
            tabBarLayout.setVisibility(View.GONE);

            topBarLayout.removeAllViews();
            topBarLayout.addView(getNoPanelTopBar());

            return;
        }

        // With panels present, the chosen panel's own toolbar replaces the top bar content and the
        // pager moves to the same index.
        currentPanel = panelSpecs.get(index);

        topBarLayout.removeAllViews();
        topBarLayout.addView(currentPanel.getTopToolbar());

        contentViewPager.setCurrentItem(index);

        // Assumes a tab exists at every panel index. The selected tab's icon is drawn in the
        // pressed state and its underline is shown, while every other tab is reset.
        for (int i = 0, count = panelSpecs.size(); i < count; i++) {
            RelativeLayout tab = (RelativeLayout) tabBarLayout.getChildAt(i);
            if (i == index) {
                ((ImageView) tab.getChildAt(0)).setImageState(new int[]{android.R.attr.state_pressed}, true);
                tab.getChildAt(1).setVisibility(View.VISIBLE);
            } else {
                ((ImageView) tab.getChildAt(0)).setImageState(new int[]{}, true);
                tab.getChildAt(1).setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void a(b.a panelType) {
        if (currentPanel != null) {
            if (currentPanel.getPanelType() == panelType) {
                currentPanel.onActivated();
                return;
            } else {
                currentPanel.onDeactivated();
            }
        }

        for (int i = 0; i < panelSpecs.size(); i++) {
            if (panelSpecs.get(i).getPanelType() == panelType) {
                selectPanel(i);
                panelSpecs.get(i).onActivated();
            }
        }
    }

    @Override
    public void b(b spec) {
        if (d(spec.getPanelType()) != null) {
            return;
        }

        // sort
        int index = -1;
        for (int i = 0; i < panelSpecs.size(); i++) {
            if (panelSpecs.get(i).getPanelType().b() > spec.getPanelType().b()) {
                index = i;
                break;
            }
        }

        // Leaving the empty state: the no-info text is hidden and the pager is shown again.
        if (noInfoText.getVisibility() == View.VISIBLE) {
            noInfoText.setVisibility(View.GONE);
            contentViewPager.setVisibility(View.VISIBLE);
        }

        if (index == -1) {
            panelSpecs.add(spec);
            contentViews.add(spec.getContentView());
        } else {
            panelSpecs.add(index, spec);
            contentViews.add(index, spec.getContentView());
        }
        contentAdapter.notifyDataSetChanged();
        // The tab goes in at the index where the spec landed, which keeps the tab bar aligned with
        // panelSpecs.
        addTab(panelSpecs.indexOf(spec), spec);

        // The first panel added is selected. Later additions reselect the current panel at its
        // possibly shifted index, except when the current panel is a
        // com.zaltero.uiextensions60.modules.f.
        if (currentPanel == null || panelSpecs.size() == 1) {
            selectPanel(0);
        } else if (!(currentPanel instanceof com.zaltero.uiextensions60.modules.f)) {
            selectPanel(panelSpecs.indexOf(currentPanel));
        }
    }

    @Override
    public void c(b spec) {
        final int index = panelSpecs.indexOf(spec);
        if (index < 0) {
            return;
        }

        panelSpecs.remove(index);
        contentViews.remove(index);
        contentAdapter.notifyDataSetChanged();

        removeTab(spec);
        if (panelSpecs.size() > index) {
            selectPanel(index);
        } else {
            selectPanel(panelSpecs.size() - 1);
        }
    }

    @Override
    public b d(b.a panelType) {
        for (b spec : panelSpecs) {
            if (spec.getPanelType() == panelType) {
                return spec;
            }
        }
        return null;
    }

    @Override
    public View getContentView() {
        return rootView;
    }

    @Override
    public b getCurrentSpec() {
        return currentPanel;
    }

    /**
     * Finds the tab whose tag, set in addTab, is the same reference as the panel type, and removes
     * only the first match.
     */
    void removeTab(b spec) {
        for (int i = 0, count = tabBarLayout.getChildCount(); i < count; i++) {
            if (tabBarLayout.getChildAt(i).getTag() == spec.getPanelType()) {
                tabBarLayout.removeViewAt(i);
                break;
            }
        }
    }
}
