package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ListView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.ChapterBean;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.read.fragment.ResListFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdapter;
import com.dorlavio.szjc.sdk.read.dia.TransListDia;
import com.dorlavio.szjc.sdk.read.fragment.ChapterListFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reader's side lists of a downloaded book: chapters and bookmarks, the page's resources, the transfer list. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ReaderListsTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void chapterListShowsBooksChapters() throws Exception {
        FragmentActivity activity = downloadedBookScreen();
        List<ChapterBean> rows = new ArrayList<>(); // the rows the book's download stores
        for (String id : new String[]{"tb001c1", "tb001c2"}) {
            ChapterBean chapter = new ChapterBean();
            chapter.setId(id);
            chapter.setTb_id("tb001");
            rows.add(chapter);
        }
        BookDataUtils.getInstance().insertToChapters(rows);
        new ChapterListFragment("tb001", null).show(activity.getSupportFragmentManager(), "chapter");
        shadowOf(Looper.getMainLooper()).idle();
        ChapterListFragment shown = (ChapterListFragment) activity.getSupportFragmentManager().findFragmentByTag("chapter");
        ViewGroup pages = shown.getDialog().findViewById(R.id.reder_viewpager_cb);
        ListView chapters = null; // the chapters page beside the bookmarks page
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView page = (ListView) pages.getChildAt(i);
            if (page.getAdapter() instanceof ChapterAdapter) chapters = page;
        }
        assertEquals(2, chapters.getAdapter().getCount()); // tb001c1, tb001c2
    }

    @Test
    public void transferListShowsItsThreeLists() throws Exception {
        FragmentActivity activity = downloadedBookScreen();
        new TransListDia().show(activity.getSupportFragmentManager(), "trans");
        shadowOf(Looper.getMainLooper()).idle();
        TransListDia shown = (TransListDia) activity.getSupportFragmentManager().findFragmentByTag("trans");
        RecyclerView list = shown.getDialog().findViewById(R.id.rv);
        assertEquals(0, list.getAdapter().getItemCount()); // nothing uploading
    }

    @Test
    public void resourceListShowsThePagesResources() throws Exception {
        FragmentActivity activity = downloadedBookScreen();
        ResourceBean resource = new ResourceBean(); // the user's resource in the chapter of page index 2 (coded page 2: tb001c2, pages 2 to 3)
        resource.setId("r1");
        resource.setTitle("My picture");
        resource.setTb_id("tb001");
        resource.setOri_tree_code("tb001c2");
        resource.setUser_id(BookPreferrence.getInstance().getUid());
        resource.setResource_type(DownloadStatus.STATUS_NORMAL);
        BookDataUtils.getInstance().insertToResource(resource);

        ResListFragment.newInstance(BookPreferrence.getInstance().getUid(), "tb001", 2).show(activity.getSupportFragmentManager(), "resList");
        shadowOf(Looper.getMainLooper()).idle();
        ResListFragment shown = (ResListFragment) activity.getSupportFragmentManager().findFragmentByTag("resList");
        ListView resources = shown.getDialog().findViewById(R.id.lv_myresource);
        assertEquals(1, resources.getAdapter().getCount());
        assertEquals("r1", ((ResourceBean) resources.getAdapter().getItem(0)).getId());
    }

    private static FragmentActivity downloadedBookScreen() throws Exception {
        TextbookServer.signIn("teacher4");
        TextbookServer.downloadBook("tb001");
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.setTheme(android.support.v7.appcompat.R.style.Theme_AppCompat);
        return activity;
    }
}
