/*
 * Shows a right-docked dialog fragment with three tabs of transfer lists (uploading, downloading
 * and finished), each a RecyclerView page in a ViewPager whose tab titles carry item counts.
 * bindUi loads the three lists from BookDataUtils for the current user and book, builds their
 * adapters and ties the pager to the TabLayout. While the fragment lives, it is registered on the
 * default EventBus. ResourceDownLoadEvent reloads lists, passes progress to the upload or download
 * adapter and refreshes the counts; CloseEvent reloads the lists and counts. Index 0 upload, 1
 * download, 2 finished is shared by the pages, tabCounts and tabTitleFormats.
 */
package com.dorlavio.szjc.sdk.read.dia;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BaseDiaFragment;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.event.CloseEvent;
import com.dorlavio.szjc.sdk.event.ResourceDownLoadEvent;
import com.dorlavio.szjc.sdk.read.adapter.ResDowndAdapter;
import com.dorlavio.szjc.sdk.read.adapter.ResTransAdapter;
import com.dorlavio.szjc.sdk.read.adapter.ResUpAdapter;
import com.dorlavio.szjc.sdk.read.utils.LayoutUtils;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 资源传输界面
 */

public class TransListDia extends BaseDiaFragment implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;
    private TransPagerAdapter pagerAdapter;

    private View uploadPage, downloadPage, finishedPage;
    private RecyclerView finishedList, downloadList, uploadList;

    /**
     * Each reload assigns a fresh query result to these fields rather than changing the old lists.
     */
    private List<ResourceBean> finishedRes, downloadRes, uploadRes;
    private ResDowndAdapter downloadAdapter;
    private ResUpAdapter uploadAdapter;
    private ResTransAdapter finishedAdapter;
    private List<View> pages;
    private String userId,bookId;

    TabLayout tabLayout;


    /**
     * Per-tab item counts in page order; getPageTitle reads them, so they must be filled before
     * titles are built.
     */
    private int tabCounts[] = new int[3];
    /**
     * %d takes the count, e.g. 3 downloads give "正在下载(3)".
     */
    private String tabTitleFormats[] = new String[]{"正在上传(%d)", "正在下载(%d)", "已完成(%d)"};


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registering here is paired with unregistering in onDestroy; both subscribers run on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void bindUi() {


        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.frag_res_trans_pep_ll);
        if (DeviceUtils.isLargeScreen(getContext())) {
            LayoutUtils.adaptLayout((Activity) getContext(), linearLayout);
        } else {
            LayoutUtils.adaptLayout((Activity) getContext(), linearLayout);
        }

        // bookId is set only when newInstance got a non-empty id; otherwise null goes into the
        // queries.
        userId = BookPreferrence.getInstance().getUid();
        if (getArguments() != null) bookId = getArguments().getString("bookid");
        viewPager = (ViewPager) findViewById(R.id.download_viewpager_cb);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        // Fixed mode gives the three tabs equal shares of the width.
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setSelectedTabIndicatorHeight(CommonUtils.dpToPx(2.0F));
        tabLayout.setTabTextColors(ContextCompat.getColor(getContext(), R.color.pep_gray), ContextCompat.getColor(getContext(), R.color.pep_main));
        int color = ContextCompat.getColor(getContext(), R.color.pep_indicat);
        tabLayout.setSelectedTabIndicatorColor(color);
        ViewCompat.setElevation(tabLayout, 10);

        // The same list layout is inflated three times, so each page has its own RecyclerView with
        // id rv.
        uploadPage = LayoutInflater.from(getContext()).inflate(R.layout.view_list_pep, null);
        downloadPage = LayoutInflater.from(getContext()).inflate(R.layout.view_list_pep, null);
        finishedPage = LayoutInflater.from(getContext()).inflate(R.layout.view_list_pep, null);

        finishedList = (RecyclerView) finishedPage.findViewById(R.id.rv);
        downloadList = (RecyclerView) downloadPage.findViewById(R.id.rv);
        uploadList = (RecyclerView) uploadPage.findViewById(R.id.rv);


        // The order of these adds fixes the page index used by tabCounts and tabTitleFormats.
        pages = new ArrayList<>();
        pages.add(uploadPage);
        pages.add(downloadPage);
        pages.add(finishedPage);

        // initAdapters needs userId, bookId and the three RecyclerViews set above. It also fills
        // tabCounts before setupWithViewPager reads the titles.
        initAdapters();
        pagerAdapter = new TransPagerAdapter(pages);
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(this);

        // Tabs are created from getPageTitle, so the counts at this moment become the first
        // titles; later changes go through updateTabTitles.
        tabLayout.setupWithViewPager(viewPager);

    }

    /**
     * The lists are requeried, but the adapters keep their old lists; only the tab counts change.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteEvent(CloseEvent event){
        downloadRes = BookDataUtils.getInstance().findResListOfBookStatus(userId,bookId,DownloadStatus.DOWNLOADING+"");
        uploadRes = BookDataUtils.getInstance().findResListOfBookStatus(userId,bookId,"2");
        finishedRes = BookDataUtils.getInstance().findTransFinishRes(userId);
        updateTabTitles();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void downloadEvent(final ResourceDownLoadEvent event) {
        int index = event.index;

        // Events with any other index are ignored entirely, including the title refresh.
        if (index == 2 || index == 1 || index == 7) {

            // Event codes 1 and 2 trigger a reload. Model 2 gives the download list a fresh
            // adapter from a new query, and model 1 does the same for the upload list. The
            // finished list is always requeried and pushed into its existing adapter.
            if (event.getEvent() == 1 || event.getEvent() == 2) {

                if(downloadAdapter != null &&  event.getModel() == 2) {
                    downloadRes = BookDataUtils.getInstance().findResListOfBookStatus(userId,bookId,DownloadStatus.DOWNLOADING+"");
                    downloadAdapter = new ResDowndAdapter(getActivity(), downloadRes);
                    downloadList.setAdapter(downloadAdapter);
                }

                finishedRes = BookDataUtils.getInstance().findTransFinishRes(userId);

                if(uploadAdapter != null && event.getModel() == 1){
                    uploadRes = BookDataUtils.getInstance().findResListOfBookStatus(userId,bookId,"2");
                    uploadAdapter = new ResUpAdapter(getActivity(), uploadRes);
                    uploadList.setAdapter(uploadAdapter);
                }

                if (null != finishedAdapter) {
                    finishedAdapter.setResources(finishedRes);
                    finishedAdapter.notifyDataSetChanged();
                }
            }

            // Progress is applied after any rebuild above, so a freshly created adapter also
            // receives this event.
            if(uploadAdapter!=null && event.getModel() == 1)
                uploadAdapter.updateProgress(event);

            if(downloadAdapter!=null && event.getModel() == 2)
                downloadAdapter.onDownloadEvent(event);

            // Titles follow the current list sizes, e.g. 1 upload, 0 downloads and 5 finished.
            updateTabTitles();
        }
    }



    @Override
    public int getStyle() {
        return R.style.PepDiaCommnRight;
    }

    @Override
    protected int getGravity() {
        return Gravity.RIGHT;
    }

    @Override
    protected int getWidth(int width) {
        // Large screens use half the width, e.g. 1920 becomes 960; others use the full width
        // passed in.
        if (DeviceUtils.isLargeScreen(getContext())) {
            return width / 2;
        }
        return width;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_res_trans_pep;
    }

    @Override
    protected Constract.IPresenter newPresent() {
        // No presenter is used, and the view callbacks below do nothing.
        return null;
    }

    @Override
    protected void onDataSuccess() {

    }



    @Override
    protected void onDataSuccess(Object t, int code) {

    }

    @Override
    public void showError(String text) {

    }

    @Override
    public void showLoadingView(String text) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog(String text, boolean canDismiss) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void showToast(String text) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {

        // The finished list is requeried each time its page is selected. If the result is empty,
        // the adapter keeps its previous list.
        if (position == 2) {
            finishedRes =  BookDataUtils.getInstance().findTransFinishRes(userId);
            if (finishedRes.size() > 0) {
                if (null == finishedAdapter) {
                    finishedAdapter = new ResTransAdapter(finishedRes, getActivity());
                }
                finishedAdapter.setResources(finishedRes);
                finishedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * A null or empty bookId adds no arguments, so bindUi leaves bookId null.
     */
    public static TransListDia newInstance(String bookId) {
        TransListDia dia = new TransListDia();
        if(!TextUtils.isEmpty(bookId)){
            Bundle args = new Bundle();
            args.putString("bookid",bookId);
            dia.setArguments(args);
        }
        return dia;
    }

    /**
     * All three lists must already be loaded, which initAdapters does, because their sizes are
     * read directly.
     */
    private void updateTabTitles() {

        tabCounts[0] = uploadRes.size();
        tabCounts[1] = downloadRes.size();
        tabCounts[2] = finishedRes.size();

        if (null != tabLayout) {
            for (int i = 0; i < tabCounts.length; i++) {
                // Tab i and tabCounts[i] share the page order, so title i shows count i.
                tabLayout.getTabAt(i).setText(pagerAdapter.getPageTitle(i));
            }
        }
    }


    /**
     * Pages are pre-inflated views: instantiateItem adds the stored view and destroyItem removes
     * it. A page scrolled out of range therefore keeps its RecyclerView and adapter when it comes
     * back.
     */
    private class TransPagerAdapter extends PagerAdapter {

        private List<View> pages;

        public TransPagerAdapter(List<View> pages) {
            this.pages = pages;
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so an identity check is enough.
            return view == object;
        }

        @Override
        @Nullable
        public CharSequence getPageTitle(int position) {
            // The position indexes both arrays, so it is valid only from 0 to 2.
            return String.format(tabTitleFormats[position], tabCounts[position]);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(pages.get(position));
        }
    }




    /**
     * Upload and download come from status queries for this user and book. The finished query
     * takes only the user id. Counts are set here before any tab exists.
     */
    public void initAdapters() {

        downloadRes = BookDataUtils.getInstance().findResListOfBookStatus(userId,bookId,DownloadStatus.DOWNLOADING+"");
        uploadRes = BookDataUtils.getInstance().findResListOfBookStatus(userId,bookId,"2");
        finishedRes = BookDataUtils.getInstance().findTransFinishRes(userId);

        tabCounts[0] = uploadRes.size();
        tabCounts[1] = downloadRes.size();
        tabCounts[2] = finishedRes.size();


        uploadAdapter = new ResUpAdapter(getActivity(), uploadRes);
        downloadAdapter = new ResDowndAdapter(getActivity(), downloadRes);
        finishedAdapter = new ResTransAdapter(finishedRes, getActivity());

        setupRecycler(uploadAdapter, uploadList);
        setupRecycler(downloadAdapter, downloadList);
        setupRecycler(finishedAdapter, finishedList);

    }


    /**
     * Each RecyclerView gets its own vertical LinearLayoutManager, because one manager cannot be
     * attached to more than one RecyclerView.
     */
    public void setupRecycler(RecyclerView.Adapter adapter, RecyclerView recy) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recy.setLayoutManager(layoutManager);
        recy.setAdapter(adapter);
    }


}
