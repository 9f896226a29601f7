/*
 * Routes one Activity's input to a set of optional handlers, at most one of each of five kinds,
 * and passes the events they produce to a single listener. applyConfig decides for each kind
 * whether a handler is created and attached with its enabled flag, or detached. obtainHandler and
 * detachHandler keep the five fields in step with the attach and detach calls on the handlers.
 * dispatchTouchEvent forwards a touch sequence that begins with ACTION_DOWN to the LayerHost, runs
 * the click and prevent-click handlers on the down event, and runs the gesture handler when the
 * sequence ends. Handlers call back into dispatchEvent, which tags the event with the activity and
 * handler, hands it to the listener and recycles it.
 */
package com.velvalix.frame.dispatch;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.velvalix.frame.dispatch.core.BaseHandler;
import com.velvalix.frame.dispatch.core.HandlerListener;
import com.velvalix.frame.dispatch.core.InputEvent;
import com.velvalix.frame.dispatch.handler.ActivityAwareHandler;
import com.velvalix.frame.dispatch.handler.ClickHandler;
import com.velvalix.frame.dispatch.handler.FocusHandler;
import com.velvalix.frame.dispatch.handler.GestureHandler;
import com.velvalix.frame.dispatch.handler.InputHandler;
import com.velvalix.frame.dispatch.handler.PreventClickHandler;
import com.velvalix.frame.dispatch.layer.Layer;
import com.velvalix.frame.dispatch.layer.LayerHost;

public class ActivityEventDispatcher {

    private ClickHandler clickHandler;
    private PreventClickHandler preventClickHandler;
    private GestureHandler gestureHandler;
    private InputHandler inputHandler;
    private FocusHandler focusHandler;

    private HandlerListener listener;
    private Activity activity = null;
    private LayerHost layerHost;

    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL; moves in between reach the layer
     * host only while it is set.
     */
    private boolean touchActive;

    ActivityEventDispatcher(Activity activity, TouchConfig config) {
        this.activity = activity;
        // If the decor view is not a ViewGroup, the LayerHost is built with a null root.
        ViewGroup activityRoot = activity.getWindow().getDecorView() instanceof ViewGroup ? (ViewGroup) activity.getWindow().getDecorView() : null;
        this.layerHost = new LayerHost(activityRoot);
        applyConfig(config);
    }

    /**
     * Always returns null so callers can detach and clear a field in one assignment, as in field =
     * release(field).
     */
    private <T extends BaseHandler> T release(T handler) {
        if (handler != null) {
            handler.detach();
        }
        return null;
    }

    public Activity getActivity() {
        return activity;
    }

    /**
     * Releases the handler if it is one of the attached ones and returns the released handler.
     */
    public <T extends BaseHandler> T detachHandler(T handler) {
        T result = null;
        // Matching is by reference against each field, so a handler that is not held here is left
        // alone and null is returned; passing null matches only fields that are already null and
        // releases nothing.
        if (handler == focusHandler) {
            result = (T) focusHandler;
            focusHandler = release(focusHandler);
        }
        if (handler == inputHandler) {
            result = (T) inputHandler;
            inputHandler = release(inputHandler);
        }
        if (handler == gestureHandler) {
            result = (T) gestureHandler;
            gestureHandler = release(gestureHandler);
            // Turning off gesture tracking in the layer host mirrors the setGestureEnabled(true)
            // call made when the gesture handler is created.
            layerHost.setGestureEnabled(false);
        }
        if (handler == clickHandler) {
            result = (T) clickHandler;
            clickHandler = release(clickHandler);
        }
        if (handler == preventClickHandler) {
            result = (T) preventClickHandler;
            preventClickHandler = release(preventClickHandler);
        }
        return result;
    }

    private boolean tryHandle(BaseHandler handler) {
        // A null or disabled handler counts as not handled, and handle is not called.
        return handler != null && handler.isEnabled() && handler.handle(this);
    }

    /**
     * @param handlerClass Handler Type
     * @param attachIfMissing whether to create and attach the handler if it is missing
     */
    protected <T extends BaseHandler> T obtainHandler(Class<T> handlerClass, boolean attachIfMissing) {
        if (handlerClass != null) {
            // The checks run in this order and the first matching type wins, so a class assignable
            // to several of these types gets the earliest slot. An existing handler is returned
            // even when attachIfMissing is false; a null or unrecognized class gives null.
            if (PreventClickHandler.class.isAssignableFrom(handlerClass)) {
                if (preventClickHandler == null && attachIfMissing) {
                    preventClickHandler = new PreventClickHandler("prevent-click");
                    attach(preventClickHandler);
                }
                return (T) preventClickHandler;
            } else if (ClickHandler.class.isAssignableFrom(handlerClass)) {
                if (clickHandler == null && attachIfMissing) {
                    clickHandler = new ClickHandler("click");
                    attach(clickHandler);
                }
                return (T) clickHandler;
            } else if (InputHandler.class.isAssignableFrom(handlerClass)) {
                if (inputHandler == null && attachIfMissing) {
                    inputHandler = new InputHandler("input");
                    attach(inputHandler);
                }
                return (T) inputHandler;

            } else if (GestureHandler.class.isAssignableFrom(handlerClass)) {
                if (gestureHandler == null && attachIfMissing) {
                    gestureHandler = new GestureHandler("gesture");
                    layerHost.setGestureEnabled(true);
                    attach(gestureHandler);
                }
                return (T) gestureHandler;
            } else if (FocusHandler.class.isAssignableFrom(handlerClass)) {
                if (focusHandler == null && attachIfMissing) {
                    focusHandler = new FocusHandler("focus");
                    attach(focusHandler);
                }
                return (T) focusHandler;
            }
        }
        return null;
    }

