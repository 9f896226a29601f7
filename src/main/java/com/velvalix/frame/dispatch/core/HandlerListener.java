package com.velvalix.frame.dispatch.core;

/** Receives the events of the touch handlers; true consumes the event. */
public interface HandlerListener {
    boolean onEvent(InputEvent event);
}
