/*
 * An animation listener that makes its view VISIBLE as the animation starts; it does nothing on
 * end or repeat.
 */
package com.dorlavio.szjc.sdk.player.listener;

import android.view.View;
import android.view.animation.Animation;

/**
 * Shows the view as its enter animation starts.
 */
public class ViewShowAnimationListener implements Animation.AnimationListener {
    private final View view;

    public ViewShowAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
        // This is set at start rather than at end, because a view still GONE would run its enter
        // animation unseen.
        view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
