/*
 * Adapter for a selection dialog: each string becomes one button row, and clicking a row reports
 * its position. The listener is held in a static field, so setting it through any instance
 * replaces it for every adapter and holder of this class.
 */
package com.velvonia.yjxy.commonres.dialog;

import android.support.annotation.NonNull;
import android.view.View;

import com.velvonia.yjxy.commonres.R;
import com.jess.arms.base.BaseHolder;
import com.jess.arms.base.DefaultAdapter;
import com.rey.material.widget.Button;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class SelectDialogAdapter extends DefaultAdapter<String> {

    /**
     * Static, so it is shared by every instance and survives a single dialog.
     */
    protected static OnSelectListener selectListener;

    public SelectDialogAdapter(List<String> infos) {
        super(infos);
    }

    @Override
    public BaseHolder<String> getHolder(View v, int viewType) {
        return new SelectItemHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.public_item_dialog_select_item;
    }

    public OnSelectListener getSelectListener() {
        return selectListener;
    }

    public void setSelectListener(@NonNull OnSelectListener selectListener) {
        SelectDialogAdapter.selectListener = selectListener;
    }

    public interface OnSelectListener {
        void onSelect(int position);
    }

    public static class SelectItemHolder extends BaseHolder<String> {
        private Button button;

        public SelectItemHolder(View itemView) {
            super(itemView);
            button = itemView.findViewById(R.id.item_dialog_select_item_btn);
        }

        @Override
        public void setData(String data, final int position) {
            bindItem(data, position);
        }

        public void bindItem(String data, final int position) {
            button.setText(StringUtils.defaultString(data));
            // A holder bound while no listener is set gets no click handler until it is bound
            // again.
            if (selectListener != null) {
                button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reads the static field at click time, so the latest listener receives
                        // the position captured at bind time.
                        selectListener.onSelect(position);
                    }
                });
            }

        }
    }
}