    private boolean attach(BaseHandler handler) {
        if (handler != null) {
            handler.attach(this, activity);
        }
        // Reports whether the handler can act, meaning it is non-null and currently enabled.
        return handler != null && handler.isEnabled();
    }

    public void setListener(HandlerListener listener) {
        this.listener = listener;
    }

    public void applyConfig(TouchConfig config) {
        if (config == null) {
            return;
        }
        // Click, input, gesture and focus handlers also need the global
        // TouchConfig.enableActionLogger, while prevent-click depends only on its own flag. With
        // the logger off and preventClickAttachInStack true, only the prevent-click handler stays
        // attached.
        boolean attachInStack = config.clickAttachInStack && TouchConfig.enableActionLogger;
        applyHandler(ClickHandler.class, attachInStack, config.enableClick);

        attachInStack = config.preventClickAttachInStack;
        applyHandler(PreventClickHandler.class, attachInStack, config.enablePreventClick);

        attachInStack = config.inputAttachInStack && TouchConfig.enableActionLogger;
        applyHandler(InputHandler.class, attachInStack, config.enableInput);

        attachInStack = config.gestureAttachInStack && TouchConfig.enableActionLogger;
        applyHandler(GestureHandler.class, attachInStack, config.enableGesture);

        attachInStack = config.focusAttachInStack && TouchConfig.enableActionLogger;
        applyHandler(FocusHandler.class, attachInStack, config.enableFocus);
    }

    /**
     * When attachInStack is true, the handler is created if missing and given the enabled flag. When it
     * is false, any existing handler is detached, and the enabled flag is ignored.
     */
    public void applyHandler(Class<? extends BaseHandler> handlerClass, boolean attachInStack,
                             boolean enabled) {
        // With attachInStack false no handler is created, so if none is held the call does
        // nothing.
        BaseHandler baseHandler = obtainHandler(handlerClass, attachInStack);
        if (baseHandler != null) {
            if (attachInStack) {
                baseHandler.setEnabled(enabled);
            } else {
                detachHandler(baseHandler);
            }
        }
    }


    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        boolean result = false;
        // Nothing is dispatched, not even to the layer host, when there is no prevent-click
        // handler and the global logger is off.
        if (preventClickHandler == null && !TouchConfig.enableActionLogger) {
            return result;
        }
        int action = motionEvent.getActionMasked();
        boolean isDown = MotionEvent.ACTION_DOWN == action;
        if (touchActive || isDown) {
            // The layer host sees each tracked event before any handler runs.
            layerHost.onTouchEvent(motionEvent, action);
            if (isDown) {
                touchActive = true;
                tryHandle(clickHandler);
                // Only the prevent-click handler's answer on ACTION_DOWN is returned; every other
                // action returns false.
                result = tryHandle(preventClickHandler);
            } else if (MotionEvent.ACTION_UP == action || MotionEvent.ACTION_CANCEL == action) {
                touchActive = false;
                tryHandle(gestureHandler);
            }
        }
        return result;
    }

    public boolean dispatchEvent(BaseHandler handler, InputEvent event) {
        boolean result = false;

        // Events that implement ActivityAwareHandler receive the activity and the producing
        // handler before the listener sees them.
        if (event instanceof ActivityAwareHandler) {
            ActivityAwareHandler aware = (ActivityAwareHandler) event;
            aware.setActivity(activity);
            aware.setHandler(handler);
        }
        if (listener != null) {
            result = listener.onEvent(event);
        }

        // The event is recycled right after the listener returns, so a listener must not keep a
        // reference to it.
        event.recycle();
        return result;
    }

    public ViewGroup getRootView() {
        return layerHost.getRootView();
    }

    public Layer getLayerA() {
        return layerHost.getLayerA();
    }

    public Layer getLayerB() {
        return layerHost.getLayerB();
    }

    public void destroy() {
        // Assigning the released value leaves every handler field null, so later touch events find
        // nothing to run.
        clickHandler = release(clickHandler);
        preventClickHandler = release(preventClickHandler);
        gestureHandler = release(gestureHandler);
        inputHandler = release(inputHandler);
        focusHandler = release(focusHandler);
        if (layerHost != null) {
            layerHost.destroy();
            layerHost = null;
        }
        activity = null;
    }
}
