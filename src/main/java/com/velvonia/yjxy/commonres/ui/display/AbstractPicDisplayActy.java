/*
 * Base activity for paging through pictures. A subclass supplies the picture list and optional
 * pager settings, calls initPager to get a white pager backed by a PicPagerAdapter, and adds that
 * pager to its own layout. The activity listens to page changes with empty handlers that
 * subclasses may override.
 */
package com.velvonia.yjxy.commonres.ui.display;

import android.content.res.Configuration;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;

import com.velvonia.yjxy.commonres.base.CustomBaseActivity;
import com.velvonia.yjxy.commonres.ui.display.adapter.PicPagerAdapter;
import com.donkingliang.imageselector.view.MyViewPager;
import javax.inject.Inject;
import com.jess.arms.mvp.IPresenter;

import java.io.File;
import java.util.ArrayList;

public abstract class AbstractPicDisplayActy<P extends IPresenter> extends CustomBaseActivity<P> implements ViewPager.OnPageChangeListener {

    /**
     * Set through PicMembersInjector, which assigns the provided File here.
     */
    @Inject
    public File picFile;
    /**
     * Null until initPager runs; each call replaces it with a new adapter.
     */
    private PicPagerAdapter pagerAdapter;

    @Nullable
    protected abstract ArrayList<String> getPicList();

    @Nullable
    protected abstract PicPagerAdapter.PagerConfig getPagerConfig();

    @Nullable
    protected PicPagerAdapter getPagerAdapter() {
        return pagerAdapter;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Builds a fresh pager and adapter on each call; the picture list goes to the adapter as
     * returned, null included, and a null config leaves the adapter's own defaults in place.
     */
    protected MyViewPager initPager(ViewGroup.LayoutParams params){
        MyViewPager mViewPager = new MyViewPager(this);
        mViewPager.setLayoutParams(params);
        mViewPager.setBackgroundColor(Color.WHITE);
        pagerAdapter = new PicPagerAdapter(this, getPicList());
        PicPagerAdapter.PagerConfig pagerConfig = getPagerConfig();
        if (pagerConfig != null){
            pagerAdapter.setPagerConfig(pagerConfig);
        }
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        return mViewPager;
    }

}
