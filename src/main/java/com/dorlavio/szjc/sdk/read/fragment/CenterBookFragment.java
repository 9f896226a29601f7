/*
 * Shows a paged, pull-to-refresh grid of CenterBean.ListBean items fetched through a
 * TextBookContract presenter, and lets the user narrow it through a filter popup. The filter lives
 * in filterCondition, a three-string event built from BookPreferrence user data. Every request
 * passes its three fields plus a page size of 12. A refresh or filter change reloads page 1, and
 * the no-argument onDataSuccess replaces the adapter's list from mData. Each load-more bumps page,
 * and the two-argument onDataSuccess appends the returned slice, while EventBus delivers filter
 * and activation events between onActivityCreated and onDestroy.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import com.dorlavio.szjc.sdk.bean.CenterBean;
import com.dorlavio.szjc.sdk.download.task.CoreDataLoader;
import com.dorlavio.szjc.sdk.event.ActivationBookEvent;
import com.dorlavio.szjc.sdk.event.ThreeStringEvent;
import com.dorlavio.szjc.sdk.read.adapter.BookCenterAdapter;
import com.dorlavio.szjc.sdk.read.callback.MessageCallback;
import com.dorlavio.szjc.sdk.read.contract.TextBookContract;
import com.dorlavio.szjc.sdk.read.contract.TextBookPresenterImpl;
import com.dorlavio.szjc.sdk.read.dia.BookFilterPop;
import com.dorlavio.szjc.sdk.read.dia.ChapterSelectDia;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.ThemeUtils;
import com.dorlavio.szjc.sdk.view.TitleView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 教材中心列表Fragment
 */
public class CenterBookFragment extends PepBaseFragment<List<CenterBean.ListBean>, TextBookContract.TextBookPresenter> implements TextBookContract.TextBookView<List<CenterBean.ListBean>> {
    /**
     * Same object createTitleBar returns, held with its concrete type so styleTitleBar can reach
     * getLine().
     */
    private TitleView titleView;


    private RecyclerView recyclerView;
  BookCenterAdapter adapter;
    private StaggeredGridLayoutManager layoutManager;

    /**
     * Null until initData runs; every request reads first, second and third from it, falling back
     * to null for each field when the whole event is null.
     */
    ThreeStringEvent filterCondition;//筛选条件
    /**
     * One-based page counter: load-more increments it before requesting, so with page 1 shown the
     * first load-more asks for page 2; refresh and a new filter reset it to 1.
     */
    int page = 1;

    /**
     * Latest popup shown, kept so dismissFilterPopup and a configuration change can close it.
     */
    BookFilterPop filterPop;

    /**
     * Starts a fresh CoreDataLoader on every call; showFilterPopup calls it each time the popup
     * opens.
     */
    public static void startDownload() {
        CoreDataLoader coreDataLoader = new CoreDataLoader();
        coreDataLoader.start();
    }

    /**
     * Passes false, so bindViews hides the title bar.
     */
    public static CenterBookFragment newInstance() {
        return newInstanceWithTitle(false);
    }

