/*
 * Runs a two-page book shelf screen: a ViewPager whose page 0 holds the user's own books (a tablet
 * or phone variant, chosen by DeviceUtils.isLargeScreen) and whose page 1 holds the book center (a
 * web page or a native list, chosen by BookPreferrence.isCenterBookHtml), with a TabLayout and
 * edit, cancel and filter buttons above it. bindViews reads the "title" and "tabIndex" arguments
 * set by the getInstance factories, registers with EventBus, then wires the pager, adapter, tabs
 * and buttons and styles them for the child theme or for the PepManager colors. BookPagerAdapter
 * keeps each page it creates or restores in a field, and the edit, refresh and filter methods
 * reach the pages only through those fields. Page changes post ShelfChangeEvent and switch which
 * title buttons show, while a JumpEvent moves the pager from outside.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.PepBaseFragment;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.bean.JumpEvent;
import com.dorlavio.szjc.sdk.event.PepLoginEvent;
import com.dorlavio.szjc.sdk.event.ShelfChangeEvent;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.read.utils.tablayout.Tab;
import com.dorlavio.szjc.sdk.read.utils.tablayout.TabLayout;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.dorlavio.szjc.sdk.util.ThemeUtils;
import com.velvalix.frame.utils.log.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 书籍fragment
 */

public final class BookFragment extends PepBaseFragment implements View.OnClickListener {

    /**
     * Assigned in bindViews, so JumpEvent, refreshFragment and the current-item accessors need
     * bindViews to have run first.
     */
    ViewPager viewPager;
    private ImageView editButton;
    TextView cancelButton;
    TextView screenButton;
    /**
     * Native page 1, used when isCenterBookHtml is false; it stays null until the adapter creates
     * or restores it, which is why showBookFilter and hideBookFilter check it first.
     */
    private CenterBookFragment centerBookFragment;
    /**
     * Page 0 on large screens; phones use myBookPhoneFragment instead, so on a given device only
     * one of the two is filled.
     */
    private MyBookFragment myBookFragment;
    private MyBookPhoneFragment myBookPhoneFragment;
    private WebFragment webFragment;



    private BookPagerAdapter pagerAdapter;
    private TabLayout tabLayout;

    /**
     * Bar that holds the edit button; onPageSelected shows it only while page 0 is selected.
     */
    private View editLayout;

    public BookFragment() {
    }

    /**
     * Passes no "tabIndex", so bindViews' Bundle.getInt falls back to 0 and the screen opens on
     * page 0 with the title row hidden.
     */
    public static BookFragment getInstance() {
        return getInstance(false);
    }

    /**
     * Clamps the requested page to the last tab: with getTabCount() at 2, a position of 5 becomes
     * 1, and smaller values pass through unchanged.
     */
    @Subscribe
    public void JumpEvent(JumpEvent event){
        viewPager.setCurrentItem(event.getPos() > getTabCount() - 1 ? getTabCount() - 1 : event.getPos());
    }

    @Override
    protected void onDataSuccess(Object data, int method) {

    }

    @Override
    protected boolean isUseSmartRefresh() {
        return false;
    }

    @Override
    protected void onDataSuccess() {
        //  无需实现
    }

    @Override
    protected void initData() {
        //  无需实现
    }

    @Override
    public void onClick(View view) {
    }

    /**
     * The layout supplies its own title row (rl_title), which is shown or hidden according to the
     * "title" argument.
     */
    @Override
    public PepBaseTitleView createTitleBar() {
        return null;
    }

    @Override
    public BaseLoadingView createLoadingView() {
        return null;
    }

