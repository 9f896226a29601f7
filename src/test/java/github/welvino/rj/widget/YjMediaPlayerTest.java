package github.welvino.rj.widget;

import static com.velvonia.yjxy.read.ReaderUser.openBook;
import static com.velvonia.yjxy.read.ReaderUser.pdf;
import static com.velvonia.yjxy.read.ReaderUser.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.hw.hanvonpentech.MediaFileEvent;
import com.hw.hanvonpentech.StoragePaths;
import com.velvonia.yjxy.read.ReaderUser;
import com.velvonia.yjxy.read.mvp.home.ReadHomeActivity;
import com.zaltero.sdk.PDFViewCtrl;
import com.zaltero.sdk.pdf.annots.Annot;

import github.welvino.rj.R;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The audio players: the reader's dialog player (YjMediaPlayer, which the shelf's reader opens for an audio file on a
 * page) and the event-posting view player (RjMediaPlayer, which nothing in the program creates).
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the reader first: ARouter keeps the first test's app
public class YjMediaPlayerTest {
    private final List<MediaFileEvent> events = new ArrayList<>();

    @BeforeClass
    public static void server() throws Exception {
        ReaderUser.startServer();
    }

    @Subscribe
    public void onEvent(MediaFileEvent event) {
        events.add(event);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** From the launcher: a recording of the device put on the book's page with the float menu's file entry, then tapped. */
    @Test
    public void anAudioFileOnThePagePlaysPausesAndCloses() throws Exception {
        File recording = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "lesson.mp3");
        recording.getParentFile().mkdirs();
        Files.write(recording.toPath(), new byte[]{1, 2, 3});
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.getPath()), new ShadowMediaPlayer.MediaInfo(75000, 0));
        ShadowMediaPlayer[] played = {null};
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> played[0] = shadow);
        signIn(ReaderUser.USER);
        ReadHomeActivity home = openBook(ReaderUser.BOOK).get();
        PDFViewCtrl view = pdf(home).getPdfViewCtrl();
        Annot marker = ReaderUser.insertFile(home, recording, com.velvonia.yjxy.read.R.id.read_book_float_tool_file);
        ReaderUser.tap(view, marker); // then its marker tapped
        Dialog player = ShadowDialog.getLatestDialog();
        assertTrue(player.isShowing());
        assertEquals("01:15", ((TextView) player.findViewById(R.id.tv_end)).getText().toString());
        assertTrue(played[0].isReallyPlaying());

        player.findViewById(R.id.btn_start_play).performClick();
        assertFalse(played[0].isReallyPlaying());
        player.findViewById(R.id.btn_close).performClick();
        idle();
        assertFalse(player.isShowing());
        assertEquals(ShadowMediaPlayer.State.END, played[0].getState());

        // a damaged recording can't be read: its player closes, and the first one plays again
        File damaged = new File(recording.getParentFile(), "damaged.mp3");
        Files.write(damaged.toPath(), new byte[]{1});
        ShadowMediaPlayer.addException(DataSource.toDataSource(damaged.getPath()), new IOException("Prepare failed"));
        ReaderUser.tap(view, ReaderUser.insertFile(home, damaged, com.velvonia.yjxy.read.R.id.read_book_float_tool_file));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        ReaderUser.tap(view, marker);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(played[0].isReallyPlaying());
    }

    /** Nothing in the program creates this player: a file of the app's temporary folder replaced by another is flagged once. */
    @Test
    public void theViewPlayerFlagsAReplacedTemporaryFile() {
        String first = StoragePaths.getHiddenDir() + "/.a";
        String second = StoragePaths.getHiddenDir() + "/.b";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(first), new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(second), new ShadowMediaPlayer.MediaInfo(1000, 0));
        EventBus.getDefault().register(this);
        try {
            RjMediaPlayer view = new RjMediaPlayer(RuntimeEnvironment.getApplication());
            view.setSource(first, "mp3");
            view.setSource(first, "mp3");
            assertTrue(events.isEmpty());
            view.setSource(second, "mp3");
            assertEquals(1, events.size());
            assertEquals(first, events.get(0).getFilePath());
            assertTrue(events.get(0).isReplaced());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }
}
