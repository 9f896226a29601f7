package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.read.activity.BookmarkActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdapter;
import com.dorlavio.szjc.sdk.read.fragment.ChapterListFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.read.mark.MarkManager;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.BookManager;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A downloaded book opens from the textbook shelf in the reader (phone and tablet). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ReadBookTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void downloadedBookOpensFromShelf() throws Exception {
        Intent started = clickDownloadedBook(new MyBookPhoneFragment());
        assertEquals(ReadActivityPhone.class.getName(), started.getComponent().getClassName());
        assertEquals("tb001", started.getStringExtra("bookid"));
        Robolectric.buildActivity(ReadActivityPhone.class, started).setup();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        assertFalse(BookPreferrence.isBookResError);
        assertEquals(4, BookManager.getInstance().getPresenter().getPageCount()); // tb001 has 4 pages
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void downloadedBookOpensInTabletReader() throws Exception {
        Intent started = clickDownloadedBook(new MyBookFragment());
        assertEquals(ReadActivity.class.getName(), started.getComponent().getClassName());
        BookManager.getInstance().release();
        Robolectric.buildActivity(ReadActivity.class, started).setup();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        assertFalse(BookPreferrence.isBookResError);
        assertEquals(4, BookManager.getInstance().getPresenter().getPageCount());
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void bookmarkNamedOnBookmarkScreenIsAddedAndTheCatalogueTurnsToIt() throws Exception {
        Intent started = clickDownloadedBook(new MyBookFragment());
        BookManager.getInstance().release();
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, started).setup().get();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        BookManager.getInstance().getPresenter().setPageIndex(3); // the last page of tb001c2, "First readings"
        reader.toggleBookmark(); // the top bar's bookmark item
        Intent asked = shadowOf(reader).getNextStartedActivityForResult().intent;
        BookmarkActivity naming = Robolectric.buildActivity(BookmarkActivity.class, asked).setup().get();
        ((EditText) naming.findViewById(R.id.bookmark_et)).setText("My mark");
        naming.findViewById(R.id.bookmark_commit_bt).performClick();
        assertTrue(naming.isFinishing());
        shadowOf(reader).receiveResult(asked, shadowOf(naming).getResultCode(), shadowOf(naming).getResultIntent());
        List<MarkBean> marks = MarkManager.getInstance(null).getValidMarks();
        assertEquals(1, marks.size());
        assertEquals("My mark", marks.get(0).getMark_name());

        BookManager.getInstance().getPresenter().setPageIndex(0);
        reader.showChapterList();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pages = ((ChapterListFragment) reader.getSupportFragmentManager().findFragmentByTag("chapter")).getDialog().findViewById(R.id.reder_viewpager_cb);
        ListView chapterRows = null, markRows = null; // the chapters page and the bookmarks page
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView page = (ListView) pages.getChildAt(i);
            if (page.getAdapter() instanceof ChapterAdapter) chapterRows = page; else markRows = page;
        }
        markRows.performItemClick(null, 0, 0); // the bookmark's row: its page
        assertEquals(3, BookManager.getInstance().getPresenter().getPageIndex());
        chapterRows.performItemClick(null, 1, 1); // the chapter's row: its first page
        assertEquals(2, BookManager.getInstance().getPresenter().getPageIndex());
    }

    /** Shows the shelf with the downloaded book tb001 and taps its cover: the intent the shelf starts. */
    private static Intent clickDownloadedBook(Fragment shelf) throws Exception {
        TextbookServer.signIn("teacher4");
        TextbookServer.downloadBook("tb001");

        FragmentActivity shelfScreen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        shelfScreen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        RecyclerView list = shelfScreen.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        RecyclerView.ViewHolder cell = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(cell, 0);
        cell.itemView.findViewById(R.id.book_icon).performClick();
        return shadowOf(shelfScreen).getNextStartedActivity();
    }
}
