package com.dorlavio.szjc.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

import com.velvonia.yjxy.bookshell.ShelfLauncherTest;
import com.velvonia.yjxy.read.ReaderUser;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.PDFPage;
import com.zaltero.sdk.pdf.annots.Annot;

import github.welvino.rj.CustomRjBookFragment;
import github.welvino.rj.RjApi;
import github.welvino.rj.RjConstant;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.Callable;
import java.util.stream.Stream;

import org.robolectric.shadows.ShadowStatFs;

import stubserver.StubServer;

/**
 * One stub server for all tests of a run (a copy of stubs/server/data): the SDK keeps the server it first talked
 * to (ReqUrlFactory, RjClient), so every test class must use the same one. Points the app's settings at it; start
 * it before the app (WmApplication) starts. Also the user's way in: sign-in and the launcher's textbook shelf.
 */
public final class TextbookServer {
    private static String host;
    private static File state;

    public static synchronized String start() throws IOException {
        if (host == null) {
            Path data = Files.createTempDirectory("stub");
            Path from = new File("stubs/server/data").toPath();
            try (Stream<Path> files = Files.walk(from)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    if (!Files.isDirectory(f)) {
                        Files.createDirectories(data.resolve(from.relativize(f)).getParent());
                        Files.copy(f, data.resolve(from.relativize(f)));
                    }
                }
            }
            HttpServer server = StubServer.create(0, data.toFile());
            server.start();
            host = "http://127.0.0.1:" + server.getAddress().getPort();
            state = data.resolve("textbook/state").toFile();
            System.setProperty("textbook.server", host);
            System.setProperty("app.server", host);
            RjConstant.SDK_IP = host + "/jxw-sdk-web/";
        }
        return host;
    }

    /** The server's state folder (issued tokens, uploaded files, analytics events). */
    public static File state() {
        return state;
    }

    /** The user is signed in as the app keeps it after its (licensed) sign-in: SessionManager.saveUser, which signs the textbook side in as the same account. */
    public static void signIn(String account) throws Exception {
        ShadowStatFs.registerStats("/", 100000, 100000, 100000);
        if (!PepManager.isLogin()) {
            RjApi.setIsLogin(false); // an earlier test of the class may have left the textbook side logged in
            UserBean user = new UserBean();
            user.setUserId(account);
            SessionManager.getInstance().saveUser(user);
            waitFor(PepManager::isLogin);
        }
    }

    /** The program's start: the launcher (shelf home) and its version switch, which shows the textbook shelf. */
    public static CustomRjBookFragment openTextbookShelf() throws Exception {
        Fragment home = openLauncher();
        home.getView().findViewById(com.velvonia.yjxy.bookshell.R.id.main_top_cardview_swict_version).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return child(home, CustomRjBookFragment.class);
    }

    /** The program's start: the launcher; returns its shelf home (my books first). */
    public static Fragment openLauncher() throws Exception {
        return ShelfLauncherTest.launch();
    }

    /**
     * Signs in, downloads tb001 and taps its cover on the textbook shelf's page (MyBookPhoneFragment on a phone,
     * MyBookFragment on a tablet): the reader's intent, started from the launcher.
     */
    public static Intent openDownloadedBook(Class<? extends Fragment> page) throws Exception {
        signIn("teacher4");
        downloadBook("tb001");
        return openBook(page);
    }

    /** Taps the downloaded tb001's cover on the textbook shelf's page of the launcher: the reader's intent. */
    public static Intent openBook(Class<? extends Fragment> page) throws Exception {
        CustomRjBookFragment textbooks = openTextbookShelf();
        RecyclerView list = child(textbooks, page).getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // the book, then the "add" cell
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.book_icon).performClick();
        return shadowOf(textbooks.getActivity()).getNextStartedActivity();
    }

    /** The parent's child fragment of the type (a screen's page). */
    public static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        return null;
    }

    /** Downloads the book; returns once its row takes the finished status, after which the shelf lists it. */
    public static void downloadBook(String id) throws Exception {
        waitFor(() -> !BookDownLoadManager.getInstance().containsBook(id)); // a download of it still running (an earlier test's chapters) ends first
        PepManager.downLoadBook(id, false);
        waitFor(() -> PepManager.getBookDownloadState(id) >= 2 && !BookDownLoadManager.getInstance().containsBook(id)
                && BookDataUtils.getInstance().findSingleBook(id).getDownload_status() == DownloadStatus.DOWNLOADED);
    }

    /** Runs the main looper until done holds, 30 s at the most. */
    public static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out at " + new Throwable().getStackTrace()[1], done.call());
    }

    /** The first view of the type in the tree, depth first, or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Once the reader has drawn the resource's marker on the page (index), the user taps it: returns the screen the reader starts. */
    public static Intent tap(Activity reader, String id, int index) throws Exception {
        PDFViewCtrl view = find(reader.getWindow().getDecorView(), PDFViewCtrl.class);
        Annot[] marker = new Annot[1];
        waitFor(() -> (marker[0] = marker(view.getDoc().getPage(index), id)) != null);
        ReaderUser.tap(view, marker[0], index);
        return shadowOf(reader).getNextStartedActivity();
    }

    /** The page's stamp that stands for the resource, or null. */
    public static Annot marker(PDFPage page, String id) throws Exception {
        for (int i = 0; i < page.getAnnotCount(); i++) {
            Annot annot = page.getAnnot(i);
            if (annot.getType() == Annot.e_Stamp && annot.getContent() != null && annot.getContent().contains("\"id\":\"" + id + "\"")) return annot;
        }
        return null;
    }
}
