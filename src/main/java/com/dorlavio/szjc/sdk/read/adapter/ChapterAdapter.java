/*
 * A ListView adapter over a list of chapters. Each row inflates or reuses item_rd_chapter, shows
 * the chapter name, and pads the name on the left in proportion to the chapter's level.
 */
package com.dorlavio.szjc.sdk.read.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.util.CommonUtils;

import java.util.List;

/**
 * The reader's chapter list: one row a chapter, its name indented by its level.
 */
public class ChapterAdapter extends BaseAdapter {
    private Context context;
    private List<ChapterBean> chapters;

    public ChapterAdapter(Context context, List<ChapterBean> chapters) {
        this.context = context;
        this.chapters = chapters;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not asked for any position.
        return chapters == null ? 0 : chapters.size();
    }

    @Override
    public Object getItem(int position) {
        return chapters.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids change whenever the list's order changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when no recycled one is given. A reused row has its text and
            // padding overwritten below, so nothing stale remains.
            convertView = View.inflate(context, R.layout.item_rd_chapter, null);
        }
        ChapterBean chapter = chapters.get(position);
        TextView nameView = (TextView) convertView.findViewById(R.id.tv_chapter);
        nameView.setText(chapter.getName());
        // The indent is 16 dp per level, with levels below 1 treated as 1. Level 0 or 1 gives 16
        // dp and level 3 gives 48 dp, each converted to pixels by CommonUtils.dpToPx.
        nameView.setPadding(CommonUtils.dpToPx(16 * Math.max(chapter.getLevel(), 1)), 0, 0, 0);
        return convertView;
    }
}
