// Stand-in for the vendor PDF SDK (its UI extensions): plain Java replacement written from the project's calls.
package com.zaltero.uiextensions60.controls.toolbar;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/** The bar listing the annotation tools; click(type) is a tap on the tool of that type. */
public class MoreToolsBar {
    public interface MoreToolsListener {
        void onMTClick(int type);

        int getType();
    }

    private final List<MoreToolsListener> listeners = new ArrayList<>();
    private boolean showing;

    public void registerListener(MoreToolsListener listener) {
        listeners.add(listener);
    }

    public void show(RectF rect, boolean showMask) {
        showing = true;
    }

    public void update(RectF rect) {
    }

    public boolean isShowing() {
        return showing;
    }

    public void click(int type) {
        showing = false;
        for (MoreToolsListener listener : new ArrayList<>(listeners)) {
            if (listener.getType() == type) listener.onMTClick(type);
        }
    }
}
