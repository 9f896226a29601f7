/*
 * A ListView adapter over bookmarks. Each row inflates or reuses item_mark_pep and shows the
 * mark's name and page number.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.MarkBean;

import java.util.List;

/**
 * The reader's bookmark list: one row a mark, its name and page.
 */
public class MarkAdapter extends BaseAdapter {
    private Context context;
    private List<MarkBean> marks;

    public MarkAdapter(Context context, List<MarkBean> marks) {
        this.context = context;
        this.marks = marks;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not asked for any position.
        return marks == null ? 0 : marks.size();
    }

    @Override
    public Object getItem(int position) {
        return marks.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is the position, so it is not stable when marks are added or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled one is given. Both text views are set again
            // below, so a reused row shows nothing stale.
            convertView = View.inflate(context, R.layout.item_mark_pep, null);
        }
        MarkBean mark = marks.get(position);
        ((TextView) convertView.findViewById(R.id.rd_bookmark_item_content)).setText(mark.getMark_name());
        ((TextView) convertView.findViewById(R.id.rd_bookmark_item_date)).setText(mark.getPage_num());
        return convertView;
    }
}
