package com.velvalix.frame.dispatch.handler;

import com.velvalix.frame.dispatch.ActivityEventDispatcher;
import com.velvalix.frame.dispatch.core.BaseHandler;
import com.velvalix.frame.dispatch.core.InputEvent;

/** Swallows a touch that comes down within 500 ms of the previous one (a repeated click). */
public class PreventClickHandler extends BaseHandler {
    private long lastDown = -1;

    public PreventClickHandler(String name) {
        super(name);
    }

    @Override
    public boolean handle(ActivityEventDispatcher dispatcher) {
        long time = dispatcher.getLayerA().time;
        boolean repeated = lastDown >= 0 && time - lastDown < 500;
        lastDown = time;
        if (repeated) {
            dispatcher.dispatchEvent(this, new InputEvent(name, null));
        }
        return repeated;
    }
}
