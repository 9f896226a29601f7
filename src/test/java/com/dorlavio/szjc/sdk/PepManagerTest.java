package com.dorlavio.szjc.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.CoreData;
import com.dorlavio.szjc.sdk.download.update.BookDownloadHelper;
import com.dorlavio.szjc.sdk.download.update.DownloadManager;
import com.dorlavio.szjc.sdk.read.fragment.CenterBookFragment;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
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
        assertEquals("11", BookPreferrence.getInstance().getUserZxxkc()); // teacher1's subject (users.properties)
        waitFor(() -> CoreData.getInstance().getCoreDataRelateItem("1007-1009", "1") != null); // the filters' metadata, from the textbooks
        assertEquals("Numbers Press", CoreData.getInstance().getCoreDataItem("1012").getValue("2"));
        assertEquals(2, CoreData.getInstance().getCoreDataRelateItem("1007-1009", "1").getContent().size());
        RjApi.logout();
        assertFalse(PepManager.isLogin());
        assertEquals("", BookPreferrence.getInstance().getUid());
    }

    @Test
    public void queriesListBooksFromServerAndLocalState() throws Exception {
        assertTrue(PepManager.getTextBookList(null, null, null, null, 1, 10, 0).contains("\"tb002\""));
        String page2 = PepManager.getTextBookList("1", null, null, null, 2, 1, 1); // level 1, one book a page, with details
        assertTrue(page2.contains("\"tb002\"") && !page2.contains("\"tb001\"") && page2.contains("\"detail\""));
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
        assertEquals(1, book.getEx_books()); // the body: pages 1 to 3, numbered from 1
        assertEquals(3, book.getEx_booke());
        assertEquals(1, book.getEx_pages());
        assertEquals("First readings", PageIndexUtils.findChapterByPage("tb001", 2).getName());
        assertTrue(new File(BookPreferrence.getInstance().getBookResDir() + "/tb001/tb001c2/index.html").isFile());
        List<BookBean> mine = RjApi.getBookList("teacher1");
        assertEquals(1, mine.size());
        assertTrue(PepManager.getMyTextBookListOnline().contains("\"tb001\""));
        assertNull(BookDataUtils.getInstance().findSingleBook("tb002"));

        PepManager.deleteBook("tb001");
        assertEquals(0, PepManager.getBookDownloadState("tb001"));
    }

    @Test
    public void updateFetchesTheBooksNewResources() throws Exception {
        PepManager.downLoadBook("tb001", false);
        waitFor(() -> PepManager.getBookDownloadState("tb001") >= 2);
        File books = new File(state.getParentFile(), "books.properties"); // the server publishes new resources
        byte[] was = Files.readAllBytes(books.toPath());
        Files.write(books.toPath(), (new String(was, "UTF-8") + "\ntb001.res_version=2\n").getBytes("UTF-8"));
        try {
            DownloadManager.getInstance().add("tb001", new BookDownloadHelper("tb001")); // the shelf's update button
            File cards = new File(BookPreferrence.getInstance().getAppFilePath() + "/pub_cloud/40/tb001/tb001c2/tb001c2-1.txt");
            waitFor(cards::isFile);
            assertEquals("Word cards.txt - First readings\n", new String(Files.readAllBytes(cards.toPath()), "UTF-8"));
        } finally {
            Files.write(books.toPath(), was);
            PepManager.deleteBook("tb001");
        }
    }

    @Test
    @Config(qualifiers = "xlarge-land") // the tablet's centre rows
    public void bookCentreListsTheUsersBooksAndACodeActivatesOne() throws Exception {
        RjApi.logout();
        login("student1"); // level 1, subject 12 (users.properties): the centre starts on their books
        try {
            centreActivatesBook();
        } finally {
            RjApi.logout();
        }
    }

    private static void centreActivatesBook() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CenterBookFragment.newInstance()).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount()); // Mathematics Grade 1
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(row, 0);
        Button button = row.itemView.findViewById(R.id.item_mybook_download);
        assertEquals("激活", button.getText().toString());
        button.performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.edit)).setText("MATH-0001");
        code.findViewById(R.id.positiveButton).performClick();
        waitFor(() -> "下载".equals(button.getText().toString()));
    }

    @Test
    public void analyticsEventsReachCollector() throws Exception {
        PepManager.deleteBook("tb009");
        File events = new File(state, "events.jsonl");
        waitFor(() -> events.isFile() && new String(Files.readAllBytes(events.toPath()), "UTF-8").contains("jx200176"));
    }
}
