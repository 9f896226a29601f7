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
import android.content.ServiceConnection;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hw.hanvonpentech.BookErrorReporter;
import com.hw.hanvonpentech.DaoManager;
import com.hw.hanvonpentech.StoragePaths;
import com.milera.app.WmApplication;
import com.sun.net.httpserver.HttpServer;
import com.velvonia.sdk.YjxyCode;
import com.velvonia.sdk.YjxySDK;
import com.velvonia.sdk.entity.LoginBean;
import com.velvonia.sdk.mvp.read.StartReadPidService;
import com.velvonia.yjxy.bookshell.mvp.chapter.BookChapterActivity;
import com.velvonia.yjxy.bookshell.mvp.fillter.BookFillterFragment;
import com.velvonia.yjxy.bookshell.mvp.fillter.adapter.BookFillterItemHolder;
import com.velvonia.yjxy.bookshell.mvp.main.BookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;
import com.velvonia.yjxy.bookshell.mvp.mybook.adapter.MyBookItemHolder;
import com.velvonia.yjxy.bookshell.mvp.room.BookRoomFragment;
import com.velvonia.yjxy.bookshell.mvp.room.adapter.BookRoomItemHolder;
import com.velvonia.yjxy.commonsdk.core.SessionManager;
import com.velvonia.yjxy.commonsdk.entity.response.BookResponseBean;
import com.velvonia.yjxy.commonsdk.entity.response.ChapterInfoBean;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import stubserver.BookshelfEndpoints;

