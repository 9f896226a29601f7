// Stand-in for AndroidPicker's WheelPicker (not served by a registry): picks one item of a list in
// a dialog (a single-choice list instead of a wheel) and reports it with its index.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import cn.qqtheme.framework.widget.WheelView;

public class SinglePicker<T> {

    public interface OnItemPickListener<T> {
        void onItemPicked(int index, T item);
    }

    private final Activity activity;
    private final List<T> items;
    private final TextView titleView;
    private final LinearLayout topBar;
    private int selectedIndex;
    private OnItemPickListener<T> listener;
    private AlertDialog dialog;

    public SinglePicker(Activity activity, List<T> items) {
        this.activity = activity;
        this.items = new ArrayList<>(items);
        titleView = new TextView(activity);
        topBar = new LinearLayout(activity);
        topBar.addView(titleView);
    }

    public void setTopTextColor(int color) {
        titleView.setTextColor(color);
    }

    public void setSubmitTextColor(int color) {
        // In the library this colours the submit button, but here it only recolours the title
        // text.
        titleView.setTextColor(color);
    }

    public void setTextSize(int size) {
        // The library applies this size to the wheel's items, but here only the title text takes
        // it.
        titleView.setTextSize(size);
    }

    /**
     * Empty here: the library styles the wheel's divider with this, and this dialog has no wheel.
     */
    public void setDividerConfig(WheelView.DividerConfig config) {
    }

    public void setDividerColor(int color) {
    }

    public void setSelectedItem(T item) {
        int index = items.indexOf(item);
        if (index >= 0) {
            selectedIndex = index;
        }
    }

    /** Selects the item shown under this label. */
    public void setSelectedItem(String label) {
        for (int i = 0; i < items.size(); i++) {
            if (String.valueOf(items.get(i)).equals(label)) {
                selectedIndex = i;
            }
        }
    }

    public void setOnItemPickListener(OnItemPickListener<T> listener) {
        this.listener = listener;
    }

    public TextView getTitleView() {
        return titleView;
    }

    public View getTopBar() {
        return topBar;
    }

    public void show() {
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        dialog = new AlertDialog.Builder(activity)
                .setCustomTitle(topBar)
                .setSingleChoiceItems(labels, selectedIndex, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        selectedIndex = which;
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
                            listener.onItemPicked(selectedIndex, items.get(selectedIndex));
                        }
                    }
                })
                .create();
        dialog.show();
    }
}
