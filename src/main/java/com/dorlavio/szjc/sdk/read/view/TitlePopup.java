/*
 * Shows a drop-down popup with four icons for title-bar actions. Tapping an icon passes its option
 * code to the one registered TitleOnClickListener and then closes the popup. The constructor
 * inflates the layout and wires every tap handler. The handlers call the listener directly, so
 * setTitleOnClickListener must be called before the popup can be tapped. showPopupWindow switches
 * the popup between shown and dismissed against an anchor view.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dorlavio.szjc.sdk.R;

public class TitlePopup extends PopupWindow {

    /**
     * Keeps the inflated layout so hideTbList can find the list icon after the constructor has
     * finished.
     */
    View mContentView;
    /**
     * Option codes passed to TitleOnClickListener.onClick, one for each icon in the layout.
     */
    public static final int BOOKMARK=0;
    public static final int PSCLOUD=1;
    public static final int SEARCH=2;
    public static final int TBLIST=3;

    public TitlePopup(Activity activity ) {
        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mContentView = mLayoutInflater.inflate(R.layout.popup_window, null);
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        int w = activity.getWindowManager().getDefaultDisplay().getWidth();
        setContentView(mContentView);
        this.mContentView = mContentView;
        // Width is a quarter of the display width plus 40 px, using integer division; a 1080 px
        // wide display gives 270 + 40 = 310.
        setWidth(w / 4 + 40);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // Fully transparent background, so only the inflated layout's own drawing is visible.
        ColorDrawable cd = new ColorDrawable(0x00000000);
        setBackgroundDrawable(cd);
        setAnimationStyle(R.style.AnimationPreview);

        mContentView.findViewById(R.id.bookmark_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTitleOnClickListener.onClick(BOOKMARK);
                dismiss();
            }
        });
        mContentView.findViewById(R.id.ps_cloud_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTitleOnClickListener.onClick(PSCLOUD);
                dismiss();
            }
        });
        mContentView.findViewById(R.id.search_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTitleOnClickListener.onClick(SEARCH);
                dismiss();
            }
        });
        mContentView.findViewById(R.id.tblist_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mTitleOnClickListener.onClick(TBLIST);
                dismiss();
            }
        });
    }

    /**
     * GONE removes the icon from the layout so it takes no space; calling this again changes
     * nothing.
     */
    public void hideTbList(){
        mContentView.findViewById(R.id.tblist_iv).setVisibility(View.GONE);
    }

    public interface TitleOnClickListener{
        void onClick(int option);
    }

    /**
     * Only one listener is held; a later set replaces the earlier one.
     */
    private TitleOnClickListener mTitleOnClickListener;

    public void setTitleOnClickListener(TitleOnClickListener l) {
        this.mTitleOnClickListener = l;
    }

    /**
     * Shows the popup below the anchor, moved right by half the anchor's layout-params width and
     * down 5 px. A WRAP_CONTENT width (-2) gives an offset of -1 and MATCH_PARENT (-1) gives 0.
     */
    public void showPopupWindow(View view) {
        if (!isShowing()) {
            this.showAsDropDown(view, view.getLayoutParams().width / 2 , 5);
        } else {
            this.dismiss();
        }
    }


}
