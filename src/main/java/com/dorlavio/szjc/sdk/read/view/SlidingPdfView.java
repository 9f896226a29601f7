/*
 * Relative layout that lets outside code decide when it takes touch events away from its children,
 * and lets it watch the touches it then handles. With no intercept callback set, it never
 * intercepts.
 */
package com.dorlavio.szjc.sdk.read.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class SlidingPdfView extends RelativeLayout {

    private IInterceptTouchEvent iInterceptTouchEvent;

    public SlidingPdfView(Context context) {
        super(context);
    }

    public SlidingPdfView(Context context, AttributeSet attrs){
        super(context,attrs);
    }

    public SlidingPdfView(Context context,AttributeSet attrs,int defStyle){
        super(context,attrs,defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if(iInterceptTouchEvent == null) return false;
        return iInterceptTouchEvent.interceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchEventListener != null) {
            // The listener's return value is ignored, and the default handling still decides the
            // result.
            touchEventListener.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setInterceptTouchEvent(IInterceptTouchEvent iInterceptTouchEvent) {
        this.iInterceptTouchEvent = iInterceptTouchEvent;
    }

    public interface IInterceptTouchEvent{
        boolean interceptTouchEvent(MotionEvent ev);
    }

    private ITouchEventListener touchEventListener;

    public void setOnTouchEventListener(ITouchEventListener listener){
        this.touchEventListener = listener;
    }

    public interface ITouchEventListener{
        boolean onTouchEvent(MotionEvent ev);
    }
}
