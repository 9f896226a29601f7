package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.read.activity.BookDetailActivity;
import com.dorlavio.szjc.sdk.read.fragment.CenterBookFragment;

import github.welvino.rj.CustomRjBookFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The book centre's book opens its detail page (a title bar over the detail); one tap there downloads the book. */
@RunWith(RobolectricTestRunner.class)
public class BookDetailActivityTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void detailShowsBookAndDownloadFetchesIt() throws Exception {
        TextbookServer.signIn("teacher3");
        CustomRjBookFragment textbooks = TextbookServer.openTextbookShelf();
        ((ViewPager) textbooks.getView().findViewById(R.id.vp)).setCurrentItem(1); // the book centre's tab
        shadowOf(Looper.getMainLooper()).idle();
        CenterBookFragment centre = TextbookServer.child(textbooks, CenterBookFragment.class);
        RecyclerView books = centre.getView().findViewById(R.id.rv);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() > 0);
        assertTitleBar(centre.getView());
        books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.book_icon).performClick();
        Intent started = shadowOf(textbooks.getActivity()).getNextStartedActivity();
        assertEquals("tb001", started.getStringExtra("book_id"));

        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.book_title);
        waitFor(() -> "Chinese Grade 1".equals(title.getText().toString()));
        assertEquals("ISBN：978-7-00-000001-1", ((TextView) activity.findViewById(R.id.isbn)).getText().toString()); // the book's data
        assertTitleBar(activity.getWindow().getDecorView());

        assertEquals("Download", ((TextView) activity.findViewById(R.id.item_mybook_download)).getText().toString());
        activity.findViewById(R.id.item_mybook_download).performClick(); // one tap starts it
        waitFor(() -> PepManager.getBookDownloadState("tb001") >= 2);
    }

    /** The screen's title bar is a bar (48dp) and its content has the rest. */
    private static void assertTitleBar(View screen) {
        View title = screen.findViewById(R.id.base_title);
        assertEquals(48 * screen.getResources().getDisplayMetrics().density, title.getHeight(), 1);
        assertTrue(screen.findViewById(R.id.base_content).getHeight() > 4 * title.getHeight());
    }

    /** On a tablet the detail shows the book's pages; one tapped before the detail has come does nothing. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "xlarge-land")
    public void pageTappedBeforeDetailComes() throws Exception {
        TextbookServer.signIn("teacher3");
        CustomRjBookFragment textbooks = TextbookServer.openTextbookShelf();
        ((ViewPager) textbooks.getView().findViewById(R.id.vp)).setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView books = TextbookServer.child(textbooks, CenterBookFragment.class).getView().findViewById(R.id.rv);
        waitFor(() -> books.getAdapter() != null && books.getAdapter().getItemCount() > 0);
        books.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.book_icon).performClick();
        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class,
                shadowOf(textbooks.getActivity()).getNextStartedActivity()).create().get();
        activity.findViewById(R.id.book_two).performClick(); // the detail request is still out
        waitFor(() -> "Chinese Grade 1".equals(((TextView) activity.findViewById(R.id.book_title)).getText().toString()));
    }
}
