/*
 * Shows one string per list row, with null shown as empty text, and sends only the delete button's
 * clicks to this holder as listener, not clicks on the row itself.
 */
package com.velvonia.yjxy.commonres.ui.classes.adapter;

import android.view.View;
import android.widget.TextView;

import com.velvonia.yjxy.commonres.R;
import com.jess.arms.base.BaseHolder;
import com.rey.material.widget.ImageButton;

import org.apache.commons.lang3.StringUtils;

public class ClassItemHolder extends BaseHolder {

    TextView nameView;
    ImageButton deleteButton;

    public ClassItemHolder(View itemView) {
        super(itemView);
        nameView = itemView.findViewById(R.id.item_tv);
        deleteButton = itemView.findViewById(R.id.edit_delect_classes);
        itemView.setOnClickListener(null);
    }

    @Override
    public void setData(Object data, int position) {
        // Casts without a check, so a list item that is not a String throws ClassCastException
        // here.
        bindItem((String) data, position);
    }

    public void bindItem(String name, int position){
        nameView.setText(StringUtils.defaultString(name));
        deleteButton.setOnClickListener(this);
    }
}
