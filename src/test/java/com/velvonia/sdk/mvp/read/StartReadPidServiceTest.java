/*
 * Checks the round trip between the launcher and the read process's service, using EventBus events
 * and Robolectric. The test builds the service, makes it answer the launcher's bind, and starts
 * the manifest's launcher activity. It then posts events and idles the main looper after each one.
 * A SyncLocalEvent must bring back exactly one successful SynchroLocalSuccessEvent, and a
 * CloseOtherProcessEvent must kill the current process.
 */
package com.velvonia.sdk.mvp.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;

import com.hw.hanvonpentech.CloseOtherProcessEvent;
import com.hw.hanvonpentech.SyncLocalEvent;
import com.hw.hanvonpentech.SynchroLocalSuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartReadPidServiceTest {
    /**
     * Collects each SynchroLocalSuccessEvent received while this test is registered; the test
     * expects exactly one.
     */
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void on(SynchroLocalSuccessEvent event) {
        events.add(event);
    }

    /** The launcher binds the read process's service and tells it over its Messenger of local notes and of closing. */
    @Test
    public void syncLocalReloadsReaderAndCloseEndsProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StartReadPidService service = Robolectric.buildService(StartReadPidService.class).create().get();
        // Robolectric starts no real service on bindService, so any bind to StartReadPidService is
        // answered with this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StartReadPidService.class), service.onBind(new Intent()));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Starts whichever activity the manifest declares as launcher, taken through its visible
        // lifecycle by setup().
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();
        // Runs the queued startup work, including the bind callbacks, before any event is posted.
        shadowOf(Looper.getMainLooper()).idle();
        // Registered only after startup, so only events caused by the posts below reach the list.
        EventBus.getDefault().register(this);
        try {
            EventBus.getDefault().post(new SyncLocalEvent());
            // The assertions depend on work that the post queued on the main looper, so the looper
            // is idled first.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(1, events.size());
            assertTrue(((SynchroLocalSuccessEvent) events.get(0)).getSuccess());

            EventBus.getDefault().post(new CloseOtherProcessEvent());
            shadowOf(Looper.getMainLooper()).idle();
            // ShadowProcess records the kill instead of ending the JVM, which lets the test assert
            // it.
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            // EventBus.getDefault() is process-wide, so leaving this test registered would let it
            // keep collecting events.
            EventBus.getDefault().unregister(this);
        }
    }
}
