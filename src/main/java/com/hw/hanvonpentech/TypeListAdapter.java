/*
 * Feeds a list view with rows made of an image, a label and a tag icon, one row per entry in the
 * images array. The selected index decides which single row shows its tag. Rows are inflated once
 * and then recycled through a ViewHolder stored in the view's tag.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zaltero.uiextensions60.R;
import com.zaltero.uiextensions60.utils.AppDisplay;

public class TypeListAdapter extends BaseAdapter {
    private int[] images;
    private String[] labels;
    private Context context = null;
    /**
     * Starts at 2, so the third row is tagged until setSelectedIndex is called.
     */
    private int selectedIndex = 2;

    public TypeListAdapter(Context context, int[] pics, String[] names) {
        this.context = context;
        this.images = pics;
        this.labels = names;
    }

    /**
     * Only stores the index; rows already drawn keep their tag state until getView runs for them
     * again.
     */
    public void setSelectedIndex(int index){
        selectedIndex = index;
    }

    private static class ViewHolder {
        private ImageView typeImage;
        private TextView typeName;
        private ImageView typeTag;
    }

    @Override
    public int getCount() {
        // The count follows images, so labels must hold at least as many entries, or getView
        // throws an index error.
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the image resource id for the row, not its label.
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.pb_type, null, false);
            int height = (int) context.getResources().getDimension(R.dimen.ux_list_item_height_1l_phone);
            // When AppDisplay's isPad() is true, the pad height replaces the phone height.
            if (AppDisplay.getInstance(context).isPad()) {
                height = (int) context.getResources().getDimension(R.dimen.ux_list_item_height_1l_pad);
            }
            // AbsListView.LayoutParams is set because the view was inflated without a parent,
            // which leaves it without list layout params.
            view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, height));

            viewHolder.typeImage = view
                    .findViewById(R.id.pb_iv_typePic);
            viewHolder.typeName = view
                    .findViewById(R.id.pb_tv_typeName);
            viewHolder.typeTag = view
                    .findViewById(R.id.pb_tv_type_tag);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.typeImage.setImageResource(images[position]);
        viewHolder.typeName.setText(labels[position]);
        if(selectedIndex == position){
            viewHolder.typeTag.setVisibility(View.VISIBLE);
        }else{
            viewHolder.typeTag.setVisibility(View.INVISIBLE);
        }
        return view;
    }

}
