/*
 * Builds the loading layout for BaseLoadingView: a centred vertical box in the inflated
 * view_loading_pep root holds an image, a ProgressBar and a message, top to bottom. load_view,
 * load_bar and load_text belong to BaseLoadingView and are filled here, so the setters need
 * initView to have run first.
 */
package com.dorlavio.szjc.sdk.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.base.view.BaseLoadingView;

/**
 * The loading-state view of the SDK screens: a spinning bar over a message.
 */
public class LoadingView extends BaseLoadingView {

    public LoadingView(Context context) {
        super(context);
    }

    @Override
    public View initView(LayoutInflater inflater) {
        ViewGroup root = (ViewGroup) inflater.inflate(R.layout.view_loading_pep, null);
        LinearLayout box = new LinearLayout(inflater.getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        load_view = new ImageView(inflater.getContext());
        load_bar = new ProgressBar(inflater.getContext());
        load_text = new TextView(inflater.getContext());
        box.addView(load_view);
        box.addView(load_bar);
        box.addView(load_text);
        root.addView(box, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void setLoadImage(int res) {
        load_view.setImageResource(res);
    }

    /**
     * A CharSequence is shown as given.
     */
    @Override
    public void setLoadText(CharSequence text) {
        load_text.setText(text);
    }

    /**
     * An int is looked up as a string resource, unlike the CharSequence overload above.
     */
    @Override
    public void setLoadText(int res) {
        load_text.setText(res);
    }
}