    /**
     * Item taps report a content id through MessageCallback, which opens the chapter picker for
     * that id; recyclerView must already be found, so this runs after findViewById in bindViews.
     */
    private void initAdapter() {
        adapter = new BookCenterAdapter(getActivity(), new MessageCallback() {
            @Override
            public void onMessage(String contentId) {
                showChapterSelect(contentId);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    /**
     * Skipped entirely without a title bar. Colors come in two layers: the orange theme or a fixed
     * white-on-blue filter button first, then, if PepManager.titleBarBackgroundColor is set, title
     * text and bar background are overridden from PepManager, with titleBarTextColor parsed at
     * that point too.
     */
    private void styleTitleBar() {
        if (mTitleBar != null) {
            mTitleBar.getRight_button().setText("筛选");
            if (ThemeUtils.isOrangeTheme()) {
                ThemeUtils.applyButtonTheme(getContext(), mTitleBar.getRight_button());
            } else {
                mTitleBar.getRight_button().setTextColor(getResources().getColor(R.color.ux_color_white));
                mTitleBar.getRight_button().setBackgroundColor(Color.parseColor("#38a6cb"));
            }
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTitleBar.getRight_button().getLayoutParams();
            // Converts 30 dp to pixels for this display, e.g. 60 px at density 2.0; the cast drops
            // any fraction.
            params.height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            mTitleBar.getRight_button().setLayoutParams(params);

            mTitleBar.get_view().setBackgroundColor(getResources().getColor(R.color.ux_color_white));
            mTitleBar.getTitle_text().setTextColor(getResources().getColor(R.color.black));
            mTitleBar.getRight_button().setVisibility(View.VISIBLE);
            // INVISIBLE keeps the left button's layout space, unlike GONE.
            mTitleBar.getLeft_button().setVisibility(View.INVISIBLE);
            titleView.getLine().setVisibility(View.VISIBLE);
            mTitleBar.getTitle_text().setText(R.string.bookcenter);

            mTitleBar.getRight_button().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //显示筛选弹窗
                    showFilterPopup();
                }
            });
            if (PepManager.titleBarBackgroundColor != null) {
                mTitleBar.getTitle_text().setTextColor(Color.parseColor(PepManager.titleBarTextColor));
                mTitleBar.get_view().setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
            }
        }
    }

    /**
     * Creates a new popup on each call from the current filterCondition and theme flag, anchored
     * under baseTitle; filterPop then refers only to this latest one.
     */
    public void showFilterPopup() {
        startDownload();
        filterPop = new BookFilterPop(getActivity(), filterCondition, ThemeUtils.isOrangeTheme() ? true : false);
        filterPop.showAsDropDown(baseTitle);
    }

    /**
     * Sets views up in a fixed order: presenter before the loading view, layout manager before the
     * adapter, and title-bar visibility before styling. The divider is added only for the orange
     * theme on a large screen.
     */
    @Override
    protected void bindViews() {
        Bundle bundle = getArguments();
        boolean showTitle = false;
        if (bundle != null) {
            showTitle = bundle.getBoolean("title");
        }
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        LinearLayout llBg = (LinearLayout) findViewById(R.id.ll_bg);

        if (ThemeUtils.isOrangeTheme()) {
            llBg.setBackgroundColor(getResources().getColor(R.color.child_bg_light_orange));
        } else {
            llBg.setBackgroundColor(Resources.getSystem().getColor(android.R.color.white));
        }
        // Reuses an existing presenter when views are rebuilt on the same instance.
        if (p == null) {
            p = new TextBookPresenterImpl(this);
        }
        showLoadingView(getString(R.string.pep_loading));

        // Column count follows the current orientation, 2 in portrait and 3 otherwise;
        // onConfigurationChanged later changes it on this same manager.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new StaggeredGridLayoutManager(2, LinearLayout.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(3, LinearLayout.VERTICAL);
        }

        recyclerView.setLayoutManager(layoutManager);
        if (ThemeUtils.isOrangeTheme() && DeviceUtils.isLargeScreen(getContext())) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_item_decoration));
            recyclerView.addItemDecoration(itemDecoration);
        }

        smartRefreshLayout.setEnableRefresh(true);//是否启用下拉刷新功能
        smartRefreshLayout.setEnableLoadMore(true);//是否启用上拉加载功能
        // Pull-to-refresh resets to page 1 and reloads with a filter rebuilt from stored user
        // data, replacing any choice made in the popup. finishRefresh(2000) ends the animation
        // after two seconds; onDataSuccess also ends it.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                adapter.ensurePicHosts();
                page = 1;
                loginInfoChange();
                refreshLayout.finishRefresh(2000);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is bumped first and then sent with the current filter and a size of 12.
                page++;
                p.loadTextBooksPaged(filterCondition == null ? null : filterCondition.first,
                        filterCondition == null ? null : filterCondition.second,
                        filterCondition == null ? null : filterCondition.third,
                        page, 12);
                refreshLayout.finishLoadMore(2000);
            }
        });
        initAdapter();

        // With the "title" argument false or absent the bar is hidden, yet it is still styled
        // below.
        if (!showTitle) {
            mTitleBar.get_view().setVisibility(View.GONE);
        }
        styleTitleBar();

    }


    /**
     * Does nothing when no popup has been shown yet.
     */
    public void dismissFilterPopup() {
        if (filterPop != null) {
            filterPop.dismiss();
        }
    }

    @Override
    public PepBaseTitleView createTitleBar() {
        titleView = new TitleView(getActivity());
        return titleView;
    }

    @Override
    public BaseLoadingView createLoadingView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_mybook_pep;
    }

    /**
     * Forwards every ActivationBookEvent to the adapter except those whose code is exactly
     * "activation"; a null code is forwarded too, because equals is called on the literal.
     */
    @Subscribe
    public void hebeiActivation(final ActivationBookEvent activationBookEvent) {
        if (!"activation".equals(activationBookEvent.code)) {
            adapter.onActivationBookEvent(activationBookEvent);
        }
    }

    /**
     * Builds the starting filter from stored user data: first is always null, second is getUserXd,
     * and third is empty for role 1 and getUserZxxkc otherwise. With an empty getUserXd both
     * strings become empty, so the request is (null, "", "", 12).
     */
    @Override
    protected void initData() {
        if (!TextUtils.isEmpty(BookPreferrence.getInstance().getUserXd())) {
            if (BookPreferrence.getInstance().getUserRole() == 1) {
                filterCondition = new ThreeStringEvent(null, BookPreferrence.getInstance().getUserXd(), "");//科目
            } else {
                filterCondition = new ThreeStringEvent(null, BookPreferrence.getInstance().getUserXd(), BookPreferrence.getInstance().getUserZxxkc());//科目
            }
        } else {
            filterCondition = new ThreeStringEvent(null, "", "");//科目
        }

        p.loadTextBooks(filterCondition == null ? null : filterCondition.first,
                filterCondition == null ? null : filterCondition.second,
                filterCondition == null ? null : filterCondition.third,
                12);

    }

    /**
     * Repeats initData's filter derivation and reloads the first 12 items; pull-to-refresh calls
     * it, and it is public so the host can call it as well.
     */
    public void loginInfoChange() {
        if (!TextUtils.isEmpty(BookPreferrence.getInstance().getUserXd())) {
            if (BookPreferrence.getInstance().getUserRole() == 1) {
                filterCondition = new ThreeStringEvent(null, BookPreferrence.getInstance().getUserXd(), "");//科目
            } else {
                filterCondition = new ThreeStringEvent(null, BookPreferrence.getInstance().getUserXd(), BookPreferrence.getInstance().getUserZxxkc());//科目
            }
        } else {
            filterCondition = new ThreeStringEvent(null, "", "");//科目
        }
        p.loadTextBooks(filterCondition == null ? null : filterCondition.first,
                filterCondition == null ? null : filterCondition.second,
                filterCondition == null ? null : filterCondition.third,
                12);


    }

    /**
     * Registration waits until the activity exists; the isRegistered check stops EventBus throwing
     * on a second register for the same instance.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Acts only once bindViews has built the layout manager. The popup is closed first, then the
     * span count becomes 2 for portrait or 3 otherwise, and the adapter rebinds every item.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (layoutManager != null) {
            if (filterPop != null) {
                filterPop.dismiss();
            }
            int screenOrientation = newConfig.orientation;
            if (screenOrientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutManager.setSpanCount(2);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                layoutManager.setSpanCount(3);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }

        }

    }

    /**
     * Success path for a further page: the slice is appended rather than replacing the list.
     */
    @Override
    protected void onDataSuccess(Object data, int type) {
        appendBooks((List<CenterBean.ListBean>) data, type);
    }

    /**
     * Full-list success path: replaces the adapter contents with mData, ends the refresh
     * animation, and shows the no-book message when mData is null or empty.
     */
    @Override
    protected void onDataSuccess() {
        if (adapter == null) {
            initAdapter();
        }
        adapter.setBooks((List<CenterBean.ListBean>) mData);
        smartRefreshLayout.finishRefresh();
        if (mData == null || ((List) mData).isEmpty()) {
            showError(getString(R.string.pep_no_book));
        }
    }

    /**
     * Appends the slice and ends the load-more animation, including when the slice is empty.
     */
    protected void appendBooks(List<CenterBean.ListBean> list, int type) {
        if (adapter == null) {
            initAdapter();
        }
        adapter.appendBooks(list);
        smartRefreshLayout.finishLoadMore();
        if (list == null || list.isEmpty()) {

        } else {
            int listsize = list.size();
        }
    }
    /**
     * Unregisters before the base teardown, matching the registration in onActivityCreated.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Filter choices arrive over EventBus. A new one restarts at page 1 and is stored so later
     * load-more calls use it; without a presenter the event is ignored and the stored filter stays
     * as it was.
     */
    @Subscribe
    public void onFilterEvent(ThreeStringEvent filterEvent) {
        if (p != null) {
            page = 1;
            p.loadTextBooks(filterEvent.first, filterEvent.second, filterEvent.third, 12);
            filterCondition = filterEvent;
        }
    }


    /**
     * autoRefresh runs the pull-to-refresh listener, which rebuilds the filter and reloads; the
     * filter is then rebuilt here directly from the same stored user data.
     */
    public void refresh() {
        smartRefreshLayout.autoRefresh();
        if (!TextUtils.isEmpty(BookPreferrence.getInstance().getUserXd())) {
            if (BookPreferrence.getInstance().getUserRole() == 1) {
                filterCondition = new ThreeStringEvent(null, BookPreferrence.getInstance().getUserXd(), "");//科目
            } else {
                filterCondition = new ThreeStringEvent(null, BookPreferrence.getInstance().getUserXd(), BookPreferrence.getInstance().getUserZxxkc());//科目
            }
        } else {
            filterCondition = new ThreeStringEvent(null, "", "");//科目
        }
    }

    /**
     * Stores the flag under "title", the key bindViews reads.
     */
    public static CenterBookFragment newInstanceWithTitle(boolean showTitle) {
        CenterBookFragment fragment = new CenterBookFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("title", showTitle);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Shows the chapter picker for one content id through the fragment manager, under the tag
     * "chapter".
     */
    public void showChapterSelect(String contentId) {
        ChapterSelectDia chapterSelectDia = ChapterSelectDia.newInstance(contentId);
        chapterSelectDia.show(getFragmentManager(), "chapter");
    }

}
