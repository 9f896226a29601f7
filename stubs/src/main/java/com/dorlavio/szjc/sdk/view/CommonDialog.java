// Stand-in for the CommonDialog library (not served by a registry): an alert dialog with a title,
// a content layout and two buttons; the positive listener keeps it open by answering false.
package com.dorlavio.szjc.sdk.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;

public class CommonDialog {

    public interface OnDialogListener {
        boolean dialogPositiveListener(View view, DialogInterface dialog, int which);

        void dialogNegativeListener(View view, DialogInterface dialog, int which);
    }

    private final Context context;
    private final View contentView;
    private final String title;
    private final String positive;
    private final String negative;
    private OnDialogListener listener;
    private AlertDialog dialog;

    public CommonDialog(Context context, int layoutId, String title, String positive, String negative) {
        this.context = context;
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
        this.title = title;
        this.positive = positive;
        this.negative = negative;
    }

    public void setOnDiaLogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public void showDialog() {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(contentView)
                .setPositiveButton(positive, null)
                .setNegativeButton(negative, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (listener != null) {
                            listener.dialogNegativeListener(contentView, d, which);
                        }
                    }
                })
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null || listener.dialogPositiveListener(contentView, dialog, DialogInterface.BUTTON_POSITIVE)) {
                    dialog.dismiss();
                }
            }
        });
    }
}
