/*
 * Activity lifecycle observer, registered by GlobalConfiguration.injectActivityLifecycle, that
 * logs each transition, keeps SessionManager's createdActivities and resumedActivities lists in
 * step with the lifecycle, calls ProtectEyeHelper on every resume, and wires a shared toolbar when
 * an activity first starts. Views are found by resource name through DensityUtil.findViewByName,
 * so any layout that has public_toolbar, public_toolbar_title or public_toolbar_back gets the
 * action bar, title text and back button without code of its own.
 */
package com.velvonia.yjxy.commonsdk.core;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.hw.hanvonpentech.DensityUtil;
import com.hw.hanvonpentech.ProtectEyeHelper;

import timber.log.Timber;

/**
 * des：init toolbar and some other
 */
public class ActivityToolbarCallbacks implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.w(activity + " - onActivityCreated");
        // Paired with the removal in onActivityDestroyed, so createdActivities holds the
        // activities created and not yet destroyed.
        SessionManager.getInstance().createdActivities.add(activity);
        // Without this removal, a new activity instance whose intent already carries the flag
        // would skip toolbar setup in onActivityStarted.
        activity.getIntent().removeExtra("isInitToolbar");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.w(activity + " - onActivityDestroyed");
        SessionManager.getInstance().createdActivities.remove(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.w(activity + " - onActivityPaused");
        // Paired with onActivityResumed, so resumedActivities holds only activities currently
        // between resume and pause.
        SessionManager.getInstance().resumedActivities.remove(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.w(activity + " - onActivityResumed");
        SessionManager.getInstance().resumedActivities.add(activity);
        // Called on each resume, not only on create, so it is repeated whenever the activity
        // returns to the foreground.
        ProtectEyeHelper.applyProtectEye(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.w(activity + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.w(activity + " - onActivityStarted");
        // The "isInitToolbar" extra marks the intent as handled and is cleared in onActivityCreated.
        // Toolbar wiring therefore runs once per activity instance, although onActivityStarted
        // fires on every restart.
        if (activity.getIntent().getBooleanExtra("isInitToolbar", false)) return;
        activity.getIntent().putExtra("isInitToolbar", true);
        View toolbar = DensityUtil.findViewByName(activity.getApplicationContext(), activity, "public_toolbar");
        if (toolbar != null) {
            // Only an AppCompatActivity can take the support Toolbar; a plain activity on API 21
            // or later uses the framework Toolbar, and an older plain activity gets no action bar,
            // though the title and back steps below still run.
            if (activity instanceof AppCompatActivity) {
                AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                appCompatActivity.setSupportActionBar((Toolbar) toolbar);
                // The built-in title is turned off; the activity title is shown through the
                // public_toolbar_title view instead.
                appCompatActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity.setActionBar((android.widget.Toolbar) toolbar);
                activity.getActionBar().setDisplayShowTitleEnabled(false);
            }
        }
        // Each lookup is repeated rather than kept in a variable; a layout without a view of that
        // name simply skips the step.
        if (DensityUtil.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_title") != null) {
            ((TextView) DensityUtil.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_title")).setText(activity.getTitle());
        }
        if (DensityUtil.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back") != null) {
            // The back view behaves like the system back key by calling onBackPressed.
            DensityUtil.findViewByName(activity.getApplicationContext(), activity, "public_toolbar_back").setOnClickListener(v -> activity.onBackPressed());
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.w(activity + " - onActivityStopped");
    }
}
