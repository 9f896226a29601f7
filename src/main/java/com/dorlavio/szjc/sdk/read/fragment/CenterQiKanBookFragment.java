/*
 * Shows a pull-to-refresh grid of CenterPeriodicalBean items loaded through a ContentContract
 * presenter, filtered by the single value of a StringEvent. bindViews registers with EventBus,
 * builds the presenter and grid, and wires refresh and load-more; initData then makes the first
 * request. The no-argument onDataSuccess replaces the list from mData and, from the first
 * non-empty result, fills years, which each filter popup receives. EventBus delivers filter
 * choices and FlagEvent loading toggles until onDestroy unregisters.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.PepBaseFragment;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.bean.CenterPeriodicalBean;
import com.dorlavio.szjc.sdk.download.task.CoreDataLoader;
import com.dorlavio.szjc.sdk.event.FlagEvent;
import com.dorlavio.szjc.sdk.event.StringEvent;
import com.dorlavio.szjc.sdk.read.adapter.QiKanBookCenterAdapter;
import com.dorlavio.szjc.sdk.read.contract.ContentContract;
import com.dorlavio.szjc.sdk.read.contract.PeriodicalCenterPresenter;
import com.dorlavio.szjc.sdk.read.dia.FilterPopup;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.view.LoadingView;
import com.dorlavio.szjc.sdk.view.TitleView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 期刊中心列表Fragment
 */
public class CenterQiKanBookFragment extends PepBaseFragment<List<CenterPeriodicalBean>, ContentContract.ContentPresenter> implements ContentContract.ContentView<List<CenterPeriodicalBean>> {

    /**
     * Same object createTitleBar returns, held with its concrete type so styleTitleBar can reach
     * getLine().
     */
    private TitleView titleView;
    private RecyclerView recyclerView;
    private StaggeredGridLayoutManager layoutManager;

    QiKanBookCenterAdapter adapter;
    /**
     * Null when no user data is stored; requests send its value, or null when there is no filter.
     */
    StringEvent periodicalFilter;//筛选条件
    int page;
    /**
     * Latest filter popup; each showFilterPopup call replaces it.
     */
    FilterPopup filterPop;

    /**
     * Adapter takes no click callback; recyclerView must already be found.
     */
    private void initAdapter() {
        adapter = new QiKanBookCenterAdapter(getActivity());
        recyclerView.setAdapter(adapter);
    }

