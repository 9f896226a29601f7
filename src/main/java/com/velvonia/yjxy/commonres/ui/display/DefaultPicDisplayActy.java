/*
 * Shows a list of picture paths in a pager with a page counter. The list is read from the intent
 * each time getPicList is called, and the parent's initPager builds the pager from it with no
 * pager config. onPageSelected rewrites the counter as the position plus one over the list size.
 */
package com.velvonia.yjxy.commonres.ui.display;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hw.hanvonpentech.AppComponent;
import com.jess.arms.mvp.IPresenter;
import com.velvonia.yjxy.commonres.R;
import com.velvonia.yjxy.commonres.ui.display.adapter.PicPagerAdapter;
import com.donkingliang.imageselector.view.MyViewPager;

import java.util.ArrayList;

/**
 * Pages through pictures (route /res/DefaultPicDisplayActy, extras intent_display_pics_filepath
 * and the first page intent_display_pics_index), showing the page number.
 */
@Route(path = "/res/DefaultPicDisplayActy")
public class DefaultPicDisplayActy extends AbstractPicDisplayActy<IPresenter> {
    RelativeLayout mParent;
    TextView mPicNumIndexTv;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // As in the office screen, the presenter provider yields null and the cache directory
        // comes from the app component.
        PicMembersInjector.<IPresenter>create(() -> null, appComponent::cacheDirectory).injectMembers(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.public_activity_default_pic_display;
    }

    @Nullable
    @Override
    protected ArrayList<String> getPicList() {
        return getIntent().getStringArrayListExtra("intent_display_pics_filepath");
    }

    @Nullable
    @Override
    protected PicPagerAdapter.PagerConfig getPagerConfig() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        MyViewPager pager = initPager(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The pager is inserted at index 0 so it sits behind the layout's other children, such as
        // the counter.
        if (mParent != null) mParent.addView(pager, 0);
        pager.setCurrentItem(getIntent().getIntExtra("intent_display_pics_index", 0));
        // This is called directly so the counter also shows for the starting page; for example,
        // index 2 of 5 pictures reads 3/5.
        onPageSelected(pager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        ArrayList<String> pics = getPicList();
        // A missing list counts as 0 pictures.
        if (mPicNumIndexTv != null) mPicNumIndexTv.setText((position + 1) + "/" + (pics == null ? 0 : pics.size()));
    }
}
