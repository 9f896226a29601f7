package github.welvino.rj.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import com.hw.hanvonpentech.MediaFileEvent;

import github.welvino.rj.R;
import github.welvino.rj.bean.eventbus.RjDeleteTempFileEventBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The textbook audio players: the dialog player and the event-posting view player. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class YjMediaPlayerTest {
    private static final String TEMP = "/data/rj/.tmp/a.mp3";
    private final List<Object> events = new ArrayList<>();

    @Subscribe
    public void onEvent(RjDeleteTempFileEventBean event) {
        events.add(event);
    }

    @Subscribe
    public void onEvent(MediaFileEvent event) {
        events.add(event);
    }

    @Before
    public void setUp() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(TEMP), new ShadowMediaPlayer.MediaInfo(75000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("/data/rj/.tmp/b.mp3"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void playsPausesAndClosesATemporaryFile() {
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class);
        controller.get().setTheme(com.welvino.merge.R.style.Pep_theme);
        Activity activity = controller.setup().get();
        YjMediaPlayer player = new YjMediaPlayer(activity);
        player.setMediaPath(TEMP);
        player.setResId("r1");
        player.startPlayMedia();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(player.isMediaPlaying());
        assertEquals("01:15", ((TextView) dialog.findViewById(R.id.tv_end)).getText().toString());

        dialog.findViewById(R.id.btn_start_play).performClick();
        assertFalse(player.isMediaPlaying());

        dialog.findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        RjDeleteTempFileEventBean deleted = (RjDeleteTempFileEventBean) events.get(0);
        assertEquals(TEMP, deleted.getFilePath());
        assertEquals("r1", deleted.getId());

        // the view player flags a temporary file only once another file replaces it
        RjMediaPlayer view = new RjMediaPlayer(activity);
        view.setSource(TEMP, "mp3");
        view.setSource(TEMP, "mp3");
        assertEquals(1, events.size());
        view.setSource("/data/rj/.tmp/b.mp3", "mp3");
        MediaFileEvent replaced = (MediaFileEvent) events.get(1);
        assertEquals(TEMP, replaced.getFilePath());
        assertTrue(replaced.isReplaced());
    }
}
