/*
 * Converts dp to pixels, reads dimension and string resources, finds a view by the resource name
 * of its id, sets up a RecyclerView, and reaches the AppComponent and its Gson through the
 * inherited obtainAppComponentFromContext. Every member is static, and the private constructor
 * keeps the class from being created.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.app.Activity;

import com.google.gson.Gson;

import javax.inject.Provider;

/**
 * Screen-size, resource and AppComponent helpers.
 */
public final class DensityUtil extends ArmsUtils {
    private DensityUtil() {
    }

    /**
     * Uses the system's display metrics, so any density set on the app's own resources has no
     * effect here. For example, at density 2.0, 10 dp gives 20 px; the cast drops fractions, so
     * 10.5 dp at 1.5 gives 15.75 and returns 15.
     */
    public static int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Same conversion, but with the context's metrics, so a density changed on the app's resources
     * is used.
     */
    public static int dp2px(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * getDimension already returns scaled pixels; the cast truncates toward zero.
     */
    public static int getDimens(Context context, int id) {
        return (int) context.getResources().getDimension(id);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    /**
     * The view of the activity whose id has the given resource name, or null.
     */
    public static <T extends View> T findViewByName(Context context, Activity activity, String viewName) {
        int id = context.getResources().getIdentifier(viewName, "id", context.getPackageName());
        // getIdentifier returns 0 when the package has no id of that name; this maps 0 to null
        // instead of searching. The name is resolved in context's package but searched for among
        // activity's views.
        return id == 0 ? null : activity.findViewById(id);
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new android.support.v7.widget.DefaultItemAnimator());
    }

    /**
     * Both getters call the same inherited method and differ only in name.
     */
    public static AppComponent getAppComponent(Context context) {
        return obtainAppComponentFromContext(context);
    }

    public static AppComponent obtainAppComponent(Context context) {
        return obtainAppComponentFromContext(context);
    }

    /**
     * Puts the app's display metrics back to the system's, undoing any density set for the app.
     */
    public static void reset() {
        // setTo copies the system metrics' fields into the app's DisplayMetrics object in place,
        // so later reads through the app's resources see the system density.
        CustomUtil.getApplication().getResources().getDisplayMetrics().setTo(Resources.getSystem().getDisplayMetrics());
    }

    /**
     * The lambda defers the work: each get() looks up the component and calls gson(), not the
     * moment the provider is built.
     */
    public static Provider<Gson> gsonProvider(Context context) {
        return () -> obtainAppComponentFromContext(context).gson();
    }
}
