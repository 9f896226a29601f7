package com.dorlavio.szjc.sdk.read;

import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.read.activity.BookDetailActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The book detail page (BookCenterAdapter opens it with "book_id"): shows the server's detail, one tap downloads the book. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class BookDetailActivityTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void detailShowsBookAndDownloadFetchesIt() throws Exception {
        TextbookServer.signIn("teacher3");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookDetailActivity.class).putExtra("book_id", "tb001");
        BookDetailActivity activity = Robolectric.buildActivity(BookDetailActivity.class, intent).setup().get();
        TextView title = activity.findViewById(R.id.book_title);
        waitFor(() -> "Chinese Grade 1".equals(title.getText().toString()));
        assertEquals("ISBN：978-7-00-000001-1", ((TextView) activity.findViewById(R.id.isbn)).getText().toString()); // the book's data

        activity.findViewById(R.id.item_mybook_download).performClick(); // one tap starts it
        waitFor(() -> PepManager.getBookDownloadState("tb001") >= 2);
        PepManager.deleteBook("tb001");
    }
}
