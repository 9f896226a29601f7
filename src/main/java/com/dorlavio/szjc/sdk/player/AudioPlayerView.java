/*
 * A floating audio bar around a MediaPlayer with play/pause, a seek bar, a time label and a cancel
 * button. startPlayback (play is the same with no callback) resets the UI, tears down any earlier
 * player and proxy, then picks a source: a nonempty path played directly, a decrypted cache copy
 * when cacheMode is set, or otherwise a LocalVideoServer proxy serving mediaUrl. If the proxy
 * reports a stream failure, onProxyReady sets cacheMode and restarts through the decrypt branch.
 * onPrepared posts the duration and starts a one-second handler loop that drives the seek bar, the
 * label and the PlayProgressCallback. Completion, error and cancel hide the bar and release the
 * player and proxy.
 */
package com.dorlavio.szjc.sdk.player;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.player.server.LocalVideoServer;
import com.dorlavio.szjc.sdk.player.server.StreamListener;
import com.dorlavio.szjc.sdk.player.view.CustomDragView;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.pepbook.crypto.FileDecryptor;

import java.io.File;

public class AudioPlayerView extends LinearLayout implements
        MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener,
        MediaPlayer.OnPreparedListener,
        View.OnClickListener {

    private MediaPlayer mediaPlayer;
    private SeekBar progressBar;
    private ImageButton playButton, cancelButton;
    private RelativeLayout containerLayout, audioRootLayout;
    private TextView titleText, durationText;
    private CustomDragView dragView;
    private LocalVideoServer streamProxy;
    /**
     * Duration in milliseconds, set from MSG_DURATION and used as the seek bar maximum.
     */
    private int durationMs;
    /**
     * True while the user drags the thumb, so the progress loop does not pull it back to the
     * playing position.
     */
    private boolean isSeeking;
    private PlayProgressCallback progressCallback;
    /**
     * When true, startPlayback decrypts mediaUrl into a cache file instead of starting a proxy.
     * onProxyReady sets it; hide and stopPlayback clear it.
     */
    boolean cacheMode;
    /**
     * The file name is fixed, so each decrypt overwrites the previous copy.
     */
    private String cachedFilePath;
    private final int MSG_PROGRESS = 1;
    private final int MSG_DURATION = 2;
    private String sourceUrl;
    private String resId = "";
    /**
     * Reset on each startPlayback; the time elapsed since then is reported on completion and
     * cancel.
     */
    private long startTime = 0l;

    public CustomDragView getCustomDragView() {
        return dragView;
    }

    public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            isSeeking = true;
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            isSeeking = false;
            if (mediaPlayer != null) {
                // Progress is in milliseconds, because the bar's max is durationMs. The callback
                // gets whole seconds, for example 65400 gives 65.
                mediaPlayer.seekTo(seekBar.getProgress());
            }
            if (progressCallback != null) {
                progressCallback.onSeek(seekBar.getProgress() / 1000);
            }
        }
    }

    /**
     * Created with no Looper, so it runs on the thread that builds the view. The progress loop and
     * the UI updates share that thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_PROGRESS:
                    if (!isSeeking) {
                        if (mediaPlayer != null) {
                            try {
                                // The position is in milliseconds; 83000 becomes 83 seconds for
                                // the callback.
                                int progress = mediaPlayer.getCurrentPosition();
                                progressBar.setProgress(progress);
                                durationText.setText(TimeFormatter.format(progress) + "/" +
                                        TimeFormatter.format(durationMs));
                                if (progressCallback != null) {
                                    progressCallback.onProgress(progress / 1000);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // Self-rescheduling one-second loop. releasePlayer and startPlayback stop it by
                    // removing pending MSG_PROGRESS messages.
                    handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
                    break;
                case MSG_DURATION:
                    // arg1 carries the duration that onPrepared read from the player.
                    durationMs = msg.arg1;
                    progressBar.setMax(durationMs);
                    break;
                default:
                    break;
            }
        }
    };

    public void setShowPostion(View shadowView) {
        // Puts the bar just below shadowView's bottom edge, in parent coordinates.
        audioRootLayout.setY(shadowView.getBottom());
    }


    @Override
    public void onCompletion(MediaPlayer mp) {
        hide();
        // Releasing also removes pending MSG_PROGRESS, which ends the progress loop.
        releasePlayer();
        String[] name = sourceUrl.split("/");
        UmsAgent.onRetEvent("jx600001", resId, "", ReadActivity.formatReadTime(startTime));

    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        Toast.makeText(getContext(), getContext().getString(R.string.pep_play_erro), Toast.LENGTH_SHORT).show();
        hide();
        releasePlayer();
        return false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        Message msg = Message.obtain();
        msg.arg1 = mp.getDuration();
        msg.what = MSG_DURATION;
        // The duration message goes out at once and the first tick a second later, so the bar's
        // max is set before the first progress update.
        handler.sendEmptyMessageDelayed(MSG_PROGRESS, 1000);
        handler.sendMessage(msg);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cancel_ib) {
            containerLayout.setVisibility(GONE);
            String[] name = sourceUrl.split("/");
            if (progressCallback != null) {
                progressCallback.onClose();
                // Cleared after onClose, so a later restart via onProxyReady passes no callback.
                progressCallback = null;
            }
            dragView.initialize();
            releasePlayer();
            UmsAgent.onRetEvent("jx600001", resId, "", ReadActivity.formatReadTime(startTime));
        }
    }

    public AudioPlayerView(Context context) {
        // Both the superclass and the inflated layout use the application context rather than the
        // passed one.
        super(context.getApplicationContext());
        initViews(context.getApplicationContext());
    }

    /**
     * Does nothing without a player. The icon shows the action the next tap performs: the play
     * icon while paused.
     */
    public void togglePlayPause() {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            playButton.setImageResource(R.drawable.play);
            mediaPlayer.pause();
        } else {
            playButton.setImageResource(R.drawable.pause);
            mediaPlayer.start();
        }
    }

    /**
     * Pauses and shuts the proxy but keeps mediaPlayer, so togglePlayPause can still resume it;
     * the progress loop keeps running.
     */
    public void stopPlayback() {
        cacheMode = false;
        try {
            if (mediaPlayer == null) {
                return;
            }
            if (mediaPlayer.isPlaying()) {
                playButton.setImageResource(R.drawable.play);
                mediaPlayer.pause();
            }
            if (streamProxy != null) {
                streamProxy.closeAllConnections();
                streamProxy.stop();
                streamProxy = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each step checks for null, so repeated calls only remove pending messages.
     */
    public void releasePlayer() {
        try {
            if (streamProxy != null) {
                streamProxy.closeAllConnections();
                streamProxy.stop();
                streamProxy = null;
            }
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            handler.removeMessages(MSG_PROGRESS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void hide() {
        containerLayout.setVisibility(GONE);
        cacheMode = false;
    }

    public void showTitle(String title) {
        containerLayout.setVisibility(VISIBLE);
        titleText.setText(title);

    }

    private boolean fileExists(String url) {
        boolean isExisted = false;
        File file = new File(url);
        if (file.exists()) {
            isExisted = true;
        }
        return isExisted;
    }

    private void initViews(Context context) {
        View audioView = LayoutInflater.from(context).inflate(R.layout.view_audio_pep, null);
        audioRootLayout = (RelativeLayout) audioView.findViewById(R.id.activity_audio_rl);
        dragView = (CustomDragView) audioView.findViewById(R.id.custom_drag_view);
        playButton = (ImageButton) audioView.findViewById(R.id.play_ib);
        progressBar = (SeekBar) audioView.findViewById(R.id.player_sb);
        durationText = (TextView) audioView.findViewById(R.id.duration_tv);
        titleText = (TextView) audioView.findViewById(R.id.title_tv);
        cancelButton = (ImageButton) audioView.findViewById(R.id.cancel_ib);
        containerLayout = (RelativeLayout) audioView.findViewById(R.id.rl_root_audio);
        cancelButton.setOnClickListener(this);

        progressBar.setOnSeekBarChangeListener(new SeekBarListener());
        playButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                togglePlayPause();
            }
        });
        addView(audioView);
    }

    /**
     * A stream failure reroutes playback through onProxyReady; a finished stream needs no action.
     */
    private StreamListener proxyListener = new StreamListener() {
        @Override
        public void onStreamFailed(String file, String movie_url) {
            onProxyReady(file, movie_url);
        }

        @Override
        public void onStreamFinished() {

        }
    };

    private void onProxyReady(String file_url, String movie_url) {
        // A null proxy means stop or release already ran, so a late failure does not restart
        // playback.
        if (streamProxy == null) {
            return;
        }
        cacheMode = true;
        startPlayback(file_url, movie_url, progressCallback, resId);
    }

    public void play(String mediaUrl, String path, String resId) {
        startPlayback(mediaUrl, path, null, resId);
    }

    public void startPlayback(String mediaUrl, String path, PlayProgressCallback callback, String resId) {
        sourceUrl = mediaUrl;
        this.resId = resId;
        startTime = System.currentTimeMillis();
        playButton.setImageResource(R.drawable.pause);
        progressBar.setProgress(0);
        durationText.setText("00:00/00:00");
        progressCallback = callback;
        // Pending ticks are dropped before the player is swapped, so none reads a released player.
        handler.removeMessages(MSG_PROGRESS);
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (streamProxy != null) {
            streamProxy.stop();
            streamProxy = null;
        }
        try {
            // A nonempty path is played as given, with no proxy or decryption. A null path throws
            // here and is caught below, leaving no player.
            if (!path.equals("")) {
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(path);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnPreparedListener(this);
                // prepare blocks until the source is ready, and start follows at once.
                mediaPlayer.prepare();
                mediaPlayer.start();
                return;
            }
            boolean isFileExist = fileExists(mediaUrl);
            if (cacheMode) {
                cachedFilePath = BookPreferrence.getInstance().getCacheDir() + "/" + "tempMp3.mp3";
                FileDecryptor.getInstance().decrypt(new File(mediaUrl), new File(cachedFilePath));
                mediaPlayer = new MediaPlayer();
                mediaPlayer.setDataSource(cachedFilePath);
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } else {
                // 22111 is used only if randomInRange throws; otherwise the port lies in the 22000
                // to 23000 range.
                int port = 22111;
                try {
                    port = CommonUtils.randomInRange(22000, 23000);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                streamProxy = new LocalVideoServer(proxyListener, port);
                // The proxy is marked remote when no file exists at mediaUrl.
                streamProxy.setRemote(!isFileExist);
                streamProxy.setRemoteUrl(path);
                streamProxy.setFilePath(mediaUrl);
                mediaPlayer = new MediaPlayer();
                // The player reads from the proxy's local URL, not from mediaUrl or path directly.
                mediaPlayer.setDataSource(streamProxy.getPlayUrl());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.setOnCompletionListener(this);
                mediaPlayer.setOnErrorListener(this);
                mediaPlayer.setOnPreparedListener(this);
                mediaPlayer.prepare();
                mediaPlayer.start();
            }
        } catch (Exception e) {
            // Any failure in a branch is only printed, leaving whatever mediaPlayer was built so
            // far.
            e.printStackTrace();
        }
    }

}
