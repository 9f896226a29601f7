package com.dorlavio.szjc.sdk.read;

import static org.junit.Assert.assertEquals;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdapter;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.BookManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The side lists of the reader (opened from the launcher's textbook shelf): chapters, transfers, the page's resources. */
@RunWith(RobolectricTestRunner.class)
public class ReaderListsTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void chapterListShowsBooksChapters() throws Exception {
        ReadActivityPhone reader = reader();
        click(item(reader.getWindow().getDecorView(), reader.getString(R.string.rd_bar_panel_pep), 0));
        ViewGroup pages = shown(reader, "chapter").getDialog().findViewById(R.id.reder_viewpager_cb);
        ListView chapters = null; // the chapters page beside the bookmarks page
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView page = (ListView) pages.getChildAt(i);
            if (page.getAdapter() instanceof ChapterAdapter) chapters = page;
        }
        assertEquals(2, chapters.getAdapter().getCount()); // the download stored tb001c1, tb001c2
    }

    @Test
    @Config(qualifiers = "xlarge-land")
    public void transferListShowsItsThreeLists() throws Exception {
        BookManager.getInstance().release();
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, TextbookServer.openDownloadedBook(MyBookFragment.class)).setup().get();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        click(item(reader.findViewById(R.id.topToolView), null, R.drawable.trans_selecter)); // the top bar's transfers item
        RecyclerView list = shown(reader, "Trans").getDialog().findViewById(R.id.rv);
        assertEquals(0, list.getAdapter().getItemCount()); // nothing uploading
    }

    @Test
    public void resourceListShowsThePagesResources() throws Exception {
        ReadActivityPhone reader = reader();
        // the user's resource in the chapter of page index 0 (coded page 4: tb001c2, pages 3 to 4), as the resource
        // sync stores it (the stub server has no resource list yet)
        ResourceBean resource = new ResourceBean();
        resource.setId("r1");
        resource.setTitle("My picture");
        resource.setTb_id("tb001");
        resource.setOri_tree_code("tb001c2");
        resource.setUser_id(BookPreferrence.getInstance().getUid());
        resource.setResource_type(DownloadStatus.STATUS_NORMAL);
        BookDataUtils.getInstance().insertToResource(resource);

        reader.showResList(); // the bar's resource list item
        ListView resources = shown(reader, "resList").getDialog().findViewById(R.id.lv_myresource);
        waitFor(() -> resources.getAdapter() != null);
        assertEquals(1, resources.getAdapter().getCount());
        assertEquals("r1", ((ResourceBean) resources.getAdapter().getItem(0)).getId());
    }

    private static ReadActivityPhone reader() throws Exception {
        Intent started = TextbookServer.openDownloadedBook(MyBookPhoneFragment.class);
        ReadActivityPhone reader = Robolectric.buildActivity(ReadActivityPhone.class, started).setup().get();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        return reader;
    }

    private static DialogFragment shown(FragmentActivity reader, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (DialogFragment) reader.getSupportFragmentManager().findFragmentByTag(tag);
    }

    /** The bar item (under view) that shows the text, or the icon: the view that takes its click. */
    private static View item(View view, String text, int icon) {
        boolean match = view instanceof TextView ? ((TextView) view).getText().toString().equals(text)
                : view instanceof ImageView && ((ImageView) view).getDrawable() != null
                && shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId() == icon;
        if (match) return (View) view.getParent();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), text, icon);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void click(View item) {
        item.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
