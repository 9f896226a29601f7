/*
 * Shows a list of image URLs as a full-screen dialog the user swipes through, with a page counter
 * and a timing event sent when the view goes away. setPhotoArgs must put the URLs and resId into
 * the arguments before the dialog is shown, because onCreateView inflates the layout and initPager
 * reads them from there. PhotoPageAdapter builds one PhotoPageViewFragment per URL. Tapping a
 * photo dismisses the dialog and then calls clickListener if one is set.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.velvalix.frame.bigdata.ums.UmsAgent;

import java.util.ArrayList;

// 全屏图片翻页对话框
public class PEPPhotoPageFragment extends DialogFragment {
    /**
     * Starts empty and is replaced by the list from the arguments in initPager; the adapter's page
     * count and pages read it.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private View.OnClickListener clickListener;       //图片点击事件
    private View rootView;
    private String resId = "";
    /**
     * Set in initPager when the view is built, then passed to ReadActivity.formatReadTime when the
     * view is destroyed.
     */
    private long openTime = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the full-screen dialog theme; setStyle must run before the dialog is created,
        // which is why it is called in onCreate.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreenPep);

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.dialog_photo_page_pep, container, false);
        initPager();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Reports on every view teardown, even when the URL list was empty, because openTime and
        // resId are set before the empty check.
        String openTime = ReadActivity.formatReadTime(this.openTime);
        UmsAgent.onRetEvent("jx600001", resId, "", openTime);
    }

    public void setPhotoArgs(ArrayList<String> imageUrls, String resId) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("urls", imageUrls);
        bundle.putString("resId", resId);
        this.setArguments(bundle);
    }

    private void initPager() {
        assert getArguments() != null;

        imageUrls = (ArrayList<String>) getArguments().getSerializable("urls");
        resId = getArguments().getString("resId");
        openTime = System.currentTimeMillis();

        // With no URLs the pager gets no adapter, and the counter keeps the layout's text.
        if (imageUrls == null || imageUrls.size() == 0) return;

        ViewPager viewPager = (ViewPager) rootView.findViewById(R.id.viewPager_pep);
        final TextView textView = (TextView) rootView.findViewById(R.id.dialog_photo_page_number_pep);
        final PhotoPageAdapter photoPageAdapter = new PhotoPageAdapter(getChildFragmentManager());
        viewPager.setAdapter(photoPageAdapter);
        // The counter is one-based: with 3 images, onPageSelected(1) shows 2/3.
        textView.setText(1 + "/" + photoPageAdapter.getCount());

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                textView.setText(position + 1 + "/" + photoPageAdapter.getCount());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public class PhotoPageAdapter extends FragmentPagerAdapter {

        PhotoPageAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Each page receives its URL under the url key; its click handler closes this dialog
            // before forwarding the view to clickListener.
            Bundle bundle = new Bundle();
            bundle.putString("url", imageUrls.get(position));
            PhotoPageViewFragment fragment = new PhotoPageViewFragment();
            fragment.setArguments(bundle);
            fragment.setPhotoClickListener(new PhotoPageViewFragment.PhotoClickListener() {
                @Override
                public void onPhotoClick(View view) {
                    dismiss();
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                }
            });

            return fragment;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager treat every page as changed whenever
            // notifyDataSetChanged is called, so the pages are rebuilt.
            return POSITION_NONE;
        }
    }

}
