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
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.base.db.BookDb;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.download.task.DownloadManager;
import com.dorlavio.szjc.sdk.read.activity.NoteActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.view.RichEditor;
import com.velvalix.frame.pepbook.BookManager;
import com.velvalix.frame.utils.file.FileUtils;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;

import github.welvino.rj.RjApi;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * A note in the reader opened from the launcher's textbook shelf (phone and tablet): the Note item, then a tap on a body
 * page opens the note editor (a dialog on a phone, NoteActivity on a tablet); the saved note is a marker on that page,
 * drawn again when the book is reopened, and a tap on it opens the note in the editor. A tap on the cover is refused. Notes
 * the refresh item uploads come back to a second device as notes.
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
        ActivityController<ReadActivityPhone> opened = ReaderListsTest.reader(started, ReadActivityPhone.class);
        ReadActivityPhone reader = opened.get();
        refusedOnCover(reader, reader.noteItem.getContentView());

        BookManager.getInstance().getPresenter().setPageIndex(1);
        reader.noteItem.getContentView().performClick();
        tapPage(reader, 1);
        Dialog editor = ShadowDialog.getLatestDialog();
        ((RichEditor) editor.findViewById(R.id.rd_note_dialog_edit)).setHtml("phone note");
        editor.findViewById(R.id.rd_note_dialog_edit_ok).performClick();
        editedAndReopened(opened, started, 1, "phone note");
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void noteTappedOnTabletPageIsSavedThere() throws Exception {
        Intent started = TextbookServer.openDownloadedBook(MyBookFragment.class);
        ActivityController<ReadActivity> opened = ReaderListsTest.reader(started, ReadActivity.class);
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
        editedAndReopened(opened, started, 2, "<b>new</b> note");
    }

    /**
     * The refresh item uploads the user's two notes; a second device (a new install: the app's database and files
     * cleared, the same user, the server's state kept) fetches them with the book and draws them as note markers that
     * open in the note editor. A change saved there stays through the reader's Sync, tapped twice; each note shows once.
     */
    @Test
    public void notesComeBackOnASecondDevice() throws Exception {
        RjApi.logout(); // an earlier test's user (teacher4, whose notes the server keeps) signs out
        TextbookServer.signIn("teacher5");
        TextbookServer.downloadBook("tb001");
        ActivityController<ReadActivityPhone> opened = ReaderListsTest.reader(TextbookServer.openBook(MyBookPhoneFragment.class), ReadActivityPhone.class);
        ReadActivityPhone phone = opened.get();
        String[] ids = new String[3];
        for (int page = 1; page <= 2; page++) {
            BookManager.getInstance().getPresenter().setPageIndex(page);
            phone.noteItem.getContentView().performClick();
            tapPage(phone, page);
            Dialog editor = ShadowDialog.getLatestDialog();
            ((RichEditor) editor.findViewById(R.id.rd_note_dialog_edit)).setHtml("note " + page);
            editor.findViewById(R.id.rd_note_dialog_edit_ok).performClick();
            assertNotNull(ids[page] = marker(page));
        }
        ReaderListsTest.item(phone.getWindow().getDecorView(), phone.getString(R.string.read_str_synchro)).performClick(); // the refresh item
        waitFor(() -> synced(ids[1]) && synced(ids[2])); // uploaded, then marked synced once the server took their records
        opened.pause().stop().destroy();

        BookDataUtils.getInstance().close();
        RuntimeEnvironment.getApplication().deleteDatabase(BookDb.DBNAME);
        FileUtils.deleteFile(new File(BookPreferrence.getInstance().getAppFilePath()));
        RuntimeEnvironment.setQualifiers("xlarge-land"); // the second device: a tablet
        TextbookServer.downloadBook("tb001");
        ActivityController<ReadActivity> tablet = ReaderListsTest.reader(TextbookServer.openBook(MyBookFragment.class), ReadActivity.class);
        BookManager.getInstance().getPresenter().setPageIndex(1); // pages 1 and 2 side by side
        waitFor(() -> ids[1].equals(marker(1)) && ids[2].equals(marker(2)));
        RichEditor note = noteEditor(tablet.get(), ids[1], 1);
        assertEquals("note 1", note.getHtml());
        assertEquals("note 2", noteEditor(tablet.get(), ids[2], 2).getHtml());
        note.setHtml("note 1, changed on the tablet");
        note.getRootView().findViewById(R.id.rd_note_dialog_edit_ok).performClick();
        for (int sync = 0; sync < 2; sync++) { // the reader's own Sync, twice: each once the sync before it has ended
            waitFor(() -> !DownloadManager.getInstance().containsLoader("tb001"));
            ReaderListsTest.item(tablet.get().findViewById(R.id.topToolView), "Sync").performClick();
        }
        waitFor(() -> !DownloadManager.getInstance().containsLoader("tb001"));
        waitFor(() -> markers(1).equals(Arrays.asList(ids[1])) && markers(2).equals(Arrays.asList(ids[2]))); // each note once
        assertEquals("note 1, changed on the tablet", noteEditor(tablet.get(), ids[1], 1).getHtml());
        assertEquals("note 2", noteEditor(tablet.get(), ids[2], 2).getHtml());
        RjApi.logout(); // the other tests' user signs in again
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

    /**
     * The saved note is a marker on the page; closed and opened again, the reader draws it there again, and a tap on it
     * opens the note's text in the editor. A change saved there is what the marker opens after the book is reopened.
     */
    private static void editedAndReopened(ActivityController<? extends Activity> opened, Intent started, int page, String text) throws Exception {
        String id = marker(page);
        ActivityController<? extends Activity> reopened = reopen(opened, started, page);
        RichEditor editor = noteEditor(reopened.get(), id, page);
        assertEquals(text, editor.getHtml());
        editor.setHtml(text + ", changed");
        editor.getRootView().findViewById(R.id.rd_note_dialog_edit_ok).performClick();
        reopened = reopen(reopened, started, page);
        assertEquals(text + ", changed", noteEditor(reopened.get(), id, page).getHtml());
        reopened.pause().stop().destroy();
    }

    /** Closes the reader and opens the book again: once it has drawn the page's note marker again. */
    private static ActivityController<? extends Activity> reopen(ActivityController<? extends Activity> opened, Intent started, int page) throws Exception {
        String id = marker(page);
        assertNotNull(id);
        opened.pause().stop().destroy();
        ActivityController<? extends Activity> reopened = ReaderListsTest.reader(started, opened.get().getClass());
        waitFor(() -> id.equals(marker(page))); // drawn from the note's stored resource
        return reopened;
    }

    /** A tap on the note's marker: the note editor it opens (the phone's dialog, the tablet's NoteActivity). */
    private static RichEditor noteEditor(Activity reader, String id, int page) throws Exception {
        while (shadowOf(reader).getNextStartedActivityForResult() != null) ; // what the reader started when it opened
        TextbookServer.tap(reader, id, page);
        ShadowActivity.IntentForResult asked = shadowOf(reader).getNextStartedActivityForResult();
        if (asked == null) {
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            return ShadowDialog.getLatestDialog().findViewById(R.id.rd_note_dialog_edit);
        }
        assertEquals(ReadActivity.NOTE_REQUEST_CODE, asked.requestCode);
        return Robolectric.buildActivity(NoteActivity.class, asked.intent).setup().get().findViewById(R.id.rd_note_dialog_edit);
    }

    /** The note's row once its sync ended: at the server's place (cloud), complete. */
    private static boolean synced(String id) {
        ResourceBean note = BookDataUtils.getInstance().findSingleResource(id);
        return DownloadStatus.POSITION_CLOUD.equals(note.getResourcePosition()) && note.getResource_status() == DownloadStatus.STATUS_COMPLETE;
    }

    /** The note's resource id in the content of the page's last note marker (restype 6), or null. */
    private static String marker(int page) throws Exception {
        List<String> ids = markers(page);
        return ids.isEmpty() ? null : ids.get(ids.size() - 1);
    }

    /** The notes' resource ids in the contents of the page's note markers (restype 6), in order. */
    private static List<String> markers(int page) throws Exception {
        PDFPage pdfPage = BookManager.getInstance().getPresenter().getPdfPage(page);
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < pdfPage.getAnnotCount(); i++) {
            String content = pdfPage.getAnnot(i).getContent();
            if (content != null && content.contains("\"restype\":6")) ids.add(new org.json.JSONObject(content).getString("id"));
        }
        return ids;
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
