package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.download.BookDownLoadManager;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.event.DownLoadEvent;
import com.dorlavio.szjc.sdk.read.fragment.CenterBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;

import com.velvonia.yjxy.bookshell.mvp.mybook.MyBookFragment;

import github.welvino.rj.CustomRjBookFragment;
import github.welvino.rj.RjBookChapterActivity;

import java.io.File;
import java.util.Arrays;
import java.util.HashSet;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The textbook shelf (the phone's MyBookPhoneFragment, the tablet's MyBookFragment), opened from the launcher's version switch; a textbook in my books. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the chapter route first: the other tests' downloads don't run before it
public class ShelfFragmentTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void shelfShowsDownloadedBook() throws Exception {
        RecyclerView list = shelfWithDownloadedBook();
        View cell = list.findViewHolderForAdapterPosition(0).itemView;
        assertTrue(cell.isShown());
        assertTrue(cell.getHeight() > 0);
        assertTrue(cell.findViewById(R.id.book_icon).isShown());
    }

    /** The edit mode's delete removes the book's row and files: reopened, the shelf has only its "add" cell. */
    @Test
    public void deletedBookStaysDeleted() throws Exception {
        RecyclerView list = shelfWithDownloadedBook();
        PepManager.downLoadBookContinue("tb001"); // and its resources
        waitFor(() -> PepManager.getBookDownloadState("tb001") == 3);
        File book = new File(BookPreferrence.getInstance().getBookDir51() + "tb001");
        File res = new File(BookPreferrence.getInstance().getBookResDir(), "tb001");
        assertTrue(book.exists());
        assertTrue(res.exists());
        textbooks.getParentFragment().getView().findViewById(com.velvonia.yjxy.bookshell.R.id.main_top_right_frame_rj_btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mybook_download).performClick(); // "Delete"
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        waitFor(() -> !book.exists() && !res.exists()); // the rows go first, then the book's files, its resources last
        assertNull(BookDataUtils.getInstance().findSingleBook("tb001"));

        RecyclerView reopened = shelf(MyBookPhoneFragment.class);
        waitFor(() -> reopened.getAdapter().getItemCount() == 1);
    }

    /**
     * My books (the launcher's first page) lists the shelf server's textbook (type 1); its tap opens the textbook's chapters, the chosen one is
     * downloaded. Chosen again on that screen, it has nothing left to fetch: that download ends at once, and the book's whole download follows; only then does the SDK report it downloaded whole.
     */
    @Test
    public void chapterRouteDownloadsChosenChapter() throws Exception {
        TextbookServer.signIn("teacher4");
        MyBookFragment myBooks = TextbookServer.child(TextbookServer.openLauncher(), MyBookFragment.class);
        waitFor(() -> !myBooks.mRefreshLayout.isRefreshing() && myBooks.bookList.stream().anyMatch(b -> "tb001".equals(b.getUuid())));
        int position = myBooks.bookList.indexOf(myBooks.bookList.stream().filter(b -> "tb001".equals(b.getUuid())).findFirst().get());
        myBooks.mRecyclerView.findViewHolderForAdapterPosition(position).itemView.performClick();
        ShadowDialog.getLatestDialog().findViewById(com.velvonia.yjxy.commonres.R.id.dialog_info_btn_right).performClick(); // not on Wi-Fi: go on
        Intent started = shadowOf(myBooks.getActivity()).getNextStartedActivity();
        downloadSecondChapter(started);
        File res = new File(BookPreferrence.getInstance().getBookResDir(), "tb001");
        waitFor(() -> new File(res, "tb001c2/index.html").isFile());
        assertFalse(new File(res, "tb001c1").exists());

        waitFor(() -> !BookDownLoadManager.getInstance().containsBook("tb001"));
        assertFalse(PepManager.isTextBookDownloadAll("tb001")); // one chapter of two
        EventBus.getDefault().register(this);
        try {
            downloadSecondChapter(started);
            waitFor(() -> ended); // its request reaches the download manager once the server's permission check answers; the whole download is asked for after its end
        } finally {
            EventBus.getDefault().unregister(this);
        }
        TextbookServer.downloadBook("tb001");
        waitFor(() -> new File(res, "tb001c1/index.html").isFile() && !BookDownLoadManager.getInstance().containsBook("tb001")); // its loader ended too
        assertTrue(PepManager.isTextBookDownloadAll("tb001"));
    }

    private volatile boolean ended;

    @Subscribe
    public void onDownload(DownLoadEvent event) {
        ended |= "tb001".equals(event.id) && (event.getEvent() == 8 || event.getEvent() == 16); // the book's download ended, with or without chapters left
    }

    /** On the chapter screen the launcher started: its second chapter (tb001c2), then the download. */
    private static void downloadSecondChapter(Intent started) throws Exception {
        RjBookChapterActivity screen = Robolectric.buildActivity(RjBookChapterActivity.class, started).setup().get();
        RecyclerView chapters = screen.findViewById(R.id.rv_chapt);
        waitFor(() -> chapters.getAdapter() != null && chapters.getAdapter().getItemCount() == 2); // tb001c1, tb001c2
        chapters.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll_chapater).performClick();
        screen.findViewById(R.id.tv_downLoad).performClick();
        assertTrue(screen.isFinishing());
    }

    /** The tablet's shelf (MyBookFragment over BookAdapter): a cell shows the book's subject and its grade and volume. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void tabletCellShowsSubjectAndGrade() throws Exception {
        View cell = shelfWithDownloadedBook(com.dorlavio.szjc.sdk.read.fragment.MyBookFragment.class).findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Chinese", ((TextView) cell.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("Grade 1Volume 1", ((TextView) cell.findViewById(R.id.tv_grad)).getText().toString());
    }

    /** Two books on the tablet's shelf: the second opened, then the first; in edit mode the shelf lists each once (then tb002 is deleted again). */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void twoBooksOpenedInTurnStayListedOnceEach() throws Exception {
        shelfWithDownloadedBook(com.dorlavio.szjc.sdk.read.fragment.MyBookFragment.class);
        ((ViewPager) textbooks.getView().findViewById(R.id.vp)).setCurrentItem(1); // the book centre: tb002 is activated with a code, then downloaded
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView centre = TextbookServer.child(textbooks, CenterBookFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> row(centre, "Mathematics") != null);
        Button button = row(centre, "Mathematics").findViewById(R.id.item_mybook_download);
        button.performClick();
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.edit)).setText("MATH-0002");
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        waitFor(() -> "下载".equals(button.getText().toString()));
        button.performClick();
        waitFor(() -> BookDataUtils.getInstance().findSingleBook("tb002") != null && !BookDownLoadManager.getInstance().containsBook("tb002")
                && BookDataUtils.getInstance().findSingleBook("tb002").getDownload_status() == DownloadStatus.DOWNLOADED);
        RecyclerView list = shelf(com.dorlavio.szjc.sdk.read.fragment.MyBookFragment.class);
        waitFor(() -> list.getAdapter().getItemCount() == 3); // the two books, then the "add" cell
        String first = name(list.findViewHolderForAdapterPosition(0).itemView);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.book_icon).performClick(); // opens the reader
        shadowOf(Looper.getMainLooper()).idle();
        row(list, first).findViewById(R.id.book_icon).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        textbooks.getParentFragment().getView().findViewById(com.velvonia.yjxy.bookshell.R.id.main_top_right_frame_rj_btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new HashSet<>(Arrays.asList("Chinese", "Mathematics")),
                new HashSet<>(Arrays.asList(name(list.findViewHolderForAdapterPosition(0).itemView), name(list.findViewHolderForAdapterPosition(1).itemView))));
        row(list, "Mathematics").findViewById(R.id.item_mybook_download).performClick(); // "Delete": the shelf as the other tests find it
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        File book = new File(BookPreferrence.getInstance().getBookDir51() + "tb002");
        waitFor(() -> !book.exists() && BookDataUtils.getInstance().findSingleBook("tb002") == null);
    }

    private static String name(View cell) {
        return ((TextView) cell.findViewById(R.id.tv_name)).getText().toString();
    }

    /** The shown row whose name is the text, or null. */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text.equals(name(list.getChildAt(i)))) return list.getChildAt(i);
        }
        return null;
    }

    private static RecyclerView shelfWithDownloadedBook() throws Exception {
        return shelfWithDownloadedBook(MyBookPhoneFragment.class);
    }

    private static RecyclerView shelfWithDownloadedBook(Class<? extends Fragment> page) throws Exception {
        TextbookServer.signIn("teacher4");
        TextbookServer.downloadBook("tb001");
        RecyclerView list = shelf(page);
        waitFor(() -> list.getAdapter().getItemCount() == 2); // the book, then the "add" cell
        return list;
    }

    private static CustomRjBookFragment textbooks;

    private static RecyclerView shelf(Class<? extends Fragment> page) throws Exception {
        textbooks = TextbookServer.openTextbookShelf();
        RecyclerView list = TextbookServer.child(textbooks, page).getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null);
        return list;
    }
}
