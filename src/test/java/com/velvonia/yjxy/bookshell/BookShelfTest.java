/*
 * Tests the bookshelf module against a local HTTP stub server. It covers three things: the
 * download manager's listener calls for one good and one bad URL, the book manager found through
 * ARouter, and the cover images in the my-books and book-room lists. The stub server is started at
 * most once, and its address is published as the app.server property before the first test. Tests
 * run in name order. The cover test borrows ShelfLauncherTest's login, launch and wait helpers.
 */
package com.velvonia.yjxy.bookshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.Request;
import com.hw.hanvonpentech.DaoManager;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment;
import com.velvonia.yjxy.commonservice.bookshell.BookManagerService;
import com.velvonia.yjxy.commonsdk.downloader.DownloadManager;
import com.velvonia.yjxy.commonsdk.downloader.DownloadTask;

import github.shicaid.spmdownload.UrlBuilder;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import stubserver.BookshelfEndpoints;

/** The shelf's download loop and book manager against the stub shelf server (the downloads from the screens: ShelfLauncherTest). */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BookShelfTest {
    /**
     * Base URL of the stub server; null until server() first runs, then reused by every later
     * call.
     */
    private static String host;

    /** One server for the run: the download URLs keep the host they were first built with (setting app.server). */
    private static synchronized String server() throws Exception {
        // The synchronized null check starts the server only once, and later calls return the
        // cached host.
        if (host == null) {
            File data = Files.createTempDirectory("bookshelf").toFile();
            new File(data, "bookshelf").mkdirs();
            // The catalogue is copied from a path relative to the working directory into a fresh
            // temp dir, so the server works on a private copy.
            Files.copy(new File("stubs/server/data/bookshelf/books.properties").toPath(), new File(data, "bookshelf/books.properties").toPath());
            // Port 0 lets the OS pick a free port, and a backlog of 0 means the system default.
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            BookshelfEndpoints.register(server, data);
            server.start();
            host = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("app.server", host);
        }
        return host;
    }

    @BeforeClass
    public static void start() throws Exception {
        server();
    }

    /** The download loop: a loaded file is handed on, recorded and done; a failed one is reported and ends the list unfinished. */
    @Test
    public void downloadLoopReportsEachFile() throws Exception {
        File dir = Files.createTempDirectory("loop").toFile();
        // The first task points at a zip in the stub's file bucket and the second at a path the
        // server does not serve, so the loop meets one success and then one failure.
        DownloadManager manager = new DownloadManager(Arrays.asList(
                new DownloadTask(UrlBuilder.fileBucketObjectUrl("zip/b2a0000000000000000000000000000002.zip"), new File(dir, "a.zip").getPath(), "b", null),
                new DownloadTask(host + "/nothing-here", new File(dir, "b.zip").getPath(), "b", "c1")));
        // A thread-safe list, because listener calls can come from the loop thread as well as the
        // main looper.
        List<String> calls = new CopyOnWriteArrayList<>();
        manager.getListeners().add(new DownloadManager.Listener() {
            public void onDownloaded(DownloadTask task, String localPath, File file) {
                calls.add("loaded " + file.getName() + " " + (file.length() > 0));
            }

            public void onTaskDone(DownloadTask task) {
                calls.add("done " + task.getFileName());
            }

            public void onError(DownloadTask task, Exception e) {
                calls.add("error " + task.getFileName());
            }

            public void onAllFinished() {
                calls.add("all");
            }
        });
        // Runs the loop off the test thread so the main looper can be pumped meanwhile; the loop
        // is over when this thread ends.
        Thread loop = new Thread(manager::start);
        loop.start();
        // Idles the main looper every 25 ms until the loop thread exits, so callbacks posted to
        // the main thread are delivered.
        while (loop.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // The good file is loaded with content and then marked done, and the bad one only reports
        // an error. No onTaskDone for it and no onAllFinished appear.
        assertEquals(Arrays.asList("loaded a.zip true", "done a.zip", "error b.zip"), calls);
        // One record only: the loaded file is recorded, the failed one is not.
        assertEquals(1, DaoManager.getDaoSession().getDownloadRecordDao().count());
    }

    /** The shelf's book manager, found through ARouter, keeps the books waiting to be opened. */
    @Test
    public void bookManagerServiceKeepsTheBooksToOpen() {
        // Looked up by interface, so the test gets whatever implementation the shelf module
        // registers with ARouter.
        BookManagerService manager = ARouter.getInstance().navigation(BookManagerService.class);
        manager.saveBook("b1");
        assertTrue(manager.isBookDownloaded("b1"));
        assertTrue(manager.isBookLocked("b1"));
        // After saveBook the id counts as downloaded and locked; deleteBook removes the lock.
        manager.deleteBook("b1");
        assertFalse(manager.isBookLocked("b1"));
    }

    /** From the launcher, each cell of my books and of the book room shows a cover once its load ended (the default one: the server has none). */
    @Test
    public void shelfListsShowEachBooksCover() throws Exception {
        // Signs in through the app's login before launching, as ShelfLauncherTest's @Before does
        // for its own tests.
        ShelfLauncherTest.login(ShelfLauncherTest.PERSON);
        BookFragment home = ShelfLauncherTest.launch();
        MyBookFragment myBooks = ShelfLauncherTest.page(home, MyBookFragment.class);
        // Waits until the first refresh has ended with at least one book, so the adapter has cells
        // to check.
        ShelfLauncherTest.waitFor(() -> !myBooks.mRefreshLayout.isRefreshing() && !myBooks.bookList.isEmpty());
        coversShown(myBooks.mRecyclerView, R.id.item_book_img);
        home.getView().findViewById(R.id.main_top_view_switch_bookroom).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BookRoomFragment room = ShelfLauncherTest.page(home, BookRoomFragment.class);
        // The stub catalogue's room holds five books; waiting for that count means the whole list
        // is bound.
        ShelfLauncherTest.waitFor(() -> !room.mRefreshLayout.isRefreshing() && room.bookList.size() == 5);
        coversShown(room.mRecyclerView, R.id.book_room_item_img);
    }

    private static void coversShown(RecyclerView list, int cover) throws Exception {
        // For each position: scroll it into view so a view holder exists, then idle so it is laid
        // out. Next, wait until its Glide request stops running, then check that the image is
        // shown, has height and has a drawable.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            ImageView image = list.findViewHolderForAdapterPosition(i).itemView.findViewById(cover);
            ShelfLauncherTest.waitFor(() -> !((Request) image.getTag()).isRunning()); // Glide keeps its request in the view's tag
            assertTrue(image.isShown() && image.getHeight() > 0);
            assertNotNull(image.getDrawable());
        }
    }
}