    /**
     * Fixed white-on-blue filter button and white bar, overridden by PepManager's title colors
     * when titleBarBackgroundColor is set; skipped without a title bar.
     */
    private void styleTitleBar() {
        if (mTitleBar != null) {
            mTitleBar.getRight_button().setText(getString(R.string.pep_book_filter));
            mTitleBar.getRight_button().setTextColor(getResources().getColor(R.color.ux_color_white));
            mTitleBar.getRight_button().setBackgroundColor(Color.parseColor("#38a6cb"));
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleBar.getRight_button().getLayoutParams();
            // 30 dp in pixels for this display, e.g. 90 px at density 3.0.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            mTitleBar.getRight_button().setLayoutParams(params);

            mTitleBar.get_view().setBackgroundColor(getResources().getColor(R.color.ux_color_white));
            mTitleBar.getTitle_text().setTextColor(getResources().getColor(R.color.black));
            mTitleBar.getRight_button().setVisibility(View.VISIBLE);
            mTitleBar.getLeft_button().setVisibility(View.INVISIBLE);
            titleView.getLine().setVisibility(View.VISIBLE);
            mTitleBar.getTitle_text().setText("期刊中心");

            mTitleBar.getRight_button().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFilterPopup();
                }
            });
            if (PepManager.titleBarBackgroundColor != null) {
                mTitleBar.getTitle_text().setTextColor(Color.parseColor(PepManager.titleBarTextColor));
                mTitleBar.get_view().setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
            }
        }
    }

    @Override
    protected void bindViews() {
        Bundle bundle = getArguments();
        boolean showTitle = false;
        if (bundle != null) {
            showTitle = bundle.getBoolean("title");
        }
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        // Registration happens here, guarded so views rebuilt on the same instance do not register
        // twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (p == null) {
            p = new PeriodicalCenterPresenter(this);
        }
        // Shows the loading view and hides it at once; after this its visibility is driven by
        // FlagEvent.
        showLoadingView(getString(R.string.pep_loading));
        mLoadingView.hideView();
        // Column count follows screen size rather than orientation: 3 on large screens, 2
        // otherwise.
        if (!DeviceUtils.isLargeScreen(getContext())) {
            layoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL);
        }

        recyclerView.setLayoutManager(layoutManager);

        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // Refresh sets page to 1, rebuilds the filter from stored user data and reloads; the
        // animation ends after two seconds and again in onDataSuccess.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                adapter.loadPicHosts();
                page = 1;
                loginInfoChange();
                refreshLayout.finishRefresh(2000);
            }
        });
        // Load-more asks for content with the current filter.
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                p.loadContent(periodicalFilter != null ? periodicalFilter.value : null);
                refreshLayout.finishLoadMore(2000);
            }
        });
        initAdapter();
        // The bar is hidden when the "title" argument is true, and shown when it is false or
        // missing.
        if (showTitle) {
            mTitleBar.get_view().setVisibility(View.GONE);
        }
        styleTitleBar();
    }


    @Override
    public PepBaseTitleView createTitleBar() {
        titleView = new TitleView(getActivity());
        return titleView;
    }

    /**
     * Supplies the LoadingView that bindViews and onLoadEvent show and hide.
     */
    @Override
    public BaseLoadingView createLoadingView() {
        return new LoadingView(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_mybook_pep;
    }

    /**
     * A filter object is made only when getUserXd is non-empty; otherwise periodicalFilter keeps
     * its current value, null on a first run, and loadContent gets null.
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(BookPreferrence.getInstance().getUserXd())) {
            periodicalFilter = new StringEvent(null);//科目
        }
        p.loadContent(periodicalFilter != null ? periodicalFilter.value : null);
    }

    /**
     * When getUserXd is empty the filter is cleared to null, so a popup choice is dropped before
     * reloading.
     */
    public void loginInfoChange() {
        if (!TextUtils.isEmpty(BookPreferrence.getInstance().getUserXd())) {
            periodicalFilter = new StringEvent(null);//科目
        } else {
            periodicalFilter = null;
        }
        p.loadContent(periodicalFilter == null ? null : periodicalFilter.value);
    }

    @Override
    protected void onDataSuccess(Object data, int type) {
        appendPeriodicals((List<CenterPeriodicalBean>) data, type);
    }

    /**
     * Replaces the list, then fills years only while it is still empty, so the popup's years come
     * from the first non-empty result and later filtered results do not shrink them.
     */
    @Override
    protected void onDataSuccess() {
        if (adapter == null) {
            initAdapter();
        }
        adapter.setPeriodicals((List<CenterPeriodicalBean>) mData);
        if (years.size() == 0 && mData != null) {
            collectYears((List<CenterPeriodicalBean>) mData);
        }
        smartRefreshLayout.finishRefresh();
        if (mData == null || ((List) mData).isEmpty()) {
            showError(getString(R.string.pep_no_book));
        }
    }

    /**
     * Turns per-item years into a distinct list, newest first: each getPer_year is read as an
     * Integer, duplicates drop in a HashSet, a TreeSet sorts them ascending, and the list is
     * reversed. For 2019, 2021, 2019 this gives [2021, 2019]. years is cleared first, so it is
     * rebuilt rather than extended.
     */
    private void collectYears(List<CenterPeriodicalBean> list) {
        years.clear();
        int size = list.size();
        int[] arr = new int[size];
        for (int i = 0; i < list.size(); i++) {
            arr[i] = Integer.valueOf(list.get(i).getPer_year());
        }

        Set<Integer> set = new HashSet<>();
        for (int i = 0; i < size; i++) {
            set.add(arr[i]);
        }
        /**
         * TreeSet实现排序去重，注意，TreeSet中的元素必须实现Compareble接口
         */
        TreeSet<Integer> treeSet = new TreeSet<>(set);
        Integer[] arrAfter = treeSet.toArray(new Integer[0]);

        int[] iarr = new int[arrAfter.length];
        for (int i = 0; i < arrAfter.length; i++) {
            iarr[i] = arrAfter[i];
        }
        for (int i : iarr) {
            years.add(i);
        }
        Collections.reverse(years);
    }

    /**
     * Appends the slice and ends the load-more animation, including when the slice is empty.
     */
    protected void appendPeriodicals(List<CenterPeriodicalBean> list, int type) {
        if (adapter == null) {
            initAdapter();
        }
        adapter.appendPeriodicals(list);
        smartRefreshLayout.finishLoadMore();
        if (list == null || list.isEmpty()) {

        } else {
            int listsize = list.size();
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Loads with the chosen value and stores the event so later load-more calls use it; ignored
     * while there is no presenter.
     */
    @Subscribe
    public void onFilterEvent(StringEvent filterEvent) {
        if (p != null) {
            p.loadContent(filterEvent.value);
            periodicalFilter = filterEvent;
        }
    }

    /**
     * Distinct years, newest first, handed to each new filter popup.
     */
    List<Integer> years = new ArrayList<>();

    /**
     * Posts to recyclerView so the loading view changes on the UI thread, whatever thread posted
     * the event; true shows it with a wait message, false hides it.
     */
    @Subscribe
    public void onLoadEvent(final FlagEvent event) {

        recyclerView.post(new Runnable() {


            @Override
            public void run() {
                if (event.getFlag()) {
                    showLoadingView("请稍等...");
                } else {
                    mLoadingView.hideView();
                }
            }
        });

    }

    /**
     * autoRefresh triggers the refresh listener's reload; the filter is also reset here from
     * stored user data, to null when getUserXd is empty.
     */
    public void refresh() {
        smartRefreshLayout.autoRefresh();
        if (!TextUtils.isEmpty(BookPreferrence.getInstance().getUserXd())) {
            periodicalFilter = new StringEvent(null);//科目
        } else {
            periodicalFilter = null;
        }
    }


    /**
     * Stores the flag under "title", the key bindViews reads.
     */
    public static CenterQiKanBookFragment newInstanceWithTitle(boolean showTitle) {
        CenterQiKanBookFragment fragment = new CenterQiKanBookFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("title", showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Starts a new CoreDataLoader each time the filter popup opens.
     */
    public static void startDownload() {
        CoreDataLoader coreDataLoader = new CoreDataLoader();
        coreDataLoader.start();
    }

    /**
     * Builds a new popup from the current filter and the years list, anchored under baseTitle.
     */
    public void showFilterPopup() {
        startDownload();
        filterPop = new FilterPopup(getActivity(), periodicalFilter, years);
        filterPop.showAsDropDown(baseTitle);
    }


}
