/*
 * Shows one image, loaded by Glide from the "url" argument, and forwards taps on it to an optional
 * PhotoClickListener.
 */
package com.dorlavio.szjc.sdk.read.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorlavio.szjc.sdk.R;

/** One picture of the photo pager, from its "url" argument (a url or a local file); a tap is passed on. */
public class PhotoPageViewFragment extends Fragment {
    private PhotoClickListener photoClickListener;

    public interface PhotoClickListener {
        void onPhotoClick(View view);
    }

    /**
     * The listener may be set before or after the view exists, because the click handler reads the
     * field at tap time.
     */
    public void setPhotoClickListener(PhotoClickListener listener) {
        this.photoClickListener = listener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.view_image_pep, container, false);
        ImageView image = (ImageView) root.findViewById(R.id.view_image_photo_view_pep);
        // Needs an arguments bundle holding "url". Glide.with(this) ties the load to this
        // fragment's lifecycle.
        Glide.with(this).load(getArguments().getString("url")).into(image);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, taps are ignored.
                if (photoClickListener != null) photoClickListener.onPhotoClick(v);
            }
        });
        return root;
    }
}
