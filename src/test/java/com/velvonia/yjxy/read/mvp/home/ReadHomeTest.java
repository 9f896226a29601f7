package com.velvonia.yjxy.read.mvp.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.PointF;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.StoragePaths;
import com.hw.hanvonpentech.SynchroLocalSuccessEvent;
import com.milera.app.WmApplication;
import com.velvonia.sdk.mvp.read.StartReadPidService;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBookRelationBean;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.read.mvp.synchro.cloud.SynchroCloudService;
import com.zaltero.uiextensions60.UIExtensionsManager;
import com.zaltero.uiextensions60.annots.ink.InkToolHandler;
import welvino.github.floatmenu.FloatMenu;
import com.velvonia.yjxy.read.R;
import com.velvonia.yjxy.read.mvp.note.InsertNoteActivity;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadFragment;
import com.zaltero.sdk.pdf.PDFPage;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ReadHomeTest {

    /** A two-page PDF: catalog, page tree, two pages (no content). */
    private static byte[] twoPagePdf() {
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 /MediaBox [0 0 200 300] >>",
                "<< /Type /Page /Parent 2 0 R >>",
                "<< /Type /Page /Parent 2 0 R >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = pdf.length();
            pdf.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int offset : offsets) {
            pdf.append(String.format("%010d 00000 n \n", offset));
        }
        pdf.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(xref).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Runs the main looper while the app works on its IO threads, until done (4 s at most). */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void aBookOpenedFromMyBooksShowsItsPdfCatalogueAndTurnsPages() throws Exception {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        UserBean user = new UserBean();
        user.setUserId("u1");
        SessionManager.getInstance().saveUser(user);
        // a downloaded and unzipped book of the user, with its PDF and a chapter
        BookResponseBean book = new BookResponseBean();
        book.setUuid("bk1");
        book.setBookName("Math 1");
        book.setLearnSection("primary");
        book.setGrade("1");
        book.setSubject("math");
        book.setLocalPdfName("bk1.pdf");
        book.setIsCanRead(true);
        book.setIsUnZip(true);
        DaoManager.getDaoSession().getBookResponseBeanDao().insert(book);
        UserBookRelationBean relation = new UserBookRelationBean();
        relation.setBookId("bk1");
        relation.setUserId("u1");
        DaoManager.getDaoSession().getUserBookRelationBeanDao().insert(relation);
        ChapterInfoBean chapter = new ChapterInfoBean();
        chapter.setBookId("bk1");
        chapter.setChapterName("Unit 2");
        chapter.setPageStartInt(2);
        DaoManager.getDaoSession().getChapterInfoBeanDao().insert(chapter);
        File dir = new File(StoragePaths.getProductDir("bk1"));
        dir.mkdirs();
        Files.write(new File(dir, "bk1.pdf").toPath(), twoPagePdf());

        // the launcher's shelf: my books lists it (its server list stops at CustomUtil.encryptAes), a tap opens it
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StartReadPidService.class),
                Robolectric.buildService(StartReadPidService.class).create().get().onBind(null));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        FragmentActivity shelf = (FragmentActivity) Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        BookFragment shelfHome = (BookFragment) shelf.getSupportFragmentManager().findFragmentById(com.velvonia.sdk.R.id.yjxy_sdk_main_fragment);
        MyBookFragment myBooks = null;
        for (Fragment f : shelfHome.getChildFragmentManager().getFragments()) {
            if (f instanceof MyBookFragment) myBooks = (MyBookFragment) f;
        }
        MyBookFragment shown = myBooks;
        waitFor(() -> !shown.mRefreshLayout.isRefreshing());
        myBooks.updateList(new ArrayList<>(Collections.singletonList(book)));
        myBooks.onItemClick(null, 0, book, 0);
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        ReadHomeActivity home = Robolectric.buildActivity(ReadHomeActivity.class, started).setup().get();
        PdfReadFragment reader = null;
        for (int i = 0; i < 100 && reader == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            reader = (PdfReadFragment) home.getSupportFragmentManager().findFragmentById(R.id.read_book_fragment_container);
        }
        assertNotNull("the book's reader", reader);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, reader.getPdfViewCtrl().getPageCount());

        home.findViewById(R.id.bottom_rb_catalog).performClick();
        View catalog = reader.getView().findViewById(R.id.linaer_read_catalog_parent);
        assertEquals(View.VISIBLE, catalog.getVisibility());
        RecyclerView rows = reader.getView().findViewById(R.id.read_recyclerview);
        rows.measure(0, 0);
        rows.layout(0, 0, 400, 800);
        rows.getChildAt(0).performClick();
        assertEquals(1, reader.getPdfViewCtrl().getCurrentPage());
        assertEquals(View.GONE, catalog.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // the reader's presenter keeps the page read last (through its model)
        for (int i = 0; i < 100 && relation.getLastReadIndex() != 1; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            relation = DaoManager.getDaoSession().getUserBookRelationBeanDao().load(relation.getTableId());
        }
        assertEquals(1, relation.getLastReadIndex());
        // a swipe to the right turns back a page
        long swipe = SystemClock.uptimeMillis();
        for (int i = 0; i <= 3; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : i == 3 ? MotionEvent.ACTION_UP : MotionEvent.ACTION_MOVE;
            reader.getPdfViewCtrl().dispatchTouchEvent(MotionEvent.obtain(swipe, swipe + 10 * i, action, 20 + 60 * i, 100, 0));
        }
        assertEquals(0, reader.getPdfViewCtrl().getCurrentPage());

        // the annotation toolbar: open the menu, take the pen (the ink tool), put it down, sync to the cloud
        View toolbar = reader.getView();
        toolbar.findViewById(R.id.read_book_float_tool_img_menu).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FloatMenu.Status.STATU_OPEN, ((FloatMenu) toolbar.findViewById(R.id.read_book_float_tool_floatmenu)).getStatu());
        UIExtensionsManager ui = (UIExtensionsManager) reader.getPdfViewCtrl().getUIExtensionsManager();
        toolbar.findViewById(R.id.read_book_float_tool_img_pen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ui.getCurrentToolHandler() instanceof InkToolHandler);
        toolbar.findViewById(R.id.read_book_float_tool_img_pen).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ui.getCurrentToolHandler());
        // a note from the toolbar lands on the page (kept by the presenter's model, shown as a marker)
        toolbar.findViewById(R.id.read_book_float_tool_img_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent noteScreen = shadowOf(home).getNextStartedActivityForResult().intent;
        assertEquals(InsertNoteActivity.class.getName(), noteScreen.getComponent().getClassName());
        shadowOf(home).receiveResult(noteScreen, Activity.RESULT_OK, new Intent().putExtra(InsertNoteActivity.EXTRA_NOTE, "remember p.1"));
        PDFPage page = reader.getPdfViewCtrl().getDoc().getPage(0);
        for (int i = 0; i < 100 && page.getAnnotCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(page.getAnnot(0).getDict().getElement("DscAppJson").getString().contains("remember p.1"));
        // a tap on the note's marker opens it from the reader home (BookResourceOpener)
        com.zaltero.sdk.common.fxcrt.RectF mark = page.getAnnot(0).getRect();
        PointF onPage = new PointF();
        PointF at = new PointF();
        reader.getPdfViewCtrl().convertPdfPtToPageViewPt(new PointF((mark.left + mark.right) / 2, (mark.bottom + mark.top) / 2), onPage, 0);
        reader.getPdfViewCtrl().convertPageViewPtToDisplayViewPt(onPage, at, 0);
        long now = SystemClock.uptimeMillis();
        reader.getPdfViewCtrl().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        reader.getPdfViewCtrl().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("remember p.1", ((TextView) ShadowDialog.getLatestDialog().findViewById(com.velvonia.yjxy.commonres.R.id.dialog_alert_tv_text)).getText().toString());
        toolbar.findViewById(R.id.read_book_float_tool_img_synchro_cloud).performClick();
        waitFor(() -> shadowOf(app).getAllStartedServices().stream()
                .anyMatch(service -> SynchroCloudService.class.getName().equals(service.getComponent().getClassName())));
        assertTrue(new File(StoragePaths.getUserDataFile("bk1")).isFile());
        // notes fetched by the local sync are shown again (from the saved data file)
        page.removeAnnot(page.getAnnot(0));
        EventBus.getDefault().post(new SynchroLocalSuccessEvent(true));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, reader.getPdfViewCtrl().getDoc().getPage(0).getAnnotCount());

        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.bottom_rb_book_shelf).performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        assertEquals(true, home.isFinishing());
    }
}
