/*
 * Drop-down filter with three horizontal single-choice rows for publisher, subject and level. Each
 * row is filled from a CoreData list fetched by code (1012, 1007, 1009) and starts with a 全部 entry
 * whose null key means no filter. The constructor copies the starting keys from a
 * ThreeStringEvent, then bindViews builds the rows and marks the matching items. A click goes from
 * ItemAdapter through FilterListener, which stores the new key and posts a fresh ThreeStringEvent
 * on the default EventBus. Choosing a subject first narrows the level row to that subject's
 * related levels and clears the level key.
 */
package com.dorlavio.szjc.sdk.read.dia;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.bean.CoreData;
import com.dorlavio.szjc.sdk.bean.CoreDataItem;
import com.dorlavio.szjc.sdk.bean.CoreDataRelateItem;
import com.dorlavio.szjc.sdk.bean.CoreItem;
import com.dorlavio.szjc.sdk.event.ThreeStringEvent;
import com.velvalix.frame.utils.check.EmptyChecker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookFilterPop extends PopupWindow implements PopupWindow.OnDismissListener {
    private String publishKey;
    private String levelKey;
    private String subjectKey;
    private Context context;
    private ItemAdapter publishAdapter;
    private ItemAdapter levelAdapter;
    private ItemAdapter subjectAdapter;

    private FilterListener filterListener;
    private final View rootView;
    private boolean childStyle = false;

    RecyclerView publishView;
    RecyclerView levelView;
    RecyclerView subjectView;

    LinearLayoutManager subjectLayoutManager;

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);

        if (rootView != null) {
            // The popup is shown first, then its content slides down from one full height above
            // its resting place to zero, over the platform's short animation time.
            TranslateAnimation translateAnimation =
                    new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f);
            translateAnimation.setDuration(rootView.getResources().getInteger(android.R.integer.config_shortAnimTime));
            rootView.startAnimation(translateAnimation);
        }
    }

    /**
     * Item layouts must have a TextView as their root, because the item view is cast to TextView
     * directly.
     */
    private static class TextViewHolder extends RecyclerView.ViewHolder {

        TextView textView;

        public TextViewHolder(View itemView) {
            super(itemView);
            this.textView = (TextView) itemView;
        }
    }

    /**
     * Rebuilds the level row for a subject. An empty key restores the full level list; otherwise
     * the subject's related levels are copied into a new list, so prepending 全部 leaves the
     * relation data untouched. The level key is then reset to null with 全部 marked selected, so the
     * row and the key agree.
     */
    public void reloadLevelItems(String subjectKey) {
        List<CoreItem> levelItems = null;
        if (TextUtils.isEmpty(subjectKey)) {
            levelItems = CoreData.getInstance().getCoreDataItem("1009").getContent();
        } else {
            CoreDataRelateItem coreDataRelateItem = CoreData.getInstance().getCoreDataRelateItem("1007-1009", subjectKey);

            List<CoreItem> coreItems = new ArrayList<>();
            if (!EmptyChecker.isEmpty(coreDataRelateItem)) {
                coreItems.addAll(coreDataRelateItem.getContent());
            }
            levelItems = coreItems;
        }
        levelItems.add(0, new CoreItem(null, "全部", true));
        levelAdapter.setItems(levelItems);
        levelKey = null;
    }

    /**
     * Brings the item at position to the top of the list. Off-screen targets use scrollToPosition,
     * while a visible target is scrolled by its child's top offset; for example, first visible 3
     * and target 5 read child 2 and scroll by its top. Before any layout the visible positions are
     * -1, so the last branch runs.
     */
    public static void scrollToItem(LinearLayoutManager layoutManager, RecyclerView recyclerView, int position) {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        // 然后区分情况
        if (position <= firstVisibleItemPosition) {
            // 当要置顶的项在当前显示的第一个项的前面时
            recyclerView.scrollToPosition(position);
        } else if (position <= lastVisibleItemPosition) {
            // 当要置顶的项已经在屏幕上显示时
            int top = recyclerView.getChildAt(position - firstVisibleItemPosition).getTop();
            // 最后的移动
            recyclerView.scrollBy(0, top);
        } else {
            // 当要置顶的项在当前显示的最后一项的后面时
            recyclerView.scrollToPosition(position);
        }
    }

    public BookFilterPop(final Context mContext, ThreeStringEvent threeStringEvent, boolean childStyle) {
        super(mContext);
        this.context = mContext;
        this.childStyle = childStyle;

        // Keys are read in publisher, subject, level order and must be set before bindViews, which
        // uses them to mark the initial selection.
        if (threeStringEvent != null) {
            publishKey = threeStringEvent.first;
            subjectKey = threeStringEvent.second;
            levelKey = threeStringEvent.third;
        }
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        // A PopupWindow needs a non-null background for an outside touch to dismiss it on older
        // platform versions.
        setBackgroundDrawable(new BitmapDrawable());
        // setElevation exists only from Lollipop on, so older devices get no shadow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            setElevation(20);
        }

        rootView = LayoutInflater.from(mContext).inflate(R.layout.view_filter_book, null, false);
        this.setContentView(rootView);

        bindViews(rootView);
        setOnDismissListener(this);

    }

    private void bindViews(View rootView) {
        publishView = rootView.findViewById(R.id.rv_publish);
        levelView = rootView.findViewById(R.id.rv_level);
        subjectView = rootView.findViewById(R.id.rv_subject);
        publishView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        levelView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Only this layout manager is kept in a field, because markAndScroll scrolls this row.
        subjectLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        subjectView.setLayoutManager(subjectLayoutManager);
        ImageView pub = rootView.findViewById(R.id.iv_pub);
        ImageView sub = rootView.findViewById(R.id.iv_sub);

        if (childStyle) {
            pub.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.icon_child_ic_slide_arrow_child));
            sub.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.icon_child_ic_slide_arrow_child));
        } else {
            pub.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_slide_arrow));
            sub.setImageDrawable(ContextCompat.getDrawable(rootView.getContext(), R.drawable.ic_slide_arrow));
        }

        List<CoreItem> publishItems;
        List<CoreItem> levelItems;
        List<CoreItem> schoolItems;

        CoreData.getInstance().get_coreData();
        CoreData.getInstance().get_relateData();
        CoreDataItem publish = CoreData.getInstance().getCoreDataItem("1012");
        CoreDataItem level = CoreData.getInstance().getCoreDataItem("1009");
        CoreDataItem subject = CoreData.getInstance().getCoreDataItem("1007");

        publishItems = publish.getContent();
        levelItems = level.getContent();

        // When a subject is already chosen, the level row starts from that subject's related
        // levels, or from an empty list if there is no relation entry.
        if (!TextUtils.isEmpty(subjectKey) && !subjectKey.equals("")) {
            CoreDataRelateItem coreDataRelateItem = CoreData.getInstance().getCoreDataRelateItem("1007-1009", subjectKey);

            levelItems = coreDataRelateItem == null ? new ArrayList<CoreItem>() : coreDataRelateItem.getContent();
        }

        schoolItems = subject.getContent();
        // Reverses the subject list in place before 全部 is prepended, so 全部 stays first.
        Collections.reverse(schoolItems);
        markSelected(publishItems, publishKey);
        markAndScroll(levelItems, levelKey);
        markSelected(schoolItems, subjectKey);

        // Each 全部 entry has a null key and starts selected only when its row has no key set, which
        // matches the empty-key meaning of no filter.
        publishItems.add(0, new CoreItem(null, "全部", TextUtils.isEmpty(publishKey)));
        levelItems.add(0, new CoreItem(null, "全部", TextUtils.isEmpty(levelKey)));
        schoolItems.add(0, new CoreItem(null, "全部", TextUtils.isEmpty(subjectKey)));

        // The type codes match the codes used to fetch each row's data. Clicking a row's current
        // item hands back the same key object, so != sees no change and nothing is posted. On a
        // subject change the level row is reloaded before posting, so the event carries the
        // cleared level key.
        filterListener = new FilterListener() {
            @Override
            public void onFilterSelected(int type, String key) {
                switch (type) {
                    case 1007:
                        if (key != subjectKey) {
                            subjectKey = key;
                            reloadLevelItems(subjectKey);
                            postFilterEvent();
                        }
                        break;
                    case 1009:
                        if (key != levelKey) {
                            levelKey = key;
                            postFilterEvent();
                        }
                        break;
                    case 1012:
                        if (key != publishKey) {
                            publishKey = key;
                            postFilterEvent();
                        }
                        break;

                }
            }
        };

        publishAdapter = new ItemAdapter(context, 1012, publishItems, filterListener, childStyle);

        levelAdapter = new ItemAdapter(context, 1009, levelItems, filterListener, childStyle);
        subjectAdapter = new ItemAdapter(context, 1007, schoolItems, filterListener, childStyle);

        // The level adapter is attached to the view found as rv_subject and the subject adapter to
        // rv_level, so subjectView, which markAndScroll scrolls, shows the level row.
        subjectView.setAdapter(levelAdapter);
        levelView.setAdapter(subjectAdapter);
        publishView.setAdapter(publishAdapter);

    }

    /**
     * Marks the first item whose key matches and scrolls the level row (held in subjectView) to
     * it; an empty key or an empty or null list leaves everything as it is.
     */
    private void markAndScroll(List<CoreItem> items, String key) {

        if (TextUtils.isEmpty(key) || items == null || items.isEmpty()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            if (key.equals(items.get(i).getKey())) {
                items.get(i).setSelect(true);
                scrollToItem(subjectLayoutManager, subjectView, i);
                break;
            }
        }
    }


    /**
     * Marks only the first item whose key matches; the selection flags of all other items are left
     * as they are.
     */
    private void markSelected(List<CoreItem> items, String key) {
        if (TextUtils.isEmpty(key) || items == null || items.isEmpty()) {
            return;
        }
        for (CoreItem item : items) {
            if (key.equals(item.getKey())) {
                item.setSelect(true);
                break;
            }
        }
    }

    /**
     * Posts the current keys in publisher, subject, level order, the same order the constructor
     * reads them in.
     */
    private void postFilterEvent() {
        EventBus.getDefault().post(new ThreeStringEvent(publishKey, subjectKey, levelKey));
    }

    @Override
    public void onDismiss() {

    }

    /**
     * Single-choice row adapter; each click passes its type back, so one listener can serve all
     * three rows.
     */
    public static class ItemAdapter extends RecyclerView.Adapter {
        List<CoreItem> items;
        private Context context;
        private int type;
        private FilterListener listener;
        private boolean childStyle;

        public ItemAdapter(Context context, int type, List<CoreItem> coreItems, FilterListener filterListener, boolean childMode) {
            this.context = context;
            this.type = type;
            this.items = coreItems;
            this.listener = filterListener;
            this.childStyle = childMode;
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindHolder((TextViewHolder) holder, position);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return createHolder(parent, viewType);
        }

        /**
         * Replaces the list reference and redraws; the adapter keeps the caller's list, not a
         * copy.
         */
        public void setItems(List<CoreItem> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        @NonNull
        public TextViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
            View view;
            if (childStyle) {
                view = LayoutInflater.from(context).inflate(R.layout.item_filter_select_child, null);
            } else {
                view = LayoutInflater.from(context).inflate(R.layout.item_filter_select, null);
            }
            return new TextViewHolder(view);
        }

        public void bindHolder(@NonNull TextViewHolder holder, int position) {
            final CoreItem item = items.get(position);
            holder.textView.setText(item.getValue());
            holder.textView.setSelected(item.getSelect());
            holder.textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Selects the clicked item, reports its key, then clears every other item in
                    // this row and redraws, so each row has exactly one selected item after a
                    // click.
                    item.setSelect(true);
                    if (listener != null) {
                        listener.onFilterSelected(type, item.getKey());
                    }
                    for (CoreItem other : items) {
                        if (other != item) {
                            other.setSelect(false);
                        }
                    }

                    notifyDataSetChanged();
                }
            });
        }
    }

    private interface FilterListener {
        void onFilterSelected(int type, String key);
    }

}
