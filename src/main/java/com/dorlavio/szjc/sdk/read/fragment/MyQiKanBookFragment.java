/*
 * Shows the user's downloaded periodicals in a pull-to-refresh staggered grid, with the same
 * normal and edit modes as the textbook shelf but backed by BookAdapter and a page presenter.
 * initData builds the presenter and the layout, then calls loadData. Results return through
 * onDataSuccess, which builds the adapter in periodical mode or updates it. EventBus events for
 * downloads, edit toggles and list reloads reach the same paths while the fragment is registered,
 * between onActivityCreated and onDestroy. The mode field is shared by presenter loads and the
 * adapter's view mode.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.dorlavio.szjc.sdk.read.adapter.BookAdapter;
import com.dorlavio.szjc.sdk.read.contract.BookListPresenter;
import com.dorlavio.szjc.sdk.read.contract.PageContract;
import com.dorlavio.szjc.sdk.read.callback.MessageCallback;
import com.dorlavio.szjc.sdk.read.dia.ChapterSelectDia;
import com.dorlavio.szjc.sdk.view.TitleViewBook;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public final class MyQiKanBookFragment extends PepBaseFragment<List<BookBean>, PageContract.PagePresenter> implements PageContract.PageView<List<BookBean>> {
    /**
     * Bound from R.id.rv in bindViews; it gets its layout manager in initData and its adapter on
     * the first successful load.
     */
    RecyclerView recyclerView;
    /**
     * Null until the first successful load; handlers skip adapter calls while it is null.
     */
    private BookAdapter adapter;
    /**
     * Kept so onConfigurationChanged can swap the column count in place.
     */
    private StaggeredGridLayoutManager layoutManager;
    // 1: 普通模式, 2: 编辑模式
    private int mode = 1;
    /**
     * Made in createTitleBar; only setupTitleBar uses its buttons, and setEditMode leaves them
     * alone.
     */
    private TitleViewBook titleView;

    @Override
    protected void bindViews() {
        // Unlike the textbook shelf, no background color is set, so the layout's own background
        // stays.
        recyclerView = (RecyclerView) findViewById(R.id.rv);
    }


    @Override
    public PepBaseTitleView createTitleBar() {
        titleView = new TitleViewBook(getContext());
        return titleView;
    }

    /**
     * Equivalent to newInstance(false), with the title bar hidden.
     */
    public static MyQiKanBookFragment newInstance() {
        return newInstance(false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(DownLoadEvent event) {
        // Reloads by page number only when the event has a non-null id and both its event and type
        // codes equal 1; separately, any event with a non-null id is handed to an existing
        // adapter.
        if (event.id != null && event.getEvent() == 1)
            if (event.getType() == 1)
                ((PageContract.PagePresenter) p).loadPageByNumber(mode);

        if (adapter != null) {
            if (event.id != null) {
                adapter.onDownloadEvent(event);
            }

        }
    }

    /**
     * Main-thread EventBus entry for edit toggles; it changes only the grid, not the title
     * buttons.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void edit(EditEvent editEvent) {
        setEditMode(editEvent.getEditable());
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_mybook_pep;
    }

    @Override
    public BaseLoadingView createLoadingView() {
        // No custom loading view is supplied.
        return null;
    }

    @Override
    protected void initData() {
        // Stays hidden when the arguments or the key are missing.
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
        // Created once; a repeated initData reuses the existing presenter.
        if (p == null) {
            p = new BookListPresenter(this);
        }
        showLoadingView(getString(R.string.pep_loading));
        // Two columns in portrait and three otherwise, the same split that onConfigurationChanged
        // applies.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL); //创建布局管理
        } else {
            layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL); //创建布局管理
        }
        recyclerView.setLayoutManager(layoutManager);
        smartRefreshLayout.setEnableRefresh(true);//启用刷新
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull in normal mode (1) reselects periodical mode on the adapter and reloads
                // by page number. In edit mode (2) nothing is loaded and only the animation ends.
                if (mode == 1) {
                    if (adapter != null) {
                        adapter.setPeriodicalMode("periodical");
                    }
                    ((PageContract.PagePresenter) p).loadPageByNumber(mode);
                }
                // Closes the header after a fixed 2000 ms, regardless of when the data arrives.
                refreshLayout.finishRefresh(2000);
            }
        });

        loadData();
    }

    /**
     * Starts the refresh animation, refreshes the adapter's hosts when an adapter exists and loads
     * by page index, whereas pulls and download events load by page number.
     */
    public void loadData() {
        smartRefreshLayout.autoRefresh();
        if (adapter != null) {
            adapter.refreshHosts();
        }
        ((PageContract.PagePresenter) p).loadPageByIndex(mode);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus rejects a second registration of the same subscriber, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Skipped before initData has made the manager; initData then reads the orientation
        // itself.
        if (layoutManager != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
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
        // Paged results go to onListLoaded, a hook with an empty body here; the grid is filled
        // from mData by the no-argument onDataSuccess.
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
        // Unlike the textbook shelf, resuming does not rebind the grid.
        super.onResume();
    }

    /**
     * A posted BookListEvent runs the same load as the first one, by page index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BookListEvent event) {
        loadData();
    }

    public static MyQiKanBookFragment newInstance(boolean isShowTitle) {
        Bundle bundle = new Bundle();
        // The flag lives in the arguments Bundle so initData still sees it after the fragment is
        // recreated.
        bundle.putBoolean("isShowTitle", isShowTitle);
        MyQiKanBookFragment myBookPhoneFragment = new MyQiKanBookFragment();
        myBookPhoneFragment.setArguments(bundle);
        return myBookPhoneFragment;
    }

    /**
     * Sets mode to 2 for edit or 1 for normal and rebinds the grid in that view mode. It returns
     * with mode unchanged while no adapter exists, so edit requests made before the first load are
     * dropped.
     */
    public void setEditMode(boolean isEdit) {
        if (adapter == null) return;
        if (isEdit) {
            mode = 2;

            adapter.setViewMode(mode);
            adapter.notifyDataSetChanged();
        } else {
            mode = 1;
            adapter.setViewMode(mode);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(boolean show) {
        if (adapter != null) {
            // The contract's loading flag is mapped onto the adapter's new-download switch rather
            // than onto a visible spinner.
            adapter.setUseNewDownload(show);
        }
    }

    @Override
    protected void onDataSuccess() {
        // The first success builds the adapter over mData, sends item messages to
        // openChapterSelect and sets periodical mode before attaching the adapter. Later successes
        // apply the current view mode before swapping in the new books.
        if (adapter == null) {
            adapter = new BookAdapter((List<BookBean>) mData, getActivity(), new MessageCallback() {
                @Override
                public void onMessage(String path) {
                    openChapterSelect(path);
                }
            });
            adapter.setPeriodicalMode("periodical");
            recyclerView.setAdapter(adapter);
        } else {
            adapter.setViewMode(mode);
            adapter.setBooks((List<BookBean>) mData);
        }
    }

    public void openChapterSelect(String path) {
        // Shows the chapter picker for the path as a dialog tagged chapter.
        ChapterSelectDia.newInstance(path).show(getFragmentManager(),"chapter");
    }


    private void setupTitleBar() {
        // 我的书架页面标题
        mTitleBar.getTitle_text().setText("我的教材");
        // Black text on white unless PepManager has a background color. In that case both
        // PepManager strings go through Color.parseColor, which throws IllegalArgumentException
        // for text it cannot parse.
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
                setEditMode(true);
                // setEditMode never touches these buttons and returns early without an adapter, so
                // the click itself swaps edit for cancel.
                titleView.getEt().setVisibility(View.GONE);
                titleView.getCancle().setVisibility(View.VISIBLE);
            }
        });
        titleView.getCancle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(false);
                // Restores the edit button for the same reason.
                titleView.getEt().setVisibility(View.VISIBLE);
                titleView.getCancle().setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void notifyDataChanged() {
        // Rebinds the whole grid when the presenter asks.
        adapter.notifyDataSetChanged();
    }

    /**
     * 展示错误后，点击【重试】按钮后的监听滴事件
     */
    @Override
    public void showEmptyShelf() {
        // Styling is applied only when the error view exists; showError runs regardless.
        if (mErrorView != null) {
            mErrorView.setErrText("你还没有期刊哦，赶紧去期刊中心下载吧");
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


}
