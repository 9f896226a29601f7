/*
 * Backs a ViewPager with a fixed list of page views built beforehand. It adds a page's view to the
 * container when the pager requests it and removes it when the pager destroys it, with optional
 * tab titles.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class PepPageAdapter extends PagerAdapter {
    private List<String> titles;

    /**
     * Titles are used only while this list has the same size as views.
     */
    public PepPageAdapter(List<View> views ,List<String> titles){
        this.views=views;
        this.titles = titles;
    }
    private List<View> views;

    /**
     * 滑动被移出在要销毁当前page的时候调用
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    @Nullable
    public CharSequence getPageTitle(int position) {
        // If either list is missing or their sizes differ, the base PagerAdapter result, null, is
        // returned.
        if (titles != null && views != null && views.size() == titles.size())
            return titles.get(position);
        return super.getPageTitle(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position),0);
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the view itself as the page key, so a plain identity check
        // matches page and view.
        return view == object;
    }
}
