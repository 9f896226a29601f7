package com.dorlavio.szjc.sdk.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.dorlavio.szjc.sdk.TextbookServer.find;
import static com.dorlavio.szjc.sdk.TextbookServer.tap;
import static com.dorlavio.szjc.sdk.TextbookServer.waitFor;
import static com.dorlavio.szjc.sdk.read.ReaderListsTest.reader;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.DragEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.download.DownloadStatus;
import com.dorlavio.szjc.sdk.read.ReaderListsTest;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.read.activity.ReadActivityPhone;
import com.dorlavio.szjc.sdk.read.activity.ReadResPdfActivity;
import com.dorlavio.szjc.sdk.read.fragment.MyBookFragment;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.DragEventBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowWindowManagerGlobal;
import org.robolectric.shadows.util.DataSource;

/**
 * The user's resources in the textbook reader (opened from the launcher's textbook shelf) open in their viewers: on the
 * phone from their markers on the page, on the tablet from the page's resource list too, from which one is dropped on a page.
 */
@RunWith(RobolectricTestRunner.class)
public class ResourceViewersTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    /** The video, dropped from the tablet's resource list on page 3, is a marker there once the book is opened again (tablet, then phone); a tap plays it. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void videoDroppedOnAPageOpensFromItsMarkerAfterReopening() throws Exception {
        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        ActivityController<ReadActivity> tablet = reader(TextbookServer.openDownloadedBook(MyBookFragment.class), ReadActivity.class);
        downloaded("v1");
        tablet.get().resListItem.getContentView().performClick();
        Dialog list = ReaderListsTest.shown(tablet.get(), "resList").getDialog();
        row(list, "v1").performLongClick(); // the drag starts: the row's resource in its clip
        ClipData dragged = ShadowWindowManagerGlobal.getLastDragClipData();
        View target = list.findViewById(R.id.resource_black_view);
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DRAG_STARTED).setClipDescription(dragged.getDescription()).build());
        PDFViewCtrl pages = find(tablet.get().getWindow().getDecorView(), PDFViewCtrl.class); // pages 2 and 3 side by side
        target.dispatchDragEvent(DragEventBuilder.newBuilder().setAction(DragEvent.ACTION_DROP).setX(pages.getWidth() * 3 / 4f).setY(pages.getHeight() / 2f)
                .setClipDescription(dragged.getDescription()).setClipData(dragged).build());
        assertTrue(BookDataUtils.getInstance().findSingleResource("v1").getOri_tree_pos().startsWith(",002,")); // page 3's code

        tablet.pause().stop().destroy();
        tablet = reader(TextbookServer.openBook(MyBookFragment.class), ReadActivity.class);
        Intent started = tap(tablet.get(), "v1", 2);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        screen.surfaceCreated(null); // the video surface is ready
        shadowOf(Looper.getMainLooper()).idle(); // prepared: fitted to the screen, then played
        // the downloaded file, played through the player's local proxy (on a port of 22000-23000, both included)
        String video = "/" + BookPreferrence.getInstance().getAppFilePath() + "/upload/teacher4/v1.mp4";
        assertTrue(IntStream.rangeClosed(22000, 23000).anyMatch(port -> played.get(0).equals(DataSource.toDataSource("http://localhost:" + port + video))));
        View surface = screen.findViewById(R.id.activity_player_surfaceView);
        assertTrue(surface.getLayoutParams() instanceof FrameLayout.LayoutParams);

        tablet.pause().stop().destroy();
        RuntimeEnvironment.setQualifiers("normal-port"); // the book opened on a phone
        ReadActivityPhone phone = reader(TextbookServer.openBook(MyBookPhoneFragment.class), ReadActivityPhone.class).get();
        BookManager.getInstance().getPresenter().setPageIndex(2); // turned to page 3
        started = tap(phone, "v1", 2);
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("v1", started.getStringExtra("resId"));
    }

    /** On the phone, the PDF's marker (its saved place on page 2) opens it in the resource reader, still after one more Sync. */
    @Test
    public void downloadedPdfOpensInResourceReader() throws Exception {
        ReadActivityPhone reader = reader(TextbookServer.openDownloadedBook(MyBookPhoneFragment.class), ReadActivityPhone.class).get();
        downloaded("p1");
        Intent started = tap(reader, "p1", 1);
        assertEquals(ReadResPdfActivity.class.getName(), started.getComponent().getClassName());
        ReadResPdfActivity screen = Robolectric.buildActivity(ReadResPdfActivity.class, started).setup().get();
        PDFViewCtrl pages = find(screen.getWindow().getDecorView(), PDFViewCtrl.class);
        waitFor(() -> pages.getPageCount() > 0);
        assertEquals(2, pages.getPageCount()); // the server's PDF of tb002

        Object shown = find(reader.getWindow().getDecorView(), PDFViewCtrl.class).getDoc();
        ReaderListsTest.item(reader.getWindow().getDecorView(), reader.getString(R.string.read_str_synchro)).performClick(); // one more Sync
        waitFor(() -> find(reader.getWindow().getDecorView(), PDFViewCtrl.class).getDoc() != shown); // its end opens the book again
        assertNull(tap(reader, "p1", 1).getStringExtra("resPdfUrl")); // drawn there again, opened from its downloaded file
    }

    /** On the tablet, a downloaded web page tapped in the page's resource list (its folder's package, unpacked) opens as a local file. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void downloadedWebPageOpensAsLocalFile() throws Exception {
        Intent started = openedFromResourceList("h1", HtmlPlayer.class);
        HtmlPlayer screen = Robolectric.buildActivity(HtmlPlayer.class, started).setup().get();
        WebView web = find(screen.getWindow().getDecorView(), WebView.class);
        File page = new File(BookPreferrence.getInstance().getAppFilePath(), "upload/teacher4/tide/index.html");
        assertEquals("file://" + page.getPath(), shadowOf(web).getLastLoadedUrl());
        assertTrue(page.isFile());
    }

    /** Opens the downloaded book on the tablet and taps the resource in the page's resource list; returns the screen it starts. */
    private static Intent openedFromResourceList(String id, Class<?> screen) throws Exception {
        ReadActivity reader = reader(TextbookServer.openDownloadedBook(MyBookFragment.class), ReadActivity.class).get();
        downloaded(id);
        reader.resListItem.getContentView().performClick();
        row(ReaderListsTest.shown(reader, "resList").getDialog(), id).performClick();
        Intent started = shadowOf(reader).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The resource's row in the page's resource list. */
    private static View row(Dialog list, String id) {
        ListView resources = list.findViewById(R.id.lv_myresource);
        for (int i = 0; i < resources.getAdapter().getCount(); i++) {
            if (id.equals(((ResourceBean) resources.getAdapter().getItem(i)).getId())) return resources.getChildAt(i);
        }
        return null;
    }

    /**
     * The user's saved resource of tb001c1 (the stub server's state/resources/teacher4.txt) once the resource sync that follows
     * the book's download has stored its record and the resource downloader has fetched its file.
     */
    private static void downloaded(String id) throws Exception {
        waitFor(() -> {
            ResourceBean resource = BookDataUtils.getInstance().findSingleResource(id);
            return resource != null && DownloadStatus.POSITION_SECONDARY.equals(resource.getResourcePosition())
                    && resource.getResource_status() == DownloadStatus.STATUS_FINISHED // as the sync stores it, before its file is fetched
                    && new File(BookPreferrence.getInstance().getAppFilePath() + resource.getLoacl_path()).isFile();
        });
    }

    /** On the tablet, the video tapped in the page's resource list, left while it plays and come back to, goes on from where it was; tilted, it turns with the device. */
    @Test
    @Config(qualifiers = "xlarge-land")
    public void videoGoesOnFromItsPlaceAfterLeavingAndComingBack() throws Exception {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer); // the device's accelerometer
        Intent started = openedFromResourceList("v1", PlayerActivity.class);
        ActivityController<PlayerActivity> screen = Robolectric.buildActivity(PlayerActivity.class, started).setup();
        screen.get().surfaceCreated(null);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5)); // prepared, then 5 s played
        screen.pause().stop().start().resume(); // another screen over it, then back: the surface is made again
        screen.get().surfaceCreated(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.get().player.isPlaying());
        assertTrue(screen.get().player.getCurrentPosition() >= 5000);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[] {-9f, 0f, 3f}).build(), accelerometer); // tilted to the left
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE, screen.get().getRequestedOrientation()); // the video turns with it
    }

}
