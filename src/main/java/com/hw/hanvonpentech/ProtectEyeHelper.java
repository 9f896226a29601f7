package com.hw.hanvonpentech;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import com.velvonia.yjxy.commonsdk.core.SessionManager;

/**
 * Eye protection: a warm, see-through layer over the whole screen while it is switched on.
 */
public final class ProtectEyeHelper {
    private static final String FILTER_TAG = "protect_eye_filter";

    private ProtectEyeHelper() {
    }

    /**
     * Adds, updates or removes the activity's layer after SessionManager's setting; the colour
     * temperature (0..100) sets how strong the layer is.
     */
    public static void applyProtectEye(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        View filter = decor.findViewWithTag(FILTER_TAG);
        if (!SessionManager.isProtectEyeEnabled()) {
            if (filter != null) {
                decor.removeView(filter);
            }
            return;
        }
        if (filter == null) {
            filter = new View(activity);
            filter.setTag(FILTER_TAG);
            decor.addView(filter, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        int strength = Math.max(0, Math.min(100, SessionManager.getProtectEyeColorTemperature()));
        filter.setBackgroundColor(Color.argb(strength * 160 / 100, 255, 170, 0));
    }
}
