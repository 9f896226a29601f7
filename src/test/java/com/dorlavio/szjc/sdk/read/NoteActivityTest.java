package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.Button;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.read.activity.NoteActivity;
import com.dorlavio.szjc.sdk.view.RichEditor;

import github.welvino.rj.RjApi;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The note editor the reader starts for a result: confirm opens only on changed text and returns it with book and page. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class NoteActivityTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void changedNoteIsReturnedWithBookAndPage() throws Exception {
        RjApi.init(RuntimeEnvironment.getApplication());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoteActivity.class)
                .putExtra("text", "old").putExtra("mBookId", "tb001").putExtra("mIndex", 3);
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class, intent).setup().get();
        RichEditor editor = activity.findViewById(R.id.rd_note_dialog_edit);
        Button ok = activity.findViewById(R.id.rd_note_dialog_edit_ok);
        editor.setHtml("&nbsp; ");
        assertFalse(ok.isEnabled());
        editor.setHtml("old");
        assertFalse(ok.isEnabled());
        editor.setHtml("<b>new</b> note");
        assertTrue(ok.isEnabled());
        ok.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("<b>new</b> note", result.getStringExtra("text"));
        assertEquals("tb001", result.getStringExtra("book_id"));
        assertEquals(3, result.getIntExtra("page", -1));
    }
}
