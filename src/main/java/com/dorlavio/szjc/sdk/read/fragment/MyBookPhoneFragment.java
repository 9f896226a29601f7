/*
 * Shows the user's downloaded textbooks as a staggered grid with pull-to-refresh and two modes,
 * normal and edit. initData builds the presenter and the layout, then refresh asks the presenter
 * to load. Results come back through onDataSuccess, which creates or updates the BookPhoneAdapter.
 * EventBus events for downloads, edit toggles and list reloads feed the same paths while the
 * fragment is registered, from onActivityCreated until onDestroy. The shared mode field is passed
 * both to presenter loads and to the adapter.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.PepBaseFragment;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;
import com.dorlavio.szjc.sdk.base.view.PepBaseTitleView;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.JumpEvent;
import com.dorlavio.szjc.sdk.event.BookListEvent;
import com.dorlavio.szjc.sdk.event.DownLoadEvent;
import com.dorlavio.szjc.sdk.event.EditEvent;
import com.dorlavio.szjc.sdk.read.adapter.BookPhoneAdapter;
import com.dorlavio.szjc.sdk.read.contract.BookShelfContract;
import com.dorlavio.szjc.sdk.read.contract.BookShelfPresenterImpl;
import com.dorlavio.szjc.sdk.read.callback.MessageCallback;
import com.dorlavio.szjc.sdk.read.dia.ChapterSelectDia;
import com.dorlavio.szjc.sdk.util.ThemeUtils;
import com.dorlavio.szjc.sdk.view.TitleViewBook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MyBookPhoneFragment extends PepBaseFragment<List<BookBean>, BookShelfContract.BookShelfPresenter> implements BookShelfContract.BookShelfView<List<BookBean>> {

    /**
     * Bound from R.id.rv in bindViews; it gets its layout manager in initData and its adapter on
     * the first successful load.
     */
    RecyclerView recyclerView;
    /**
     * Kept so onConfigurationChanged can change the column count in place instead of building a
     * new manager.
     */
    private StaggeredGridLayoutManager layoutManager;
    /**
     * Null until the first successful load; edit, showLoading, onResume and the event handlers
     * skip adapter work while it is null.
     */
    private BookPhoneAdapter adapter;
    // 1: 普通模式, 2: 编辑模式
    private int mode = 1;
    /**
     * Created by createTitleBar; edit and setupTitleBar take its edit and cancel buttons from it.
     */
    private TitleViewBook titleView;

    /**
     * Same as getInstance(false), so the title bar stays hidden.
     */
    public static MyBookPhoneFragment getInstance() {
        return getInstance(false);
    }

    @Override
    protected void bindViews() {
        // A child theme gets the light orange background from app resources; any other theme uses
        // the platform white from Resources.getSystem().
        recyclerView = (RecyclerView) findViewById(R.id.rv);
        LinearLayout ll_bg = (LinearLayout) findViewById(R.id.ll_bg);
        if (ThemeUtils.isChildTheme()) {
            ll_bg.setBackgroundColor(getResources().getColor(R.color.child_bg_light_orange));
        } else {
            ll_bg.setBackgroundColor(Resources.getSystem().getColor(android.R.color.white));
        }
    }

    @Override
    public PepBaseTitleView createTitleBar() {
        titleView = new TitleViewBook(getContext());
        return titleView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownLoadEvent event) {
        // Reloads the shelf only when the event has a non-null id and both its event and type
        // codes equal 1, even if no adapter exists yet; separately, every event with a non-null id
        // is handed to an existing adapter.
        if (event.id != null && event.getEvent() == 1)
            if (event.getType() == 1)
                ((BookShelfContract.BookShelfPresenter) p).loadBooks(mode);
        if (adapter != null) {
            if (event.id != null)
                adapter.onDownLoadEvent(event);
        }
    }

    /**
     * EventBus entry for edit toggles, delivered on the main thread because edit(boolean) changes
     * views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void edit(EditEvent editEvent) {
        edit(editEvent.getEditable());
    }

    @Override public int getLayoutId() { return R.layout.frag_mybook_pep; }

    @Override
    public BaseLoadingView createLoadingView() {
        // No custom loading view is supplied to the base class.
        return null;
    }

    @Override
    protected void initData() {
        // Stays hidden when the fragment was built without arguments or without the isShowTitle
        // key.
        boolean isShowTitle = false;
        if (getArguments() != null) {
            isShowTitle = getArguments().getBoolean("isShowTitle", false);
        }
        if (isShowTitle) {
            setupTitleBar();
        } else {
            if (mTitleBar != null) {
                mTitleBar.hideView();
            }
        }
        // The presenter is created only once, so a repeated initData keeps the existing instance.
        if (p == null) {
            p = new BookShelfPresenterImpl(this);
        }
        showLoadingView(getString(R.string.pep_loading));
        // Two columns in portrait and three in any other orientation; onConfigurationChanged
        // applies the same mapping.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); //创建布局管理
        } else {
            layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL); //创建布局管理
        }

        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setEnableRefresh(true);//启用刷新
        // A pull reloads only in normal mode (1); in edit mode (2) it just ends the animation, so
        // the list being edited is not replaced.
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                if (mode == 1) {
                    if (adapter != null) {
                        adapter.ensurePicHosts();
                    }
                    ((BookShelfContract.BookShelfPresenter) p).loadBooks(mode);
                }
                // Closes the header after a fixed 2000 ms delay, whether or not a load was started
                // and regardless of when the data arrives.
                refreshLayout.finishRefresh(2000);
            }
        });
        refresh();
    }

    /**
     * Starts the refresh animation, lets an existing adapter update its picture hosts, and loads
     * through loadBooksIfLogin with the current mode; pulls and download events call loadBooks
     * instead.
     */
    public void refresh() {
        smartRefreshLayout.autoRefresh();
        if (adapter != null) {
            adapter.ensurePicHosts();
        }
        ((BookShelfContract.BookShelfPresenter) p).loadBooksIfLogin(mode);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check guards against
        // onActivityCreated running again for this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Null before initData has run; the change is then ignored, and initData later picks the
        // column count from the current orientation.
        if (layoutManager != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutManager.setSpanCount(2);
                if (adapter != null) {
                    // Rebinds every item after the span count changes.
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

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    protected void onDataSuccess(Object data, int currentPage) {
        // Paged results are cast to a book list and passed to onListLoaded, a hook with an empty
        // body here; the grid itself is filled from mData by the no-argument onDataSuccess.
        onListLoaded((List<BookBean>) data, currentPage);
    }

    protected void onListLoaded(List<BookBean> data, int currentPage) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the EventBus delivery started in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }


    @Override
    public void onResume() {
        super.onResume();
        // Rebinds all items each time the fragment resumes, once an adapter exists.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void notifyDataChanged() {
        // Rebinds the whole list when the presenter asks through the view contract.
        adapter.notifyDataSetChanged();
    }


    @Override
    public void showLoading(boolean show) {
        // The contract's loading flag is not shown as a spinner here; it is passed to the
        // adapter's force-download setting instead.
        if (adapter != null) {
            adapter.setForceDownload(show);
        }
    }

    /**
     * Sets mode to 2 for edit or 1 for normal, swaps the title's edit and cancel buttons and
     * rebinds the grid in that mode. It returns early while no adapter exists, so mode and title
     * stay unchanged until the first load succeeds.
     */
    public void edit(boolean isEdit) {
        if (adapter == null) return;
        if (isEdit) {
            mode = 2;
            titleView.getEt().setVisibility(View.GONE);
            titleView.getCancle().setVisibility(View.VISIBLE);
            adapter.setMode(mode);
            adapter.notifyDataSetChanged();
        } else {
            mode = 1;
            titleView.getEt().setVisibility(View.VISIBLE);
            titleView.getCancle().setVisibility(View.GONE);
            adapter.setMode(mode);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDataSuccess() {
        // The first success builds the adapter over mData and routes item messages to
        // openChapterSelect. Later successes push the current mode before replacing the books, so
        // a reload that happens during edit mode still shows edit mode.
        if (adapter == null) {
            adapter = new BookPhoneAdapter((List<BookBean>) mData, getActivity(), new MessageCallback() {
                @Override
                public void onMessage(String path) {
                    openChapterSelect(path);
                }
            });
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setMode(mode);
            adapter.replaceBooks((List<BookBean>) mData);
        }
    }

    public void openChapterSelect(String path) {
        // Shows the chapter picker for the given path as a dialog tagged chapter.
        ChapterSelectDia.newInstance(path).show(getFragmentManager(),"chapter");
    }


    private void setupTitleBar() {
        // 我的书架页面标题
        mTitleBar.getTitle_text().setText("我的教材");
        // Defaults are black text on white. When PepManager supplies a background color, both
        // PepManager color strings override the defaults, so titleBarTextColor must then also be
        // text that Color.parseColor accepts, such as #RRGGBB, or it throws
        // IllegalArgumentException.
        mTitleBar.getLeft_button().setVisibility(View.INVISIBLE);
        mTitleBar.getTitle_text().setTextColor(getResources().getColor(R.color.black));
        mTitleBar.get_view().setBackgroundColor(getResources().getColor(R.color.ux_color_white));
        if (PepManager.titleBarBackgroundColor != null) {
            mTitleBar.getTitle_text().setTextColor(Color.parseColor(PepManager.titleBarTextColor));
            mTitleBar.get_view().setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
        }
        titleView.getLine().setVisibility(View.VISIBLE);

        titleView.getEt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit(true);
                // edit(true) returns without touching these buttons while the adapter is null, so
                // the swap is repeated here to keep the toggle working before the first load.
                titleView.getEt().setVisibility(View.GONE);
                titleView.getCancle().setVisibility(View.VISIBLE);
            }
        });
        titleView.getCancle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                edit(false);
                // Repeated for the same reason as in the edit click.
                titleView.getEt().setVisibility(View.VISIBLE);
                titleView.getCancle().setVisibility(View.GONE);
            }
        });
    }

    /**
     * 展示错误后，点击【重试】按钮后的监听滴事件
     */
    @Override
    public void showEmptyShelf() {
        // The error view is styled only if it exists; showError runs either way.
        if (mErrorView != null) {
            mErrorView.setErrText("你还没有教材哦，赶紧去教材中心下载吧");
            mErrorView.showRetryBtn(true);
            mErrorView.setRetryImage(R.drawable.go);
            mErrorView.setErrTextcolor(getActivity().getResources().getColor(R.color.pep_main));
            mErrorView.setErrTextSize(14);
            // Retry does not reload. It posts a JumpEvent with code 1 and action load_jczx on the
            // bus for whichever subscriber handles navigation.
            mErrorView.onRetry(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpEvent jumpEvent = new JumpEvent(1);
                    jumpEvent.setAction("load_jczx");
                    EventBus.getDefault().post(jumpEvent);
                }
            });
        }
        showError();
    }

    public static MyBookPhoneFragment getInstance(boolean isShowTitle) {
        Bundle bundle = new Bundle();
        // The flag is stored in the arguments Bundle so initData still sees it after the system
        // recreates the fragment.
        bundle.putBoolean("isShowTitle", isShowTitle);
        MyBookPhoneFragment myBookPhoneFragment = new MyBookPhoneFragment();
        myBookPhoneFragment.setArguments(bundle);
        return myBookPhoneFragment;
    }

    /**
     * A posted BookListEvent reloads the shelf the same way as the initial refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BookListEvent event) {
        refresh();
    }


}
