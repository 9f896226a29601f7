/*
 * A dialog with three choices, take photo, album and cancel, each passed straight to the listener
 * given at construction.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dorlavio.szjc.sdk.R;

/** Asks where a picture comes from: the camera or the album. */
public class ChoosePictureDialog extends Dialog {
    private final OnChooseOnclickListener listener;

    public interface OnChooseOnclickListener {
        void onAlumbClick();

        void onCancleClick();

        void onTakePhotoClick();
    }

    public ChoosePictureDialog(Context context, OnChooseOnclickListener listener) {
        super(context);
        // The listener is called without a null check, so it must not be null.
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The button ids below come from this layout. findViewById answers null for an id the
        // layout lacks.
        setContentView(R.layout.dia_photo_pep);
        // The buttons do not dismiss the dialog; closing it is left to the listener.
        findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onTakePhotoClick();
            }
        });
        findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onAlumbClick();
            }
        });
        findViewById(R.id.tv_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCancleClick();
            }
        });
    }
}
