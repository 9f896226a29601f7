/*
 * A two-button dialog in PepBaseDiaStyle that reports the choice to its listener as a boolean:
 * true for the positive button, false for the negative.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorlavio.szjc.sdk.R;

/** Asks whether a book download takes its resources along (positive) or the textbook only. */
public class ChooseResDialog extends Dialog {

    public interface OnChooseResListener {
        void isChooseRes(boolean chooseRes);
    }

    private final OnChooseResListener listener;

    public ChooseResDialog(Context context, OnChooseResListener listener) {
        super(context, R.style.PepBaseDiaStyle);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_chose_res);
        // Neither button dismisses the dialog; the listener decides that. The listener must not be
        // null, since it is called without a check.
        findViewById(R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.isChooseRes(true);
            }
        });
        findViewById(R.id.negativeButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.isChooseRes(false);
            }
        });
    }
}
