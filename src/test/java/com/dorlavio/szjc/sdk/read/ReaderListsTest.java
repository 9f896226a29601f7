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
import android.widget.ListView;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.adapter.ChapterAdapter;
import com.dorlavio.szjc.sdk.read.dia.TransListDia;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.BookManager;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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
        click(item(reader.getWindow().getDecorView(), reader.getString(R.string.rd_bar_panel_pep)));
        assertEquals(2, chapters(shown(reader, "chapter")).getAdapter().getCount()); // the download stored tb001c1, tb001c2
    }

    /** The chapter list's chapters page, beside its bookmarks page. */
    private static ListView chapters(DialogFragment list) {
        ViewGroup pages = list.getDialog().findViewById(R.id.reder_viewpager_cb);
        for (int i = 0; i < pages.getChildCount(); i++) {
            ListView page = (ListView) pages.getChildAt(i);
            if (page.getAdapter() instanceof ChapterAdapter) return page;
        }
        return null;
    }

    @Test
    public void transferListShowsItsThreeLists() throws Exception {
        ReadActivityPhone reader = reader();
        TransListDia.newInstance("tb001").show(reader.getSupportFragmentManager(), "Trans"); // the more menu's transfers entry
        RecyclerView list = shown(reader, "Trans").getDialog().findViewById(R.id.rv);
        assertEquals(0, list.getAdapter().getItemCount()); // nothing uploading
    }

    @Test
    public void resourceListShowsThePagesResources() throws Exception {
        ReadActivityPhone reader = reader();
        // the user's picture in tb001c2 (pages 2 to 3), as the resource list stores the one the user adds
        ResourceBean resource = new ResourceBean();
        resource.setId("r1");
        resource.setTitle("My picture");
        resource.setTb_id("tb001");
        resource.setOri_tree_code("tb001c2");
        resource.setUser_id(BookPreferrence.getInstance().getUid());
        resource.setResource_type(DownloadStatus.STATUS_NORMAL);
        BookDataUtils.getInstance().insertToResource(resource);

        click(item(reader.getWindow().getDecorView(), reader.getString(R.string.rd_bar_panel_pep)));
        chapters(shown(reader, "chapter")).performItemClick(null, 1, 1); // "First readings": its first page
        shown(reader, "chapter").dismiss();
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

    /** The bar item (under view) that shows the text: the view that takes its click. */
    private static View item(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) return (View) view.getParent();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = item(((ViewGroup) view).getChildAt(i), text);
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
