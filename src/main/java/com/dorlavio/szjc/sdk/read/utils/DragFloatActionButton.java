/*
 * A FloatingActionButton that follows the finger, inside its parent, once a touch has moved more
 * than 10 pixels. A touch that moves less acts as a normal click.
 */
package com.dorlavio.szjc.sdk.read.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.design.widget.FloatingActionButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A floating button the user can drag about the screen; a touch that does not move is a click. */
public class DragFloatActionButton extends FloatingActionButton {
    private float downX, downY;
    private boolean dragged;

    public DragFloatActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getRawX();
                downY = event.getRawY();
                dragged = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Distances are measured from the last recorded point. Example: down at (500,800),
                // then a move to (504,803) gives 4+3=7, still a tap. A move to (508,806) gives
                // 8+6=14 and starts the drag. After that every move counts, and the point is reset
                // each time so each step moves by its own delta.
                float dx = event.getRawX() - downX, dy = event.getRawY() - downY;
                if (dragged || Math.abs(dx) + Math.abs(dy) > 10) {
                    dragged = true;
                    View parent = (View) getParent();
                    // The position is clamped to the parent. In a parent 1080 wide, a button 168
                    // wide keeps x within 0..912.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + dx)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + dy)));
                    downX = event.getRawX();
                    downY = event.getRawY();
                }
                break;
            case MotionEvent.ACTION_UP:
                // The up that ends a drag is consumed here, so super never sees it and no click
                // fires.
                if (dragged) return true;
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }
}
