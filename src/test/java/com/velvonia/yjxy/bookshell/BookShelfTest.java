package com.velvonia.yjxy.bookshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.BookDownloadEvent;
import com.hw.hanvonpentech.BookErrorReporter;
import com.hw.hanvonpentech.BookRepository;
import com.hw.hanvonpentech.BookshelfApi;
import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.FileUtils;
import com.hw.hanvonpentech.StoragePaths;
import com.jess.arms.integration.EventBusManager;
import com.milera.app.WmApplication;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.sdk.entity.CombineBookBean;
import com.velvonia.sdk.mvp.bookshell.BookListKt;
import com.velvonia.sdk.mvp.read.StartReadPidService;
import com.velvonia.yjxy.commonservice.bookshell.BookManagerService;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.downloader.DownloadManager;
import com.velvonia.yjxy.commonsdk.downloader.DownloadTask;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.gen.ChapterInfoBeanDao;

import github.shicaid.spmdownload.UrlBuilder;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.BookshelfEndpoints;

/** The shelf's downloads, book lists and book manager against the stub shelf server. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BookShelfTest {
    private static String host;

    /** One server for the run: the download URLs keep the host they were first built with (setting app.server). */
    private static synchronized String server() throws Exception {
        if (host == null) {
            File data = Files.createTempDirectory("bookshelf").toFile();
            new File(data, "bookshelf").mkdirs();
            Files.copy(new File("stubs/server/data/bookshelf/books.properties").toPath(), new File(data, "bookshelf/books.properties").toPath());
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            BookshelfEndpoints.register(server, data);
            server.start();
            host = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("app.server", host);
        }
        return host;
    }

    @Before
    public void start() throws Exception {
        server();
    }

    /** The book as the shelf server gives it, through a client of the test's own. */
    private static BookResponseBean serverBook(String id) {
        return new Retrofit.Builder().baseUrl(host + "/").addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(BookshelfApi.class)
                .getChapterInfo("opengateway/app/auth/uuas-app/v1/book/find", id).blockingFirst().getData();
    }

    /**
     * In the launcher, a book queued for download (BookDownloadEvent) is kept to open; its download's last progress
     * event marks it read and done and opens it in the reader. Runs first: the reader is started through ARouter's
     * context, the Application of the class's first test.
     */
    @Test
    public void aDownloadEndOpensTheBook() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("user-1");
        SessionManager.getInstance().saveUser(user);
        BookResponseBean book = new BookRepository().beginDownload(serverBook("b3a0000000000000000000000000000003")).blockingFirst();
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StartReadPidService.class),
                Robolectric.buildService(StartReadPidService.class).create().get().onBind(null));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup();

        EventBusManager.getInstance().post(new BookDownloadEvent(book));
        for (int i = 0; i < 200 && !BookErrorReporter.INSTANCE.isPending(book.getUuid()); i++) {
            Thread.sleep(25);
        }
        // the event the download loop posts when the book's last file is loaded (its unzip needs CustomUtil.encryptAes)
        new DownloadManager(Collections.emptyList()).notifyProgress(new DownloadTask(book.getPdfDownloadUrl(), "", book.getUuid(), null), true);
        for (int i = 0; i < 200 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals("com.velvonia.yjxy.read.mvp.home.ReadHomeActivity", reader.getComponent().getClassName());
        assertEquals(book.getUuid(), ((BookResponseBean) reader.getParcelableExtra("intent_default")).getUuid());
        BookResponseBean stored = DaoManager.getDaoSession().getBookResponseBeanDao().load(book.getTableId());
        assertTrue(stored.isCanRead() && stored.isAllDowaload());
        assertFalse(BookErrorReporter.INSTANCE.isPending(book.getUuid()));
    }

    /** A book saved for download (with its chapters) is fetched into its folder and listed as a local book. */
    @Test
    public void aSavedBookIsDownloadedAndListed() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("user-1");
        SessionManager.getInstance().saveUser(user);
        BookResponseBean book = serverBook("b2a0000000000000000000000000000002");

        BookResponseBean saved = new BookRepository().beginDownload(book).blockingFirst();
        BookErrorReporter.INSTANCE.startDownload(saved);
        for (int i = 0; i < 400 && BookErrorReporter.INSTANCE.hasDownloadTask(saved); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertFalse(BookErrorReporter.INSTANCE.hasDownloadTask(saved));

        // the package is fetched into the book's folder (its unzip needs CustomUtil.encryptAes, whose key is not in the code)
        File pack = new File(StoragePaths.getProductDir(book.getUuid()), FileUtils.getFileNamePart(saved.getPdfDownloadUrl(), 0));
        assertTrue(pack.getPath(), pack.length() > 0);
        List<ChapterInfoBean> chapters = DaoManager.getDaoSession().getChapterInfoBeanDao().queryBuilder()
                .where(ChapterInfoBeanDao.Properties.bookId.eq(book.getUuid())).list();
        assertEquals(2, chapters.size());
        boolean listed = false;
        for (CombineBookBean local : BookListKt.getAllYjBookList()) {
            listed |= book.getUuid().equals(local.getUuid());
        }
        assertTrue(listed);
    }

    /** The download loop: a loaded file is handed on, recorded and done; a failed one is reported and ends the list unfinished. */
    @Test
    public void downloadLoopReportsEachFile() throws Exception {
        BookResponseBean book = serverBook("b2a0000000000000000000000000000002");
        File dir = Files.createTempDirectory("loop").toFile();
        DownloadManager manager = new DownloadManager(Arrays.asList(
                new DownloadTask(UrlBuilder.fileBucketObjectUrl(book.getPdfPath()), new File(dir, "a.zip").getPath(), "b", null),
                new DownloadTask(host + "/nothing-here", new File(dir, "b.zip").getPath(), "b", "c1")));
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
        Thread loop = new Thread(manager::start);
        loop.start();
        while (loop.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(Arrays.asList("loaded a.zip true", "done a.zip", "error b.zip"), calls);
        assertEquals(1, DaoManager.getDaoSession().getDownloadRecordDao().count());
    }

    /** The shelf's book manager, found through ARouter, keeps the books waiting to be opened. */
    @Test
    public void bookManagerServiceKeepsTheBooksToOpen() {
        BookManagerService manager = ARouter.getInstance().navigation(BookManagerService.class);
        manager.saveBook("b1");
        assertTrue(manager.isBookDownloaded("b1"));
        assertTrue(manager.isBookLocked("b1"));
        manager.deleteBook("b1");
        assertFalse(manager.isBookLocked("b1"));
    }
}
