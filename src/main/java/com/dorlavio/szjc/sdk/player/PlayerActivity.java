/*
 * A video activity built on BasePlayerActivity hooks. initPlayer reads the localPath, url and
 * resId extras, and initData creates a VideoPlayer with a listener. onSurfaceCreated hands the
 * surface to the player and starts playUrl behind a loading indicator, so it needs localPath and
 * url already read. When preparation ends, the listener fits the surface to the screen, seeks to
 * lastPosition, plays and sets the seek bar range. BasePlayer's ticks then move the seek bar and
 * the position label. onPause saves the position and pauses, onResume resumes, and onDestroy
 * reports usage events.
 */
package com.dorlavio.szjc.sdk.player;

import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.R;
import com.dorlavio.szjc.sdk.player.animation.SlideAnimator;
import com.dorlavio.szjc.sdk.player.listener.PlayerListener;
import com.dorlavio.szjc.sdk.read.activity.ReadActivity;
import com.velvalix.frame.bigdata.ums.UmsAgent;
import com.velvalix.frame.pepbook.store.PlayPositionStore;

public class PlayerActivity extends BasePlayerActivity {

    String resId = "";
    private long startTime = 0l;
    private String localPath;
    /**
     * Formatted once in onPrepared and reused on every progress tick.
     */
    private CharSequence durationLabel;
    private TextView positionText;
    private ImageView cancelButton;
    private AudioManager audioManager2;

    /**
     * initViews
     */
    @Override
    protected void initViews() {
        fullScreenButton = (ImageView) findViewById(R.id.activity_player_img_back);
        // backButton holds the play/pause image that onPlayClicked switches.
        backButton = (ImageView) findViewById(R.id.activity_player_img_play);
        timeView = (TextView) findViewById(R.id.activity_player_txt_title);
        surfaceView = (SurfaceView) findViewById(R.id.activity_player_surfaceView);
        topPanel = (LinearLayout) findViewById(R.id.activity_player_title);
        bottomPanel = (LinearLayout) findViewById(R.id.activity_player_bottom);
        seekBar = (SeekBar) findViewById(R.id.activity_player_seekBar);
        positionText = (TextView) findViewById(R.id.activity_player_txt_position);
        // SlideAnimator is given the top and bottom panels to show and hide.
        controller = new SlideAnimator();
        controller.setViews(topPanel, bottomPanel, null);
        audioManager2 = (AudioManager) getSystemService(AUDIO_SERVICE);
        cancelButton = (ImageView) findViewById(R.id.cancel);
        cancelButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Finishing the activity leads to onDestroy, which reports the events.
                finish();
            }
        });
    }

    /**
     * initData
     */
    @Override
    protected void initData() {
        startTime = System.currentTimeMillis();
        player = new VideoPlayer(this);
        player.setListener(new PlayerListener() {

            @Override
            public void onPrepared() {
                dismissProgress();
                DisplayMetrics displayMetrics = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                // Fits the video inside the screen's current pixel size while keeping its aspect
                // ratio.
                player.adjustVideoLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
                if (lastPosition > 0) {
                    player.seekTo(lastPosition);
                }
                player.play();
                // The stored position for this localPath is set to lastPosition on every completed
                // preparation, which is 0 until onPause has saved one. Playback continues from that
                // position, and this class never reads the stored value back.
                PlayPositionStore.savePosition(activity, localPath, lastPosition);
                // The seek bar range is in milliseconds, the same unit seekTo takes in
                // onSeekStopped.
                seekBar.setMax(player.getDuration());
                durationLabel = TimeFormatter.format(player.getDuration());
            }

            @Override
            public void onCompletion() {

            }

            @Override
            public boolean onProgressUpdate() {
                seekBar.setProgress(player.getCurrentPosition());
                positionText.setText(TimeFormatter.format(player.getCurrentPosition()) + "/" + durationLabel);
                return false;
            }

            @Override
            public void onSeekComplete() {

            }

            @Override
            public boolean onError(int errortype) {
                return false;
            }

        });
    }

    @Override
    protected void initPlayer() {
        // Any extra may be null; onDestroy checks resId and localPath before use.
        localPath = getIntent().getStringExtra("localPath");
        url = getIntent().getStringExtra("url");
        resId = getIntent().getStringExtra("resId");
    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.pep_activity_player);
    }

    private String url;

    @Override
    protected void onSurfaceCreated(SurfaceHolder holder) {
        player.setSurfaceView(surfaceView);
        player.setSurfaceHolder(surfaceView.getHolder());
        ((VideoPlayer) player).playUrl(localPath, url);
        showProgress(getString(R.string.pep_video_loading));
    }

    @Override
    protected void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    protected void onSurfaceDestroyed(SurfaceHolder holder) {
    }

    @Override
    protected void onPlayClicked() {
        if (player.isPlaying()) {
            ((ImageView) backButton).setImageResource(R.drawable.play);
            player.pause();
        } else {
            ((ImageView) backButton).setImageResource(R.drawable.pause);
            player.play();
        }
    }

    @Override
    protected void onFullScreenClicked() {

    }

    @Override
    protected void onPlayerTouched() {

    }

    @Override
    protected void onTouchModeChanged(TouchMode touchMode) {

    }

    @Override
    protected void onBrightnessChanged(int percent, int maxPercent) {

    }

    @Override
    protected void onVolumeChanged(int percent, int maxPercent) {

    }

    @Override
    protected void onSeekByGesture(float percent) {

    }

    @Override
    protected void onSeekStarted(SeekBar seekBar) {

    }

    @Override
    protected void onSeekProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    protected void onSeekStopped(SeekBar seekBar) {
        int pos = seekBar.getProgress();
        // The bar's progress is milliseconds, because its max is the duration.
        player.seekTo(pos);
    }

    @Override
    protected void onPlayerReleased() {

    }

    @Override
    protected void onNextClicked() {

    }

    @Override
    protected void onLockClicked() {

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The surface is refitted on rotation only while playing.
        if (player.isPlaying()) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            player.adjustVideoLayout(displayMetrics.widthPixels, displayMetrics.heightPixels);
        }
    }

    @Override
    protected void onHeadsetUnplugged() {

    }

    @Override
    protected void onHeadsetPlugged() {

    }

    @Override
    protected void onBackClicked() {

    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
    }

    @Override
    protected void onPause() {
        // No save happens at the very end: for a 60000 ms video at position 60000, nothing is
        // stored or paused.
        if (player.isPlaying() && player.getDuration() != player.getCurrentPosition()) {
            lastPosition = player.getCurrentPosition();
            PlayPositionStore.savePosition(activity, localPath, lastPosition);
            player.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only a prepared player that has not reached its end.
        if (player != null && player.isPrepared() && player.getDuration() != player.getCurrentPosition()) {
            player.play();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (resId != null) {
            UmsAgent.onRetEvent("jx600001", resId, "", ReadActivity.formatReadTime(startTime));
        }
        if (localPath != null) {
            String localPathName[] = localPath.split("/");
            // Sends the last path segment, for example clip.mp4 from /a/b/clip.mp4.
            UmsAgent.onEvent("jx200058", localPathName[localPathName.length - 1]);
        }
    }

    /**
     * Position in milliseconds, 0 until onPause records one.
     */
    int lastPosition;
}