/** The shelf's jobs from the launcher, started as the program starts it, by a user signed in through the app's login. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text measured as drawn: a long book name takes two lines
public class ShelfLauncherTest {
    public static final String PERSON = "0123456789abcdef0123456789abcdef";
    private static File books;
    private static HttpServer server;

    @BeforeClass
    public static void server() throws Exception {
        File data = Files.createTempDirectory("shelf").toFile();
        new File(data, "bookshelf").mkdirs();
        books = new File(data, "bookshelf/books.properties");
        Files.copy(new File("stubs/server/data/bookshelf/books.properties").toPath(), books.toPath());
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        BookshelfEndpoints.register(server, data);
        server.start();
        System.setProperty("app.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            Thread.sleep(25);
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(done.getAsBoolean());
    }

    @Before
    public void login() throws Exception {
        login(PERSON);
    }

    /** The host's sign-in (YjxySDK.login, as BookPlugin calls it) on the shelf server, as a teacher (user type 2). */
    public static void login(String person) throws Exception {
        if (!WmApplication.initialized) {
            WmApplication.getInstance().initSdk();
        }
        LoginBean bean = new LoginBean();
        bean.setPersonId(person);
        bean.setIdcard("110101200001011234");
        bean.setName("Ann");
        bean.setGender(1);
        bean.setUserType(2);
        bean.setOrgaName("School 1");
        bean.setStudySection(1);
        bean.setProvince("P");
        bean.setCity("C");
        bean.setArae("A");
        List<YjxyCode> result = new ArrayList<>();
        YjxySDK.INSTANCE.login(bean, result::add);
        waitFor(() -> !result.isEmpty());
        assertEquals(YjxyCode.YJXY_SUCCESS, result.get(0));
    }

    /** The launcher as the start runs it; returns its shelf home. */
    public static BookFragment launch() throws Exception {
        FragmentActivity activity = (FragmentActivity) start().get();
        return (BookFragment) activity.getSupportFragmentManager().findFragmentById(com.velvonia.sdk.R.id.yjxy_sdk_main_fragment);
    }

    /** The launcher as the start runs it, shown; its controller takes it through the user's leaving and return. */
    public static ActivityController<? extends Activity> start() throws Exception {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, StartReadPidService.class),
                Robolectric.buildService(StartReadPidService.class).create().get().onBind(null));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    static <T extends Fragment> T page(BookFragment home, Class<T> type) {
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

    private static View item(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The book room's catalogue from the server (5 books). */
    private static BookRoomFragment room(BookFragment home) throws Exception {
        click(home, R.id.main_top_view_switch_bookroom);
        BookRoomFragment room = page(home, BookRoomFragment.class);
        waitFor(() -> !room.mRefreshLayout.isRefreshing() && room.bookList.size() == 5);
        return room;
    }

    /** Taps the room book's "Chapters". */
    private static void tapChapters(BookRoomFragment room, int position) {
        room.mRecyclerView.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        ((BookRoomItemHolder) room.mRecyclerView.findViewHolderForAdapterPosition(position)).itemBtnChapDown.performClick();
    }

    /** The chapter screen that the activity started. */
    private static BookChapterActivity chapterScreen(Activity from) throws Exception {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(BookChapterActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    /** Picks the room book's chapters (its first when none is given) in the chapter picker and downloads them. */
    private static BookResponseBean download(BookFragment home, int position, int... chapters) throws Exception {
        BookRoomFragment room = room(home);
        BookResponseBean book = room.bookList.get(position);
        tapChapters(room, position);
        pick(home.getActivity(), book, chapters.length == 0 ? new int[]{0} : chapters);
        return book;
    }

    /**
     * Picks the chapters in the chapter picker that the activity started and downloads them; returns when the download
     * ended and the launcher took its last file (the book then leaves the books waiting to be opened).
     */
    private static void pick(Activity from, BookResponseBean book, int... chapters) throws Exception {
        load(from, book, chapters);
        waitFor(() -> !BookErrorReporter.INSTANCE.isPending(book.getUuid()));
    }

    /** As pick, returning when the download ended (a failed one leaves the book waiting to be opened). */
    private static void load(Activity from, BookResponseBean book, int... chapters) throws Exception {
        BookChapterActivity picker = chapterScreen(from);
        waitFor(() -> picker.mRecyclerView.getAdapter().getItemCount() > 1);
        assertFalse(picker.mBtnDownload.getText().toString().isEmpty());
        for (int chapter : chapters) {
            picker.mRecyclerView.scrollToPosition(chapter);
            shadowOf(Looper.getMainLooper()).idle();
            item(picker.mRecyclerView, chapter).performClick();
        }
        picker.mBtnDownload.performClick();
        waitFor(picker::isFinishing);
        waitFor(() -> !BookErrorReporter.INSTANCE.hasDownloadTask(book));
    }

    /** The book's stored chapters in order, each "picked/downloaded". */
    private static String chapters(BookResponseBean book) {
        StringBuilder s = new StringBuilder();
        for (ChapterInfoBean c : DaoManager.getDaoSession().getChapterInfoBeanDao().queryBuilder()
                .where(ChapterInfoBeanDao.Properties.bookId.eq(book.getUuid())).orderAsc(ChapterInfoBeanDao.Properties.chapterId).list()) {
            s.append(s.length() == 0 ? "" : " ").append(c.isChapterCheck()).append('/').append(c.isHadDownOver());
        }
        return s.toString();
    }

    /** The reader was opened once, on the book. */
    private static void openedOnce(WmApplication app, BookResponseBean book) throws Exception {
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent reader = shadowOf(app).getNextStartedActivity();
        assertEquals("com.velvonia.yjxy.read.mvp.home.ReadHomeActivity", reader.getComponent().getClassName());
        assertEquals(book.getUuid(), ((BookResponseBean) reader.getParcelableExtra("intent_default")).getUuid());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    /** The position of the press named in the filter panel's presses. */
    private static int press(BookFillterFragment panel, String name) {
        int press = 0;
        while (!name.equals(((BookFillterItemHolder) panel.mRvVersion.findViewHolderForAdapterPosition(press)).itemTv.getText().toString())) {
            press++;
        }
        return press;
    }

    /** My books, once its refresh lists the book; returns the book's position. */
    private static int listed(MyBookFragment myBooks, String uuid) throws Exception {
        int[] at = {-1};
        waitFor(() -> {
            at[0] = -1;
            for (int i = 0; i < myBooks.bookList.size() && !myBooks.mRefreshLayout.isRefreshing(); i++) {
                at[0] = uuid.equals(myBooks.bookList.get(i).getUuid()) ? i : at[0];
            }
            return at[0] >= 0;
        });
        return at[0];
    }

    /**
     * The book room lists the server's books; a book's chapter button opens the chapter picker, which lists the
     * book's chapters from the server; the picked chapters are stored and downloaded with the book (the others not),
     * and the launcher opens the loaded book in the reader once; my books' cells show whole, and their button picks
     * more (the first pick's stay), and a tap opens the book. Runs first: the reader is started through ARouter's
     * context, the Application of the class's first test.
     */
    @Test
    public void aRoomBookIsPickedDownloadedAndOpensFromMyBooks() throws Exception {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        BookFragment home = launch();
        BookRoomFragment room = room(home);
        assertEquals(View.GONE, room.mEmptyParent.getVisibility());
        BookRoomItemHolder holder = (BookRoomItemHolder) room.mRecyclerView.findViewHolderForAdapterPosition(0);
        for (TextView button : new TextView[]{holder.itemBtnDown, holder.itemBtnChapDown}) {
            assertEquals(View.VISIBLE, button.getVisibility());
            assertFalse(button.getText().toString().isEmpty());
        }

        BookResponseBean book = download(home, 0, 1, 2);
        assertEquals("false/false true/true true/true", chapters(book));
        openedOnce(app, book);

        click(home, R.id.main_top_view_switch_mybook);
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        int position = listed(myBooks, book.getUuid());
        // each cell shows its name, grade and button with their height, a name of one line beside one of two
        Set<Integer> lines = new HashSet<>();
        for (int i = 0; i < myBooks.bookList.size(); i++) {
            MyBookItemHolder cell = (MyBookItemHolder) myBooks.mRecyclerView.findViewHolderForAdapterPosition(i);
            for (View view : new View[]{cell.tvBookName, cell.tvBookGrade, cell.tvStateContent}) {
                assertTrue(view.getHeight() > 0);
            }
            lines.add(cell.tvBookName.getLineCount());
        }
        assertEquals(new HashSet<>(Arrays.asList(1, 2)), lines);
        ((MyBookItemHolder) myBooks.mRecyclerView.findViewHolderForAdapterPosition(position)).tvStateContent.performClick();
        // away from Wi-Fi the download is confirmed first
        ShadowDialog.getLatestDialog().findViewById(com.velvonia.yjxy.commonres.R.id.dialog_info_btn_right).performClick();
        pick(home.getActivity(), book, 0);
        assertEquals("true/true true/true true/true", chapters(book));
        openedOnce(app, book);

        item(myBooks.mRecyclerView, listed(myBooks, book.getUuid())).performClick();
        openedOnce(app, book);
    }

    /** The room's "Chapters" on a book without chapters says that nothing is listed; on a book with chapters it lists them and says nothing. */
    @Test
    public void chapterScreenSaysWhenABookHasNoChapters() throws Exception {
        BookFragment home = launch();
        BookRoomFragment room = room(home);
        tapChapters(room, 4);
        BookChapterActivity none = chapterScreen(home.getActivity());
        waitFor(() -> none.mTvPagePage.length() > 0); // the book's page count, shown with its chapters
        assertTrue(none.mEmptyTv.isShown() && none.mEmptyTv.getHeight() > 0);
        assertEquals(home.getString(com.velvonia.sdk.R.string.public_str_no_datas), none.mEmptyTv.getText().toString());
        tapChapters(room, 0);
        BookChapterActivity three = chapterScreen(home.getActivity());
        waitFor(() -> three.mRecyclerView.getAdapter().getItemCount() == 3);
        assertFalse(three.mEmptyParent.isShown());
    }

    /** The login keeps the user of the shelf server: its id and its role. */
    @Test
    public void loginKeepsTheServersUser() {
        UserBean user = SessionManager.getInstance().getUser();
        assertEquals(PERSON, user.getUserId());
        assertEquals("2", user.getUserAuthList().get(0).getRoleId());
    }

    /**
     * The filter panel shows the server's filters (the room) or those of my books in lists that take taps, each choice
     * whole with its height (the presses in two rows); a section chosen lists the books of that section, in the room
     * and in my books; a press that none of them has empties the room, which says so, and my books, and "all" lists them again.
     */
    @Test
    public void filterPanelNarrowsTheRoomAndMyBooks() throws Exception {
        BookFragment home = launch();
        BookResponseBean junior = download(home, 2); // 初中, beside my books' recommended 小学 books
        BookRoomFragment room = room(home);
        click(home, R.id.main_top_img_btn_fillter);
        BookFillterFragment filter = page(home, BookFillterFragment.class);
        // "all" and the catalogue's four presses, "all" and its two sections
        waitFor(() -> filter.mRvVersion.getAdapter().getItemCount() == 5 && filter.mRvStage.getAdapter().getItemCount() == 3);
        for (RecyclerView list : new RecyclerView[]{filter.mRvVersion, filter.mRvStage, filter.mRvClass, filter.mRvSubject}) {
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                RecyclerView.ViewHolder choice = list.findViewHolderForAdapterPosition(i);
                assertTrue(choice != null && choice.itemView.getHeight() > 0 && choice.itemView.getBottom() <= list.getHeight());
            }
        }
        item(filter.mRvStage, 2).performClick();
        waitFor(() -> !room.mRefreshLayout.isRefreshing() && room.bookList.size() == 1);
        assertEquals(junior.getUuid(), room.bookList.get(0).getUuid());
        // a press that no book of the section has: the room's empty view says so; "all" lists the section's book again
        item(filter.mRvVersion, press(filter, "Press A")).performClick();
        waitFor(() -> !room.mRefreshLayout.isRefreshing() && room.bookList.isEmpty());
        assertTrue(room.mEmptyTv.isShown() && room.mEmptyTv.getHeight() > 0);
        assertEquals(home.getString(com.velvonia.sdk.R.string.public_str_no_datas), room.mEmptyTv.getText().toString());
        item(filter.mRvVersion, 0).performClick();
        waitFor(() -> !room.mRefreshLayout.isRefreshing() && room.bookList.size() == 1);
        assertFalse(room.mEmptyTv.isShown());
        click(home, R.id.main_top_img_btn_fillter);
        assertNull(page(home, BookFillterFragment.class));

        click(home, R.id.main_top_view_switch_mybook);
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        listed(myBooks, junior.getUuid());
        click(home, R.id.main_top_img_btn_fillter);
        BookFillterFragment mine = page(home, BookFillterFragment.class);
        waitFor(() -> mine.mRvStage.getAdapter().getItemCount() == 3);
        item(mine.mRvStage, 2).performClick();
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing() && myBooks.bookList.size() == 1);
        assertEquals(junior.getUuid(), myBooks.bookList.get(0).getUuid());
        // a press that no book of the section has empties the list; "all" lists the section's book again
        item(mine.mRvVersion, press(mine, "Press A")).performClick();
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing() && myBooks.bookList.isEmpty() && myBooks.mRecyclerView.getChildCount() == 0);
        item(mine.mRvVersion, 0).performClick();
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing() && myBooks.bookList.size() == 1);
    }

    /** A loaded book of my books that the server has a new version of: "update now" loads it again. */
    @Test
    public void myBookIsUpdated() throws Exception {
        BookFragment home = launch();
        BookResponseBean book = download(home, 1);
        long loads = DaoManager.getDaoSession().getDownloadRecordDao().count();
        click(home, R.id.main_top_view_switch_mybook);
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        // a refresh that the download's end started has asked the server before its new version, and would take the one below
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing());
        String text = new String(Files.readAllBytes(books.toPath()), StandardCharsets.UTF_8);
        Files.write(books.toPath(), text.replace(book.getUuid() + ".issueVersion=1", book.getUuid() + ".issueVersion=2").getBytes(StandardCharsets.UTF_8));
        myBooks.startRefresh();
        // the refresh lists the book with the server's new version (the list may still show the one before it)
        waitFor(() -> myBooks.bookList.stream().anyMatch(b -> book.getUuid().equals(b.getUuid()) && b.isNeedUpdate()));
        int position = listed(myBooks, book.getUuid());
        item(myBooks.mRecyclerView, position).performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvonia.yjxy.commonres.R.id.dialog_info_btn_right).performClick();
        // the book's package and its chapters are loaded again
        waitFor(() -> DaoManager.getDaoSession().getDownloadRecordDao().count() > loads + 1);
        waitFor(() -> !BookErrorReporter.INSTANCE.hasDownloadTask(book));
        assertTrue(new File(StoragePaths.getProductDir(book.getUuid()), book.getUuid() + ".pdf").exists());
    }

    /** A book whose package the file host refuses: its cell in my books says that its download stopped, and a tap offers to continue it. */
    @Test
    public void myBookOfAFailedDownloadSaysItStopped() throws Exception {
        BookFragment home = launch();
        BookRoomFragment room = room(home);
        BookResponseBean book = room.bookList.get(1);
        String zip = "/files/zip/" + book.getUuid() + ".zip";
        server.createContext(zip, ex -> {
            ex.sendResponseHeaders(503, -1);
            ex.close();
        });
        ((BookRoomItemHolder) room.mRecyclerView.findViewHolderForAdapterPosition(1)).itemBtnChapDown.performClick();
        load(home.getActivity(), book, 0);
        server.removeContext(zip);

        click(home, R.id.main_top_view_switch_mybook);
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        int position = listed(myBooks, book.getUuid());
        MyBookItemHolder cell = (MyBookItemHolder) myBooks.mRecyclerView.findViewHolderForAdapterPosition(position);
        assertTrue(cell.itemTvDown.isShown() && cell.itemTvDown.getHeight() > 0);
        assertEquals(home.getString(com.velvonia.sdk.R.string.bookshell_str_tv_down_pause), cell.itemTvDown.getText().toString());
        cell.itemView.performClick();
        // away from Wi-Fi the download is confirmed first
        ShadowDialog.getLatestDialog().findViewById(com.velvonia.yjxy.commonres.R.id.dialog_info_btn_right).performClick();
        assertEquals(home.getString(R.string.bookshell_str_continue_download_confirm),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(com.velvonia.yjxy.commonres.R.id.dialog_alert_tv_text)).getText().toString());
    }

    /** A long press on a loaded book of my books deletes it: its files go and it is listed no more. */
    @Test
    public void myBookIsDeleted() throws Exception {
        BookFragment home = launch();
        BookResponseBean book = download(home, 2);
        File product = new File(StoragePaths.getProductDir(book.getUuid()));
        click(home, R.id.main_top_view_switch_mybook);
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        myBooks.startRefresh();
        item(myBooks.mRecyclerView, listed(myBooks, book.getUuid())).performLongClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertFalse(((TextView) confirm.findViewById(com.velvonia.yjxy.commonres.R.id.dialog_info_btn_left)).getText().toString().isEmpty());
        confirm.findViewById(com.velvonia.yjxy.commonres.R.id.dialog_info_btn_right).performClick();
        waitFor(() -> !product.exists());
        click(home, R.id.main_top_view_switch_mybook);
        myBooks.startRefresh();
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing());
        for (BookResponseBean shown : myBooks.bookList) {
            assertFalse(book.getUuid().equals(shown.getUuid()));
        }
    }

    /**
     * My books' pull at the list's end adds no book listed already; my books stays shown when the read service drops
     * (and is refreshed); the tabs; the version switch shows the RJ books and back.
     */
    @Test
    public void shelfHomeTabsAndVersionSwitch() throws Exception {
        WmApplication app = (WmApplication) RuntimeEnvironment.getApplication();
        BookFragment home = launch();
        MyBookFragment myBooks = page(home, MyBookFragment.class);
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing());
        int shown = myBooks.bookList.size();
        assertTrue(myBooks.mRefreshLayout.autoLoadMore());
        waitFor(() -> !myBooks.mRefreshLayout.isLoading());
        assertEquals(shown, myBooks.bookList.size());
        for (ServiceConnection connection : new ArrayList<>(shadowOf(app).getBoundServiceConnections())) {
            connection.onServiceDisconnected(new ComponentName(app, StartReadPidService.class));
        }
        assertTrue(myBooks.mRefreshLayout.isRefreshing()); // at once: the list may come back within the looper's run below
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, home.mViewPager.getCurrentItem());
        room(home);
        assertEquals(1, home.mViewPager.getCurrentItem());

        click(home, R.id.main_top_cardview_swict_version);
        assertEquals(View.VISIBLE, home.mFrameRj.getVisibility());
        assertFalse(home.mImgBtnFillter.isShown());
        assertEquals(View.GONE, home.mViewPager.getVisibility());
        assertNotNull(page(home, CustomRjBookFragment.class).getView());
        click(home, R.id.main_top_cardview_swict_version);
        assertEquals(View.GONE, home.mFrameRj.getVisibility());
        assertNull(page(home, CustomRjBookFragment.class));
    }
}
