package com.velvonia.yjxy.read.mvp.share.adapter;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.jess.arms.base.BaseHolder;
import com.rey.material.widget.CheckBox;
import com.velvonia.yjxy.commonsdk.entity.response.PdfResourceItemBean;

import java.util.Set;

/**
 * One resource of the share list: its file name (a note's text where it has none) and a checkbox telling whether it is chosen (its id is in the chosen set).
 */
public class ShareResHolder extends BaseHolder<PdfResourceItemBean> {
    CardView mItemParent;
    TextView mName;
    CheckBox mCheckBox;
    private final Set<String> chosen;

    public ShareResHolder(View itemView, Set<String> chosen) {
        super(itemView);
        this.chosen = chosen;
        mCheckBox.setOnClickListener(this);
    }

    @Override
    public void setData(PdfResourceItemBean data, int position) {
        mName.setText(data.getRealName() != null ? data.getRealName() : data.getText());
        mCheckBox.setCheckedImmediately(chosen.contains(data.getResId()));
    }
}
