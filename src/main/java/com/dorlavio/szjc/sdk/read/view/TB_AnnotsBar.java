/*
 * Extends the base toolbar only to change its default item spacing: dip2px(4), or dip2px(6) when
 * AppDisplay reports a pad.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.content.Context;

import com.zaltero.uiextensions60.controls.toolbar.impl.BaseBarImpl;
import com.zaltero.uiextensions60.utils.AppDisplay;

public class TB_AnnotsBar extends BaseBarImpl {


    public TB_AnnotsBar(Context context) {
        super(context);
        mDefaultSpace = dip2px(4);
        if (AppDisplay.getInstance(context).isPad()) {
            mDefaultSpace = dip2px(6);
        }
    }





}
