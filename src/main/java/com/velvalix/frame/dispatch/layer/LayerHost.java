/*
 * Records raw screen coordinates and event times of an activity's touches into two reused Layer
 * objects. Layer A changes only on a down. Layer B changes on a down and an up, and on every other
 * action too while gestures are enabled. Callers read the shared holders after onTouchEvent.
 */
package com.velvalix.frame.dispatch.layer;

import android.view.MotionEvent;
import android.view.ViewGroup;

/** Follows the touches of an activity: layer A is where a touch went down, layer B where it is now. */
public class LayerHost {
    private ViewGroup root;
    private final Layer layerA = new Layer();
    private final Layer layerB = new Layer();
    private boolean gestureEnabled;

    public LayerHost(ViewGroup root) {
        this.root = root;
    }

    public void setGestureEnabled(boolean enabled) {
        gestureEnabled = enabled;
    }

    public void onTouchEvent(MotionEvent event, int action) {
        if (action == MotionEvent.ACTION_DOWN) set(layerA, event);
        // With gestures off, moves are ignored, so B keeps the down point until the up arrives.
        if (action == MotionEvent.ACTION_DOWN || gestureEnabled || action == MotionEvent.ACTION_UP) set(layerB, event);
    }

    private static void set(Layer layer, MotionEvent event) {
        layer.x = event.getRawX();
        layer.y = event.getRawY();
        layer.time = event.getEventTime();
    }

    public ViewGroup getRootView() {
        return root;
    }

    public Layer getLayerA() {
        return layerA;
    }

    public Layer getLayerB() {
        return layerB;
    }

    public void destroy() {
        root = null;
    }
}
