/*
 * Drives a drill-down list of a PDF document's bookmarks. refresh loads the root's direct children
 * on the viewer's task queue. Tapping a row's more icon loads that bookmark's children one level
 * deeper, and the expand button climbs back one level. allItems holds every loaded item, while
 * itemParents runs parallel to it and holds, at each index, the wrapper item whose children
 * contain that entry; visibleItems is what the adapter shows. Load results reach the list through
 * a Handler message that calls updateStatus and refreshes the adapter, and subclasses supply the
 * view side through showItems, setAdapter and updateStatus.
 */
package com.zaltero.uiextensions60.modules;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zaltero.sdk.PDFException;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.Task;
import com.zaltero.sdk.common.Constants;
import com.zaltero.sdk.pdf.Bookmark;
import com.zaltero.sdk.pdf.actions.Destination;
import com.zaltero.uiextensions60.R;
import com.zaltero.uiextensions60.controls.dialog.UIDialogFragment;
import com.zaltero.uiextensions60.modules.outline.OutlineItem;
import com.zaltero.uiextensions60.utils.DisplayUtil;

import java.util.ArrayList;

public abstract class OutlinePanelController {
    /**
     * The only message code UpdateHandler reacts to; other codes are ignored.
     */
    private static final int MSG_WHAT_UPDATE = 100;

    /**
     * Status values handed to updateStatus as its second argument and returned by getState.
     */
    public static final int STATE_LOADED = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;

    private int state = STATE_LOADED;

    /**
     * Only its bookmark is used, as the starting point that refresh passes to loadChildren.
     */
    private OutlineItem rootItem = new OutlineItem();
    private ArrayList<OutlineItem> allItems = new ArrayList<OutlineItem>();
    private ArrayList<OutlineItem> visibleItems = new ArrayList<OutlineItem>();
    private OutlineAdapter adapter;
    private PDFViewCtrl pdfViewCtrl;
    private int level = 0;
    /**
     * Kept index-aligned with allItems: every insert into allItems is mirrored here at the same
     * positions, so itemParents.get(i) is the wrapper whose children list holds allItems.get(i).
     */
    private ArrayList<OutlineItem> itemParents = new ArrayList<OutlineItem>();
    /**
     * Index in allItems of the item most recently expanded or returned to; -1 until the first
     * expand.
     */
    private int parentIndex = -1;
    private ImageView expandButton;
    private UIDialogFragment dialog;
    private UpdateHandler handler;
    private Context context;
    private DisplayUtil displayUtil;

