package com.velvonia.yjxy.read.mvp.share.second.adapter;

import android.view.View;

import com.jess.arms.base.BaseHolder;
import com.rey.material.widget.CheckBox;

import java.util.Set;

/**
 * One class to share with: its name on a checkbox telling whether it is chosen.
 */
public class ShareResSelectClassHolder extends BaseHolder<String> {
    CheckBox mCheckBox;
    private final Set<String> chosen;

    public ShareResSelectClassHolder(View itemView, Set<String> chosen) {
        super(itemView);
        this.chosen = chosen;
        mCheckBox.setOnClickListener(this);
    }

    @Override
    public void setData(String data, int position) {
        mCheckBox.setText(data);
        mCheckBox.setCheckedImmediately(chosen.contains(data));
    }
}
