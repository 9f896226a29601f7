package com.velvonia.yjxy.read;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.milera.app.WmApplication;
import com.sun.net.httpserver.HttpServer;
import com.hw.hanvonpentech.BookErrorReporter;
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterActivity;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment;
import com.velvonia.yjxy.bookshell.ShelfLauncherTest;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.velvonia.yjxy.read.mvp.note.InsertNoteActivity;
import com.velvonia.yjxy.read.mvp.pdfread.PdfReadFragment;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/** A reader's user of the stub server: the shelf from the launcher, a book downloaded from the book room, opened from my books. */
public final class ReaderUser {
    /** A book of the stub server with two chapters (a page each), and a user (a person id of 32 characters). */
    public static final String BOOK = "b2a0000000000000000000000000000002";
    public static final String USER = "c0a00000000000000000000000000001";
    /** The stub server's data (a copy of stubs/server/data). */
    public static File data;

    private ReaderUser() {
    }

    /** Before the app starts: the stub server on a free port, the app pointed at it by the setting app.server. */
    public static void startServer() throws Exception {
        data = Files.createTempDirectory("reader").toFile();
        File books = new File(data, "bookshelf/books.properties");
        books.getParentFile().mkdirs();
        Files.copy(new File("stubs/server/data/bookshelf/books.properties").toPath(), books.toPath());
        HttpServer server = StubServer.create(0, data);
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    /** Signs the user (a 32-character person id) in through the host's sign-in, as the shelf's tests do. */
    public static void signIn(String personId) throws Exception {
        ShelfLauncherTest.login(personId);
    }

    /** Runs the sync service the float menu started (Robolectric only records the start; the app's other services are passed over). */
    public static void runStartedService(Class<? extends android.app.Service> type) throws InterruptedException {
        Intent[] started = {null};
        waitFor(() -> {
            for (Intent next; started[0] == null && (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                started[0] = type.getName().equals(next.getComponent().getClassName()) ? next : null;
            }
            return started[0] != null;
        });
        Robolectric.buildService(type, started[0]).create().startCommand(0, 1);
    }

    /** Runs the main looper while the app works on its IO threads, until done (10 s at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    public static <T extends Fragment> T page(BookFragment home, Class<T> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    public static View item(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 800, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The launcher's shelf; the book is downloaded from the book room, then tapped in my books. */
    public static ActivityController<ReadHomeActivity> openBook(String bookId) throws Exception {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        BookFragment home = ShelfLauncherTest.launch();
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing());
        if (myBooks.bookList.stream().noneMatch(b -> bookId.equals(b.getUuid()) && b.isCanRead())) {
            home.getView().findViewById(com.velvonia.yjxy.bookshell.R.id.main_top_view_switch_bookroom).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            BookRoomFragment room = page(home, BookRoomFragment.class);
            waitFor(() -> room.bookList.stream().anyMatch(b -> bookId.equals(b.getUuid())));
            int at = 0;
            while (!bookId.equals(room.bookList.get(at).getUuid())) at++;
            item(room.mRecyclerView, at).findViewById(com.velvonia.yjxy.bookshell.R.id.book_room_item_btn_chapter_download).performClick();
            // a book with chapters: all of them are picked
            waitFor(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
            BookChapterActivity picker = Robolectric.buildActivity(BookChapterActivity.class, shadowOf(home.getActivity()).getNextStartedActivity()).setup().get();
            waitFor(() -> picker.mRecyclerView.getAdapter() != null && picker.mRecyclerView.getAdapter().getItemCount() > 0);
            for (int i = 0; i < picker.mRecyclerView.getAdapter().getItemCount(); i++) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                item(picker.mRecyclerView, i).performClick();
            }
            picker.mBtnDownload.performClick();
            waitFor(picker::isFinishing);
            // the download's end opens the book (in the first test's app: ARouter keeps that context); the user goes back to my books
            waitFor(() -> !BookErrorReporter.INSTANCE.checkIsInDownloadQueue(bookId) && !bookId.equals(BookErrorReporter.INSTANCE.getDownloadingBookId()));
            while (shadowOf(app).getNextStartedActivity() != null) {
                shadowOf(Looper.getMainLooper()).idle();
            }
            home.getView().findViewById(com.velvonia.yjxy.bookshell.R.id.main_top_view_switch_mybook).performClick();
            myBooks.mRefreshLayout.autoRefresh(0);
            shadowOf(Looper.getMainLooper()).idle();
            waitFor(() -> !myBooks.mRefreshLayout.isRefreshing()
                    && myBooks.bookList.stream().anyMatch(b -> bookId.equals(b.getUuid()) && b.isCanRead() && b.isUnZip()));
        }
        int at = 0;
        while (!bookId.equals(myBooks.bookList.get(at).getUuid())) at++;
        item(myBooks.mRecyclerView, at).performClick();
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        ActivityController<ReadHomeActivity> reader = Robolectric.buildActivity(ReadHomeActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        waitFor(() -> reader.get().getSupportFragmentManager().findFragmentById(R.id.read_book_fragment_container) != null);
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(app).getNextStartedActivity() != null) ; // the download's end may have opened the book too, late
        return reader;
    }

    /** From the float menu: a note, then a picture of the device (map.png), each put on the first page as a marker. */
    public static void addNoteAndPicture(ReadHomeActivity home, String note) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        View toolbar = pdf(home).getView();
        int before = count(pdf(home).getPdfViewCtrl());
        toolbar.findViewById(R.id.read_book_float_tool_img_note).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent noteScreen = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(noteScreen, Activity.RESULT_OK, new Intent().putExtra(InsertNoteActivity.EXTRA_NOTE, note));
        waitFor(() -> count(pdf(home).getPdfViewCtrl()) == before + 1);
        File picture = new File(app.getCacheDir(), "map.png");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        insertFile(home, picture, R.id.read_book_float_tool_photo);
    }

