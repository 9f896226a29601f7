/*
 * On each handled touch, searches the dispatcher's root view for the view under layer A's point
 * and reports it as an event named after the handler; it never consumes the touch.
 */
package com.velvalix.frame.dispatch.handler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.velvalix.frame.dispatch.ActivityEventDispatcher;
import com.velvalix.frame.dispatch.core.BaseHandler;
import com.velvalix.frame.dispatch.core.InputEvent;
import com.velvalix.frame.dispatch.layer.Layer;

/** Reports the clickable view a touch went down on. */
public class ClickHandler extends BaseHandler {
    public ClickHandler(String name) {
        super(name);
    }

    @Override
    public boolean handle(ActivityEventDispatcher dispatcher) {
        Layer down = dispatcher.getLayerA();
        // The point's coordinates are truncated to whole pixels before the search.
        View view = find(dispatcher.getRootView(), (int) down.x, (int) down.y);
        if (view != null) {
            dispatcher.dispatchEvent(this, new InputEvent(name, view));
        }
        return false;
    }

    /** The deepest visible clickable view at the screen point, or null. */
    private static View find(View view, int x, int y) {
        Rect rect = new Rect();
        if (view == null || view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(rect) || !rect.contains(x, y)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried last to first, so the one drawn on top wins; when no child yields
            // a clickable view, the group itself is returned if it is clickable.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View hit = find(group.getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() ? view : null;
    }
}
