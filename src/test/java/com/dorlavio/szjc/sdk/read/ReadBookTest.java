/*
 * Robolectric tests that open the downloaded book tb001 through the intent its shelf starts, build
 * the phone or tablet reader from it, and wait until the book manager's presenter reports pages.
 * They then check the bars' layout and labels, the phone's More menu, the transfers list and the
 * bookmark flow through to the catalogue. labelsShownWhole gathers the non-empty labels under a
 * view through texts and asserts each one is visible at its full measured width, so any test that
 * uses it fails on a clipped label. Reader building and item lookups come from ReaderListsTest's
 * static helpers.
 */
package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.read.activity.BookmarkActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdapter;
import com.dorlavio.szjc.sdk.read.dia.TransListDia;
import com.dorlavio.szjc.sdk.read.fragment.ChapterListFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.read.mark.MarkManager;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.BookManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** A downloaded book opens from the launcher's textbook shelf in the reader (phone and tablet); its bars measured as drawn, their items' words shown. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReadBookTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void downloadedBookOpensFromShelf() throws Exception {
        // The intent the phone shelf fragment starts for its downloaded book; its target class and
        // bookid extra are checked before the reader is built from it.
        Intent started = TextbookServer.openDownloadedBook(MyBookPhoneFragment.class);
        assertEquals(ReadActivityPhone.class.getName(), started.getComponent().getClassName());
        assertEquals("tb001", started.getStringExtra("bookid"));
        // setup() takes the activity through create, start and resume, so the bars are laid out
        // before they are measured.
        ReadActivityPhone reader = Robolectric.buildActivity(ReadActivityPhone.class, started).setup().get();
        // Loading runs off the test thread; this polls until the presenter reports at least one
        // page, and the assertions below would race the load without it.
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        assertFalse(BookPreferrence.isBookResError);
        assertEquals(4, BookManager.getInstance().getPresenter().getPageCount()); // tb001 has 4 pages
        // The first child of the top tool view is measured in pixels against 40dp, e.g. 40 × 2.0 =
        // 80px at density 2.
        View top = ((ViewGroup) reader.findViewById(R.id.topToolView)).getChildAt(0);
        assertTrue(top.getHeight() >= 40 * reader.getResources().getDisplayMetrics().density);
        // containsAll rather than equals: the bar may carry more labels, but these three must be
        // among them and each must pass the visibility and width checks.
        assertTrue(labelsShownWhole(top).containsAll(Arrays.asList("Back", "More", "Sync"))); // its items with their words

        // the bottom bar lies along the page's bottom, a toolbar high, with its items (contents, note, bookmark) whole
        View bottom = reader.findViewById(R.id.bottomToolView);
        // getBottom is relative to the bar's parent, so it is compared with the read view's height
        // to show the bar ends at the page's bottom.
        assertEquals(reader.findViewById(R.id.readView).getHeight(), bottom.getBottom());
        // Upper bound in pixels, e.g. under 120px at density 2.
        assertTrue(bottom.getHeight() < 60 * reader.getResources().getDisplayMetrics().density);
        // Exactly three non-empty labels, each shown whole.
        assertEquals(3, labelsShownWhole(bottom).size());
    }

    @Test
    public void phoneMoreMenuShowsItsWordsAndItsTransfersOpensTheTransfersList() throws Exception {
        ReadActivityPhone reader = ReaderListsTest.reader();
        // item returns the parent of the TextView reading More, which is the view clicked.
        ReaderListsTest.item(reader.findViewById(R.id.topToolView), "More").performClick();
        // Runs the work the click posted, so the popup exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View menu = shadowOf(reader.getApplication()).getLatestPopupWindow().getContentView();
        // equals here, so count and order both matter: exactly these four labels, in view-tree
        // order.
        assertEquals(Arrays.asList("Bookmark", "Sync", "Search", "Transfers"), labelsShownWhole(menu));
        // 255 is fully opaque.
        assertEquals(255, menu.getBackground().getAlpha()); // an opaque menu over the page
        menu.findViewById(R.id.tblist_iv).performClick();
        // shown idles the main looper and then looks up the dialog fragment tagged Trans.
        RecyclerView list = ReaderListsTest.shown(reader, "Trans").getDialog().findViewById(R.id.rv);
        assertEquals(0, list.getAdapter().getItemCount()); // the transfers list: nothing uploading
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void downloadedBookOpensInTabletReader() throws Exception {
        // Under the xlarge-land qualifier the tablet shelf fragment starts ReadActivity instead of
        // the phone reader.
        Intent started = TextbookServer.openDownloadedBook(MyBookFragment.class);
        assertEquals(ReadActivity.class.getName(), started.getComponent().getClassName());
        // The book manager is a shared singleton; it is released before this reader is built so
        // the wait below sees this reader's load.
        BookManager.getInstance().release();
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, started).setup().get();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        assertFalse(BookPreferrence.isBookResError);
        assertEquals(4, BookManager.getInstance().getPresenter().getPageCount());

        // the top bar has a toolbar's height (40dp) and its items' words, the bottom bar shows each of its labels whole
        View top = ((ViewGroup) reader.findViewById(R.id.topToolView)).getChildAt(0);
        assertTrue(top.getHeight() >= 40 * reader.getResources().getDisplayMetrics().density);
        // On the tablet the top bar itself carries Bookmark, Search and Transfers, which the phone
        // shows in its More menu.
        assertTrue(labelsShownWhole(top).containsAll(Arrays.asList("Back", "Bookmark", "Sync", "Search", "Transfers")));
        // Seven non-empty labels in the tablet's bottom bar, against three on the phone.
        assertEquals(7, labelsShownWhole(reader.findViewById(R.id.bottomToolView)).size());

        // the top bar's Transfers item opens the transfers list
        ReaderListsTest.item(top, "Transfers").performClick();
        // The click's dialog is found by tag after shown idles the looper.
        assertTrue(ReaderListsTest.shown(reader, "Trans") instanceof TransListDia);
    }

    /** The words of the bar's labels, each asserted shown on screen at its whole width. */
    private static List<String> labelsShownWhole(View bar) {
        List<TextView> labels = new ArrayList<>();
        texts(bar, labels);
        List<String> words = new ArrayList<>();
        for (TextView label : labels) {
            Rect shown = new Rect();
            // getGlobalVisibleRect returns false when no part of the label is on screen; the
            // message names the failing label.
            assertTrue(label.getText() + " shown", label.getGlobalVisibleRect(shown));
            // The visible width must reach the text's width as measured with the label's own
            // paint, e.g. text measuring 52.5px fails when only 50px is visible.
            assertTrue(label.getText() + " whole", shown.width() >= label.getPaint().measureText(label.getText().toString()));
            words.add(label.getText().toString());
        }
        return words;
    }

    private static void texts(View view, List<TextView> out) {
        // Only TextViews with text are collected, so icon-only items and empty labels add nothing
        // to the counts callers assert.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            // Depth-first in child order, so the returned words follow the view tree, which the
            // ordered equals assertions rely on.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void bookmarkNamedOnBookmarkScreenIsAddedAndTheCatalogueTurnsToIt() throws Exception {
        Intent started = TextbookServer.openDownloadedBook(MyBookFragment.class);
        BookManager.getInstance().release();
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, started).setup().get();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        // Index 3 is the fourth of tb001's four pages.
        BookManager.getInstance().getPresenter().setPageIndex(3); // the last page of tb001c2, "First readings"
        reader.toggleBookmark(); // the top bar's bookmark item
        // The bookmark request was started for a result; its intent is taken from the shadow to
        // build the naming screen.
        Intent asked = shadowOf(reader).getNextStartedActivityForResult().intent;
        BookmarkActivity naming = Robolectric.buildActivity(BookmarkActivity.class, asked).setup().get();
        assertTrue(naming.findViewById(R.id.title).isShown());
        assertFalse(naming.findViewById(R.id.btn_right).isShown()); // the title bar has no wordless button at its right
        // the title bar's back and title, Cancel and OK: no window title above the screen's own title bar
        assertEquals(Arrays.asList("Back", "添加书签", "Cancel", "OK"), labelsShownWhole(naming.getWindow().getDecorView()));
        naming.findViewById(R.id.bookmark_commit_bt).performClick(); // OK before a name is typed
        assertEquals("Enter a name", ShadowToast.getTextOfLatestToast());
        ((EditText) naming.findViewById(R.id.bookmark_et)).setText("My mark");
        naming.findViewById(R.id.bookmark_commit_bt).performClick();
        assertTrue(naming.isFinishing());
        // Hands the naming screen's result code and intent back to the reader; the mark is read
        // from MarkManager only after this.
        shadowOf(reader).receiveResult(asked, shadowOf(naming).getResultCode(), shadowOf(naming).getResultIntent());
        List<MarkBean> marks = MarkManager.getInstance(null).getValidMarks();
        assertEquals(1, marks.size());
        assertEquals("My mark", marks.get(0).getMark_name());

        // Moved off page 3 first, so the later index checks show that the taps turned the page.
        BookManager.getInstance().getPresenter().setPageIndex(0);
        reader.showChapterList();
        shadowOf(Looper.getMainLooper()).idle();
        ViewGroup pages = ((ChapterListFragment) reader.getSupportFragmentManager().findFragmentByTag("chapter")).getDialog().findViewById(R.id.reder_viewpager_cb);
        // The pager's two pages are told apart by adapter: the one with a ChapterAdapter lists
        // chapters, the other bookmarks.
        ListView chapterRows = null, markRows = null; // the chapters page and the bookmarks page
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView page = (ListView) pages.getChildAt(i);
            if (page.getAdapter() instanceof ChapterAdapter) chapterRows = page; else markRows = page;
        }
        // Row 0 is the only mark; tapping it turns to the page it was made on, index 3.
        markRows.performItemClick(null, 0, 0); // the bookmark's row: its page
        assertEquals(3, BookManager.getInstance().getPresenter().getPageIndex());
        // Row 1 is the second chapter; its first page is index 2, so that chapter spans pages 2
        // and 3.
        chapterRows.performItemClick(null, 1, 1); // the chapter's row: its first page
        assertEquals(2, BookManager.getInstance().getPresenter().getPageIndex());
    }

}
