/*
 * An animation listener that sets its view GONE once the animation ends; it does nothing on start
 * or repeat.
 */
package com.dorlavio.szjc.sdk.player.listener;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its exit animation ends.
 */
public class ViewHideAnimationListener implements Animation.AnimationListener {
    private final View view;

    public ViewHideAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the view stops taking layout space. It stays visible
        // until the end so the exit animation can be seen.
        view.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
