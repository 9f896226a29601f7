/*
 * Shows a side dialog with two swipeable tabs for one book: its chapter list, read from local book
 * data, and its bookmarks, taken from MarkManager. A tap on either list is passed to the
 * ChapterSelectListener. bookId and the listener arrive only through the two-argument constructor.
 * bindUi builds both pages, their adapters and the tabs in one pass. The dialog's width is a
 * fraction of the parent width that depends on screen size and orientation.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.annotation.SuppressLint;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.BaseDiaFragment;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.v.Constract;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdapter;
import com.dorlavio.szjc.sdk.read.adapter.MarkAdapter;
import com.dorlavio.szjc.sdk.read.adapter.PepPageAdapter;
import com.dorlavio.szjc.sdk.read.bean.BookPageInfo;
import com.dorlavio.szjc.sdk.read.mark.MarkManager;
import com.dorlavio.szjc.sdk.read.utils.LayoutUtils;
import com.dorlavio.szjc.sdk.read.utils.DeviceUtils;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
import com.dorlavio.szjc.sdk.util.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ChapterListFragment extends BaseDiaFragment {
    private View chapterPageView, markPageView;
    private ViewPager viewPager;
    private ListView chapterListView, markListView;
    private MarkAdapter markAdapter;
    private String selectedChapterId, bookId;
    private TabLayout tabLayout;
    private List<View> pageViews;
    private ChapterSelectListener selectListener;
    private List<ChapterBean> chapters;
    /**
     * Starts empty and is replaced in bindUi by the sorted mark list. The adapter and the click
     * handler share this one list object, so a click position always indexes the same order the
     * user sees.
     */
    private List<MarkBean> marks = new ArrayList<>();

    @SuppressLint("ValidFragment")
    public ChapterListFragment(String bookId, ChapterSelectListener listener) {
        this.bookId = bookId;
        this.selectListener = listener;
    }

    public ChapterListFragment() {
    }

    @Override
    public void bindUi() {
        if (selectListener == null) { // rebuilt by the system (rotation, process restore): no one to hand a tap to
            dismiss();
            return;
        }
        LinearLayout frag_res_list_ll = (LinearLayout) findViewById(R.id.frag_res_list_ll);
        LayoutUtils.adaptLayout(getActivity(), frag_res_list_ll);
        viewPager = (ViewPager) findViewById(R.id.reder_viewpager_cb);
        tabLayout = (TabLayout) findViewById(R.id.tab);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setSelectedTabIndicatorHeight(CommonUtils.dpToPx(2.0F));
        int textColorNormal = ContextCompat.getColor(getContext(), com.dorlavio.szjc.sdk.R.color.pep_gray);
        int textColorSelected = ContextCompat.getColor(getContext(), com.dorlavio.szjc.sdk.R.color.pep_main);
        tabLayout.setTabTextColors(textColorNormal, textColorSelected);
        int colorIndicat = ContextCompat.getColor(getContext(), com.dorlavio.szjc.sdk.R.color.pep_indicat);
        tabLayout.setSelectedTabIndicatorColor(colorIndicat);
        ViewCompat.setElevation(tabLayout, 10);
        // Both pages inflate the same layout, so each ListView has to be looked up inside its own
        // inflated tree rather than through the fragment's findViewById.
        markPageView = LayoutInflater.from(getActivity()).inflate(R.layout.view_res_lists_pep, null);
        chapterPageView = LayoutInflater.from(getActivity()).inflate(R.layout.view_res_lists_pep, null);
        chapterListView = (ListView) chapterPageView.findViewById(R.id.lv_myresource);
        markListView = (ListView) markPageView.findViewById(R.id.lv_myresource);
        // The order of pageViews must match the order of titles: index 0 is chapters and index 1
        // is marks. setCurrentItem(0) therefore opens on the chapter tab.
        pageViews = new ArrayList<>();
        pageViews.add(chapterPageView);
        pageViews.add(markPageView);
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.chapter_list));
        titles.add(getString(R.string.mark_list));
        chapters = new ArrayList<>();
        chapters = BookDataUtils.getInstance().findChapterList(bookId);
        // The adapter and the click handler both read this copy, and it is final so the anonymous
        // listener can capture it. Click positions index into the copy, not into the chapters
        // field.
        final List<ChapterBean> chapterItems = CommonUtils.copyList(chapters);
        ChapterAdapter chapterAdapter = new ChapterAdapter(getActivity(), chapterItems);
        chapterListView.setAdapter(chapterAdapter);
        chapterListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chapter's index_s is converted through PageIndexUtils and then raised by one
                // before it is handed over. For example, if getGlobalPageIndex returns 4, the
                // listener receives 5.
                selectListener.onChapterSelected(PageIndexUtils.getGlobalPageIndex(chapterItems.get(position).getIndex_s()) + 1);
            }
        });
        if (selectedChapterId != null) {
            // The loop has no break, so if several chapters share the id, the list scrolls to the
            // last match.
            for (int i = 0; i < chapterItems.size(); i++) {
                if (selectedChapterId.equals(chapterItems.get(i).getId())) {
                    chapterListView.setSelection(i);
                }
            }
        }
        // Marks for this bookId are loaded before getValidMarks is read. Both calls go through the
        // same getInstance(null) accessor.
        MarkManager.getInstance((BookPageInfo) null).loadMarks(bookId);
        marks = MarkManager.getInstance((BookPageInfo) null).getValidMarks();
        // Sorts with MarkBean's natural ordering, in place. This happens before the adapter is
        // built, so the displayed order and the click positions agree.
        Collections.sort(marks);
        markAdapter = new MarkAdapter(getActivity(), marks);
        markListView.setAdapter(markAdapter);
        markListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectListener.onMarkSelected(marks.get(position).getPage_num());
            }
        });
        PepPageAdapter pepPageAdapter = new PepPageAdapter(pageViews, titles);
        viewPager.setAdapter(pepPageAdapter);
        viewPager.setCurrentItem(0);
        // The tabs are built from the pager's adapter, so the adapter has to be set first.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public int getLayoutId() {
        return R.layout.frag_res_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getGravity() {
        return Gravity.LEFT;
    }



    @Override
    public void showError() {

    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void hideError() {

    }

    @Override
    public void showLoadingDialog(String message, boolean show) {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void showLoadingView(String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showToast(String message) {

    }

    @Override
    protected void onDataSuccess() {

    }

    @Override
    protected Constract.IPresenter newPresent() {
        return null;
    }

    @Override
    protected void onDataSuccess(Object object, int loadType) {
    }

    @Override
    protected int getWidth(int parentWidth) {
        // Large screens in landscape get a third of the parent width; every other case gets two
        // thirds. The multiplication happens before the integer division: a parentWidth of 1000
        // gives 333 or 666.
        Configuration configuration = getResources().getConfiguration();
        if (DeviceUtils.isLargeScreen(this.getContext())) {
            if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                return parentWidth / 3;
            } else {
                return 2 * parentWidth / 3;
            }
        } else {
            return 2 * parentWidth / 3;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
    }

    /**
     * onChapterSelected receives the page index of a chapter's first page; onMarkSelected receives the mark's page code.
     */
    public interface ChapterSelectListener {

        void onChapterSelected(int chapterId);

        void onMarkSelected(String pageName);
    }
}
