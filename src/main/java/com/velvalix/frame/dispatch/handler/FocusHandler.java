/*
 * Attaching adds a global focus listener to the activity's decor view tree; each focus change then
 * reports the newly focused view while the handler is enabled and attached. Focus moving to
 * nothing (null) is not reported, and handle does nothing, as the work happens in the listener.
 */
package com.velvalix.frame.dispatch.handler;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

import com.velvalix.frame.dispatch.ActivityEventDispatcher;
import com.velvalix.frame.dispatch.core.BaseHandler;
import com.velvalix.frame.dispatch.core.InputEvent;

/** Reports each view that gains focus in the activity. */
public class FocusHandler extends BaseHandler implements ViewTreeObserver.OnGlobalFocusChangeListener {
    public FocusHandler(String name) {
        super(name);
    }

    @Override
    public void attach(ActivityEventDispatcher dispatcher, Activity activity) {
        super.attach(dispatcher, activity);
        activity.getWindow().getDecorView().getViewTreeObserver().addOnGlobalFocusChangeListener(this);
    }

    @Override
    public void detach() {
        // The listener is removed before super.detach clears activity, since it is reached through
        // it; the null check covers detach without attach.
        if (activity != null) {
            activity.getWindow().getDecorView().getViewTreeObserver().removeOnGlobalFocusChangeListener(this);
        }
        super.detach();
    }

    @Override
    public void onGlobalFocusChanged(View oldFocus, View newFocus) {
        if (isEnabled() && dispatcher != null && newFocus != null) {
            dispatcher.dispatchEvent(this, new InputEvent(name, newFocus));
        }
    }

    @Override
    public boolean handle(ActivityEventDispatcher dispatcher) {
        return false;
    }
}
