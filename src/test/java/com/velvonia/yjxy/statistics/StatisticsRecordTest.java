package com.velvonia.yjxy.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.hw.hanvonpentech.StatisticDbUtil;
import com.velvonia.yjxy.bookshell.ShelfLauncherTest;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.read.ReaderUser;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.velvonia.yjxy.statistics.gen.BrowseBookTimeBeanDao;
import com.velvonia.yjxy.statistics.gen.DaoSession;
import com.velvonia.yjxy.statistics.model.entity.BookDownloadBean;
import com.velvonia.yjxy.statistics.model.entity.BrowseBookTimeBean;
import com.velvonia.yjxy.statistics.model.entity.UseResourceBean;
import com.velvonia.yjxy.statistics.model.entity.UseTimeBean;
import com.velvonia.yjxy.statistics.mvp.backwork.StatisticsBackWorkService;
import com.zaltero.sdk.PDFViewCtrl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * Usage of the running program lands in the statistics database: the time in the app, a book taken onto the shelf
 * and read, a resource of it opened; the back-work service the start began sends the finished records to the
 * statistics server and clears them. The use time reads Robolectric's clock (its class instrumented), so that the
 * user's time away passes on it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.hw.hanvonpentech.UseTimeTask")
public class StatisticsRecordTest {
    /** The server's recommended book (three chapters). */
    private static final String BOOK = "b1a0000000000000000000000000000001";
    private static final String PERSON = ShelfLauncherTest.PERSON;

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    @Test
    public void theAppRunningAndABookTakenAndReadAreRecordedForTheUserAndUploaded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the launcher's shelf looks the statistics up: it uploads what earlier runs recorded and counts the time in the app
        ShelfLauncherTest.login(PERSON);
        ActivityController<? extends Activity> shelf = ShelfLauncherTest.start();
        Intent upload = null;
        for (Intent started : shadowOf(app).getAllStartedServices()) {
            upload = StatisticsBackWorkService.class.getName().equals(started.getComponent().getClassName()) ? started : upload;
        }
        assertNotNull(upload);
        DaoSession db = StatisticDbUtil.getDaoSession();
        UseTimeBean use = db.getUseTimeBeanDao().loadAll().get(0);
        assertEquals(PERSON, use.getUserId());
        assertFalse(use.isFinished());
        shelf.pause().stop();
        assertTrue(db.getUseTimeBeanDao().loadAll().get(0).isFinished());
        // back within two minutes: the same record goes on
        shelf.restart().resume();
        assertEquals(1, db.getUseTimeBeanDao().count());
        assertFalse(db.getUseTimeBeanDao().loadAll().get(0).isFinished());
        // back after more than two minutes: a new record
        shelf.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        shelf.restart().resume();
        assertEquals(2, db.getUseTimeBeanDao().count());
        shelf.pause().stop();

        // another user of the device downloads the book in the book room and reads it (and stays in the app)
        ShelfLauncherTest.login(ReaderUser.USER);
        ReaderUser.openBook(BOOK).pause().stop().destroy();

        // my books: the server recommends the book to the user; its chapters are all downloaded, a tap takes it onto the shelf
        ShelfLauncherTest.login(PERSON);
        String session = SessionManager.getInstance().getUser().getAccessToken();
        assertNotNull(session);
        BookFragment home = ShelfLauncherTest.launch();
        MyBookFragment myBooks = ReaderUser.page(home, MyBookFragment.class);
        ReaderUser.waitFor(() -> !myBooks.mRefreshLayout.isRefreshing() && myBooks.bookList.stream().anyMatch(b -> BOOK.equals(b.getUuid())));
        int at = 0;
        while (!BOOK.equals(myBooks.bookList.get(at).getUuid())) at++;
        assertTrue(myBooks.bookList.get(at).isSuggestBook());
        ReaderUser.item(myBooks.mRecyclerView, at).performClick();
        // away from Wi-Fi the user confirms
        ShadowDialog.getLatestDialog().findViewById(com.velvonia.yjxy.commonres.R.id.dialog_info_btn_right).performClick();
        List<BookDownloadBean> downloads = db.getBookDownlaodBpBeanDao().loadAll();
        assertEquals(1, downloads.size());
        assertEquals(BOOK + " 1 " + PERSON + " 2 " + session, downloads.get(0).getBookId() + " " + downloads.get(0).getType() + " "
                + downloads.get(0).getUserId() + " " + downloads.get(0).getUserRole() + " " + downloads.get(0).getSessionId());

