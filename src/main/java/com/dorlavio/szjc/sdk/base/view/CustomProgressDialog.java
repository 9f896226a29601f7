/*
 * Centered dialog that shows a message. Its layout is set in the constructor, and the message
 * TextView is looked up once and reused by setMsg.
 */
package com.dorlavio.szjc.sdk.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;

/**
 * 加载loading层
 */

public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context, String msg) {
        // Falls back to the library's PepBaseDiaStyle theme when no theme is given.
        this(context, R.style.PepBaseDiaStyle, msg);
    }

    private TextView tvMsg;
    public CustomProgressDialog(Context context, int themeResId, String msg) {
        super(context, themeResId);
        setContentView(R.layout.pep_cus_dia);
        getWindow().getAttributes().gravity = Gravity.CENTER;
        tvMsg=((TextView) findViewById(R.id.id_tv_loadingmsg));
        // If the layout lacks that id, the message is dropped here and again in every setMsg call.
        if(tvMsg!=null){
            tvMsg.setText(msg);
        }
    }
    public void setMsg(String msg){
        if(tvMsg!=null){
            tvMsg.setText(msg);
        }
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {

    }
}
