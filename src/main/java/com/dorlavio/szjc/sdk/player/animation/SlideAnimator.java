/*
 * Builds six 500 ms translate animations that slide three views out of place by 80 px and back.
 * The main view moves up, the bottom view moves down and the right view moves right. setViews must
 * be called before slideOut or slideIn: it stores the views and gives each view's exit and enter
 * animation a listener built from that view. Until then the views are null, so both slide methods
 * do nothing.
 */
package com.dorlavio.szjc.sdk.player.animation;

import android.view.View;
import android.view.animation.TranslateAnimation;

import com.dorlavio.szjc.sdk.player.listener.ViewHideAnimationListener;
import com.dorlavio.szjc.sdk.player.listener.ViewShowAnimationListener;

public class SlideAnimator {
    private View mainView,rightView,bottomView;
    private TranslateAnimation mainExitAnim, mainEnterAnim;
    private TranslateAnimation rightExitAnim, rightEnterAnim;
    private TranslateAnimation bottomExitAnim, bottomEnterAnim;
    public SlideAnimator(){
        if (mainEnterAnim == null){
            // The arguments are fromX, toX, fromY and toY in pixels relative to the view. Main
            // enters from 80 px above its resting place and exits to the same spot.
            mainEnterAnim = new TranslateAnimation(0, 0, -80, 0);
            mainEnterAnim.setDuration(500);
        }
        if (mainExitAnim == null){
            mainExitAnim = new TranslateAnimation(0, 0, 0, -80);
            mainExitAnim.setDuration(500);
        }

        if (rightEnterAnim == null) {
            // The right view enters from 80 px to its right and exits back there.
            rightEnterAnim = new TranslateAnimation(80, 0, 0, 0);
            rightEnterAnim.setDuration(500);
        }
        if (rightExitAnim == null) {
            rightExitAnim = new TranslateAnimation(0, 80, 0, 0);
            rightExitAnim.setDuration(500);
        }
        if (bottomEnterAnim == null) {
            // The bottom view enters from 80 px below and exits downward by the same amount.
            bottomEnterAnim = new TranslateAnimation(0, 0, 80, 0);
            bottomEnterAnim.setDuration(500);
        }
        if (bottomExitAnim == null) {
            bottomExitAnim = new TranslateAnimation(0, 0, 0, 80);
            bottomExitAnim.setDuration(500);
        }
    }

    /**
     * The parameter order is main, bottom, right. A null view gets no listeners and is skipped by
     * both slide methods. Calling this again replaces the listeners on the same shared animation
     * objects.
     */
    public void setViews(View main , View bottom,View right){
        mainView = main;
        rightView = right;
        bottomView = bottom;
        if (rightView != null){
            rightExitAnim.setAnimationListener(new ViewHideAnimationListener(rightView));
            rightEnterAnim.setAnimationListener(new ViewShowAnimationListener(rightView));
        }

        if (mainView != null){
            mainExitAnim.setAnimationListener(new ViewHideAnimationListener(mainView));
            mainEnterAnim.setAnimationListener(new ViewShowAnimationListener(mainView));
        }

        if (bottomView != null){
            bottomExitAnim.setAnimationListener(new ViewHideAnimationListener(bottomView));
            bottomEnterAnim.setAnimationListener(new ViewShowAnimationListener(bottomView));
        }
    }

    /**
     * All three exit animations start together and share the 500 ms duration, so they end
     * together.
     */
    public void slideOut(){
        if (bottomView != null){
            bottomView.startAnimation(bottomExitAnim);
        }
        if (mainView != null){
            mainView.startAnimation(mainExitAnim);
        }
        if (rightView != null){
            rightView.startAnimation(rightExitAnim);
        }
    }

    /**
     * This mirrors slideOut with the enter animations, returning each present view to its laid-out
     * position.
     */
    public void slideIn(){
        if (bottomView != null){
            bottomView.startAnimation(bottomEnterAnim);
        }
        if (mainView != null){
            mainView.startAnimation(mainEnterAnim);
        }
        if (rightView != null){
            rightView.startAnimation(rightEnterAnim);
        }

    }
}
