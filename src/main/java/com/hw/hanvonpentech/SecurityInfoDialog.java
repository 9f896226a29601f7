/*
 * Shows a dialog over a TaskInfo with two lists, a prm list and a certificate detail list,
 * switched by two tab titles. bind(mode, certInfo) must run before the dialog is shown. It stores
 * both values, then createContentView inflates the layout, sets up the tabs, titles and OK
 * handler, and installs the layout as content. In MODE_DETAIL only the detail list shows, with no
 * tab bar. Otherwise the tab bar shows and the titles swap the lists. The five detail rows read
 * certInfo.listener each time a row is drawn.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zaltero.uiextensions60.R;

public class SecurityInfoDialog extends com.zaltero.uiextensions60.controls.dialog.UIMatchDialog {
    /**
     * Any mode other than MODE_DETAIL gets the normal layout, but only MODE_NORMAL writes
     * certInfo.progress on OK.
     */
    public static final int MODE_NORMAL = 0;
    public static final int MODE_DETAIL = 1;

    /**
     * An adapter with a fixed five rows. getItem and getItemId carry no data, so rows are told
     * apart only by position.
     */
    class CertListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return ITEM_COUNT;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        /**
         * Cached on the row view through setTag, so recycled rows skip findViewById.
         */
        class ViewHolder {
            TextView nameView;
            TextView valueView;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means a new row, which is inflated and has its views cached.
            // Otherwise the holder stored in the tag is reused.
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = View.inflate(context, R.layout.rv_security_information_certlist_item, null);
                holder.nameView = (TextView) convertView.findViewById(R.id.rv_security_information_certlist_name);
                holder.valueView = (TextView) convertView.findViewById(R.id.rv_security_information_certlist_value);
                convertView.setTag(holder);
                // The row height is overridden only on a pad (AppDisplay.isPad). Recycled rows
                // keep the params set when they were created.
                if (com.zaltero.uiextensions60.utils.AppDisplay.getInstance(context).isPad()) {
                    AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT);
                    int height = context.getResources().getDimensionPixelSize(R.dimen.ux_list_item_height_1l_pad);
                    layoutParams.height = height;
                    convertView.setLayoutParams(layoutParams);
                }
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The position picks the label and value: 0 is the serial number, 1 the publisher, 2
            // the start date, 3 the expiring date and 4 the email. With a count of 5, the list
            // asks only for positions 0 to 4.
            switch (position) {
                case 0:
                    holder.nameView.setText(com.zaltero.uiextensions60.utils.AppResource.getString(context, R.string.rv_security_information_certlist_serialnumber));
                    // certInfo and its listener must be non-null by the time rows are drawn, or
                    // this line throws NullPointerException.
                    holder.valueView.setText(certInfo.listener.serialNumber);
                    break;
                case 1:
                    holder.nameView.setText(com.zaltero.uiextensions60.utils.AppResource.getString(context, R.string.rv_security_information_certlist_publisher));
                    holder.valueView.setText(certInfo.listener.publisher);
                    break;
                case 2:
                    holder.nameView.setText(com.zaltero.uiextensions60.utils.AppResource.getString(context, R.string.rv_security_information_certlist_startdate));
                    holder.valueView.setText(certInfo.listener.startDate);
                    break;
                case 3:
                    holder.nameView.setText(com.zaltero.uiextensions60.utils.AppResource.getString(context, R.string.rv_security_information_certlist_expiringdate));
                    holder.valueView.setText(certInfo.listener.expiringDate);
                    break;
                case 4:
                    holder.nameView.setText(com.zaltero.uiextensions60.utils.AppResource.getString(context, R.string.rv_security_information_certlist_email));
                    holder.valueView.setText(certInfo.listener.email);
                    break;
                default:
                    break;
            }
            return convertView;
        }
    }

    /**
     * Must match the number of cases in the switch in getView.
     */
    private static final int ITEM_COUNT = 5;
    /**
     * As an inner class, the adapter reads this dialog's context and certInfo fields when rows are
     * drawn.
     */
    private CertListAdapter adapter = new CertListAdapter();
    private TaskInfo certInfo;
    private Context context;
    private View contentView;
    /**
     * Stays 0, which is MODE_NORMAL, until bind sets it.
     */
    private int mode;

    public SecurityInfoDialog(Context context, boolean dismissOnClick) {
        super(context, dismissOnClick);
        this.context = context;
    }

    /**
     * Each call inflates a new layout and installs it as the dialog content. It reads mode, so
     * bind sets mode first.
     */
    private View createContentView() {
        contentView = View.inflate(context, R.layout.rv_security_information, null);
        final RelativeLayout prmLayout = (RelativeLayout) contentView.findViewById(R.id.rv_security_information_prm_ly);
        final LinearLayout tabLayout = (LinearLayout) contentView.findViewById(R.id.rv_security_information_tab_ly);
        final TextView prmTitle = (TextView) contentView.findViewById(R.id.rv_security_information_prmtitle);
        final TextView detailTitle = (TextView) contentView.findViewById(R.id.rv_security_information_detailtitle);
        final ListView prmList = (ListView) contentView.findViewById(R.id.rv_security_information_listp);
        final ListView detailList = (ListView) contentView.findViewById(R.id.rv_security_information_listc);
        final View prmLine = contentView.findViewById(R.id.rv_security_information_prmline);
        final View detailLine = contentView.findViewById(R.id.rv_security_information_detailline);

        // The adapter is attached in both modes. In normal mode the detail tab reveals this list.
        detailList.setAdapter(adapter);

        if (mode == MODE_DETAIL) {
            prmLayout.setVisibility(View.GONE);
            tabLayout.setVisibility(View.GONE);
            prmList.setVisibility(View.GONE);
            detailList.setVisibility(View.VISIBLE);
        } else {
            prmLayout.setVisibility(View.VISIBLE);
            tabLayout.setVisibility(View.VISIBLE);
            detailList.setVisibility(View.GONE);
            // In normal mode the prm tab starts selected. The detail underline is INVISIBLE rather
            // than GONE, so it keeps its space and the tab bar does not shift.
            detailLine.setVisibility(View.INVISIBLE);
        }

        // Tab title, underline and tab background colours depend on AppDisplay.isPad().
        if (com.zaltero.uiextensions60.utils.AppDisplay.getInstance(context).isPad()) {
            prmTitle.setTextColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_colour));
            detailTitle.setTextColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_colour));
            prmLine.setBackgroundColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_colour));
            detailLine.setBackgroundColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_colour));
            tabLayout.setBackgroundColor(contentView.getResources().getColor(R.color.ux_color_white));
        } else {
            prmTitle.setTextColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_light));
            detailTitle.setTextColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_light));
            prmLine.setBackgroundColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_light));
            detailLine.setBackgroundColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_light));
            tabLayout.setBackgroundColor(contentView.getResources().getColor(R.color.ux_bg_color_toolbar_colour));
        }

        prmTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isShown is true only when the list and all its ancestors are visible, so tapping
                // the tab that is already active does nothing.
                if (prmList.isShown()) {
                    return;
                }

                detailList.setVisibility(View.GONE);
                prmList.setVisibility(View.VISIBLE);

                detailLine.setVisibility(View.INVISIBLE);
                prmLine.setVisibility(View.VISIBLE);
            }
        });
        detailTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailList.isShown()) {
                    return;
                }

                prmList.setVisibility(View.GONE);
                detailList.setVisibility(View.VISIBLE);

                prmLine.setVisibility(View.INVISIBLE);
                detailLine.setVisibility(View.VISIBLE);
            }
        });
        setContentView(contentView);
        // The title follows the mode: a certificate-list title for detail, and a note title
        // otherwise.
        if (mode == MODE_DETAIL)
            setTitle(context.getString(R.string.rv_security_information_certlist_title));
        else
            setTitle(context.getString(R.string.rv_certlist_note));
        setBackButtonVisible(View.VISIBLE);
        // 4L is the button code that onResult checks below, so the two must stay the same.
        setButton(4L);
        setListener(new com.zaltero.uiextensions60.controls.dialog.UIMatchDialog.DialogListener() {
            @Override
            public void onResult(long btType) {
                if (btType == 4L) {
                    // Only normal mode writes certInfo.progress before the dialog is handed to
                    // the dialog manager.
                    if (mode == MODE_NORMAL) {
                        int initialState = getInitialState();
                        certInfo.progress = initialState;
                    }
                    // In every mode the dialog is closed through the UIDialogManager singleton
                    // after OK.
                    com.zaltero.uiextensions60.controls.dialog.UIDialogManager.getInstance().dismiss(SecurityInfoDialog.this);
                }
            }

            @Override
            public void onBackClick() {

            }
        });
        return contentView;
    }

    /**
     * Always returns 0, so OK in normal mode sets certInfo.progress to 0.
     */
    private int getInitialState() {
        return 0;
    }

    private void applyMode(int tempMode) {
    }

    /**
     * mode and certInfo must be set before createContentView runs. The OK handler reads the mode
     * field at click time, and calling bind again rebuilds the content with the new values.
     */
    public void bind(int mode, TaskInfo certInfo) {
        this.mode = mode;
        this.certInfo = certInfo;
        applyMode(certInfo.progress);
        contentView = createContentView();
    }
}