    @Override
    public BaseErrorView createErrorView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        // bindViews looks up vp, rl_title, tab, f_edit, edit, btn_cancle and btn_screen in
        // whichever layout this returns.
        if (ThemeUtils.isChildTheme()) {
            return R.layout.frag_book_pep_child;
        } else {
            return R.layout.frag_book_pep;
        }
    }



    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void bindViews() {

        // Defaults used when no arguments were set: title row hidden and page 0 selected.
        boolean isShowTitile = false;
        int pos = 0;
        Bundle bundle = getArguments();
        if (bundle != null) {
            isShowTitile = bundle.getBoolean("title");
            pos = bundle.getInt("tabIndex");
        }

        // EventBus throws if the same subscriber registers twice, and bindViews can run again for
        // this instance while the matching unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        viewPager=(ViewPager)getViewById(R.id.vp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Posted on every selection, carrying the new page index.
                EventBus.getDefault().post(new ShelfChangeEvent(position));
                // Page 0 shows the edit bar and hides the filter. The other page shows the filter
                // only for the native center, leaves edit mode and hides the edit bar.
                if (position == 0) {
                    editLayout.setVisibility(View.VISIBLE);
                    screenButton.setVisibility(View.GONE);
                } else {
                    if (BookPreferrence.isCenterBookHtml) {
                        screenButton.setVisibility(View.GONE);
                    } else {
                        screenButton.setVisibility(View.VISIBLE);
                    }

                    // A visible cancel button is the only marker of edit mode; the edit click
                    // listener sets it.
                    if (cancelButton != null && cancelButton.getVisibility() == View.VISIBLE) {
                        //  退出编辑模式
                        exitEditMode();
                    }

                    if (editLayout != null)
                        editLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        RelativeLayout rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        if (rlTitle != null) {
            if ((ThemeUtils.isChildTheme())) {
                if (getContext()!=null) {
                    int color = ContextCompat.getColor(getContext(), R.color.titlebar_bg_color);
                    rlTitle.setBackgroundColor(color);
                }
            }else{
                // PepManager.titleBarBackgroundColor must be a string that Color.parseColor
                // accepts, or parseColor throws IllegalArgumentException.
                rlTitle.setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
            }
        }
        // A limit of 3 is larger than the two pages, so neither page is ever taken off screen once
        // created, and the stored page fields keep pointing at live fragments.
        viewPager.setOffscreenPageLimit(3);


        // The child fragment manager ties the pages to this fragment; pages it restores come back
        // through instantiateItem rather than getItem.
        pagerAdapter = new BookPagerAdapter(getChildFragmentManager());


        viewPager.setAdapter(pagerAdapter);

        tabLayout=(TabLayout)findViewById(R.id.tab);

        if ((ThemeUtils.isChildTheme())) {
            tabLayout.setSelectedTabIndicatorHeight(0);
            if (getContext()!=null){
                int colorNormal = ContextCompat.getColor(getContext(), R.color.pep_dark);
                int colorSelect = ContextCompat.getColor(getContext(), R.color.pep_sdk_white);
                tabLayout.setTabTextColors(colorNormal, colorSelect);
                tabLayout.setTabMode(1);
                tabLayout.setIndicatorWidthPercent(0.1F);
                // Posted so that it runs after bindViews returns, by which time setupWithViewPager
                // has created the tabs that this loop gives custom views.
                tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if (tabLayout!=null&&pagerAdapter!=null){
                            int count = tabLayout.getTabCount();
                            for (int i = 0; i < count; i++) {
                                Tab tab = tabLayout.getTabAt(i);
                                if (tab != null) {
                                    View tabView = pagerAdapter.createTabView(i);
                                    if (tabView != null) {
                                        tab.setCustomView(tabView);
                                    }
                                }
                            }
                        }

                        // 设置第一个为当前的tab
                        if ( tabLayout.getTabAt(0)!= null) {
                            LinearLayout view =  tabLayout.getTabAt(0).getTabView();
                            if (view!=null) {
                                view.setPadding(0, 0, 0, 0);
                            }
                            View customView =  tabLayout.getTabAt(0).getCustomView();
                            if ( null != customView) {
                                TextView tv = (TextView)customView.findViewById(R.id.tv1);
                                int color = ContextCompat.getColor(getContext(), R.color.pep_sdk_white);
                                tv.setTextColor(color);
                                ThemeUtils.applyTextStyle(getContext(), tv);
                            }
                        }
                        if ( tabLayout.getTabAt(1)!= null) {
                            Tab childTab =  tabLayout.getTabAt(1);
                            View view =childTab.getCustomView();
                            LinearLayout ll = childTab.getTabView();
                            if (ll!=null) {
                                ll.setPadding(0, 0, 0, 0);
                            }
                            if ( null != view) {
                                TextView tv = (TextView)view.findViewById(R.id.tv1);
                                int color = ContextCompat.getColor(getContext(), R.color.pep_dark);
                                tv.setTextColor(color);
                                ThemeUtils.applyTextStyle(getContext(), tv);
                            }
                        }
                    }
                });
            }
        } else {
            // Non-child theme: a 3 dp indicator and the colours set by the host through
            // PepManager.
            tabLayout.setSelectedTabIndicatorHeight(CommonUtils.dpToPx(3.0F));
            tabLayout.setTabTextColors(Color.parseColor(PepManager.titleBarTextNormalColor), Color.parseColor(PepManager.titleBarTextColor));
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(PepManager.titleBarIndicatorColor));
            ViewCompat.setElevation(tabLayout, 20);
            tabLayout.setTabMode(0);
        }
        // Called after setAdapter, so the tabs take their titles from
        // BookPagerAdapter.getPageTitle.
        tabLayout.setupWithViewPager(viewPager);

        // Each time tab 0 is selected while the user is logged out, a PepLoginEvent is posted.
        // Only child-theme tabs have custom views, so the recolouring applies only there.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab.getPosition() == 0) {
                    if (!BookPreferrence.getInstance().isLogin()) {
                        EventBus.getDefault().post(new PepLoginEvent()); // 每次进入书架查看账号是否登录
                    }
                }
                if (tab.getCustomView() != null) {
                    TextView tv1 = (TextView) tab.getCustomView().findViewById(R.id.tv1);
                    int color = ContextCompat.getColor(getContext(), R.color.pep_sdk_white);
                    tv1.setTextColor(color);
                    ThemeUtils.applyTextStyle(getContext(), tv1);

                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab.getCustomView() != null) {
                    TextView tv1 = (TextView) tab.getCustomView().findViewById(R.id.tv1);
                    int color = ContextCompat.getColor(getContext(), R.color.pep_dark);
                    tv1.setTextColor(color);
                    ThemeUtils.applyTextStyle(getContext(), tv1);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
            }


        });

        editLayout=(View)findViewById(R.id.f_edit);
        editButton=(ImageView)findViewById(R.id.edit);

        // The PepManager colours are applied only outside the child theme; the child theme keeps
        // the colours from its layout.
        if (!ThemeUtils.isChildTheme()) {//如果使用客户主题才需要客户自己设置标题，否则使用我们的设置，提示：在主题中更改
            editButton.setImageDrawable(DeviceUtils.tintDrawable(editButton.getDrawable(), PepManager.titleBarButtonColor));
            editLayout.setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
        }
        cancelButton=(TextView)findViewById(R.id.btn_cancle);
        cancelButton.setTextColor(PepManager.titleBarButtonColor);
        screenButton=(TextView)findViewById(R.id.btn_screen);
        screenButton.setText("筛选");
        if ((ThemeUtils.isChildTheme())) {
            screenButton.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        } else {
            screenButton.setTextColor(PepManager.titleBarButtonColor);
        }
        ThemeUtils.applyTextStyle(getContext(), screenButton);
        // Hidden at first; onPageSelected shows it on page 1 when the center is native.
        screenButton.setVisibility(View.GONE);
        setListeners();

        if (!isShowTitile) {
            rlTitle.setVisibility(View.GONE);
        }

        // When pos is 1, this fires onPageSelected, which sets the buttons for page 1; when pos is
        // 0 the listener does not fire and the buttons keep the state set above.
        viewPager.setCurrentItem(pos);
    }

    /**
     * Reverses the edit click on whichever page-0 variant fits the screen size. If that page has
     * not been created yet, it returns without touching the buttons.
     */
    private void exitEditMode() {
        if (DeviceUtils.isLargeScreen(PepManager.getContext())) {
            if (myBookFragment == null) {
                return;
            }
            cancelButton.setVisibility(View.GONE);
            myBookFragment.setEditMode(false);
            editButton.setVisibility(View.VISIBLE);
        } else {
            if (myBookPhoneFragment == null) {
                return;
            }
            cancelButton.setVisibility(View.GONE);
            myBookPhoneFragment.edit(false);
            editButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stores only the title flag; the page index read in bindViews falls back to 0.
     */
    public static BookFragment getInstance(boolean isShowTitle) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("title", isShowTitle);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    /**
     * The pos value is read back as "tabIndex" in bindViews and passed to setCurrentItem.
     */
    public static BookFragment getInstance(int pos, boolean isShowTitle) {
        BookFragment bookFragment = new BookFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("title", isShowTitle);
        bundle.putInt("tabIndex", pos);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }


    /**
     * Edit puts the page-0 fragment into edit mode and swaps the edit button for cancel; cancel
     * goes through exitEditMode; the filter button opens the center's filter popup.
     */
    public void setListeners() {
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("BookFragment", "et.onClick(v)");
                if (DeviceUtils.isLargeScreen(PepManager.getContext())) {
                    if (myBookFragment == null) {
                        return;
                    }
                    myBookFragment.setEditMode(true);
                    editButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                } else {
                    if (myBookPhoneFragment == null) {
                        return;
                    }
                    myBookPhoneFragment.edit(true);
                    editButton.setVisibility(View.GONE);
                    cancelButton.setVisibility(View.VISIBLE);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                exitEditMode();
            }
        });
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.log("BookFragment", "screenonClick(v)");
                showBookFilter();
            }
        });
    }

    /**
     * Reloads the page-0 variant that fits the screen size, and the native center when the HTML
     * center is off; it relies on the adapter having already created those pages.
     */
    public void refreshFragment() {
        if (DeviceUtils.isLargeScreen(PepManager.getContext()))
            myBookFragment.reloadBooks();
        else
            myBookPhoneFragment.refresh();

        if (!BookPreferrence.isCenterBookHtml)
            centerBookFragment.refresh();
    }

    /**
     * A false flag shows the book center (page 1) after the refresh, and true shows my books (page
     * 0).
     */
    public void refreshFragment(boolean isShowTitle) {
        refreshFragment();
        if (!isShowTitle)
            viewPager.setCurrentItem(1);
        else
            viewPager.setCurrentItem(0);
    }

    public int getViewPagerCurrentItem() {
        return viewPager.getCurrentItem();
    }

    /**
     * Only 0 and 1 are accepted; any other index leaves the pager where it is.
     */
    public void setViewPagerCurrentItem(int i) {
        if (i == 0) {
            viewPager.setCurrentItem(0);
        } else if (i == 1) {
            viewPager.setCurrentItem(1);
        }
    }

    /**
     * Fixed at two pages; used both by the adapter's getCount and by the JumpEvent clamp.
     */
    private int getTabCount() {
        return 2;
    }

    //  数据填充adapter
    private class BookPagerAdapter extends FragmentPagerAdapter {
        public BookPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            return getTabCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Also picks up pages that the fragment manager restored, for which getItem is not called.
            Object item = super.instantiateItem(container, position);
            // Each restored or created page is stored in the field matching its type, so after
            // recreation the fields point at the live restored instances rather than at new ones.
            if (item instanceof MyBookFragment) {
                myBookFragment = (MyBookFragment) item;
            } else if (item instanceof MyBookPhoneFragment) {
                myBookPhoneFragment = (MyBookPhoneFragment) item;
            } else if (item instanceof WebFragment) {
                webFragment = (WebFragment) item;
            } else if (item instanceof CenterBookFragment) {
                centerBookFragment = (CenterBookFragment) item;
            }
            return item;
        }

        /**
         * Pages are kept in fields so the edit, filter and refresh calls can reach them.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            // Page 0 is chosen by screen size and page 1 by isCenterBookHtml. An existing field
            // instance is reused before a new one is made, and any other position yields null.
            if (position == 0) {

                if (DeviceUtils.isLargeScreen(PepManager.getContext())) {
                    if (myBookFragment == null) {
                        myBookFragment = MyBookFragment.getInstance();
                    }
                    fragment = myBookFragment;
                } else {
                    if (myBookPhoneFragment == null) {
                        myBookPhoneFragment = MyBookPhoneFragment.getInstance();
                    }
                    fragment = myBookPhoneFragment;
                }
            } else if (position == 1) {
                if (BookPreferrence.isCenterBookHtml) {

                    if (webFragment == null) {
                        webFragment = WebFragment.newInstance("", "");
                    }
                    fragment = webFragment;
                } else {
                    if (centerBookFragment == null) {
                        centerBookFragment = CenterBookFragment.newInstance();
                    }
                    fragment = centerBookFragment;
                }
            }
            return fragment;
        }


        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Titles come from string resources; any position other than 0 or 1 gets an empty
            // title.
            String pageTitle = "";
            if (position == 0) {
                pageTitle = getString(R.string.mybook);
            } else if (position == 1) {
                pageTitle = getString(R.string.bookcenter);
            }
            return pageTitle;
        }

        /**
         * Inflates the child-theme tab layout for the left (0) or right (1) tab. It returns null
         * when the fragment has no context or for other positions, and the posted runnable skips
         * null views.
         */
        public View createTabView(int position) {
            View root = null;
            Context context = getContext();
            if (context != null) {
                if (position == 0) {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_child_left, null);
                } else if (position == 1) {
                    root = LayoutInflater.from(getContext()).inflate(R.layout.tab_item_child_right, null);
                }
            }
            return root;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in bindViews.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Opens the filter popup on the native center page; does nothing when that page does not
     * exist, as with the HTML center.
     */
    public void showBookFilter() {
        FragmentManager fm = getActivity().getSupportFragmentManager();
        List<Fragment> fs = fm.getFragments();
        if (centerBookFragment == null) {
            return;
        }
        centerBookFragment.showFilterPopup();
    }

    /**
     * Closes the native center's filter popup; like showBookFilter, it does nothing until that
     * page exists.
     */
    public void hideBookFilter() {

        if (centerBookFragment == null) {
            return;
        }
        centerBookFragment.dismissFilterPopup();
    }
}
