/*
 * Pages through picture paths, building each page on demand. instantiateItem decodes the file into
 * a new ImageView and adds it to the container. The view itself is the page key that
 * isViewFromObject compares, and destroyItem removes it again.
 */
package com.velvonia.yjxy.commonres.ui.display.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * One page per picture file: each page is an ImageView holding the decoded picture.
 */
public class PicPagerAdapter extends PagerAdapter {
    private final Context context;
    private final ArrayList<String> pics;
    private PagerConfig pagerConfig;

    public PicPagerAdapter(Context context, ArrayList<String> pics) {
        this.context = context;
        // A null list becomes empty, so getCount is 0 and no page is built.
        this.pics = pics == null ? new ArrayList<String>() : pics;
    }

    public void setPagerConfig(PagerConfig pagerConfig) {
        this.pagerConfig = pagerConfig;
    }

    @Override
    public int getCount() {
        return pics.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(context);
        // BitmapFactory.decodeFile returns null for an unreadable file, which leaves the page
        // blank.
        imageView.setImageBitmap(BitmapFactory.decodeFile(pics.get(position)));
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public static class PagerConfig {
    }
}