    public OutlinePanelController(Context context, PDFViewCtrl pdfViewCtrl, DisplayUtil displayUtil, UIDialogFragment dialog, ImageView expandButton) {
        this.context = context;
        this.displayUtil = displayUtil;
        this.dialog = dialog;
        this.pdfViewCtrl = pdfViewCtrl;
        this.expandButton = expandButton;
        this.handler = new UpdateHandler();
        adapter = new OutlineAdapter();
        // The list starts in the loading state until the first load result arrives through the
        // handler.
        state = STATE_LOADING;
        updateStatus(level, state);
        setAdapter(adapter);
        // Goes back up one level to the siblings of the current parent item
        OutlinePanelController.this.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: root items A, B, C; expanding B gives allItems A, B, B1, B2, C and
                // parentIndex 1, so itemParents.get(1) is the root wrapper and its children A, B,
                // C are shown again at level 0.
                level--;
                visibleItems.clear();
                visibleItems.addAll(itemParents.get(parentIndex).children);
                showItems(visibleItems);

                updateStatus(level, STATE_LOADED);
                adapter.notifyDataSetChanged();

                // The first shown item's stored parentIndex becomes the new anchor, so another
                // back press climbs one more level.
                parentIndex = visibleItems.get(0).parentIndex;
            }
        });
    }


    /**
     * Runs on the viewer's task queue and collects a bookmark's direct children into a fresh
     * wrapper item, which the callback reads together with success, parentIndex and level.
     */
    class BookmarkLoadTask extends Task {
        OutlineItem item;
        Bookmark bookmark;
        boolean success;
        int parentIndex;
        int level;

        public BookmarkLoadTask(Bookmark bookmark, int parentIndex, int level, Task.CallBack callback) {
            super(callback);
            this.bookmark = bookmark;
            this.parentIndex = parentIndex;
            this.level = level;
        }

        @Override
        protected void execute() {
            try {
                item = new OutlineItem();
                // A null or empty bookmark still counts as success and yields a wrapper with no
                // children.
                if (bookmark == null || bookmark.isEmpty()) {
                    success = true;
                    return;
                }
                Bookmark child = bookmark.getFirstChild();
                while (child != null && !child.isEmpty()) {
                    OutlineItem item = new OutlineItem();
                    item.hasChild = child.hasChild();
                    item.parentIndex = this.parentIndex;
                    item.title = child.getTitle();
                    item.bookmark = child;
                    item.level = this.level;
                    Destination dest = child.getDestination();
                    if (dest != null && !dest.isEmpty()) {
                        // pageIndex is only set when the bookmark has a non-empty destination;
                        // otherwise it keeps OutlineItem's default.
                        item.pageIndex = dest.getPageIndex(pdfViewCtrl.getDoc());
                    }
                    child = child.getNextSibling();
                    this.item.children.add(item);
                }
                // The wrapper sits one level above the children it holds.
                item.level = this.level - 1;
                success = true;
            } catch (PDFException e) {
                // On out-of-memory the viewer is asked to recover, and success is left untouched
                // rather than set.
                if (e.getLastError() == Constants.e_ErrOutOfMemory) {
                    pdfViewCtrl.recoverForOOM();
                } else {
                    success = false;
                }
            }

        }
    }

    interface ResultCallback<T1, T2, T3> {
        public void onResult(boolean result, T1 v1, T2 v2, T3 v3);
    }

    /**
     * Created with no Looper argument, so messages are handled on the thread that built the
     * controller; this moves load results back to that thread before the adapter is notified.
     */
    private class UpdateHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MSG_WHAT_UPDATE) {
                updateStatus(level, msg.arg1);
                adapter.notifyDataSetChanged();
            }
        }
    }


    /**
     * Children are loaded at the current level field, which the more-icon click has already raised
     * by one.
     */
    private void expand(OutlineItem item, int parentIndex) {
        loadChildren(item.bookmark, parentIndex, level);
    }

    private class OutlineAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            if (visibleItems != null) {
                return visibleItems.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return visibleItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            OutlineViewHolder holder = null;
            // Inflation and pad or phone sizing happen only for new rows; recycled rows reuse the
            // holder stored in their tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.rv_panel_outline_item, null, false);
                holder = new OutlineViewHolder();
                holder.layout = convertView.findViewById(R.id.sd_outline_layout_ll);
                holder.titleView = convertView.findViewById(R.id.sd_outline_chapter);
                holder.moreIcon = convertView.findViewById(R.id.sd_outline_more);
                LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) holder.layout.getLayoutParams();
                if (displayUtil.isPad()) {
                    // The height is taken from the pad or phone dimension.
                    convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.ux_list_item_height_1l_pad)));
                    convertView.setPadding((int) context.getResources().getDimension(R.dimen.ux_horz_left_margin_pad), 0, 0, 0);
                    param.height = (int) context.getResources().getDimension(R.dimen.ux_list_item_height_1l_pad);
                    int moreIconPaddingRight = (int) context.getResources().getDimension(R.dimen.ux_horz_right_margin_pad);
                    holder.moreIcon.setPadding(holder.moreIcon.getPaddingLeft(), holder.moreIcon.getPaddingTop(), moreIconPaddingRight, holder.moreIcon.getPaddingBottom());
                } else {
                    convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, (int) context.getResources().getDimension(R.dimen.ux_list_item_height_1l_phone)));
                    convertView.setPadding((int) context.getResources().getDimension(R.dimen.ux_horz_left_margin_phone), 0, 0, 0);
                    param.height = (int) context.getResources().getDimension(R.dimen.ux_list_item_height_1l_phone);
                    int moreIconPaddingRight = (int) context.getResources().getDimension(R.dimen.ux_horz_right_margin_phone);
                    holder.moreIcon.setPadding(holder.moreIcon.getPaddingLeft(), holder.moreIcon.getPaddingTop(), moreIconPaddingRight, holder.moreIcon.getPaddingBottom());
                }
                holder.layout.setLayoutParams(param);
                convertView.setTag(holder);

            } else {
                holder = (OutlineViewHolder) convertView.getTag();
            }

            // INVISIBLE rather than GONE keeps the icon's space, so titles stay aligned whether or
            // not a row can expand.
            holder.moreIcon.setVisibility((visibleItems.get(position).hasChild) ? View.VISIBLE : View.INVISIBLE);
            holder.titleView.setText(visibleItems.get(position).title);
            holder.moreIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OutlineItem item = visibleItems.get(position);
                    // The level and parentIndex fields are set before expand runs, because
                    // loadChildren and the later back press read them.
                    level = item.level + 1;
                    // indexOf uses OutlineItem equality and returns the first match in allItems.
                    parentIndex = allItems.indexOf(item);
                    allItems.get(parentIndex).expanded = !allItems.get(parentIndex).expanded;
                    visibleItems.clear();
                    // Only the field changes here; updateStatus is not told until the load result
                    // posts a message.
                    state = STATE_LOADING;
                    expand(item, parentIndex);

                }
            });
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The row's stored page index and x, y position are passed to gotoPage, then
                    // the dialog closes if it is showing.
                    int pageIndex = visibleItems.get(position).pageIndex;
                    float x = visibleItems.get(position).x;
                    float y = visibleItems.get(position).y;
                    pdfViewCtrl.gotoPage(pageIndex, x, y);
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            });
            return convertView;
        }
    }

    public abstract void showItems(ArrayList<OutlineItem> items);

    public abstract void setAdapter(BaseAdapter adapter);

    public abstract void updateStatus(int level, int state);

    public int getState() {
        return state;
    }

    /**
     * Wraps the typed callback in a Task.CallBack that casts the finished task back to
     * BookmarkLoadTask and forwards its fields; a null callback discards the result.
     */
    private void runLoadTask(Bookmark bookmark, int parentIndex, int level, final ResultCallback<OutlineItem, Integer, Integer> callback) {

        Task.CallBack taskCallBack = new Task.CallBack() {
            @Override
            public void result(Task task) {
                BookmarkLoadTask loadTask = (BookmarkLoadTask) task;
                if (callback != null) {
                    callback.onResult(loadTask.success, loadTask.item, loadTask.parentIndex, loadTask.level);
                }
            }
        };

        Task loadTask = new BookmarkLoadTask(bookmark, parentIndex, level, taskCallBack);
        pdfViewCtrl.addTask(loadTask);
    }


    /**
     * A null parent skips the task and posts STATE_EMPTY straight to the handler.
     */
    private void loadChildren(Bookmark parent, int parentIndex, final int level) {
        if (parent == null) {
            state = STATE_EMPTY;
            Message msg = new Message();
            msg.arg1 = state;
            msg.what = MSG_WHAT_UPDATE;
            handler.sendMessage(msg);
            return;
        }

        ResultCallback<OutlineItem, Integer, Integer> callback = new ResultCallback<OutlineItem, Integer, Integer>() {

                                    @Override
                                    public void onResult(boolean result, OutlineItem outlineItem, Integer parentIndex, Integer level) {
                                        if (result) {
                                            // An empty allItems marks the first load after
                                            // refresh, so the result replaces the whole list
                                            // instead of being inserted.
                                            if (allItems.size() == 0) {
                                                allItems.addAll(outlineItem.children);
                                                for (int i = 0; i < outlineItem.children.size(); i++) {
                                                    // Every root item gets the same wrapper as its
                                                    // parent entry, keeping itemParents the same length
                                                    // as allItems.
                                                    itemParents.add(outlineItem);
                                                }
                                                visibleItems.clear();
                                                visibleItems.addAll(allItems);
                                                // A document whose root has no children ends in
                                                // STATE_EMPTY.
                                                state = allItems.isEmpty() ? STATE_EMPTY : STATE_LOADED;
                                                showItems(visibleItems);
                                                if (adapter != null) {
                                                    Message msg = new Message();
                                                    msg.arg1 = state;
                                                    msg.what = MSG_WHAT_UPDATE;
                                                    handler.sendMessage(msg);
                                                }
                                                return;
                                            }
                                            // A negative parentIndex would make the insert
                                            // position invalid, so such a result is dropped.
                                            if (parentIndex < 0) return;
                                            // Example: with allItems A, B, C and parentIndex 1,
                                            // children B1, B2 go to positions 2 and 3, giving A,
                                            // B, B1, B2, C.
                                            allItems.addAll(parentIndex + 1, outlineItem.children);
                                            for (int i = 0; i < outlineItem.children.size(); i++) {
                                                itemParents.add(parentIndex + 1 + i, outlineItem);
                                            }
                                            // visibleItems was cleared by the click, so after this
                                            // it holds only the new children.
                                            visibleItems.addAll(outlineItem.children);
                                            state = STATE_LOADED;
                                            showItems(visibleItems);
                                            if (adapter != null) {
                                                Message msg = new Message();
                                                msg.arg1 = state;
                                                msg.what = MSG_WHAT_UPDATE;
                                                handler.sendMessage(msg);
                                            }
                                        }
                                    }
                                };
        runLoadTask(parent, parentIndex, level, callback);
    }


    /**
     * Clearing allItems makes the next load result take the first-load path in loadChildren.
     */
    protected void refresh() {
        try {
            allItems.clear();
            visibleItems.clear();
            itemParents.clear();
            // If fetching the root bookmark throws, rootItem keeps its previous bookmark, and
            // loading still proceeds with it.
            rootItem.bookmark = pdfViewCtrl.getDoc().getRootBookmark();
        } catch (PDFException e) {
            e.printStackTrace();
        }
        loadChildren(rootItem.bookmark, 0, 0);
    }

    static class OutlineViewHolder {
        LinearLayout layout;
        TextView titleView = null;
        ImageView moreIcon = null;
    }
}
