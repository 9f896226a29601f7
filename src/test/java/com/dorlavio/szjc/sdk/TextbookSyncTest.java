package com.dorlavio.szjc.sdk;

import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.dorlavio.szjc.sdk.bean.MarkBean;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.ResourceUploadManager;
import com.dorlavio.szjc.sdk.download.task.DownloadManager;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.adapter.MarkAdapter;
import com.dorlavio.szjc.sdk.read.ReaderListsTest;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.BookManager;

import github.welvino.rj.CustomRjBookFragment;
import github.welvino.rj.RjApi;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.TextbookEndpoints;

/**
 * The reader's sync of tb001 (opened from the launcher's textbook shelf, as teacher4): the user's bookmark and
 * picture go to the server with the top bar's refresh; the book deleted on the shelf and downloaded again, the
 * download's own sync fetches them back and the reader shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class TextbookSyncTest {
    /** The app's start (RjApi.init) talks to the textbook server: it runs before the app is created. */
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void bookmarkIsUploadedAndFetchedBackAfterTheBookIsDownloadedAgain() throws Exception {
        ReadActivityPhone reader = openBook(MyBookPhoneFragment.class, ReadActivityPhone.class);
        BookManager.getInstance().getPresenter().setPageIndex(3);
        reader.toggleBookmark(); // the more menu's bookmark item
        Dialog naming = ShadowDialog.getLatestDialog();
        ((EditText) naming.findViewById(R.id.edit_addmark)).setText("My mark");
        naming.findViewById(R.id.rd_note_dialog_edit_ok).performClick();
        reader.refreshPage(); // the top bar's refresh item
        File uploaded = new File(TextbookServer.state(), "files/upload/teacher4/tb001/TextBookmarkList.json");
        waitFor(uploaded::isFile);
        assertTrue(new String(Files.readAllBytes(uploaded.toPath()), "UTF-8").contains("My mark"));

        reader = downloadAgain(reader, MyBookPhoneFragment.class, ReadActivityPhone.class);
        reader.showChapterList(); // the bar's chapter item: chapters and bookmarks
        ViewGroup pages = ReaderListsTest.shown(reader, "chapter").getDialog().findViewById(R.id.reder_viewpager_cb);
        ListView marks = (ListView) pages.getChildAt(0); // the bookmarks page, beside the chapters page
        if (!(marks.getAdapter() instanceof MarkAdapter)) marks = (ListView) pages.getChildAt(1);
        assertEquals(1, marks.getAdapter().getCount());
        MarkBean fetched = (MarkBean) marks.getAdapter().getItem(0);
        assertEquals("My mark", fetched.getMark_name());
        assertEquals(3, fetched.getFilename());
    }

    @Test
    @Config(qualifiers = "xlarge-land") // the bar shows the resource list item on a tablet
    public void picturePutOnAPageIsUploadedAndFetchedBackAfterTheBookIsDownloadedAgain() throws Exception {
        ReadActivity reader = openBook(MyBookFragment.class, ReadActivity.class);
        BookManager.getInstance().getPresenter().setPageIndex(2); // the first page of tb001c2
        reader.resListItem.getContentView().performClick(); // the bar's resource list item
        Dialog list = ReaderListsTest.shown(reader, "resList").getDialog();
        ReaderListsTest.addGalleryPicture(reader, list, "My picture");
        ResourceBean added = (ResourceBean) ((ListView) list.findViewById(R.id.lv_myresource)).getAdapter().getItem(0);
        list.dismiss();
        ReaderListsTest.item(reader.findViewById(R.id.topToolView), "Sync").performClick(); // the top bar's sync item
        File uploaded = new File(TextbookServer.state(), "files" + added.getLoacl_path());
        File saved = new File(TextbookServer.state(), "resources/teacher4.txt");
        waitFor(() -> uploaded.isFile() && saved.isFile() && new String(Files.readAllBytes(saved.toPath()), "UTF-8").contains("My picture"));
        assertArrayEquals(Files.readAllBytes(new File(BookPreferrence.getInstance().getAppFilePath() + added.getLoacl_path()).toPath()),
                Files.readAllBytes(uploaded.toPath()));

        reader = downloadAgain(reader, MyBookFragment.class, ReadActivity.class);
        BookManager.getInstance().getPresenter().setPageIndex(2);
        reader.resListItem.getContentView().performClick();
        ListView resources = ReaderListsTest.shown(reader, "resList").getDialog().findViewById(R.id.lv_myresource);
        assertEquals(1, resources.getAdapter().getCount());
        assertEquals("My picture", ((ResourceBean) resources.getAdapter().getItem(0)).getTitle());
    }

    /**
     * A role-2 user's own picture, added on the tablet: with the stub's upload held, Sync's transfer shows in Transfers
     * under 正在上传; once the sync has ended, under 已完成.
     */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void pictureShowsInTransfersWhileUploadingAndOnceSynced() throws Exception {
        RjApi.logout(); // an earlier test's user signs out
        TextbookServer.signIn("student1"); // role 2 (users.properties), nothing saved on the server
        ReadActivity tablet = openBook(MyBookFragment.class, ReadActivity.class);
        BookManager.getInstance().getPresenter().setPageIndex(2); // page 3
        tablet.resListItem.getContentView().performClick(); // the bar's resource list item
        Dialog list = ReaderListsTest.shown(tablet, "resList").getDialog();
        ReaderListsTest.addGalleryPicture(tablet, list, "Buoy photo");
        ResourceBean added = (ResourceBean) ((ListView) list.findViewById(R.id.lv_myresource)).getAdapter().getItem(0);
        list.dismiss();
        synchronized (TextbookEndpoints.UPLOADS) { // the stub's upload held
            ReaderListsTest.item(tablet.findViewById(R.id.topToolView), "Sync").performClick();
            waitFor(() -> ResourceUploadManager.getInstance().containsLoader(added.getId()));
            assertEquals(Arrays.asList("正在上传(1)", "正在下载(0)", "已完成(0)", "Buoy photo"), transfers(tablet, 0, "Buoy photo"));
        }
        waitFor(() -> !DownloadManager.getInstance().containsLoader("tb001"));
        // marked synced once the server has kept its record, just after the sync's end: Transfers opened again till then
        waitFor(() -> transfers(tablet, 2, "Buoy photo").equals(Arrays.asList("正在上传(0)", "正在下载(0)", "已完成(1)", "Buoy photo")));
        RjApi.logout(); // the other tests' user signs in again
    }

    /**
     * teacher4's video saved by another device (the server's resources/teacher4.txt, its file on the server), fetched
     * by the sync that follows the book's download: after the tablet's Sync, Transfers lists it under 已完成 with the
     * count of the user's resources of the book the server lists (not the user's video of tb002); a second Sync does not
     * request its file again.
     */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void resourceSavedByAnotherDeviceIsFetchedOnceAndShowsFinished() throws Exception {
        ReadActivity tablet = openBook(MyBookFragment.class, ReadActivity.class);
        ReaderListsTest.item(tablet.findViewById(R.id.topToolView), "Sync").performClick();
        waitFor(() -> !DownloadManager.getInstance().containsLoader("tb001"));
        long saved = Files.readAllLines(new File(TextbookServer.state(), "resources/teacher4.txt").toPath()).stream()
                .filter(r -> !r.contains("\".note\"") && r.contains("\"tb_id\":\"tb001\"")).count(); // v1, p1, h1, and "My picture" once a test here has synced it
        waitFor(() -> transfers(tablet, 2, "v1").equals(Arrays.asList("正在上传(0)", "正在下载(0)", "已完成(" + saved + ")", "v1")));
        assertNull(TextbookEndpoints.GETS.get("upload/teacher4/v2.mp4")); // tb002's
        int fetched = TextbookEndpoints.GETS.get("upload/teacher4/v1.mp4");
        ReaderListsTest.item(tablet.findViewById(R.id.topToolView), "Sync").performClick();
        waitFor(() -> !DownloadManager.getInstance().containsLoader("tb001"));
        assertEquals(fetched, (int) TextbookEndpoints.GETS.get("upload/teacher4/v1.mp4"));
    }

    /** The top bar's Transfers tapped, its tab (0 正在上传, 1 正在下载, 2 已完成) chosen: the tabs' titles, then the title if a row shows it; closed. */
    private static List<String> transfers(ReadActivity tablet, int tab, String title) {
        ReaderListsTest.item(tablet.findViewById(R.id.topToolView), "Transfers").performClick();
        DialogFragment transfers = ReaderListsTest.shown(tablet, "Trans");
        TabLayout tabs = transfers.getDialog().findViewById(R.id.tab);
        tabs.getTabAt(tab).select();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getTabCount(); i++) shown.add(tabs.getTabAt(i).getText().toString());
        if (ReaderListsTest.item(transfers.getDialog().getWindow().getDecorView(), title) != null) shown.add(title);
        transfers.dismiss();
        return shown;
    }

    /** tb001 downloaded and opened from the textbook shelf's page (the phone's or the tablet's), once its download's own sync is done. */
    private static <T extends Activity> T openBook(Class<? extends Fragment> page, Class<T> type) throws Exception {
        Intent started = TextbookServer.openDownloadedBook(page);
        waitFor(() -> !DownloadManager.getInstance().containsLoader("tb001"));
        return ReaderListsTest.reader(started, type).get();
    }

    /** Once the refresh's sync is done: the reader closed, tb001 deleted in the shelf's edit mode, downloaded and opened again. */
    private static <T extends Activity> T downloadAgain(Activity reader, Class<? extends Fragment> page, Class<T> type) throws Exception {
        waitFor(() -> !DownloadManager.getInstance().containsLoader("tb001"));
        reader.finish();
        CustomRjBookFragment textbooks = TextbookServer.openTextbookShelf();
        RecyclerView list = TextbookServer.child(textbooks, page).getView().findViewById(R.id.rv);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        textbooks.getParentFragment().getView().findViewById(com.velvonia.yjxy.bookshell.R.id.main_top_right_frame_rj_btn_edit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_mybook_download).performClick(); // "Delete"
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_commit).performClick();
        waitFor(() -> !new File(BookPreferrence.getInstance().getBookDir51() + "tb001").exists());
        return openBook(page, type);
    }
}
