/*
 * A full-screen image viewer. initParam reads the start position, a layout style and a list of
 * image paths from the launching Intent, and must run before setContentView because the layout
 * choice depends on the style. The images appear in a ViewPager with an "n/total" counter, and a
 * tap on a photo or on cancel closes the activity. ImageAdapter keeps one PhotoView per position,
 * wrapped in a padded FrameLayout. GIFs and files not on disk load through Glide, while local
 * files are decoded on a thread pool and set on the UI thread.
 */
package com.dorlavio.szjc.sdk.player.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.view.photo.OnPhotoTapListener;
import com.dorlavio.szjc.sdk.view.photo.PhotoView;
import com.dorlavio.szjc.sdk.view.photo.ViewPagerFixed;
import com.velvalix.frame.pepbook.io.FileUtil;
import com.velvalix.frame.utils.thread.ThreadPoolManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhotoShowActivity extends Activity implements ViewPager.OnPageChangeListener {

    public class ImageAdapter extends PagerAdapter {
        /**
         * Keyed by pager position. Entries are never removed, so a revisited page reuses its view.
         */
        private Map<Integer, PhotoView> photoViews;

        public ImageAdapter() {
            photoViews = new HashMap<>();
        }

        /**
         * A path ending in ".gif", in any case, goes straight to Glide.
         */
        private void loadImage(final String path, final ImageView imageView, FrameLayout frameLayout) {
            if (path.toLowerCase().endsWith(".gif")) {
                Glide.with((Activity) PhotoShowActivity.this).load(path).into(imageView);
                return;
            }


            if (!TextUtils.isEmpty(path)) {
                // A path that does not already contain the book directory gets that directory
                // prefixed. For example, with a directory of "/d/book/" and a path of "img/1.png",
                // the result is "/d/book/img/1.png".
                final String bitmapPath = path.contains(BookPreferrence.getInstance().getBookDir()) ? path : BookPreferrence.getInstance().getBookDir() + path;
                final File f = new File(bitmapPath);
                if (f.exists()) {
                    // The file is read and decoded off the main thread, and the bitmap is posted
                    // back because the view must be touched on the UI thread.
                    ThreadPoolManager.getInstance().execute(new Runnable() {
                        public void run() {
                            byte[] datas = FileUtil.readBytes(bitmapPath);
                            final Bitmap bitmap = BitmapFactory.decodeByteArray(datas, 0, datas.length);
                            PhotoShowActivity.this.runOnUiThread(new Runnable() {
                                public void run() {
                                    imageView.setImageBitmap(bitmap);
                                }
                            });
                        }
                    });
                } else {
                    // When no file exists at the built path, Glide gets the unprefixed path.
                    Glide.with((Activity) PhotoShowActivity.this).load(path).into(imageView);
                }
            }
        }

        /**
         * Only the frame leaves the pager. Its PhotoView stays inside it and in the cache.
         */
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        public int getCount() {
            return mImages == null ? 0 : mImages.size();
        }

        public Object instantiateItem(ViewGroup container, int position) {
            PhotoView photoView = this.photoViews.get(Integer.valueOf(position));
            if (photoView == null) {
                photoView = new PhotoView(container.getContext());
                this.photoViews.put(Integer.valueOf(position), photoView);
                photoView.setOnPhotoTapListener(new OnPhotoTapListener() {

                    public void onPhotoTap(ImageView view, float x, float y) {
                        PhotoShowActivity.this.finish();
                    }
                });
            }
            // A cached view keeps its old frame, so it is never added to a second parent.
            FrameLayout frameLayout = (FrameLayout) photoView.getParent();
            if (frameLayout == null) {
                frameLayout = new FrameLayout(PhotoShowActivity.this.getApplicationContext());
                frameLayout.setClipChildren(false);
                frameLayout.setClipToPadding(false);
                frameLayout.setPadding(50, 50, 50, 50);
                frameLayout.addView(photoView, -1, -1);
            }
            String path = (String) PhotoShowActivity.this.mImages.get(position);
            // The image loads unless the view's tag is the very same String object as the path.
            if (photoView.getTag() == null || photoView.getTag() != path) {
                loadImage(path, photoView, frameLayout);
            }
            // -1 is MATCH_PARENT for both width and height.
            container.addView(frameLayout, -1, -1);
            return frameLayout;
        }

        public boolean isViewFromObject(View view, Object object) {
            // The page object is the frame itself, as returned by instantiateItem.
            return view == object;
        }
    }

    private boolean bPlayPep;
    private ImageView cancel;
    private int intentPage;
    private ArrayList<String> mImages;
    private ViewPagerFixed pager;
    private TextView tv_index;


    private void updateIndex() {
        // For example, page index 2 of 5 shows "3/5". A null list shows "1/0".
        this.tv_index.setText((intentPage + 1) + "/" + (mImages == null ? 0 : mImages.size()));
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        if (bPlayPep) {
            setContentView(R.layout.view_photo_pep);
        } else {
            setContentView(R.layout.pep_act_photo_show);
        }
        initViews();
    }

    private void initViews() {
        this.pager = (ViewPagerFixed) findViewById(R.id.hViewPager);
        this.cancel = (ImageView) findViewById(R.id.cancel);
        this.cancel.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                PhotoShowActivity.this.finish();
            }
        });
        this.pager.setAdapter(new ImageAdapter());
        // The page change listener is added only afterwards, so the counter is set directly by
        // updateIndex just below.
        this.pager.setCurrentItem(intentPage);
        tv_index = (TextView) findViewById(R.id.tv_index);
        updateIndex();
        this.pager.addOnPageChangeListener(this);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    public void onPageSelected(int position) {
        // intentPage follows the selected page, so the counter stays in step with swipes.
        intentPage = position;
        updateIndex();
    }

    public void onPageScrollStateChanged(int state) {
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    public void initParam() {
        Intent intent = getIntent();
        // Missing extras fall back to position 0 and the second layout. A missing "mImages" list
        // leaves the pager empty.
        intentPage = intent.getIntExtra("position", 0);
        bPlayPep = intent.getBooleanExtra("style", false);
        mImages = intent.getStringArrayListExtra("mImages");
    }
}
