package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.widget.Button;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.event.PointEvent;
import com.dorlavio.szjc.sdk.read.activity.NoteActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.view.RichEditor;
import com.velvalix.frame.pepbook.BookManager;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The tablet reader's note editor, started for a result when the note tool taps a page: confirm opens only on
 * changed text and returns it with book and page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "xlarge-land")
public class NoteActivityTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void changedNoteIsReturnedWithBookAndPage() throws Exception {
        BookManager.getInstance().release();
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, TextbookServer.openDownloadedBook(MyBookFragment.class)).setup().get();
        TextbookServer.waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        EventBus.getDefault().post(new PointEvent(new PointF(10, 10), 1)); // the note tool's tap on page index 1
        Intent asked = shadowOf(reader).getNextStartedActivityForResult().intent;
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class, asked).setup().get();
        RichEditor editor = activity.findViewById(R.id.rd_note_dialog_edit);
        Button ok = activity.findViewById(R.id.rd_note_dialog_edit_ok);
        editor.setHtml("&nbsp; ");
        assertFalse(ok.isEnabled());
        editor.setHtml("<b>new</b> note");
        assertTrue(ok.isEnabled());
        ok.performClick();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("<b>new</b> note", result.getStringExtra("text"));
        assertEquals("tb001", result.getStringExtra("book_id"));
        assertEquals(1, result.getIntExtra("page", -1));
    }
}
