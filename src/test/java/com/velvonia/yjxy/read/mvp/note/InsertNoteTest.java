/*
 * Opens InsertNoteActivity by its ARouter path and checks what it hands back. Typed text comes
 * back trimmed with RESULT_OK, while an empty field gives RESULT_CANCELED and no intent. The
 * screen finishes in both cases.
 */
package com.velvonia.yjxy.read.mvp.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.velvonia.yjxy.read.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class InsertNoteTest {

    private static InsertNoteActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        // ARouter starts the screen from the application, so the intent is taken from the app's
        // shadow and passed to Robolectric to build the activity.
        ARouter.getInstance().build("/read/insert_note").navigation(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(InsertNoteActivity.class, started).setup().get();
    }

    @Test
    public void theTypedNoteGoesBackToTheReader() {
        InsertNoteActivity screen = open();
        // Lets the screen's posted setup run before the field is filled in and the button tapped.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.insert_note_et_content)).setText("  remember p.3  ");
        screen.findViewById(R.id.insert_note_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again

        ShadowActivity shadow = shadowOf(screen);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals("remember p.3", shadow.getResultIntent().getStringExtra(InsertNoteActivity.EXTRA_NOTE));
        assertEquals(true, screen.isFinishing());
    }

    @Test
    public void anEmptyNoteGivesNoResult() {
        InsertNoteActivity screen = open();
        shadowOf(Looper.getMainLooper()).idle();
        // Nothing is typed, so the field keeps its empty start.
        screen.findViewById(R.id.insert_note_complete).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again

        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        assertNull(shadowOf(screen).getResultIntent());
        assertEquals(true, screen.isFinishing());
    }
}
