/*
 * Abstract base for players: it holds shared playback state flags and a once-a-second progress
 * ticker. The constructor starts a Timer that fires one second after creation and every second
 * after that. Each run of the TimerTask, on the timer thread, checks that the player is prepared,
 * playing and not seeking. When all three hold, it posts a message to a main-looper Handler, which
 * calls listener.onProgressUpdate on the main thread. Subclasses keep the flags current; stopAll
 * calls stop and then cancels the timer for good.
 */
package com.dorlavio.szjc.sdk.player;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.dorlavio.szjc.sdk.player.listener.PlayerListener;

import java.util.Timer;
import java.util.TimerTask;

public abstract class BasePlayer implements PlayerControl {
    protected Activity activity;
    private String TAG = "BasePlayer";
    protected boolean isStopped = false;//MediaPlayer是否处于停止状态
    protected int playerType = 0;//播放器的类型
    protected int pendingSeek = -1;
    protected float playbackSpeed = 1f;//播放速度
    protected Timer progressTimer;//进度定时器
    protected TimerTask progressTask;//进度任务
    protected String dataSource = "";
    protected boolean isPrepared = false;//MediaPlayer是否已准备好
    protected boolean isPlaying = false;//是否正在播放
    protected boolean isSeeking = false;//是否正在跳转
    protected boolean isLooping = false;
    protected boolean isMuted = false;
    protected boolean isFullscreen = false;
    protected boolean isReleased = false;
    protected boolean isSurfaceReady = false;
    protected float volume = -1;
    protected SurfaceView surfaceView;
    protected SurfaceHolder surfaceHolder;
    protected PlayerListener listener;

    /**
     * Bound to the main Looper, so listener callbacks run on the UI thread even though the timer
     * posts from its own thread.
     */
    protected Handler progressHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // 4096: progress tick posted by ProgressTask
            if (msg.what == 4096) {
                if (listener != null) {
                    listener.onProgressUpdate();
                }
            }
            // A missing listener only skips the update, and the tick is still consumed.
            super.handleMessage(msg);
        }
    };

    public BasePlayer(Activity activity, int playerType) {
        this.activity = activity;
        this.playerType = playerType;
        // The ticker runs from construction, before any listener or data source is set;
        // ProgressTask posts nothing until isPrepared and isPlaying are set.
        startProgressTimer();
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
    }

    public boolean isPrepared() {
        return isPrepared;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public boolean isSeeking() {
        return isSeeking;
    }

    public abstract int getDuration();

    public abstract int getCurrentPosition();

    public void stopAll() {
        stop();
        cancelTimers();
    }

    protected void cancelTimers() {
        // The task is cancelled first, then purge drops cancelled tasks from the queue, then the
        // timer thread is ended. Nothing in this class restarts it afterward.
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
        if (progressTimer != null) {
            progressTimer.purge();
            progressTimer.cancel();
            progressTimer = null;
        }
    }

    private void startProgressTimer() {
        // The null check keeps a second call from scheduling a duplicate task.
        if (this.progressTask == null) {
            this.progressTask = new ProgressTask();
            if (this.progressTimer == null) {
                this.progressTimer = new Timer();
            }
            this.progressTimer.schedule(this.progressTask, 1000, 1000);
        }
    }

    private class ProgressTask extends TimerTask {
        @Override
        public void run() {
            // These flags are written by subclass playback methods and read here on the timer
            // thread.
            if (isPrepared && isPlaying && !isSeeking) {
                progressHandler.sendEmptyMessage(4096);
            }
        }
    }
}
