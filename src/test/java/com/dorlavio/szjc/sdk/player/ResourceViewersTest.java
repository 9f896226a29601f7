package com.dorlavio.szjc.sdk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.read.ReaderListsTest;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.activity.ReadResPdfActivity;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.BookManager;
import com.zaltero.sdk.PDFViewCtrl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.IntStream;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A resource tapped in the page's resource list of the reader (opened from the launcher's textbook shelf) opens in its viewer. */
@RunWith(RobolectricTestRunner.class)
public class ResourceViewersTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void videoPlaysOnceItIsPrepared() throws Exception {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        ReadActivityPhone reader = reader();
        downloaded("v1");
        Intent started = tap(reader, "v1");
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        screen.surfaceCreated(null); // the video surface is ready
        shadowOf(Looper.getMainLooper()).idle(); // prepared: fitted to the screen, then played
        // the downloaded file, played through the player's local proxy (on a port of 22000-23000, both included)
        String video = "/" + BookPreferrence.getInstance().getAppFilePath() + "/upload/teacher4/v1.mp4";
        assertTrue(IntStream.rangeClosed(22000, 23000).anyMatch(port -> played.get(0).equals(DataSource.toDataSource("http://localhost:" + port + video))));
        View surface = screen.findViewById(R.id.activity_player_surfaceView);
        assertTrue(surface.getLayoutParams() instanceof FrameLayout.LayoutParams);
    }

    @Test
    public void downloadedPdfOpensInResourceReader() throws Exception {
        ReadActivityPhone reader = reader();
        downloaded("p1");
        Intent started = tap(reader, "p1");
        assertEquals(ReadResPdfActivity.class.getName(), started.getComponent().getClassName());
        ReadResPdfActivity screen = Robolectric.buildActivity(ReadResPdfActivity.class, started).setup().get();
        PDFViewCtrl pages = find(screen.getWindow().getDecorView(), PDFViewCtrl.class);
        waitFor(() -> pages.getPageCount() > 0);
        assertEquals(2, pages.getPageCount()); // the server's PDF of tb002
    }

    /** A downloaded web page (its folder's package, unpacked) opens as a local file. */
    @Test
    public void downloadedWebPageOpensAsLocalFile() throws Exception {
        ReadActivityPhone reader = reader();
        downloaded("h1");
        Intent started = tap(reader, "h1");
        assertEquals(HtmlPlayer.class.getName(), started.getComponent().getClassName());
        HtmlPlayer screen = Robolectric.buildActivity(HtmlPlayer.class, started).setup().get();
        WebView web = find(screen.getWindow().getDecorView(), WebView.class);
        File page = new File(BookPreferrence.getInstance().getAppFilePath(), "upload/teacher4/tide/index.html");
        assertEquals("file://" + page.getPath(), shadowOf(web).getLastLoadedUrl());
        assertTrue(page.isFile());
    }

    private static ReadActivityPhone reader() throws Exception {
        Intent started = TextbookServer.openDownloadedBook(MyBookPhoneFragment.class);
        ReadActivityPhone reader = Robolectric.buildActivity(ReadActivityPhone.class, started).setup().get();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageIndex() > 0); // opened at its first page, tb001c1's
        return reader;
    }

    /** The page's resource list (the bar's item); the user taps the resource in it: returns the screen the reader starts. */
    private static Intent tap(ReadActivityPhone reader, String id) {
        reader.resListItem.getContentView().performClick();
        ListView resources = ReaderListsTest.shown(reader, "resList").getDialog().findViewById(R.id.lv_myresource);
        for (int i = 0; i < resources.getAdapter().getCount(); i++) {
            if (id.equals(((ResourceBean) resources.getAdapter().getItem(i)).getId())) resources.getChildAt(i).performClick();
        }
        return shadowOf(reader).getNextStartedActivity();
    }

    /**
     * The user's saved resource of tb001c1 (the stub server's state/resources/teacher4.txt) once the resource sync that follows
     * the book's download has stored its record and the resource downloader has fetched its file.
     */
    private static void downloaded(String id) throws Exception {
        waitFor(() -> {
            ResourceBean resource = BookDataUtils.getInstance().findSingleResource(id);
            return resource != null && DownloadStatus.POSITION_SECONDARY.equals(resource.getResourcePosition())
                    && resource.getResource_status() == DownloadStatus.STATUS_FINISHED; // the sync stores it at that position, waiting
        });
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
