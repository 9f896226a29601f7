package com.velvonia.yjxy.bookshell;

import static org.junit.Assert.assertEquals;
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
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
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

    @Test
    public void homeShowsBothTabsAndTheBookRoomListsTheCatalogue() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookFragment home = (BookFragment) ARouter.getInstance().build("/bookshell/home").withInt("intent_item", 1).navigation();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, home.mViewPager.getAdapter().getCount());
        assertEquals(1, home.mViewPager.getCurrentItem());
        BookRoomFragment room = null;
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (f instanceof BookRoomFragment) {
                room = (BookRoomFragment) f;
            }
        }
        BookRoomFragment shown = room;
        await(() -> shown.bookList.size() > 0);
        assertEquals(1, shown.getPage());
    }
}
