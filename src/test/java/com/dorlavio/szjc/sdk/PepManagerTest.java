package com.dorlavio.szjc.sdk;

import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.BookBean;
import com.dorlavio.szjc.sdk.bean.CoreData;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.read.fragment.CenterBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.read.utils.PageIndexUtils;
import com.dorlavio.szjc.sdk.service.RemoteLandingService;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvonia.sdk.YjxySDK;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;

import github.welvino.rj.CustomRjBookFragment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The textbook SDK's jobs as a user runs them against the stub textbook server: the program's start (WmApplication,
 * the launcher and its version switch to the textbook shelf), the textbook sign-in, and the shelf's screens that
 * call PepManager (the book centre's download and activation, the shelf's update check and update).
 */
@RunWith(RobolectricTestRunner.class)
public class PepManagerTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startServer() throws Exception {
        TextbookServer.start();
    }

    /** Each test's user signs in afresh, and leaves signed out: the host's sign-out. */
    @Before
    @After
    public void signOut() {
        YjxySDK.INSTANCE.logout();
    }

    @Test
    public void signInStoresUserAndHostsAndSignOutClearsThem() throws Exception {
        TextbookServer.openLauncher();
        TextbookServer.signIn("teacher1");
        assertEquals("teacher1", BookPreferrence.getInstance().getUid());
        assertFalse(BookPreferrence.getInstance().getAccesskey().isEmpty());
        assertTrue(PepManager.getBookIcon("tb001").endsWith("/textbook/pub_cloud/30/tb001/tb001.jpg"));
        assertEquals("11", BookPreferrence.getInstance().getUserZxxkc()); // teacher1's subject (users.properties)
        waitFor(() -> CoreData.getInstance().getCoreDataRelateItem("1007-1009", "1") != null); // the filters' metadata, from the textbooks
        assertEquals("Numbers Press", CoreData.getInstance().getCoreDataItem("1012").getValue("2"));
        assertEquals(2, CoreData.getInstance().getCoreDataRelateItem("1007-1009", "1").getContent().size());
        YjxySDK.INSTANCE.logout();
        assertFalse(PepManager.isLogin());
        assertEquals("", BookPreferrence.getInstance().getUid());
    }

    /** A server that keeps none of the codes it hands out finds the sign-in's code not issued: the user stays signed out. */
    @Test
    public void signInWithCodeNotIssuedIsRefused() throws Exception {
        TextbookServer.openLauncher();
        Path codes = new File(TextbookServer.state(), "codes.properties").toPath(); // the codes the server issued
        byte[] issued = Files.isRegularFile(codes) ? Files.readAllBytes(codes) : new byte[0];
        Files.deleteIfExists(codes);
        Files.createSymbolicLink(codes, Paths.get("/dev/null"));
        try {
            UserBean user = new UserBean();
            user.setUserId("teacher1");
            SessionManager.getInstance().saveUser(user); // the app's sign-in, which signs the textbook side in
            waitFor(() -> ShadowLog.getLogsForTag("RjApi").stream().anyMatch(log -> log.msg.startsWith("rj...onError")));
            assertFalse(PepManager.isLogin());
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
                assertFalse(RemoteLandingService.class.getName().equals(started.getComponent().getClassName()));
            }
        } finally {
            Files.delete(codes);
            Files.write(codes, issued);
        }
    }

    /** The book centre's download button fetches the free book: its record, its chapters by page; its analytics event reaches the collector. */
    @Test
    public void centreDownloadFetchesBookWithChaptersAndReportsIt() throws Exception {
        TextbookServer.signIn("teacher1");
        File events = new File(TextbookServer.state(), "events.jsonl");
        long sent = events.length();
        downloadFromCentre();
        BookBean book = BookDataUtils.getInstance().findSingleBook("tb001");
        assertEquals("Chinese Grade 1", book.getName());
        assertEquals(1, book.getEx_books()); // the body: pages 1 to 3, numbered from 1
        assertEquals(3, book.getEx_booke());
        assertEquals(1, book.getEx_pages());
        assertEquals("First readings", PageIndexUtils.findChapterByPage("tb001", 2).getName());
        waitFor(() -> new String(Files.readAllBytes(events.toPath()), "UTF-8").substring((int) sent).matches("(?s).*\"jx200219\",\"args\":\\[\"tb001\"\\].*")); // the download's end
    }

    /** A book downloaded at the server's version: once the server publishes a newer one, the shelf's update check marks it, and its update fetches the new resources. */
    @Test
    public void shelfMarksNewerServerVersionAndUpdateFetchesIt() throws Exception {
        TextbookServer.signIn("teacher1");
        downloadFromCentre();
        File books = new File(TextbookServer.state().getParentFile(), "books.properties"); // the server publishes a newer version
        byte[] was = Files.readAllBytes(books.toPath());
        Files.write(books.toPath(), (new String(was, "UTF-8") + "\ntb001.version=3\ntb001.res_version=2\n").getBytes("UTF-8"));
        try {
            CustomRjBookFragment textbooks = TextbookServer.openTextbookShelf(); // opened again: my books, then the check
            RecyclerView list = TextbookServer.child(textbooks, MyBookPhoneFragment.class).getView().findViewById(R.id.rv);
            String update = textbooks.getString(R.string.pep_update);
            waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2
                    && update.equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mybook_download)).getText().toString()));
            list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mybook_download).performClick();
            File cards = new File(BookPreferrence.getInstance().getAppFilePath() + "/pub_cloud/40/tb001/tb001c2/tb001c2-1.txt");
            waitFor(() -> cards.isFile() && "Word cards.txt - First readings\n".equals(new String(Files.readAllBytes(cards.toPath()), "UTF-8"))); // once written whole
        } finally {
            Files.write(books.toPath(), was);
        }
    }

    /** The centre starts on the user's level and subject; a paid book offers activation, not a download, and a code activates it. */
    @Test
    @Config(qualifiers = "xlarge-land") // the tablet's centre rows
    public void centreOffersPaidBookForActivationAndACodeActivatesIt() throws Exception {
        TextbookServer.signIn("student1"); // level 1, subject 12 (users.properties)
        RecyclerView list = centre();
        assertEquals(1, list.getAdapter().getItemCount()); // Mathematics Grade 1
        Button button = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mybook_download);
        assertEquals("激活", button.getText().toString());
        button.performClick();
        Dialog code = ShadowDialog.getLatestDialog();
        ((EditText) code.findViewById(R.id.edit)).setText("MATH-0001");
        code.findViewById(R.id.positiveButton).performClick();
        waitFor(() -> "下载".equals(button.getText().toString()));
    }

    /** The textbook shelf's book centre (its second tab), from the launcher, once it lists books. */
    private static RecyclerView centre() throws Exception {
        CustomRjBookFragment textbooks = TextbookServer.openTextbookShelf();
        ((ViewPager) textbooks.getView().findViewById(R.id.vp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = TextbookServer.child(textbooks, CenterBookFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** Taps tb001's download button in the book centre (its first row); returns once its download ended with the book stored. */
    private static void downloadFromCentre() throws Exception {
        String id = "tb001";
        RecyclerView list = centre();
        assertEquals("Chinese", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name)).getText().toString());
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mybook_download).performClick();
        waitFor(() -> BookDataUtils.getInstance().findSingleBook(id) != null && !BookDownLoadManager.getInstance().containsBook(id)
                && BookDataUtils.getInstance().findSingleBook(id).getDownload_status() == DownloadStatus.DOWNLOADED);
    }
}
