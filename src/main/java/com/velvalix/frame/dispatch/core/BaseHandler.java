package com.velvalix.frame.dispatch.core;

import android.app.Activity;

import com.velvalix.frame.dispatch.ActivityEventDispatcher;

/** A touch handler of one activity; handle() runs at its point of a touch and may report an InputEvent. */
public abstract class BaseHandler {
    protected final String name;
    protected ActivityEventDispatcher dispatcher;
    protected Activity activity;
    private boolean enabled = true;

    public BaseHandler(String name) {
        this.name = name;
    }

    public void attach(ActivityEventDispatcher dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }

    public void detach() {
        dispatcher = null;
        activity = null;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** True consumes the touch. */
    public abstract boolean handle(ActivityEventDispatcher dispatcher);
}
