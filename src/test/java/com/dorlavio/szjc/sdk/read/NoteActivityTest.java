package com.dorlavio.szjc.sdk.read;

import static com.dorlavio.szjc.sdk.TextbookServer.find;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.read.activity.NoteActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.view.RichEditor;
import com.velvalix.frame.pepbook.BookManager;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A note in the reader opened from the launcher's textbook shelf (phone and tablet): the Note item, then a tap on a body
 * page opens the note editor (a dialog on a phone, NoteActivity on a tablet); the saved note is a marker on that page,
 * drawn again when the book is reopened. A tap on the cover is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class NoteActivityTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void noteTappedOnPhonePageIsSavedThere() throws Exception {
        Intent started = TextbookServer.openDownloadedBook(MyBookPhoneFragment.class);
        ActivityController<ReadActivityPhone> opened = open(ReadActivityPhone.class, started);
        ReadActivityPhone reader = opened.get();
        refusedOnCover(reader, reader.noteItem.getContentView());

        BookManager.getInstance().getPresenter().setPageIndex(1);
        reader.noteItem.getContentView().performClick();
        tapPage(reader, 1);
        Dialog editor = ShadowDialog.getLatestDialog();
        ((RichEditor) editor.findViewById(R.id.rd_note_dialog_edit)).setHtml("phone note");
        editor.findViewById(R.id.rd_note_dialog_edit_ok).performClick();
        markerKeptOnReopen(opened, started, 1);
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void noteTappedOnTabletPageIsSavedThere() throws Exception {
        Intent started = TextbookServer.openDownloadedBook(MyBookFragment.class);
        ActivityController<ReadActivity> opened = open(ReadActivity.class, started);
        ReadActivity reader = opened.get();
        refusedOnCover(reader, reader.noteItem.getContentView());

        BookManager.getInstance().getPresenter().setPageIndex(1); // pages 1 and 2 side by side
        reader.noteItem.getContentView().performClick();
        tapPage(reader, 2);
        Intent asked = shadowOf(reader).getNextStartedActivityForResult().intent;
        NoteActivity activity = Robolectric.buildActivity(NoteActivity.class, asked).setup().get();
        RichEditor editor = activity.findViewById(R.id.rd_note_dialog_edit);
        Button ok = activity.findViewById(R.id.rd_note_dialog_edit_ok);
        assertEquals("Cancel", ((Button) activity.findViewById(R.id.rd_note_dialog_edit_cancel)).getText().toString());
        assertEquals("OK", ok.getText().toString());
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
        shadowOf(reader).receiveResult(asked, Activity.RESULT_OK, result);
        markerKeptOnReopen(opened, started, 2);
    }

    private static <T extends Activity> ActivityController<T> open(Class<T> reader, Intent started) throws Exception {
        BookManager.getInstance().release();
        ActivityController<T> opened = Robolectric.buildActivity(reader, started).setup();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageIndex() > 0); // opened at tb001c1's first page
        return opened;
    }

    /** Note, then a tap on the cover: the reader's refusal, no editor. */
    private static void refusedOnCover(Activity reader, View noteItem) throws Exception {
        BookManager.getInstance().getPresenter().setPageIndex(0);
        noteItem.performClick();
        while (shadowOf(reader).getNextStartedActivityForResult() != null) ; // what the reader started when it opened
        Dialog shown = ShadowDialog.getLatestDialog();
        tapPage(reader, 0);
        assertEquals("该页面不能添加笔记", ShadowToast.getTextOfLatestToast());
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertNull(shadowOf(reader).getNextStartedActivityForResult());
    }

    /** The saved note is a marker on the page; closed and opened again, the reader draws it there again. */
    private static void markerKeptOnReopen(ActivityController<? extends Activity> opened, Intent started, int page) throws Exception {
        String id = marker(page);
        assertNotNull(id);
        opened.pause().stop().destroy();
        ActivityController<? extends Activity> reopened = open(opened.get().getClass(), started);
        waitFor(() -> id.equals(marker(page))); // drawn from the note's stored resource
        reopened.pause().stop().destroy();
    }

    /** The note's resource id in the content of the page's last note marker (restype 6), or null. */
    private static String marker(int page) throws Exception {
        PDFPage pdfPage = BookManager.getInstance().getPresenter().getPdfPage(page);
        for (int i = pdfPage.getAnnotCount() - 1; i >= 0; i--) {
            String content = pdfPage.getAnnot(i).getContent();
            if (content != null && content.contains("\"restype\":6")) return new org.json.JSONObject(content).getString("id");
        }
        return null;
    }

    /** The user's tap at the middle of the page where the reader shows it. */
    private static void tapPage(Activity reader, int index) {
        View root = reader.getWindow().getDecorView();
        PDFViewCtrl view = find(root, PDFViewCtrl.class);
        Rect page = view.getPageViewRect(index);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + page.exactCenterX(), y = at[1] + page.exactCenterY();
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

}
