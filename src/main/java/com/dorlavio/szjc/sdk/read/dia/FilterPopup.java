/*
 * Shows a full-width drop-down popup that lists years as a horizontal row of selectable chips,
 * with an extra "全部" entry at the front. A pick is reported by posting a StringEvent on the
 * default EventBus. The constructor takes the current selection from the incoming event, inflates
 * a shared filter layout and hides its other sections. initViews turns each year into a CoreItem,
 * marks the selected one and hands the list to YearAdapter. A click in the adapter leaves only
 * that item selected, forwards its value through the listener to postYearEvent, and redraws the
 * row.
 */
package com.dorlavio.szjc.sdk.read.dia;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.CoreItem;
import com.dorlavio.szjc.sdk.event.StringEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FilterPopup  extends PopupWindow implements PopupWindow.OnDismissListener {

    RecyclerView yearList ;

    private OnYearSelectListener listener;
    private Context context;

    private List<Integer> years;
    private String selectedYear;

    private YearAdapter adapter;
    LinearLayoutManager layoutManager;

    private final View contentView;

    public FilterPopup(Context context, StringEvent event, List<Integer> yearValues ) {
        super(context);

        this.context = context;

        // A null year list becomes an empty one, so the row then holds only the "全部" entry.
        if(yearValues == null){

            years = new ArrayList<>();

        }else{

            years = yearValues;
        }

        // Without an event, selectedYear stays null, which later selects the "全部" entry.
        if (event != null){
            selectedYear = event.value;
        }

        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);

        setBackgroundDrawable(new BitmapDrawable());
        // setElevation exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) setElevation(20);

        contentView = LayoutInflater.from(context).inflate(R.layout.view_filter_book, null, false);
        setContentView(contentView);

        initViews(contentView);
        setOnDismissListener(this);
    }


    /**
     * The content slides in from one of its own heights above its resting place, with y going from
     * -1 to 0, over the platform's short animation time.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (contentView != null) {
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, 0,
                    Animation.RELATIVE_TO_SELF, -1,
                    Animation.RELATIVE_TO_SELF, 0);
            animation.setDuration(context.getResources().getInteger(android.R.integer.config_shortAnimTime));
            contentView.startAnimation(animation);
        }
    }

    private void initViews(View contentView) {

        // The shared filter layout has extra sections; only the publish row is kept, and it is
        // relabelled and reused for years.
        contentView.findViewById(R.id.ll_level).setVisibility(View.GONE);
        contentView.findViewById(R.id.rl_sub).setVisibility(View.GONE);

        TextView tv_pub = (TextView) contentView.findViewById(R.id.tv_pub);

        tv_pub.setText("年份");

        yearList = (RecyclerView) contentView.findViewById(R.id.rv_publish);
        yearList.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false));
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false);

        List<CoreItem> yearItems = new ArrayList<>();

        // Each year becomes an item with key "year" and its text form as value, e.g. 2019 gives
        // value "2019".
        for (Integer year : years) {
            CoreItem item = new CoreItem("year", year.toString());
            yearItems.add(item);
        }

        // Marking runs before the "全部" entry is inserted, so the search can only match a year.
        // With selectedYear "2020", the 2020 chip is marked.
        markSelected(yearItems, selectedYear);

        // The leading entry has a null key and is selected when there is no selection or the
        // selection is "全部" itself. For a selection matching no year, no chip is lit.
        yearItems.add(0, new CoreItem(null, "全部", TextUtils.isEmpty(selectedYear) || "全部".equals(selectedYear)));

        listener = new OnYearSelectListener() {
            @Override
            public void onYearSelected(String year) {
                postYearEvent(year);
            }
        };
        adapter = new YearAdapter(context,yearItems,listener);
        yearList.setAdapter(adapter);

    }



    /**
     * Marks only the first item whose value equals selectKey. An empty key or empty list changes
     * nothing.
     */
    private void markSelected(List<CoreItem> items , String selectKey){

        if(TextUtils.isEmpty(selectKey) || items == null || items.isEmpty()){
            return;
        }

        for(CoreItem item :items){

            // Comparing from selectKey means items with a null value simply never match.
            if(selectKey.equals(item.getValue())){
                item.setSelect(true);
                return;
            }
        }

    }

    /**
     * The event carries the clicked value, e.g. "2020" or "全部"; the popup itself stays open.
     */
    private void postYearEvent(String year){
        EventBus.getDefault().post(new StringEvent(year));
    }

    @Override
    public void onDismiss() {

    }


    private interface OnYearSelectListener{
        void onYearSelected(String year);
    }

    /**
     * The cast assumes the item layout's root view is a TextView.
     */
    private static  class ItemHolder extends RecyclerView.ViewHolder{

        TextView textView;
        public ItemHolder(View itemView) {
            super(itemView);
            textView = (TextView) itemView;
        }
    }

    private static class YearAdapter extends RecyclerView.Adapter{
        private Context context;
        List<CoreItem> items ;
        private OnYearSelectListener listener;

        public YearAdapter(Context context , List<CoreItem> items,OnYearSelectListener listener){
            this.context = context;
            this.items = items;
            this.listener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list shows zero rows.
            return items == null ? 0 : items.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        @NonNull
        public ItemHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_filter_select, null);
            ItemHolder holder = new ItemHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((ItemHolder) holder, position);
        }

        public void bindHolder(@NonNull ItemHolder holder, int position) {
            final CoreItem item = items.get(position);

            holder.textView.setText(item.getValue());
            // The selected flag drives the chip's selected look through its view state.
            holder.textView.setSelected(item.getSelect());

            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The clicked item is marked before the callback runs. The others are cleared
                    // afterwards, then notifyDataSetChanged redraws every chip with the new
                    // states.
                    item.setSelect(true);

                    if(listener != null){
                        listener.onYearSelected(item.getValue());
                    }

                    // keep only the clicked item selected
                    for(CoreItem curItem : items){
                        // Comparison is by reference, so another item with the same text would
                        // still be cleared.
                        if(curItem != item)
                            curItem.setSelect(false);
                    }

                    notifyDataSetChanged();
                }
            });

        }
    }

}
