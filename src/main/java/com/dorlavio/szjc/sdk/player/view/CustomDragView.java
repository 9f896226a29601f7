/*
 * A RelativeLayout whose first child can be dragged by touch and is kept inside the screen bounds.
 * onFinishInflate or initialize takes that child and attaches this view as its touch listener.
 * onTouch turns finger movement into a clamped position, which setPosition applies as margins at a
 * fixed 380x70 dp size. resetToBottom places the child centred near the bottom of the screen.
 */
package com.dorlavio.szjc.sdk.player.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorlavio.szjc.sdk.util.CommonUtils;

public class CustomDragView extends RelativeLayout implements View.OnTouchListener {
    /**
     * The first child. It stays null until onFinishInflate or initialize runs, so setPosition and
     * resetToBottom need one of them first.
     */
    public View dragChild;
    /**
     * Raw screen coordinates of the last handled touch. Each move is measured from these.
     */
    public int lastTouchX;
    public int lastTouchY;
    /**
     * The drag bounds: full screen width, and screen height minus 50 px.
     */
    public int screenWidth;
    public int screenHeight;

    public CustomDragView(Context context) {
        this(context, null);
    }

    /**
     * l and t are pixel margins. If fewer than 70 dp would remain below t inside this layout, top
     * is pulled up so the child fits. For example, with a layout height of 1000, a child height of
     * 210 and t at 850, 150 is at most 210, so top becomes 790. The width is not clamped here.
     */
    public void setPosition(int l, int t) {
        int height = CommonUtils.dpToPx(70);
        int width = CommonUtils.dpToPx(380);
        int top = t;
        if (getMeasuredHeight() - t <= height) {
            top = getMeasuredHeight() - height;
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.leftMargin = l;
        layoutParams.topMargin = top;
        dragChild.setLayoutParams(layoutParams);
        requestLayout();
    }

    /**
     * Does the same setup as onFinishInflate and also clears the last touch. It serves layouts
     * built in code after a child has been added.
     */
    public void initialize() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels - 50;
        this.dragChild = getChildAt(0);
        dragChild.setOnTouchListener(this);
        lastTouchX = 0;
        lastTouchY = 0;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels - 50;
        this.dragChild = getChildAt(0);
        dragChild.setOnTouchListener(this);
    }

    /**
     * Raw coordinates are used so the offset is not skewed as the child moves under the finger.
     * For example, a press at rawX 300 then a move to 320 with left at 100 gives x 120. Each edge
     * is clamped while keeping the child's current width and height. Returning true for
     * ACTION_DOWN is what makes the later move events arrive.
     */
    public boolean onTouch(View v, MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                final int currX = (int) event.getRawX();
                final int currY = (int) event.getRawY();
                final int offsetX = currX - lastTouchX;
                final int offsetY = currY - lastTouchY;
                int x = v.getLeft() + offsetX;
                int y = v.getTop() + offsetY;
                int right = v.getRight() + offsetX;
                int bottom = v.getBottom() + offsetY;
                if (x < 0) {
                    x = 0;
                    right = x + v.getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    x = right - v.getWidth();
                }
                if (y < 0) {
                    y = 0;
                    bottom = y + v.getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    y = bottom - v.getHeight();
                }
                setPosition(x, y);
                // Updating the last touch here makes each move offset incremental, not a distance
                // from the first press.
                lastTouchX = (int) event.getRawX();
                lastTouchY = (int) event.getRawY();
                break;
            }
        }

        return true;
    }


    public CustomDragView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomDragView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Uses display metrics, not the layout size. For example, at density 2 the width is 760, so on
     * a 1080 px wide screen the left margin is 160. The top margin leaves a gap of one child
     * height below it.
     */
    public void resetToBottom(){
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int height = CommonUtils.dpToPx(70);
        int width = CommonUtils.dpToPx(380);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
        layoutParams.leftMargin = (dm.widthPixels - width)/ 2;
        layoutParams.topMargin = (dm.heightPixels - height * 2);
        dragChild.setLayoutParams(layoutParams);
        requestLayout();
    }
}
