package com.dorlavio.szjc.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.download.task.BookmarkSyncTask;
import com.dorlavio.szjc.sdk.download.task.DownloadManager;
import com.dorlavio.szjc.sdk.download.task.SyncGroup;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.google.gson.Gson;

import github.welvino.rj.RjApi;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowStatFs;

/** The textbook SDK against the stub textbook server, the way the app drives it through RjApi. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class PepManagerTest {
    private static File state;

    @BeforeClass
    public static void startServer() throws Exception {
        TextbookServer.start();
        state = TextbookServer.state();
    }

    @Before
    public void initSdk() throws Exception {
        ShadowStatFs.registerStats("/", 100000, 100000, 100000); // free space: okdownload checks it before writing
        RjApi.init(RuntimeEnvironment.getApplication());
        login("teacher1");
    }

    /** RjApi.login asks the server for a code and hands it on to PepManager.login. */
    private static void login(String user) throws Exception {
        if (PepManager.isLogin()) return;
        final String[] code = new String[1];
        RjApi.login(new Gson(), user, new Observer<String>() {
            public void onSubscribe(Disposable d) { }
            public void onNext(String s) { code[0] = s; }
            public void onError(Throwable e) { }
            public void onComplete() { }
        });
        waitFor(() -> code[0] != null && PepManager.isLogin());
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }

    @Test
    public void loginStoresUserAndHostsAndLogoutClearsThem() throws Exception {
        assertEquals("teacher1", BookPreferrence.getInstance().getUid());
        assertFalse(BookPreferrence.getInstance().getAccesskey().isEmpty());
        assertTrue(PepManager.getBookIcon("tb001").endsWith("/textbook/pub_cloud/30/tb001/tb001.jpg"));
        RjApi.logout();
        assertFalse(PepManager.isLogin());
        assertEquals("", BookPreferrence.getInstance().getUid());
    }

    @Test
    public void queriesListBooksFromServerAndLocalState() throws Exception {
        assertTrue(PepManager.getTextBookList(null, null, null, null, 1, 10, 0).contains("\"tb002\""));
        assertTrue(PepManager.getTextBookDetail("tb001", false).contains("Chinese Grade 1"));
        assertEquals(0, PepManager.getBookDownloadState("tb009"));
        assertFalse(PepManager.isTextBookDownload("tb009"));
    }

    @Test
    public void loginWithCodeNotIssuedFails() throws Exception {
        RjApi.logout();
        final String[] error = new String[1];
        PepManager.login("1", "forged-code", "teacher1", new LoginCallback() {
            public void onSucess() { }
            public void onError(String msg) { error[0] = msg; }
        });
        waitFor(() -> error[0] != null);
        assertFalse(PepManager.isLogin());
    }

    @Test
    public void updateCheckMarksBooksWithNewerServerVersion() throws Exception {
        BookBean old = new BookBean();
        old.setId("tb001");
        old.setTb_version(1);
        old.setDownload_status(1);
        BookDataUtils.getInstance().insertToBook(old);
        PepManager.textbookAssociatedUser("tb001");
        final List<BookBean>[] updated = new List[1];
        PepManager.getBookUpdateInfo(books -> updated[0] = books);
        waitFor(() -> updated[0] != null);
        assertTrue(updated[0].get(0).isUpdate);
        PepManager.deleteBook("tb001");
    }

    @Test
    public void downloadFetchesFreeBookWithChaptersAndRefusesPaidOne() throws Exception {
        PepManager.downLoadBook("tb002", false);
        PepManager.downLoadBook("tb001", false);
        waitFor(() -> PepManager.getBookDownloadState("tb001") == 2);
        PepManager.downLoadBookContinue("tb001");
        waitFor(() -> PepManager.getBookDownloadState("tb001") == 3);
        BookBean book = BookDataUtils.getInstance().findSingleBook("tb001");
        assertEquals("Chinese Grade 1", book.getName());
        assertTrue(new File(BookPreferrence.getInstance().getBookResDir() + "/tb001/tb001c2/index.html").isFile());
        List<BookBean> mine = RjApi.getBookList("teacher1");
        assertEquals(1, mine.size());
        assertTrue(PepManager.getMyTextBookListOnline().contains("\"tb001\""));
        assertNull(BookDataUtils.getInstance().findSingleBook("tb002"));

        PepManager.deleteBook("tb001");
        assertEquals(0, PepManager.getBookDownloadState("tb001"));
    }

    @Test
    public void syncUploadsBookmarksToSignedUrl() throws Exception {
        MarkBean mark = new MarkBean();
        mark.setId("m1");
        mark.setTb_id("tb002");
        mark.setPage_num("3");
        mark.setUserid("teacher1");
        mark.setLast_modify_time("2024-02-01 10:00:00");
        BookDataUtils.getInstance().insertToMark(mark);
        SyncGroup group = new SyncGroup("tb002", 3, false);
        group.addTask(new BookmarkSyncTask("tb002"));
        DownloadManager.getInstance().addGroup(group);
        File uploaded = new File(state, "files/upload/teacher1/tb002/TextBookmarkList.json");
        waitFor(uploaded::isFile);
        assertTrue(new String(Files.readAllBytes(uploaded.toPath()), "UTF-8").contains("m1"));
    }

    @Test
    public void analyticsEventsReachCollector() throws Exception {
        PepManager.deleteBook("tb009");
        File events = new File(state, "events.jsonl");
        waitFor(() -> events.isFile() && new String(Files.readAllBytes(events.toPath()), "UTF-8").contains("jx200176"));
    }
}
