/*
 * Progress dialog with the shared progress style and layout; a touch outside the window does not
 * cancel it, so its owner must dismiss it.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.support.annotation.NonNull;

import com.rey.material.app.Dialog;

public class ProgressDialog2 extends Dialog {
    public ProgressDialog2(@NonNull Context context) {
        super(context, com.velvonia.yjxy.commonres.R.style.public_dialog_progress);
        setContentView(com.velvonia.yjxy.commonres.R.layout.public_dialog_porgress);
        setCanceledOnTouchOutside(false);
    }
}
