package com.velvonia.yjxy.read.mvp.home;

import static com.velvonia.yjxy.read.ReaderUser.count;
import static com.velvonia.yjxy.read.ReaderUser.openBook;
import static com.velvonia.yjxy.read.ReaderUser.pdf;
import static com.velvonia.yjxy.read.ReaderUser.signIn;
import static com.velvonia.yjxy.read.ReaderUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.hw.hanvonpentech.DaoManager;
import com.velvonia.sdk.mvp.read.StartReadPidService;
import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.ReaderUser;
import com.velvonia.yjxy.read.mvp.note.InsertNoteActivity;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadFragment;
import com.velvonia.yjxy.read.mvp.synchro.local.SynchroLocalService;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.annots.ink.InkToolHandler;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import welvino.github.floatmenu.FloatMenu;

/** The reader from the launcher: a book of the stub server downloaded in the book room and opened from my books. */
@RunWith(RobolectricTestRunner.class)
public class ReadHomeTest {

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void swipe(PDFViewCtrl view, int dx) {
        long at = SystemClock.uptimeMillis();
        for (int i = 0; i <= 3; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(at, at + 10 * i, action, 200 + dx * i, 100, 0));
        }
    }

    /** Each button of the float menu's open part shows whole on the screen, with its word (closed parts have no size). */
    private static void shownWhole(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) shownWhole(((ViewGroup) view).getChildAt(i));
        } else if (view.getWidth() > 0) {
            int[] at = new int[2];
            view.getLocationInWindow(at);
            String word = ((TextView) view).getText().toString();
            assertTrue("'" + word + "' starts at " + at[0], at[0] >= 0 && !word.isEmpty());
        }
    }

    /** The annotations of a type on the page. */
    private static List<Annot> annots(PDFViewCtrl view, int pageIndex, int type) throws Exception {
        List<Annot> found = new ArrayList<>();
        PDFPage page = view.getDoc().getPage(pageIndex);
        for (int i = 0; i < page.getAnnotCount(); i++) {
            if (page.getAnnot(i).getType() == type) found.add(page.getAnnot(i));
        }
        return found;
    }

    /** Taps the markers of the first page: the book's own mark (its stub data's) and each note show their text, the picture opens. */
    private static void eachMarkerOpensItsOwn(ReadHomeActivity home, PDFViewCtrl view, File picture) throws Exception {
        String[] notes = {"Count the apples before you turn the page.", "remember p.1", "see the figure"};
        for (int i = 0; i < notes.length; i++) {
            ReaderUser.tap(view, view.getDoc().getPage(0).getAnnot(i));
            android.app.Dialog shown = ShadowDialog.getLatestDialog();
            assertEquals(notes[i], ((TextView) shown.findViewById(com.velvonia.yjxy.commonres.R.id.dialog_alert_tv_text)).getText().toString());
            shown.dismiss();
        }
        while (shadowOf(home).getNextStartedActivity() != null) ; // the note screen and the file picker
        ReaderUser.tap(view, view.getDoc().getPage(0).getAnnot(3));
        waitFor(() -> shadowOf(home).peekNextStartedActivity() != null);
        assertEquals(Arrays.asList(picture.getPath()), shadowOf(home).getNextStartedActivity().getStringArrayListExtra("intent_display_pics_filepath"));
    }

    /** Reads, notes, marks, and reopens at the page read last with them. */
    @Test
    public void readsNotesMarksAndReopensWithThem() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the reader's screens run in the process of the read service that serves them
        String readProcess = app.getPackageManager().getServiceInfo(new ComponentName(app, StartReadPidService.class), 0).processName;
        assertEquals(readProcess, app.getPackageManager().getActivityInfo(new ComponentName(app, ReadHomeActivity.class), 0).processName);
        assertEquals(readProcess, app.getPackageManager().getServiceInfo(new ComponentName(app, SynchroLocalService.class), 0).processName);
        signIn(ReaderUser.USER);
        ActivityController<ReadHomeActivity> first = openBook(ReaderUser.BOOK);
        ReadHomeActivity home = first.get();
        PdfReadFragment reader = pdf(home);
        PDFViewCtrl view = reader.getPdfViewCtrl();
        assertEquals(2, view.getPageCount());

        TextView catalogButton = home.findViewById(R.id.bottom_rb_catalog);
        assertEquals("Contents", catalogButton.getText().toString());
        catalogButton.performClick();
        View catalog = reader.getView().findViewById(R.id.linaer_read_catalog_parent);
        assertEquals(View.VISIBLE, catalog.getVisibility());
        RecyclerView rows = reader.getView().findViewById(R.id.read_recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 800);
        rows.getChildAt(1).performClick();
        assertEquals(1, view.getCurrentPage());
        assertEquals(View.GONE, catalog.getVisibility());
        swipe(view, 60);
        assertEquals(0, view.getCurrentPage());

        // a note from the toolbar lands on the page; a tap on its marker shows it
        View toolbar = reader.getView();
        idle(); // lets ButterKnife take clicks again
        toolbar.findViewById(R.id.read_book_float_tool_img_menu).performClick();
        idle();
        assertEquals(FloatMenu.Status.STATU_OPEN, ((FloatMenu) toolbar.findViewById(R.id.read_book_float_tool_floatmenu)).getStatu());
        toolbar.findViewById(R.id.read_book_float_tool_img_note).performClick();
        idle();
        Intent noteScreen = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(InsertNoteActivity.class.getName(), noteScreen.getComponent().getClassName());
        shadowOf(home).receiveResult(noteScreen, Activity.RESULT_OK, new Intent().putExtra(InsertNoteActivity.EXTRA_NOTE, "remember p.1"));
        waitFor(() -> count(view) == 2);

        // a second note and a picture from the device put on the page: each marker in its own place opens its own
        idle();
        toolbar.findViewById(R.id.read_book_float_tool_img_note).performClick();
        idle();
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().putExtra(InsertNoteActivity.EXTRA_NOTE, "see the figure"));
        waitFor(() -> count(view) == 3);
        File picture = new File(app.getCacheDir(), "map.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        ReaderUser.insertFile(home, picture, R.id.read_book_float_tool_photo);
        eachMarkerOpensItsOwn(home, view, picture);

        // a pen stroke
        UIExtensionsManager ui = (UIExtensionsManager) view.getUIExtensionsManager();
        toolbar.findViewById(R.id.read_book_float_tool_img_pen).performClick();
        idle();
        assertTrue(ui.getCurrentToolHandler() instanceof InkToolHandler);
        assertTrue(toolbar.findViewById(R.id.read_book_float_tool_img_pen_gray).getWidth() > 0); // the pen's sizes and colours are open
        shownWhole(toolbar.findViewById(R.id.read_book_float_tool_floatmenu));
        ui.onTouchEvent(0, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 150, 150, 0));
        ui.onTouchEvent(0, MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 170, 160, 0));
        ui.onTouchEvent(0, MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 190, 170, 0));
        toolbar.findViewById(R.id.read_book_float_tool_img_pen).performClick();
        idle();
        assertNull(ui.getCurrentToolHandler());
        assertEquals(1, annots(view, 0, Annot.e_Ink).size());
        swipe(view, -60);
        assertEquals(1, view.getCurrentPage());
        waitFor(() -> DaoManager.getDaoSession().getUserBookRelationBeanDao().queryBuilder().list().stream()
                .anyMatch(r -> ReaderUser.BOOK.equals(r.getBookId()) && r.getLastReadIndex() == 1));

        // opened again before the reader left (the app was stopped): at the page read last, with the notes of the page
        ActivityController<ReadHomeActivity> again = openBook(ReaderUser.BOOK);
        PDFViewCtrl againView = pdf(again.get()).getPdfViewCtrl();
        assertEquals(1, againView.getCurrentPage());
        swipe(againView, 60);
        waitFor(() -> count(againView) == 4);
        eachMarkerOpensItsOwn(again.get(), againView, picture);
        again.pause().stop().destroy();

        // the reader leaves the book: its marks are kept and come back when it is opened again
        home.findViewById(R.id.bottom_rb_book_shelf).performClick();
        idle();
        assertTrue(home.isFinishing());
        first.pause().stop().destroy();
        home = openBook(ReaderUser.BOOK).get();
        PDFViewCtrl third = pdf(home).getPdfViewCtrl();
        swipe(third, 60);
        idle();
        assertEquals(1, annots(third, 0, Annot.e_Ink).size());
        // the page's own marker once, the notes and the picture
        assertEquals(4, annots(third, 0, Annot.e_Stamp).size());
    }
}
