package com.velvonia.yjxy.bookshell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.gson.Gson;
import com.hw.hanvonpentech.BookErrorReporter;
import com.hw.hanvonpentech.BookRepository;
import com.hw.hanvonpentech.BookshelfApi;
import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.StoragePaths;
import com.milera.app.WmApplication;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.sdk.mvp.read.StartReadPidService;
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterActivity;
import com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterFragment;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChaptersBean;
import com.velvonia.yjxy.commonsdk.entity.response.UserBean;
import com.velvonia.yjxy.gen.ChapterInfoBeanDao;
import github.welvino.rj.CustomRjBookFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import stubserver.BookshelfEndpoints;

/**
 * The shelf's jobs from the launcher, started as the program starts it. Every list request of the shelf's own
 * client (TokenInterceptor) stops at CustomUtil.encryptAes, whose key is not in the code: where a job needs a book
 * from the server, the test fetches it with its own client and hands it to the job's own code.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ShelfLauncherTest {
    private static BookshelfApi api;

    @BeforeClass
    public static void server() throws Exception {
        File data = Files.createTempDirectory("shelf").toFile();
        new File(data, "bookshelf").mkdirs();
        Files.copy(new File("stubs/server/data/bookshelf/books.properties").toPath(), new File(data, "bookshelf/books.properties").toPath());
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BookshelfEndpoints.register(server, data);
        server.start();
        String host = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("app.server", host);
        api = new Retrofit.Builder().baseUrl(host + "/").addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(BookshelfApi.class);
    }

    private static BookResponseBean serverBook(String id) {
        return api.getChapterInfo("opengateway/app/auth/uuas-app/v1/book/find", id).blockingFirst().getData();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void user() {
        UserBean user = new UserBean();
        user.setUserId("user-1");
        SessionManager.getInstance().saveUser(user);
    }

    /** The launcher as the start runs it; returns its shelf home. */
    private static BookFragment launch() throws Exception {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StartReadPidService.class),
                Robolectric.buildService(StartReadPidService.class).create().get().onBind(null));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return (BookFragment) activity.getSupportFragmentManager().findFragmentById(com.velvonia.sdk.R.id.yjxy_sdk_main_fragment);
    }

    private static <T extends Fragment> T page(BookFragment home, Class<T> type) {
        for (Fragment f : home.getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    private static void click(BookFragment home, int id) {
        home.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Tabs my books / book room; both lists stop at the request key; the filter panel shows the local books' filters; the version switch. */
    @Test
    public void shelfHomeTabsListsAndFilter() throws Exception {
        new BookRepository().beginDownload(serverBook("b2a0000000000000000000000000000002")).blockingFirst();
        BookFragment home = launch();
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        assertEquals(0, home.mViewPager.getCurrentItem());
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing());

        click(home, R.id.main_top_view_switch_bookroom);
        assertEquals(1, home.mViewPager.getCurrentItem());
        BookRoomFragment room = page(home, BookRoomFragment.class);
        waitFor(() -> !room.mRefreshLayout.isRefreshing());
        // the catalogue request failed at CustomUtil.encryptAes: the empty view shows
        assertTrue(room.bookList.isEmpty());
        assertEquals(View.VISIBLE, room.mEmptyParent.getVisibility());

        click(home, R.id.main_top_view_switch_mybook);
        click(home, R.id.main_top_img_btn_fillter);
        BookFillterFragment fillter = page(home, BookFillterFragment.class);
        assertNotNull(fillter);
        // my books' filters come from the local database: "all" and the stored book's press
        waitFor(() -> fillter.mRvVersion.getAdapter().getItemCount() == 2);
        click(home, R.id.main_top_img_btn_fillter);
        assertNull(page(home, BookFillterFragment.class));

        // the version switch shows the RJ books' bar and shelf in place of the filter button and tabs, and back
        click(home, R.id.main_top_cardview_swict_version);
        assertEquals(View.VISIBLE, home.mFrameRj.getVisibility());
        assertEquals(View.GONE, home.mImgBtnFillter.getVisibility());
        assertEquals(View.GONE, home.mViewPager.getVisibility());
        assertNotNull(page(home, CustomRjBookFragment.class).getView());
        click(home, R.id.main_top_cardview_swict_version);
        assertEquals(View.GONE, home.mFrameRj.getVisibility());
        assertNull(page(home, CustomRjBookFragment.class));
    }

    /**
     * A stored book shown in my books opens in the reader on a tap and is deleted after a long press. Runs first: the
     * reader is started through ARouter's context, the Application of the class's first test.
     */
    @Test
    public void aMyBookOpensAndIsDeleted() throws Exception {
        BookResponseBean book = new BookRepository().beginDownload(serverBook("b1a0000000000000000000000000000001")).blockingFirst();
        book.setIsCanRead(true);
        book.setIsUnZip(true);
        DaoManager.getDaoSession().getBookResponseBeanDao().update(book);
        File product = new File(StoragePaths.getProductDir(book.getUuid()));
        product.mkdirs();
        new File(product, book.getUuid() + ".pdf").createNewFile();
        BookFragment home = launch();
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing());
        ArrayList<Object> shown = new ArrayList<>();
        shown.add(book);
        myBooks.updateList(shown);

        myBooks.onItemClick(null, 0, book, 0);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent reader = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.velvonia.yjxy.read.mvp.home.ReadHomeActivity", reader.getComponent().getClassName());

        myBooks.onItemLongClick(0);
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(com.velvonia.yjxy.commonres.R.id.dialog_info_btn_right).performClick();
        // the book's files go (its row stays for the other users)
        waitFor(() -> !product.exists());
    }

    /** The book room's chapter button opens the chapter picker; the picked chapters are stored and their download starts. */
    @Test
    public void chapterPickerStoresThePickedChapters() throws Exception {
        BookResponseBean book = serverBook("b1a0000000000000000000000000000001");
        BookFragment home = launch();
        click(home, R.id.main_top_view_switch_bookroom);
        BookRoomFragment room = page(home, BookRoomFragment.class);
        waitFor(() -> !room.mRefreshLayout.isRefreshing());
        room.bookList.add(book);
        room.onButtonClick(R.id.book_room_item_btn_chapter_download, 0);
        waitFor(() -> shadowOf(home.getActivity()).peekNextStartedActivity() != null);
        Intent started = shadowOf(home.getActivity()).getNextStartedActivity();
        BookChapterActivity picker = Robolectric.buildActivity(BookChapterActivity.class, started).setup().get();
        // the picker's own chapter request stops at CustomUtil.encryptAes: nothing is listed
        waitFor(() -> picker.mEmptyParent.getVisibility() == View.VISIBLE);

        picker.showChapters(new Gson().fromJson(book.getChapterJsonStr(), ChaptersBean.class));
        assertEquals(3, picker.mRecyclerView.getAdapter().getItemCount());
        picker.mBtnDownload.performClick();
        assertTrue("nothing picked: the button is back", picker.mBtnDownload.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        picker.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        picker.mBtnDownload.performClick();
        waitFor(picker::isFinishing);

        List<ChapterInfoBean> stored = DaoManager.getDaoSession().getChapterInfoBeanDao().queryBuilder()
                .where(ChapterInfoBeanDao.Properties.bookId.eq(book.getUuid())).orderAsc(ChapterInfoBeanDao.Properties.chapterId).list();
        assertEquals(3, stored.size());
        assertFalse(stored.get(0).isChapterCheck());
        assertTrue(stored.get(1).isChapterCheck());
        assertFalse(stored.get(2).isChapterCheck());
        waitFor(() -> !BookErrorReporter.INSTANCE.hasDownloadTask(book));
    }
}
