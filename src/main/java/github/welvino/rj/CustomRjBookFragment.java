/*
 * Shows a two-page book shelf: page 0 holds the user's own books, using a large-screen or phone
 * fragment chosen by DeviceUtils.isLargeScreen, and page 1 holds the book center, either web or
 * native as chosen by BookPreferrence.isCenterBookHtml. bindViews connects a ViewPager to a
 * TabLayout, styles the title bar and tabs by ThemeUtils.isChildTheme, and drives edit mode
 * through the edit and cancel buttons. The adapter's getItem creates the child fragments and
 * caches them in fields. The edit, filter and refresh methods then reach those fragments through
 * the fields, so they only act once the fragments exist. The fragment is registered on EventBus in
 * bindViews and unregistered in onDestroy; JumpEvent moves the pager, and every page change posts
 * a ShelfChangeEvent.
 */
package github.welvino.rj;

import android.annotation.SuppressLint;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.base.PepBaseFragment;
import com.dorlavio.szjc.sdk.base.view.BaseErrorView;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.bean.JumpEvent;
import com.dorlavio.szjc.sdk.event.PepLoginEvent;
import com.dorlavio.szjc.sdk.event.ShelfChangeEvent;
import com.dorlavio.szjc.sdk.read.fragment.CenterBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.read.fragment.WebFragment;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.read.utils.tablayout.Tab;
import com.dorlavio.szjc.sdk.read.utils.tablayout.TabLayout;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.ThemeUtils;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.velvalix.frame.utils.log.LogUtil;

