package com.dorlavio.szjc.sdk.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import com.dorlavio.szjc.sdk.TextbookServer;
import com.dorlavio.szjc.sdk.base.db.BookDataUtils;
import com.dorlavio.szjc.sdk.bean.PepContent;
import com.dorlavio.szjc.sdk.bean.ResourceBean;
import com.dorlavio.szjc.sdk.read.activity.ReadResPdfActivity;
import com.dorlavio.szjc.sdk.read.mark.BookCoverLoader;
import com.dorlavio.szjc.sdk.util.BookPreferrence;

import com.zaltero.sdk.PDFViewCtrl;

import github.welvino.rj.RjApi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A book resource opens in its viewer: a downloaded video plays through the local video server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ResourceViewersTest {
    @BeforeClass
    public static void startTextbookServer() throws Exception {
        TextbookServer.start();
    }

    @Test
    public void downloadedVideoPlaysThroughLocalServer() throws Exception {
        byte[] video = storeResource("v1", ".mp4", "/res/v1.mp4");
        FragmentActivity reader = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCoverLoader.openResource(reader, content("v1"), "tb001", null, 0);
        Intent started = shadowOf(reader).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());

        List<DataSource> played = new ArrayList<>();
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            played.add(source);
            return new ShadowMediaPlayer.MediaInfo();
        });
        PlayerActivity screen = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        screen.surfaceCreated(null); // the video surface is ready
        String playUrl = null; // the player is given the local video server's url (on a port from 22000 to 23000)
        for (int port = 22000; port <= 23000 && playUrl == null; port++) {
            String url = "http://localhost:" + port + "/" + started.getStringExtra("localPath");
            if (played.contains(DataSource.toDataSource(url))) playUrl = url;
        }
        assertArrayEquals(video, read(new URL(playUrl).openStream()));
    }

    @Test
    public void downloadedPdfOpensInResourceReader() throws Exception {
        storeResource("p1", ".pdf", "/res/p1.pdf");
        byte[] pdf = read(new URL(TextbookServer.start() + "/textbook/pub_cloud/51/tb001/tb001.pdf").openStream()); // a 4-page book
        Files.write(new File(BookPreferrence.getInstance().getAppFilePath() + "/res/p1.pdf").toPath(), pdf);
        FragmentActivity reader = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        BookCoverLoader.openResource(reader, content("p1"), "tb001", null, 0);
        Intent started = shadowOf(reader).getNextStartedActivity();
        assertEquals(ReadResPdfActivity.class.getName(), started.getComponent().getClassName());
        ReadResPdfActivity screen = Robolectric.buildActivity(ReadResPdfActivity.class, started).setup().get();
        PDFViewCtrl pages = find(screen.getWindow().getDecorView());
        waitFor(() -> pages.getPageCount() > 0);
        assertEquals(4, pages.getPageCount());
    }

    private static PDFViewCtrl find(View view) {
        if (view instanceof PDFViewCtrl) return (PDFViewCtrl) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                PDFViewCtrl found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 500 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue("timed out", done.call());
    }

    private static PepContent content(String id) {
        PepContent content = new PepContent();
        content.setId(id);
        return content;
    }

    /** A downloaded resource of the book: its record and its file (some bytes). */
    private static byte[] storeResource(String id, String fileFormat, String localPath) throws Exception {
        RjApi.init(RuntimeEnvironment.getApplication());
        ResourceBean resource = new ResourceBean();
        resource.setId(id);
        resource.setTb_id("tb001");
        resource.setFile_format(fileFormat);
        resource.setTitle(id);
        resource.setFile_path("http://127.0.0.1:9/" + id);
        resource.setLoacl_path(localPath);
        BookDataUtils.getInstance().insertToResource(resource);
        File file = new File(BookPreferrence.getInstance().getAppFilePath() + localPath);
        file.getParentFile().mkdirs();
        byte[] bytes = new byte[5000];
        for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) i;
        Files.write(file.toPath(), bytes);
        return bytes;
    }

    private static byte[] read(InputStream in) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        in.close();
        return out.toByteArray();
    }
}
