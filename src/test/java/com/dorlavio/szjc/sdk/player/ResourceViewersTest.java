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

import com.dorlavio.szjc.sdk.PepManager;
import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.activity.ReadResPdfActivity;
import com.dorlavio.szjc.sdk.read.fragment.MyBookPhoneFragment;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.velvalix.frame.pepbook.BookManager;
import com.zaltero.sdk.PDFViewCtrl;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A resource tapped on a page of the reader (opened from the launcher's textbook shelf) opens in its viewer. */
@RunWith(RobolectricTestRunner.class)
public class ResourceViewersTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void videoPlaysOnceItIsPrepared() throws Exception {
        String url = TextbookServer.start() + "/textbook/res/v1.mp4";
        storeResource("v1", ".mp4", url, null);
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        Intent started = tap(reader(), "v1", null);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        screen.surfaceCreated(null); // the video surface is ready
        shadowOf(Looper.getMainLooper()).idle(); // prepared: fitted to the screen, then played
        assertEquals(DataSource.toDataSource(url), played.get(0));
        View surface = screen.findViewById(R.id.activity_player_surfaceView);
        assertTrue(surface.getLayoutParams() instanceof FrameLayout.LayoutParams);
    }

    @Test
    public void downloadedPdfOpensInResourceReader() throws Exception {
        storeResource("p1", ".pdf", "http://127.0.0.1:9/p1", "/pub_cloud/51/tb001/tb001.pdf"); // the book's own 4 pages
        Intent started = tap(reader(), "p1", null);
        assertEquals(ReadResPdfActivity.class.getName(), started.getComponent().getClassName());
        ReadResPdfActivity screen = Robolectric.buildActivity(ReadResPdfActivity.class, started).setup().get();
        PDFViewCtrl pages = find(screen.getWindow().getDecorView(), PDFViewCtrl.class);
        waitFor(() -> pages.getPageCount() > 0);
        assertEquals(4, pages.getPageCount());
    }

    /** A chapter's downloaded web page opens as a local file. */
    @Test
    public void downloadedWebPageOpensAsLocalFile() throws Exception {
        ReadActivityPhone reader = reader();
        PepManager.downLoadBookContinue("tb001"); // the chapters' resources
        File page = new File(BookPreferrence.getInstance().getBookResDir(), "tb001/tb001c2/index.html");
        waitFor(page::isFile);
        Intent started = tap(reader, "h1", page.getPath());
        assertEquals(HtmlPlayer.class.getName(), started.getComponent().getClassName());
        HtmlPlayer screen = Robolectric.buildActivity(HtmlPlayer.class, started).setup().get();
        WebView web = find(screen.getWindow().getDecorView(), WebView.class);
        assertEquals("file://" + page.getPath(), shadowOf(web).getLastLoadedUrl());
    }

    private static ReadActivityPhone reader() throws Exception {
        Intent started = TextbookServer.openDownloadedBook(MyBookPhoneFragment.class);
        ReadActivityPhone reader = Robolectric.buildActivity(ReadActivityPhone.class, started).setup().get();
        waitFor(() -> BookManager.getInstance().getPresenter().getPageCount() > 0);
        return reader;
    }

    /** A page's resource is tapped (the reader hears its content); returns the screen the reader starts. */
    private static Intent tap(ReadActivityPhone reader, String id, String filepath) {
        PepContent content = new PepContent();
        content.setId(id);
        content.setFilepath(filepath);
        content.flag = 1;
        EventBus.getDefault().post(content);
        return shadowOf(reader).getNextStartedActivity();
    }

    /**
     * The resource's record as the resource sync stores it (the stub server lists no video or PDF resource): its file at
     * url, downloaded to localPath under the app's folder (or not).
     */
    private static void storeResource(String id, String fileFormat, String url, String localPath) {
        ResourceBean resource = new ResourceBean();
        resource.setId(id);
        resource.setTb_id("tb001");
        resource.setFile_format(fileFormat);
        resource.setTitle(id);
        resource.setFile_path(url);
        resource.setLoacl_path(localPath);
        BookDataUtils.getInstance().insertToResource(resource);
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
