/*
 * Adapts a list of strings to rows inflated from one layout for every view type, each bound by a
 * new ClassItemHolder that shows the string and wires its delete button.
 */
package com.velvonia.yjxy.commonres.ui.classes.adapter;

import android.view.View;

import com.velvonia.yjxy.commonres.R;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;

import java.util.List;

public class ClassListAdapter extends DefaultAdapter<String> {

    public ClassListAdapter(List<String> mInfos) {
        super(mInfos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new ClassItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.public_item_classes;
    }
}
