package com.velvalix.frame.dispatch.core;

import android.app.Activity;
import android.view.View;

import com.velvalix.frame.dispatch.handler.ActivityAwareHandler;

/** One user action: its kind (the handler's name), the view it hit, and where it happened. */
public class InputEvent implements ActivityAwareHandler {
    public String action;
    public View target;
    public Activity activity;
    public BaseHandler handler;

    public InputEvent(String action, View target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void setHandler(BaseHandler handler) {
        this.handler = handler;
    }

    /** Drops the references once the event has been delivered. */
    public void recycle() {
        target = null;
        activity = null;
        handler = null;
    }
}
