/*
 * Shows the user's books in a staggered grid with pull-to-refresh, and loads them through a
 * BookShelfPresenterImpl. initData sets the column count from orientation, creates the presenter
 * if none exists, hooks up refresh and starts the first load. Presenter results come back through
 * onDataSuccess(), which builds the BookAdapter on the first result and swaps its list on later
 * ones. EventBus messages for downloads, edit toggles and list refreshes trigger reloads or mode
 * changes. editMode is shared state: it sets the adapter's view mode and is passed to every
 * presenter load call.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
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
import com.dorlavio.szjc.sdk.read.adapter.BookAdapter;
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

public final class MyBookFragment extends PepBaseFragment<List<BookBean>, BookShelfContract.BookShelfPresenter> implements BookShelfContract.BookShelfView<List<BookBean>> {
    RecyclerView recyclerView;
    private BookAdapter bookAdapter;
    // 1 = normal mode, 2 = edit mode
    private int editMode = 1;
    private TitleViewBook titleView;
    private StaggeredGridLayoutManager layoutManager;

    public static MyBookFragment getInstance() {
        return getInstance(false);
    }

    /**
     * The title flag is stored in the arguments Bundle under "isShowTitle". Fragment arguments
     * survive recreation, and initData reads the flag from there.
     */
    public static MyBookFragment getInstance(boolean showTitle) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isShowTitle", showTitle);
        MyBookFragment myBookFragment = new MyBookFragment();
        myBookFragment.setArguments(bundle);
        return myBookFragment;
    }







    @Override
    public int getLayoutId() {
        return R.layout.frag_mybook_pep;
    }


    @Override
    protected void bindViews() {
        recyclerView = (RecyclerView) findViewById(R.id.rv);

        LinearLayout ll_bg = (LinearLayout) findViewById(R.id.ll_bg);
        // The child theme uses a light orange background; otherwise plain white from the system
        // resources.
        if (ThemeUtils.isChildTheme()) {
            ll_bg.setBackgroundColor(getResources().getColor(R.color.child_bg_light_orange));
        } else {
            ll_bg.setBackgroundColor(Resources.getSystem().getColor(android.R.color.white));
        }
    }

    @Override
    public PepBaseTitleView createTitleBar() {
        // Kept as a field so setupTitleBar can reach the edit and cancel buttons specific to this
        // title view.
        titleView = new TitleViewBook(getContext());
        return titleView;
    }

    @Override
    protected void initData() {
        // The title bar is configured only when the argument is true. Otherwise it is hidden,
        // provided one exists.
        if (getArguments() != null && getArguments().getBoolean("isShowTitle", false)) {
            setupTitleBar();
        } else {
            if (mTitleBar != null)
                mTitleBar.hideView();
        }
        // A presenter that already exists is kept; one is created only when p is null.
        if (p == null) {
            p = new BookShelfPresenterImpl(this);
        }
        showLoadingView(getString(R.string.pep_loading));

        // Two columns in portrait, three for any other orientation value. onConfigurationChanged
        // applies the same rule later on.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        } else {
            layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        }

        recyclerView.setLayoutManager(layoutManager);

        if (ThemeUtils.isChildTheme()) {
            DividerItemDecoration itemDecoration = new DividerItemDecoration(
                    getActivity(), DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.shape_divider_item_decoration);
            itemDecoration.setDrawable(drawable);
            recyclerView.addItemDecoration(itemDecoration);
        }

        smartRefreshLayout.setEnableRefresh(true);
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull reloads only in normal mode. In edit mode it only shows the refresh
                // indicator, which finishRefresh closes after a 2000 ms delay in both cases.
                if (editMode == 1) {
                    if (bookAdapter != null) {
                        bookAdapter.refreshHosts();
                    }
                    ((BookShelfContract.BookShelfPresenter) p).loadBooks(editMode);
                }
                refreshlayout.finishRefresh(2000);
            }
        });
        reloadBooks();
    }

    protected void renderBooks(List<BookBean> books, int bookViewMode) {

    }

    @Override
    protected void onDataSuccess(Object object, int bookViewMode) {
        renderBooks((List<BookBean>) object, bookViewMode);
    }

    @Override
    public BaseLoadingView createLoadingView() {
        return null;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so the check lets
        // onActivityCreated run again without failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }







    private void setupTitleBar() {
        mTitleBar.getTitle_text().setText("我的教材");
        mTitleBar.getLeft_button().setVisibility(View.INVISIBLE);
        mTitleBar.getTitle_text().setTextColor(getResources().getColor(R.color.black));
        mTitleBar.get_view().setBackgroundColor(getResources().getColor(R.color.ux_color_white));
        // Custom colors apply only when a background color is set. The text color is parsed at the
        // same time, so both strings must then be valid color strings, or Color.parseColor throws.
        if (PepManager.titleBarBackgroundColor != null) {
            mTitleBar.getTitle_text().setTextColor(Color.parseColor(PepManager.titleBarTextColor));
            mTitleBar.get_view().setBackgroundColor(Color.parseColor(PepManager.titleBarBackgroundColor));
        }
        titleView.getLine().setVisibility(View.VISIBLE);
        // Edit swaps itself for the cancel button, and cancel swaps back. The buttons swap even
        // when setEditMode returns early because no adapter exists yet.
        titleView.getEt().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(true);
                titleView.getEt().setVisibility(View.GONE);
                titleView.getCancle().setVisibility(View.VISIBLE);
            }
        });

        titleView.getCancle().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setEditMode(false);
                titleView.getEt().setVisibility(View.VISIBLE);
                titleView.getCancle().setVisibility(View.GONE);
            }
        });

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(final DownLoadEvent downLoadEvent) {
        // Only events that carry an id are handled. Event 1 with type 1 reloads the shelf; every
        // event with an id is also forwarded to the adapter so it can update the matching book.
        if (downLoadEvent.id != null) {
            if(downLoadEvent.getEvent()==1&&downLoadEvent.getType()==1){
                ((BookShelfContract.BookShelfPresenter) p).loadBooks(editMode);
            }
        }
        if (bookAdapter != null) {
            if (downLoadEvent.id != null)
                bookAdapter.onDownloadEvent(downLoadEvent);
        }

    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void edit(final EditEvent t) {
        // Switches the mode the same way the title buttons do, but leaves the edit and cancel
        // buttons as they are.
        setEditMode(t.getEditable());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // layoutManager is null until initData runs. Once it exists, the span count follows the
        // new orientation and the grid is redrawn.
        if (layoutManager != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                layoutManager.setSpanCount(2);
                if (bookAdapter != null) {
                    bookAdapter.notifyDataSetChanged();
                }
            } else {
                layoutManager.setSpanCount(3);
                if (bookAdapter != null) {
                    bookAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(BookListEvent event) {
        reloadBooks();
    }

    /**
     * Before the first data arrives there is no adapter, so the request is ignored and editMode
     * stays as it was. Afterwards true maps to 2 and false to 1, and the adapter is redrawn.
     */
    public void setEditMode(boolean isEdit) {
        if (bookAdapter == null) {
            return;
        }
        if (isEdit) {
            editMode = 2;
            bookAdapter.setViewMode(editMode);
            bookAdapter.notifyDataSetChanged();
        } else {
            editMode = 1;
            bookAdapter.setViewMode(editMode);
            bookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(boolean isNew) {
        if (bookAdapter != null) {
            bookAdapter.setUseNewDownload(isNew);
        }
    }

    /**
     * Starts the refresh animation, refreshes the adapter's hosts when it exists, then asks the
     * presenter to load books. It relies on smartRefreshLayout and p, so it needs initData to have
     * run.
     */
    public void reloadBooks() {
        smartRefreshLayout.autoRefresh();
        if (bookAdapter != null) {
            bookAdapter.refreshHosts();
        }
        ((BookShelfContract.BookShelfPresenter) p).loadBooksIfLogin(editMode);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bookAdapter != null) {
            bookAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onActivityCreated.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onDataSuccess() {
        // The first result creates the adapter. Its callback treats the message as a book id and
        // opens the chapter picker for it. Later results reapply the current editMode and replace
        // the book list in the existing adapter.
        if (bookAdapter == null) {
            bookAdapter = new BookAdapter((List<BookBean>) mData, getActivity(),new MessageCallback() {
                @Override
                public void onMessage(String msg) {
                    openChapterSelect(msg);
                }
            });
            recyclerView.setAdapter(bookAdapter);
        } else {
            bookAdapter.setViewMode(editMode);
            bookAdapter.setBooks((List<BookBean>) mData);
        }

    }

    @Override
    public void showEmptyShelf() {
        // The retry button posts JumpEvent(1) with action "load_jczx" on EventBus. showError runs
        // whether or not the error view exists.
        if (mErrorView != null) {
            mErrorView.setErrText("你还没有教材哦，赶紧去教材中心下载吧");
            mErrorView.showRetryBtn(true);
            mErrorView.setRetryImage(R.drawable.go);
            mErrorView.setErrTextcolor(getActivity().getResources().getColor(R.color.pep_main));
            mErrorView.setErrTextSize(14);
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void notifyDataChanged() {
        bookAdapter.notifyDataSetChanged();

    }
    public void openChapterSelect(String bookId) {
        // Shown through getFragmentManager with the tag "chapter".
        ChapterSelectDia dia = ChapterSelectDia.newInstance(bookId);
        dia.show(getFragmentManager(), "chapter");
    }
}