import me.jessyan.autosize.AutoSize;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CustomRjBookFragment extends PepBaseFragment implements View.OnClickListener {

    private TabLayout tabLayout;
    private BookPagerAdapter pagerAdapter;
    private ImageView editButton;
    ViewPager viewPager;
    private View editLayout;
    /**
     * These four page fragments stay null until BookPagerAdapter.getItem creates them. At most one
     * of each pair is ever built, the pair being chosen by screen size or by the HTML flag.
     */
    private MyBookFragment myBookFragment;
    private MyBookPhoneFragment myBookPhoneFragment;
    private WebFragment webFragment;
    private CenterBookFragment centerBookFragment;
    /**
     * Visible only while the my-books page is in edit mode, so its visibility also serves as the
     * edit-mode flag that onPageSelected checks.
     */
    TextView cancelButton;
    /**
     * The filter button, shown only on page 1 when the native center fragment is used.
     */
    TextView screenButton;

    @Override
    protected void initData() {

    }

    @Override
    public PepBaseTitleView createTitleBar() {
        return null;
    }

    @Override
    public BaseLoadingView createLoadingView() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    private class BookPagerAdapter extends FragmentPagerAdapter {

        public BookPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Only the child theme uses this, to build custom tab views. It returns null for positions
         * other than 0 and 1, or when the fragment has no context. It inflates with a null parent,
         * so the root's layout params from the XML are not applied.
         */
        public View getTabView(int position) {
            View view = null;
            if (getContext() != null) {
                if (position == 0) {
                    view = LayoutInflater.from(getContext()).inflate(
                            R.layout.tab_item_child_left, null);
                } else if (position == 1) {
                    view = LayoutInflater.from(getContext()).inflate(
                            R.layout.tab_item_child_right, null);
                }
            }
            return view;
        }

        @Override
        public int getCount() {
            // Fixed at two pages; JumpEvent clamps to the same count.
            return getPageCount();
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                // This DeviceUtils.isLargeScreen(...) test must match the ones in the edit click handler and
                // switchEditMode. Otherwise edit mode would be toggled on the fragment that was
                // never created for page 0.
                if (DeviceUtils.isLargeScreen(PepManager.getContext())) {
                    // The fragment is created once and kept, so the edit and refresh methods act
                    // on the same instance the pager shows.
                    if (myBookFragment == null) {
                        myBookFragment = MyBookFragment.getInstance();
                    }
                    return myBookFragment;
                } else {
                    if (myBookPhoneFragment == null) {
                        myBookPhoneFragment = MyBookPhoneFragment.getInstance();
                    }
                    return myBookPhoneFragment;
                }
            } else if (position == 1) {
                // This is the same static flag that onPageSelected and refreshFragment read to
                // decide whether the filter button and the native refresh apply.
                if (BookPreferrence.isCenterBookHtml) {
                    if (webFragment == null) {
                        webFragment = WebFragment.newInstance("", "");
                    }
                    return webFragment;
                } else {
                    if (centerBookFragment == null) {
                        centerBookFragment = CenterBookFragment.newInstanceWithTitle(true);
                    }
                    return centerBookFragment;
                }
            }
            // Not reached while getCount returns 2.
            return null;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {

            // setupWithViewPager uses these strings as the tab labels.
            if (position == 0) {
                return getString(R.string.mybook);
            } else if (position == 1) {
                return getString(R.string.bookcenter);
            } else
                return "";
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("WrongConstant")
    @Override
    protected void bindViews() {
        // Defaults to hiding the title when no arguments are set; getInstance always puts the
        // "title" key.
        boolean showTitle =  false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            showTitle = bundle.getBoolean("title");
        }
        // Pairs with the unregister in onDestroy; JumpEvent is delivered here from this point on.
        EventBus.getDefault().register(this);
        viewPager = (ViewPager) getViewById(R.id.vp);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Tells other subscribers which shelf page is now current.
                EventBus.getDefault().post(new ShelfChangeEvent(position));
                // The my-books page shows the edit bar and never the filter.
                if (position == 0) {
                    editLayout.setVisibility(View.VISIBLE);
                    screenButton.setVisibility(View.GONE);
                } else {
                    if (BookPreferrence.isCenterBookHtml) {
                        screenButton.setVisibility(View.GONE);
                    }else{
                        screenButton.setVisibility(View.VISIBLE);
                    }
                    // Leaving page 0 while editing ends edit mode, so the my-books fragment is not
                    // left editing behind the edit bar that is about to be hidden.
                    if(cancelButton!=null && cancelButton.getVisibility() == View.VISIBLE){
                        switchEditMode();
                    }
                    if (editLayout != null)
                        editLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // In the child theme the title colour comes from resources. Otherwise it is parsed from
        // PepManager's colour string, and Color.parseColor throws IllegalArgumentException for a
        // string it cannot read.
        RelativeLayout rl_title = (RelativeLayout)findViewById(R.id.rl_title);
        if (rl_title!=null){
            if(ThemeUtils.isChildTheme()){
                if(getContext() != null)
                rl_title.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.titlebar_bg_color));
            }else{
                rl_title.setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
            }
        }


        // With a limit of 3 and only 2 pages, the ViewPager keeps both pages alive. Both child
        // fragments are therefore created and kept, which the edit, filter and refresh paths rely
        // on.
        viewPager.setOffscreenPageLimit(3);

        // The child fragment manager nests both pages inside this fragment's lifecycle.
        pagerAdapter = new BookPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);

        tabLayout = (TabLayout) findViewById(R.id.tab);

        // Child theme: no underline indicator, pep_dark for normal tab text and white for selected
        // tab text.
        if(ThemeUtils.isChildTheme()){
            tabLayout.setSelectedTabIndicatorHeight(0);
            if(getContext() != null){
                tabLayout.setTabTextColors(ContextCompat.getColor(getContext(),R.color.pep_dark), ContextCompat.getColor(getContext(),R.color.pep_sdk_white));
                tabLayout.setTabMode(1);
                tabLayout.setIndicatorWidthPercent(0.1f);
                // Posting defers this block until bindViews has returned, by which time
                // setupWithViewPager below has created the tabs it iterates over.
                tabLayout.post(new Runnable() {
                    @Override
                    public void run() {
                        if(tabLayout != null && pagerAdapter != null){
                            // Replaces each tab's default view with the left or right custom
                            // layout.
                            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                                Tab tabAt = tabLayout.getTabAt(i);
                                if (tabAt != null) {
                                    View customView = pagerAdapter.getTabView(i);
                                    if (customView != null) {
                                        tabAt.setCustomView(customView);
                                    }
                                }
                            }
                        }

                        // Tab 0's wrapper padding is cleared so the custom layout fills the tab.
                        if(tabLayout.getTabAt(0) != null){
                            LinearLayout tabItemView = tabLayout.getTabAt(0).getTabView();
                            if(tabItemView != null){
                                tabItemView.setPadding(0, 0, 0, 0);
                            }
                            View tabView = tabLayout.getTabAt(0).getCustomView();
                            if(tabView != null){
                                TextView tv_title = (TextView) tabView.findViewById(R.id.tv1);
                                // The current page's tab starts white and the other starts pep_dark.
                                // These match what the listener's onTabSelected and onTabUnselected
                                // set later, so the first frame agrees with later tab changes.
                                tv_title.setTextColor(ContextCompat.getColor(getContext(), viewPager.getCurrentItem() == 0 ? R.color.pep_sdk_white : R.color.pep_dark));
                                ThemeUtils.applyTextStyle(getContext(),tv_title);
                            }
                        }

                        // Tab 1 gets the same padding reset and the same current-page-based
                        // colouring as tab 0.
                        if(tabLayout.getTabAt(1) != null){
                            Tab tabAt = tabLayout.getTabAt(1);
                            View tabView = tabAt.getCustomView();
                            LinearLayout tabItemView = tabAt.getTabView();
                            if(tabItemView != null){
                                tabItemView.setPadding(0, 0, 0, 0);
                            }
                            if(tabView != null){
                                TextView tv_title = (TextView) tabView.findViewById(R.id.tv1);
                                tv_title.setTextColor(ContextCompat.getColor(getContext(), viewPager.getCurrentItem() == 1 ? R.color.pep_sdk_white : R.color.pep_dark));
                                ThemeUtils.applyTextStyle(getContext(),tv_title);
                            }
                        }
                    }
                });
            }
        }else{
            // Default theme: a 3dp indicator, with the text and indicator colours parsed from
            // PepManager's strings.
            tabLayout.setSelectedTabIndicatorHeight(CommonUtils.dpToPx(3.0f));
            tabLayout.setTabTextColors(Color.parseColor(PepManager.titleBarTextNormalColor), Color.parseColor(PepManager.titleBarTextColor));
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(PepManager.titleBarIndicatorColor));
            ViewCompat.setElevation(tabLayout,20.0f);
            tabLayout.setTabMode(0);
        }

        // This must follow setAdapter: the tabs are built from the adapter's count and page
        // titles.
        tabLayout.setupWithViewPager(viewPager);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // Selecting the my-books tab while logged out posts PepLoginEvent.
                if(tab.getPosition() == 0) {
                    if (!BookPreferrence.getInstance().isLogin()) {
                        EventBus.getDefault().post(new PepLoginEvent());
                    }
                }
                // Custom views exist only in the child theme, so in the default theme the
                // TabLayout's own text colours apply instead.
                if(tab.getCustomView() != null){
                    TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv1);
                    tv_title.setTextColor(ContextCompat.getColor(getContext(),R.color.pep_sdk_white));
                    ThemeUtils.applyTextStyle(getContext(),tv_title);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if(tab.getCustomView() != null){
                    TextView tv_title = (TextView) tab.getCustomView().findViewById(R.id.tv1);
                    tv_title.setTextColor(ContextCompat.getColor(getContext(),R.color.pep_dark));
                    ThemeUtils.applyTextStyle(getContext(),tv_title);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });

        editLayout = findViewById(R.id.f_edit);
        editButton = (ImageView) findViewById(R.id.edit);
        // In the default theme the edit icon and edit bar take PepManager's title-bar colours; the
        // child theme keeps the layout's own drawable and background.
        if(!ThemeUtils.isChildTheme()){
            editButton.setImageDrawable(DeviceUtils.tintDrawable(editButton.getDrawable(), PepManager.titleBarButtonColor));
            editLayout.setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
        }

        cancelButton = (TextView) findViewById(R.id.btn_cancle);
        cancelButton.setTextColor(PepManager.titleBarButtonColor);
        screenButton = (TextView) findViewById(R.id.btn_screen);
        // The filter label is set in code, not taken from the layout.
        screenButton.setText("筛选");
        if(ThemeUtils.isChildTheme()){
            screenButton.setTextColor(ColorStateList.valueOf(Color.parseColor("#FFFFFF")));
        }else{
            screenButton.setTextColor(PepManager.titleBarButtonColor);
        }
        ThemeUtils.applyTextStyle(getContext(), screenButton);

        // Hidden at start; onPageSelected shows it when page 1 uses the native center.
        screenButton.setVisibility(View.GONE);
        editButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("WrongConstant")
            @Override

            public void onClick(View v) {
                LogUtil.d("CustomRjBookFragment", "et.onClick(v)");
                // The screen-size branch must match getItem's. If the matching fragment is not yet
                // created, the click changes nothing, including the buttons.
                if (DeviceUtils.isLargeScreen(PepManager.getContext())) {
                    if (myBookFragment == null) {
                        return;
                    }
                    myBookFragment.setEditMode(true);
                    editButton.setVisibility(View.GONE);
                    // Swapping the edit button for cancel marks edit mode as on for onPageSelected
                    // and switchEditMode.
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
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switchEditMode();
            }
        });
        screenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                LogUtil.d("CustomRjBookFragment", "screenonClick(v)");
                // Only the native center fragment has a filter popup; with the web center this
                // field stays null.
                if (centerBookFragment != null) {
                    centerBookFragment.showFilterPopup();
                }
            }
        });
        if (!showTitle){
            rl_title.setVisibility(View.GONE);
        }
        // Logged-out users start on the book center, so the my-books page, whose selection prompts
        // a login, is not shown first.
        if (!BookPreferrence.getInstance().isLogin()) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    protected boolean isUseSmartRefresh() {
        return false;
    }

    /**
     * The single source for the page count, used by getCount and by JumpEvent's clamp.
     */
    private int getPageCount() {
        return 2;
    }

    /**
     * If the fragment for the current DeviceUtils.isLargeScreen(...) branch was never created, this returns without
     * touching either button.
     */
    @SuppressLint("WrongConstant")
    private void switchEditMode() {
        // Undoes what the edit click handler does. It is called by the cancel button, and by
        // onPageSelected when leaving page 0 in edit mode.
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

    @Override
    public int getLayoutId() {
        // The ThemeUtils.isChildTheme() test that chooses the layout is the same one that chooses the styling branches
        // in bindViews.
        return ThemeUtils.isChildTheme() ? R.layout.frag_book_pep_child : R.layout.frag_book_pep;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Builds the fragment with the title bar hidden.
     */
    public static CustomRjBookFragment getInstance() {
        return getInstance(false);
    }

    public static CustomRjBookFragment getInstance(boolean showTitle) {
        CustomRjBookFragment fragment = new CustomRjBookFragment();
        Bundle bundle = new Bundle();
        // The same "title" key that bindViews reads to decide whether rl_title stays visible.
        bundle.putBoolean("title", showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Subscribe
    public void JumpEvent(JumpEvent event) {
        // Positions beyond the last page are clamped to it; for example, pos 5 gives min(5, 1) =
        // 1, and pos 0 stays 0. Negative positions pass through unchanged.
        viewPager.setCurrentItem(event.getPos() > getPageCount() - 1 ? getPageCount() - 1 : event.getPos());
    }

    @Override
    public BaseErrorView createErrorView() {
        return null;
    }

    @Override
    protected void onDataSuccess() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register in bindViews, so events stop reaching this instance once it is
        // destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Turns off AutoSize density adaptation for the host activity each time this fragment
        // resumes.
        AutoSize.cancelAdapt(getActivity());
    }

    @Override
    protected void onDataSuccess(Object data, int flag) {

    }

    /**
     * The screen-size branch must match getItem's. The fragment for that branch, and the native
     * center fragment when it applies, must already exist, because they are dereferenced here
     * without a null check. The web center is never refreshed here.
     */
    public void refreshFragment() {
        if (DeviceUtils.isLargeScreen(PepManager.getContext())) {
            myBookFragment.reloadBooks();
            if (!BookPreferrence.isCenterBookHtml)
                centerBookFragment.refresh();
        } else {
            myBookPhoneFragment.refresh();
            if (!BookPreferrence.isCenterBookHtml)
                centerBookFragment.refresh();
        }
    }
    
    /**
     * Refreshes both pages, then shows page 0 when showMyBooks is true and page 1 otherwise.
     */
    public void refreshFragment(boolean showMyBooks) {
        refreshFragment();
        if (!showMyBooks){
            viewPager.setCurrentItem(1);
        }else {
            viewPager.setCurrentItem(0);
        }
    }

    /**
     * Does the same as the filter button's click handler, for callers outside this fragment; it
     * does nothing while the native center fragment has not been created.
     */
    public void showOrHideFillter() {
        if (centerBookFragment != null) {
            centerBookFragment.showFilterPopup();
        }
    }
}
