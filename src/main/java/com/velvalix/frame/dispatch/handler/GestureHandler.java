package com.velvalix.frame.dispatch.handler;

import com.velvalix.frame.dispatch.ActivityEventDispatcher;
import com.velvalix.frame.dispatch.core.BaseHandler;
import com.velvalix.frame.dispatch.core.InputEvent;
import com.velvalix.frame.dispatch.layer.Layer;

/** Reports a touch that moved more than 100 px between going down and up (a swipe). */
public class GestureHandler extends BaseHandler {
    public GestureHandler(String name) {
        super(name);
    }

    @Override
    public boolean handle(ActivityEventDispatcher dispatcher) {
        Layer down = dispatcher.getLayerA(), up = dispatcher.getLayerB();
        if (Math.hypot(up.x - down.x, up.y - down.y) > 100) {
            dispatcher.dispatchEvent(this, new InputEvent(name, null));
        }
        return false;
    }
}