        // the reader, from a tap in my books
        ActivityController<ReadHomeActivity> reader = ReaderUser.openBook(BOOK);
        ReaderUser.waitFor(() -> browsed(db).size() == 1);
        BrowseBookTimeBean browse = browsed(db).get(0);
        assertEquals(BOOK + " Chinese Grade 1 Vol 1 Grade 1 2 " + session, browse.getExtra1() + " " + browse.getExtra2() + " "
                + browse.getExtra4() + " " + browse.getUserRole() + " " + browse.getSessionId());
        assertFalse(browse.isUploaded());
        // a tap on the marker of the page's resource (its chapter package's picture set) opens the resource
        PDFViewCtrl view = ReaderUser.pdf(reader.get()).getPdfViewCtrl();
        ReaderUser.tap(view, view.getDoc().getPage(0).getAnnot(0));
        ReaderUser.waitFor(() -> db.getUseResourceBeanDao().count() > 0);
        UseResourceBean used = db.getUseResourceBeanDao().loadAll().get(0);
        assertEquals(BOOK + "-c1-r1 " + BOOK + " Chinese Grade 1 Vol 1 " + PERSON + " 2", used.getExtra8() + " " + used.getExtra1() + " "
                + used.getExtra2() + " " + used.getUserId() + " " + used.getUserRole());
        assertFalse(used.isUploaded());
        reader.pause().stop().destroy();
        assertTrue("closed", browsed(db).get(0).isUploaded());
        assertTrue("finished", db.getUseResourceBeanDao().loadAll().get(0).isUploaded());

        // the book opened again and left open; the back-work service sends what is finished and clears it
        ReaderUser.openBook(BOOK);
        ReaderUser.waitFor(() -> browsed(db).size() == 2);
        Robolectric.buildService(StatisticsBackWorkService.class, upload).create().startCommand(0, 1);
        ReaderUser.waitFor(() -> db.getUseTimeBeanDao().count() == 1 && db.getBrowseBookTimeBeanDao().count() == 1
                && db.getUseResourceBeanDao().count() == 0);
        String useTime = read("useTime");
        assertTrue(useTime, useTime.contains("\"userId\":\"" + PERSON + "\"") && !useTime.contains("\"" + ReaderUser.USER + "\""));
        String analyse = read("analyse");
        assertTrue(analyse, analyse.contains("\"str1\":\"" + BOOK + "\"") && analyse.contains("browse_resource_analyse"));
        // the other user's and the user's closed reading, not the open one
        assertEquals(analyse, 3, analyse.split("browse_textbook_analyse", -1).length);
        assertEquals(ReaderUser.USER, db.getUseTimeBeanDao().loadAll().get(0).getUserId());
        assertFalse(db.getBrowseBookTimeBeanDao().loadAll().get(0).isUploaded());
    }

    /** The user's browse records of the book. */
    private static List<BrowseBookTimeBean> browsed(DaoSession db) {
        db.getBrowseBookTimeBeanDao().detachAll();
        return db.getBrowseBookTimeBeanDao().queryBuilder().where(BrowseBookTimeBeanDao.Properties.UserId.eq(PERSON),
                BrowseBookTimeBeanDao.Properties.BookId.eq(BOOK)).list();
    }

    private static String read(String name) throws Exception {
        return new String(Files.readAllBytes(new File(ReaderUser.data, "statistics/" + name + ".jsonl").toPath()), StandardCharsets.UTF_8);
    }
}