    /** From the float menu's file popup (its photo or file button): a file of the device put on the first page; returns its marker. */
    public static Annot insertFile(ReadHomeActivity home, File file, int button) throws Exception {
        return insertFile(home, Uri.fromFile(file), button);
    }

    /** The same with the picker's answer (a file or another app's content); returns the new marker. */
    public static Annot insertFile(ReadHomeActivity home, Uri picked, int button) throws Exception {
        PDFViewCtrl view = pdf(home).getPdfViewCtrl();
        int before = count(view);
        shadowOf(Looper.getMainLooper()).idle(); // lets ButterKnife take clicks again
        pdf(home).getView().findViewById(R.id.read_book_float_tool_img_file).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        android.widget.Button choice = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(button);
        assertTrue("the file menu's button has a word", choice.getText().length() > 0);
        choice.performClick();
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(picked));
        waitFor(() -> count(view) == before + 1);
        return view.getDoc().getPage(0).getAnnot(before);
    }

    /** A tap on a marker of the first page. */
    public static void tap(PDFViewCtrl view, Annot marker) throws Exception {
        tap(view, marker, 0);
    }

    /** A tap on a marker of the page (index). */
    public static void tap(PDFViewCtrl view, Annot marker, int index) throws Exception {
        com.zaltero.sdk.common.fxcrt.RectF rect = marker.getRect();
        PointF onPage = new PointF();
        PointF at = new PointF();
        view.convertPdfPtToPageViewPt(new PointF((rect.left + rect.right) / 2, (rect.bottom + rect.top) / 2), onPage, index);
        view.convertPageViewPtToDisplayViewPt(onPage, at, index);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at.x, at.y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at.x, at.y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The annotations on the reader's first page (-1: no document). */
    public static int count(com.zaltero.sdk.PDFViewCtrl view) {
        try {
            return view.getDoc().getPage(0).getAnnotCount();
        } catch (Exception e) {
            return -1;
        }
    }

    public static PdfReadFragment pdf(ReadHomeActivity reader) {
        PdfReadFragment fragment = (PdfReadFragment) reader.getSupportFragmentManager().findFragmentById(R.id.read_book_fragment_container);
        assertNotNull(fragment);
        return fragment;
    }
}
