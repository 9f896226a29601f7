/*
 * Wraps a base media player so that, for sources whose path contains "/.", it posts an EventBus
 * MediaFileEvent on click, completion and error, and when the source changes to a different path.
 * setSource records the path that the other callbacks read, so each event names the last source
 * set.
 */
package github.welvino.rj.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import com.hw.hanvonpentech.MediaFileEvent;
import com.dorlavio.szjc.sdk.player.BaseMediaPlayer;

import org.greenrobot.eventbus.EventBus;

public class RjMediaPlayer extends BaseMediaPlayer {

    // Events are only posted for paths with a hidden ("/.") segment
    private String currentPath = "";

    public RjMediaPlayer(Context context) {
        super(context);
    }

    @Override
    public void setSource(String filePath, String fileType) {
        super.setSource(filePath, fileType);
        // currentPath is read before it is overwritten, so this event names the previous source:
        // switching from "/a/.x" to "/b" posts for "/a/.x", while setting "/a/.x" again posts
        // nothing.
        if (!currentPath.isEmpty() && currentPath.contains("/.")) {
            if (!currentPath.equals(filePath)) {
                EventBus.getDefault().post(new MediaFileEvent(currentPath, true));
            }
        }
        currentPath = filePath;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (!currentPath.isEmpty() && currentPath.contains("/.")) {
            EventBus.getDefault().post(new MediaFileEvent(currentPath));
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        super.onCompletion(mp);
        if (!currentPath.isEmpty() && currentPath.contains("/.")) {
            EventBus.getDefault().post(new MediaFileEvent(currentPath));
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (!currentPath.isEmpty() && currentPath.contains("/.")) {
            EventBus.getDefault().post(new MediaFileEvent(currentPath));
        }
        // The event goes out before the superclass handles the error, whose result is returned
        // unchanged.
        return super.onError(mp, what, extra);
    }
}
