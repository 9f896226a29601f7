package com.velvonia.yjxy.bookshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hw.hanvonpentech.CustomUtil;
import com.hw.hanvonpentech.DaoManager;
import com.sun.net.httpserver.HttpServer;
import com.hw.hanvonpentech.BookErrorReporter;
import com.velvonia.sdk.entity.CombineBookBean;
import com.velvonia.sdk.mvp.bookshell.BookListKt;
import com.velvonia.yjxy.commonservice.bookshell.BookManagerService;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.gen.BookResponseBeanDao;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import github.welvino.rj.RjApi;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;
import stubserver.BookshelfEndpoints;

/** The shelf home and its tabs against the stub shelf server. */
@RunWith(RobolectricTestRunner.class)
public class BookShelfTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void start() throws Exception {
        File data = dir.newFolder("data");
        new File(data, "bookshelf").mkdirs();
        Files.copy(new File("stubs/server/data/bookshelf/books.properties").toPath(), new File(data, "bookshelf/books.properties").toPath());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BookshelfEndpoints.register(server, data);
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // what commonsdk's GlobalConfiguration does at the app's start (it is not in the build yet)
        Application app = RuntimeEnvironment.getApplication();
        CustomUtil.setApplication(app);
        DaoManager.initDatabase(app);
        RjApi.init(app);
        for (String domain : new String[]{"app", "login", "uuas"}) {
            RetrofitUrlManager.getInstance().putDomain(domain, host);
        }
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(done.getAsBoolean());
    }

    private BookFragment showHome(FragmentActivity activity, int tab) {
        BookFragment home = (BookFragment) ARouter.getInstance().build("/bookshell/home").withInt("intent_item", tab).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static <T extends Fragment> T tab(BookFragment home, Class<T> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void homeShowsBothTabsAndTheBookRoomListsTheCatalogue() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookFragment home = showHome(activity, 1);

        assertEquals(2, home.mViewPager.getAdapter().getCount());
        assertEquals(1, home.mViewPager.getCurrentItem());
        BookRoomFragment room = tab(home, BookRoomFragment.class);
        await(() -> room.bookList.size() == 3);
        assertEquals(1, room.getPage());
    }

    /** A book started in the book room is stored, downloaded, unzipped and listed in "my books". */
    @Test
    public void aBookDownloadedFromTheBookRoomIsListedInMyBooks() throws Exception {
        UserBean user = new UserBean();
        user.setUserId("user-1");
        SessionManager.getInstance().saveUser(user);
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookFragment home = showHome(activity, 1);
        BookRoomFragment room = tab(home, BookRoomFragment.class);
        await(() -> room.bookList.size() == 3);
        String uuid = room.bookList.get(1).getUuid();

        room.onButtonClick(R.id.book_room_item_btn_continue_download, 1);
        await(() -> {
            BookResponseBean stored = DaoManager.getDaoSession().getBookResponseBeanDao().queryBuilder()
                    .where(BookResponseBeanDao.Properties.Uuid.eq(uuid)).unique();
            return stored != null && stored.isCanRead() && !BookErrorReporter.INSTANCE.hasDownloadTask(stored);
        });

        home.clickTop(home.getView().findViewById(R.id.main_top_view_switch_mybook));
        MyBookFragment mine = tab(home, MyBookFragment.class);
        mine.startRefresh();
        await(() -> {
            for (BookResponseBean book : mine.bookList) {
                if (uuid.equals(book.getUuid())) {
                    return true;
                }
            }
            return false;
        });
        boolean listed = false;
        for (CombineBookBean book : BookListKt.getAllYjBookList()) {
            listed |= uuid.equals(book.getUuid());
        }
        assertTrue(listed);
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
