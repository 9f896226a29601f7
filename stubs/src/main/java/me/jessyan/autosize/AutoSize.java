// Stand-in for AndroidAutoSize (me.jessyan:autosize) AutoSize: undoes a screen's density adaptation.
package me.jessyan.autosize;

import android.app.Activity;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    private AutoSize() {
    }

    /** Gives the activity the system's own density values back. */
    public static void cancelAdapt(Activity activity) {
        if (activity == null) return;
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        metrics.density = system.density;
        metrics.densityDpi = system.densityDpi;
        metrics.scaledDensity = system.scaledDensity;
        activity.getResources().getConfiguration().densityDpi = system.densityDpi;
    }
}
