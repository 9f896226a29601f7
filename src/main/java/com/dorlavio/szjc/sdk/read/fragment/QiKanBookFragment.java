/*
 * Hosts a two-page ViewPager with a tab strip, themed title-bar colours and an edit/filter
 * toolbar: page 0 is the user's own periodicals and page 1 is the periodical center. The pager
 * adapter captures the two child fragments into fields. The edit, cancel and filter buttons and
 * refreshFragment then act on those fields. Each page change posts a ShelfChangeEvent on EventBus
 * and switches which toolbar controls show. The fragment registers with EventBus in bindViews,
 * unregisters in onDestroy, and listens for JumpEvent to change page.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.dorlavio.szjc.sdk.read.utils.tablayout.TabLayout;
import com.dorlavio.szjc.sdk.read.utils.tablayout.Tab;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 书架fragment
 *
 */
public final class QiKanBookFragment extends PepBaseFragment implements View.OnClickListener {
    //页面Fragment
    private MyQiKanBookFragment myFragment;
    /**
     * Both page fragments are set by the adapter's getItem or instantiateItem, so they stay null
     * until the pager has built those pages; the button handlers return early while the relevant
     * one is null.
     */
    private CenterQiKanBookFragment centerFragment;
    /**
     * Shown while not editing and swapped with cancelButton, so exactly one of the pair is visible
     * on page 0.
     */
    private ImageView editButton;

    ViewPager viewPager;
    /**
     * Visible only while page 0 is in edit mode; onPageSelected reads its visibility as the
     * edit-mode flag.
     */
    TextView cancelButton;
    private View editLayout;
    /**
     * Opens the center page's filter popup, so it is shown only on page 1.
     */
    TextView screenButton;

    public static QiKanBookFragment getInstance() {
        // The no-argument factory builds the fragment without a title bar.
        return getInstance(false);
    }

    /**
     * @param hasTitle 是否有标题栏
     */
    public static QiKanBookFragment getInstance(boolean hasTitle) {
        QiKanBookFragment bookFragment = new QiKanBookFragment();
        Bundle bundle = new Bundle();
        // The flag is kept in the arguments Bundle under "title", so a fragment recreated by the
        // system still reads it in bindViews.
        bundle.putBoolean("title", hasTitle);
        bookFragment.setArguments(bundle);
        return bookFragment;
    }

