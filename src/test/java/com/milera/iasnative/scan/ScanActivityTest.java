/*
 * Runs the scan screen end to end under Robolectric and checks that it decodes a card from one
 * camera frame and hands it back. A Starter subscriber on the default EventBus receives the
 * decoded Result and answers with a ScanEvent. The activity is built with "ssk" and "host" extras,
 * its preview surface is created by hand, and a YUV frame rendered from CardFixture is pushed
 * through the shadow camera's preview callback. The test then polls until the activity finishes.
 * It asserts the status, the decoded studentID and RESULT_OK.
 */
package com.milera.iasnative.scan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceView;

import com.hw.hanvonpentech.CardFixture;
import com.milera.iasnative.entity.Result;
import com.milera.iasnative.entity.ScanEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.opencv.core.Mat;
import org.opencv.imgproc.Imgproc;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ScanActivityTest {
    /** Stands for the program that starts the scan screen: takes the card and closes the screen. */
    public static class Starter {
        /**
         * Stays null until onResult runs, so the assertions at the end fail with a
         * NullPointerException if no Result was ever posted.
         */
        Result result;

        @Subscribe
        public void onResult(Result result) {
            this.result = result;
            // The test only finishes once this ScanEvent of type 2 is posted, because the polling
            // loop stops on activity.isFinishing().
            ScanEvent done = new ScanEvent();
            done.type = 2;
            EventBus.getDefault().post(done);
        }
    }

    @Test
    public void scansCardFromCameraAndReturns() throws Exception {
        // Runs before the intent is built, because the intent copies CardFixture.host.
        CardFixture.start();
        // the beep (res/raw/beep.wav) plays as a sound of 100 ms
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // Registered before the activity is built, so a Result posted at any point of the scan is
        // caught.
        Starter starter = new Starter();
        EventBus.getDefault().register(starter);
        Intent intent = new Intent().putExtra("ssk", "ssk-of-the-school").putExtra("host", CardFixture.host);
        ActivityController<ScanActivity> controller = Robolectric.buildActivity(ScanActivity.class, intent).setup();
        ScanActivity activity = controller.get();
        // The id is looked up by name at run time through the activity's getResourceId.
        SurfaceView preview = activity.findViewById(activity.getResourceId("id", "capture_preview"));
        // Called directly so that the activity's surface-created work has run before the frame
        // arrives.
        activity.surfaceCreated(preview.getHolder());

        // the camera delivers a frame of the card (NV21; the card's gray has no colour, like I420)
        Mat frame = new Mat();
        // COLOR_BGRA2YUV_I420 yields one byte plane of height*3/2 rows, so for the 1000x1400
        // preview set below the buffer holds 1000*1400*3/2 = 2,100,000 bytes, the size an NV21
        // frame of that preview has.
        Imgproc.cvtColor(CardFixture.photo(new int[]{2, 2, 1}), frame, Imgproc.COLOR_BGRA2YUV_I420);
        byte[] data = new byte[(int) frame.total()];
        frame.get(0, 0, data);
        // Reads CameraManager's private camera field, so the callback is invoked on the Camera the
        // activity opened.
        Camera camera = ReflectionHelpers.getField(activity.getCameraManager(), "camera");
        Camera.Parameters parameters = camera.getParameters();
        // The preview size must be set before the callback fires, because it tells the receiver
        // how to lay out the byte array.
        parameters.setPreviewSize(1000, 1400);
        camera.setParameters(parameters);
        shadowOf(camera).invokePreviewCallback(data);
        // Gives up after 600 rounds of 50 ms, about 30 seconds: the sleep lets decoding threads
        // work, and idle runs what they post to the main looper.
        for (int i = 0; i < 600 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        // Unregisters before asserting, so a failed assertion does not leave the subscriber on the
        // shared bus.
        EventBus.getDefault().unregister(starter);
        assertEquals(0, starter.result.status);
        assertEquals("20230017", starter.result.resultJson.getString("studentID"));
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
