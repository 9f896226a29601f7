package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;

import android.app.Application;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The phone shelf (MyBookPhoneFragment over BookPhoneAdapter) lists a book once it is downloaded. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ShelfFragmentTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void shelfListsDownloadedBook() throws Exception {
        TextbookServer.signIn("teacher4");
        TextbookServer.downloadBook("tb001");

        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MyBookPhoneFragment shelf = new MyBookPhoneFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, shelf).commitNow();
        RecyclerView list = activity.findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2); // the book, then the "add" cell
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.rl_download).getVisibility()); // a book cell, not the "add" cell
        PepManager.deleteBook("tb001");
    }
}