    @Subscribe
    public void JumpEvent(JumpEvent jumpEvent) {
        // Caps the requested page at the last index, for example pos 5 with two pages becomes 1.
        viewPager.setCurrentItem(jumpEvent.getPos() > getPageCount() - 1 ? getPageCount() - 1 : jumpEvent.getPos());
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDataSuccess(Object object, int whichData) {

    }

    @Override
    protected void onDataSuccess() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void bindViews() {
        Bundle bundle = getArguments();
        // With no arguments the title bar is treated as absent.
        boolean hastitle = bundle == null ? false : bundle.getBoolean("title");
        // Paired with the unregister in onDestroy; JumpEvent cannot arrive before this point.
        EventBus.getDefault().register(this);
        viewPager = (ViewPager) getViewById(R.id.vp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells other EventBus subscribers the index of the newly shown page.
                EventBus.getDefault().post(new ShelfChangeEvent(position));
                // Page 0 shows the edit toolbar and never offers the filter.
                if (position == 0) {
                    editLayout.setVisibility(View.VISIBLE);
                    screenButton.setVisibility(View.GONE);
                } else {
                    // The filter is offered only when the center page is not the HTML variant, the
                    // same static flag refreshFragment checks.
                    if (BookPreferrence.isCenterBookHtml)
                        screenButton.setVisibility(View.GONE);
                    else
                        screenButton.setVisibility(View.VISIBLE);
                    // Leaving page 0 mid-edit ends edit mode first, so the edit button is back
                    // when the user returns.
                    if (cancelButton != null && cancelButton.getVisibility() == View.VISIBLE) {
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
        RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.rl_title);
        // Color.parseColor throws IllegalArgumentException if the configured colour string cannot
        // be parsed.
        titleLayout.setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
        // A limit of 3 exceeds the two pages, so both child fragments stay attached and the
        // captured fields keep pointing at live pages.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new QiKanPagerAdapter(getChildFragmentManager()));
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab);
        tabLayout.setTabMode(0);
        tabLayout.setSelectedTabIndicatorHeight(CommonUtils.dpToPx(3.0F));
        tabLayout.setTabTextColors(Color.parseColor(PepManager.titleBarTextNormalColor), Color.parseColor(PepManager.titleBarTextColor));
        tabLayout.setSelectedTabIndicatorColor(Color.parseColor(PepManager.titleBarIndicatorColor));
        ViewCompat.setElevation(tabLayout, 20);
        // Tab labels come from the adapter's getPageTitle.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Selecting page 0 while logged out only posts a PepLoginEvent; the tab switch
                // itself still happens.
                if (tab.getPosition() == 0) {
                    if (!BookPreferrence.getInstance().isLogin())
                        EventBus.getDefault().post(new PepLoginEvent());
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        });
        editLayout = findViewById(R.id.f_edit);
        editLayout.setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
        editButton = (ImageView) findViewById(R.id.edit);
        editButton.setImageDrawable(DeviceUtils.tintDrawable(editButton.getDrawable(), PepManager.titleBarButtonColor));
        cancelButton = (TextView) findViewById(R.id.btn_cancle);
        cancelButton.setTextColor(PepManager.titleBarButtonColor);
        screenButton = (TextView) findViewById(R.id.btn_screen);
        screenButton.setTextColor(PepManager.titleBarButtonColor);
        // Hidden at start to match page 0, which onPageSelected is not called for initially.
        screenButton.setVisibility(View.GONE);
        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap before page 0 exists is ignored rather than dereferencing a null fragment.
                if (myFragment == null) return;
                myFragment.setEditMode(true);
                editButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitEditMode();
            }
        });
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (centerFragment == null) return;
                centerFragment.showFilterPopup();
            }
        });
        // The title row is inflated anyway and only hidden, so its colour setup above still runs.
        if (!hastitle) {
            titleLayout.setVisibility(View.GONE);
        }
        // Logged-out users open on the center page instead of their own shelf.
        if (!BookPreferrence.getInstance().isLogin())
            viewPager.setCurrentItem(1);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    protected boolean isUseSmartRefresh() {
        return false;
    }

    @Override
    public PepBaseTitleView createTitleBar() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_book_pep;
    }

    @Override
    public BaseErrorView createErrorView() {
        return null;
    }

    @Override
    public BaseLoadingView createLoadingView() {
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here ends JumpEvent delivery, which would otherwise touch viewPager on a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 刷新我的期刊和期刊中心
     */
    public void refreshFragment() {
        // Reloads the shelf and, unless the center is HTML, refreshes the center; both fragments
        // must already have been created by the adapter, as they are dereferenced without checks.
        if (DeviceUtils.isLargeScreen(PepManager.getContext())) {
            myFragment.loadData();
            if (!BookPreferrence.isCenterBookHtml)
                centerFragment.refresh();
        } else {
            myFragment.loadData();
            if (!BookPreferrence.isCenterBookHtml)
                centerFragment.refresh();
        }

    }

    /**
     * 退出编辑模式
     */
    private void exitEditMode() {
        // Does nothing until page 0 exists, leaving the button visibility untouched.
        if (myFragment == null) {
            return;
        }
        // Hides cancel before re-showing edit, keeping the two buttons mutually exclusive.
        cancelButton.setVisibility(View.GONE);
        myFragment.setEditMode(false);
        editButton.setVisibility(View.VISIBLE);
    }

    /**
     * 刷新我的期刊和期刊中心
     *
     * @param goShelf 回到我的期刊
     */
    public void refreshFragment(boolean goShelf) {
        // After refreshing, goShelf true moves to page 0 and false to page 1.
        refreshFragment();
        //回到我的期刊
        if (!goShelf)
            viewPager.setCurrentItem(1);
        else
            viewPager.setCurrentItem(0);

    }


    private int getPageCount() {
            // A single page count shared by the adapter and the JumpEvent clamp.
            return 2;
    }

    /**
     * A FragmentPagerAdapter keeps page fragments in the child FragmentManager, which is why
     * instantiateItem also updates the fields.
     */
    private class QiKanPagerAdapter extends FragmentPagerAdapter {

        public QiKanPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Also picks up pages that the fragment manager restored, for which getItem is not called.
            Object item = super.instantiateItem(container, position);
            // The type checks make sure only a page of the expected class is stored in each field.
            if (position == 0 && item instanceof MyQiKanBookFragment) {
                myFragment = (MyQiKanBookFragment) item;
            } else if (position == 1 && item instanceof CenterQiKanBookFragment) {
                centerFragment = (CenterQiKanBookFragment) item;
            }
            return item;
        }

        @Override
        public int getCount() {
            return getPageCount();
        }

        @Override
        public Fragment getItem(int position) {
            // Reuses an existing page 0 instance instead of creating a second one.
            if (position == 0) {
                if (myFragment == null) {
                    myFragment = MyQiKanBookFragment.newInstance();
                }
                return myFragment;
            } else if (position == 1) {
                if (centerFragment == null) {
                    // The center page is built with its title option switched on.
                    centerFragment = CenterQiKanBookFragment.newInstanceWithTitle(true);
                    return centerFragment;
                }
            }
            return null;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Positions other than 0 and 1 get an empty label.
            if (position == 0)
                return "我的期刊";
            else if (position == 1)
                return "期刊中心";
            return "";
        }
    }


}
