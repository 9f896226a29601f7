/*
 * Provides the shared machinery for a full-screen video player screen, which subclasses complete
 * through abstract hooks. onCreate runs the subclass init steps. bindListeners then wires the
 * views those steps assigned to the hooks, headset and network receivers are registered, and a
 * tilt detector switches between the two landscape orientations. Touches on the surface view
 * become taps that toggle the control panels, horizontal swipes that seek, or vertical swipes that
 * change brightness (left half) or music volume (right half). uiHandler hides panels and the lock
 * overlay after a delay, and onDestroy unregisters the receivers, releases the player and drops
 * pending messages.
 */
package com.dorlavio.szjc.sdk.player;

import android.app.Activity;
import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.view.Display;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.dorlavio.szjc.sdk.player.animation.SlideAnimator;
import com.dorlavio.szjc.sdk.player.listener.ConnectNetReceiver;
import com.dorlavio.szjc.sdk.player.listener.ControlListener;
import com.dorlavio.szjc.sdk.player.listener.HeadPhonePlugReceiver;
import com.dorlavio.szjc.sdk.player.listener.HeadsetListener;
import com.dorlavio.szjc.sdk.player.listener.PhoneCallStateListener;
import com.dorlavio.szjc.sdk.player.listener.ShakeDetector;

import java.io.File;
import java.io.IOException;

public abstract class BasePlayerActivity extends android.support.v7.app.AppCompatActivity implements SurfaceHolder.Callback {

    private String tag = BasePlayerActivity.class.getSimpleName();

    /**
     * Kind of gesture the current touch has turned into; it is reset to None on each finger-down
     * and passed to onTouchModeChanged on finger-up.
     */
    public enum TouchMode {
        None(0), VolumeTouch(1), BrightTouch(2), SpeedTouch(3);

        private int value;
        TouchMode(int type) {
            value = type;
        }
    }

    protected BasePlayer player;
    protected ProgressDialog progressDialog;
    /**
     * True while the control panels are shown, not a playback state: showControls sets it and
     * hideControls clears it. It starts true, so the first tap tries to hide the panels.
     */
    protected boolean paused = true;
    protected boolean enabled = true;
    /**
     * seeking and adjusting lock one gesture to one axis: once a horizontal seek starts, vertical
     * moves are ignored until finger-up, and the other way round.
     */
    protected boolean seeking = false;
    protected boolean adjusting = false;

    /**
     * Music volume and brightness (0-255) at the start of the current gesture; -1 means not yet
     * read. Both are reset to -1 on each finger-down, so every swipe is measured from the value it
     * began at.
     */
    protected int initialVolume = -1;
    protected float brightness = -1;
    protected boolean restoreBrightness = false;
    private TouchMode touchMode;
    protected float touchDownX = 0f;
    protected float touchDownY = 0f;

    protected boolean volumeEnabled = true;
    protected boolean brightnessEnabled = true;
    protected boolean seekEnabled = true;
    protected boolean allowTouch = true;
    protected boolean showOverlay = true;
    protected boolean keepOverlay = false;

    protected int speed = 1;

    /**
     * When true, a touch only shows the overlay and no gesture is handled.
     */
    protected boolean locked = false;
    protected boolean destroyed = false;
    protected android.app.Activity activity;
    protected ViewGroup controlPanel;
    protected ViewGroup topPanel;
    protected ViewGroup bottomPanel;

    protected SlideAnimator controller;
    protected SurfaceHolder surfaceHolder;
    protected SurfaceView surfaceView;
    protected ImageView overlayView;

    protected View backButton;
    protected View playButton;
    protected View nextButton;
    protected SeekBar seekBar;
    protected TextView timeView;
    protected View fullScreenButton;
    protected View lockButton;

    protected AudioManager audioManager;
    protected int maxVolume;
    protected TelephonyManager telephonyManager;
    protected PowerManager.WakeLock wakeLock;
    protected ConnectNetReceiver connectNetReceiver;
    private void unregisterNetReceiver() {
        unregisterReceiver(connectNetReceiver);
    }

    private PhoneCallStateListener systemListener;
    protected KeyguardManager.KeyguardLock keyguardLock;

    protected HeadPhonePlugReceiver headPhoneReceiver;
    ContentResolver contentResolver;
    /**
     * Clears the callback after unregistering, so the receiver no longer forwards plug events to
     * this activity.
     */
    private void unregisterHeadsetReceiver() {unregisterReceiver(headPhoneReceiver);
        headPhoneReceiver.setCallback(null);
    }

    /**
     * Handed to the network receiver; its two events are forwarded to the onPlayerTouched and
     * onPlayerReleased hooks.
     */
    private ControlListener controlListener = new ControlListener() {
        @Override
        public void onTouched() {
            onPlayerTouched();
        }

        @Override
        public void onReleased() {
            onPlayerReleased();
        }
    };

    /**
     * Handed to the headset receiver; resume maps to onHeadsetPlugged and pause maps to
     * onHeadsetUnplugged.
     */
    private HeadsetListener headsetListener = new HeadsetListener() {
        @Override
        public void resumePlayback() {
            onHeadsetPlugged();
        }

        @Override
        public void pausePlayback() {
            onHeadsetUnplugged();
        }
    };

    /**
     * Releases any lock already held before taking a new one, so this activity holds at most one
     * lock; onResume acquires it and onPause releases it. The lock keeps the screen bright, and
     * ON_AFTER_RELEASE keeps the screen on for a short time after release.
     */
    private void acquireWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
        }
        wakeLock = ((PowerManager)getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, this.getLocalClassName());
        wakeLock.acquire();
    }

    private void releaseWakeLock() {
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
    }

    /**
     * onCreate runs these hooks in the order initLayout, initData, initPlayer, initViews.
     * initViews must assign the panel, button, seek bar and surface fields that bindListeners
     * reads, because bindListeners skips null fields.
     */
    protected abstract void initLayout();
    protected abstract void initData();
    protected abstract void initViews();
    protected abstract void initPlayer();
    protected abstract void onVolumeChanged(int volume, int maxVolume);
    protected abstract void onBrightnessChanged(int brightness, int maxBrightness);
    protected abstract void onSeekByGesture(float percent);
    protected abstract void onTouchModeChanged(TouchMode mode);
    protected abstract void onSeekStarted(SeekBar bar);
    protected abstract void onSeekProgressChanged(SeekBar bar, int progress, boolean fromUser);
    protected abstract void onSeekStopped(SeekBar bar);
    protected abstract void onFullScreenClicked();
    protected abstract void onLockClicked();
    protected abstract void onBackClicked();
    protected abstract void onPlayClicked();
    protected abstract void onNextClicked();
    protected abstract void onPlayerTouched();
    protected abstract void onPlayerReleased();
    protected abstract void onHeadsetPlugged();
    protected abstract void onHeadsetUnplugged();
    protected abstract void onSurfaceCreated(SurfaceHolder holder);
    protected abstract void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height);
    protected abstract void onSurfaceDestroyed(SurfaceHolder holder);

    /**
     * Listens for the system headset plug broadcast. The callback is attached after registration,
     * and unregisterHeadsetReceiver undoes both steps.
     */
    protected void registerHeadsetReceiver() {
        headPhoneReceiver = new HeadPhonePlugReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.HEADSET_PLUG");
        registerReceiver(headPhoneReceiver, filter);
        headPhoneReceiver.setCallback(headsetListener);
    }

    /**
     * Listens for connectivity change broadcasts and forwards them through controlListener;
     * onDestroy unregisters it.
     */
    protected void registerNetReceiver() {
        connectNetReceiver = new ConnectNetReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        this.registerReceiver(connectNetReceiver, filter);
        connectNetReceiver.setCallback(controlListener);
    }

    /**
     * Each listener is attached only when the subclass supplied the view, and each one forwards to
     * the matching abstract hook.
     */
    protected void bindListeners() {
        if (backButton != null) {
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackClicked();
                }
            });
        }

        if (playButton != null) {
            playButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onPlayClicked();
                }
            });
        }

        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onNextClicked();
                }
            });
        }

        if (seekBar != null) {
            seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                    onSeekProgressChanged(bar, progress, fromUser);
                }

                @Override
                public void onStartTrackingTouch(SeekBar bar) {
                    onSeekStarted(bar);
                }

                @Override
                public void onStopTrackingTouch(SeekBar bar) {
                    onSeekStopped(bar);
                }
            });
        }

        if (fullScreenButton != null) {
            fullScreenButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onFullScreenClicked();
                }
            });
        }

        if (lockButton != null) {
            lockButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onLockClicked();
                }
            });
        }

        // The activity registers itself as the surface callback, so surface creation, change and
        // destruction reach the onSurface hooks. The same view also gets the gesture
        // touchListener.
        if (surfaceView != null) {
            surfaceHolder = surfaceView.getHolder();
            surfaceView.setOnTouchListener(touchListener);
            surfaceHolder.addCallback(this);
        }

        // Because && binds tighter than ||, a new animator replaces any existing one whenever a
        // top or bottom panel exists. With only the control panel, an animator is made only if
        // none exists yet.
        if (topPanel != null || bottomPanel != null || (controlPanel != null
                && controller == null)) {
            controller = new SlideAnimator();
            controller.setViews(topPanel, bottomPanel, controlPanel);
        }
    }

    /**
     * Dismisses the dialog but keeps the object, so showProgress can reuse it.
     */
    protected void dismissProgress() {
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog.cancel();
        }
    }

    /**
     * Creates the dialog once and reuses it, updating only the message. Touch cannot cancel it,
     * but the back key finishes the whole activity. It is shown only while the activity is not
     * finishing and the dialog is not already up; any exception while building or showing it is
     * swallowed.
     */
    protected void showProgress(String message) {
        try {
            if (progressDialog == null) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.setCancelable(false);
                progressDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            activity.finish();
                        }
                        return false;
                    }
                });
            }
            progressDialog.setMessage(message);
            if (activity != null && !activity.isFinishing() && !progressDialog.isShowing()) {
                progressDialog.show();
            }
        } catch (Exception e) {
            e.toString();
        }
    }

    /**
     * Treats paused as the panels-visible flag: visible panels are hidden, and hidden panels are
     * shown.
     */
    protected void toggleControls() {
        if (this.paused) {
            hideControls();
        } else {
            showControls();
        }
    }

    /**
     * Does nothing without a player or when the panels are already up. Each call removes any
     * pending hide message and schedules a new one, so the panels stay up for 10000 ms after the
     * latest show.
     */
    protected void showControls() {
        if (this.player == null || this.paused)
            return;
        this.paused = true;

        if (this.controller != null) {
            this.controller.slideIn();
        }

        if (this.overlayView != null) {
            this.overlayView.setVisibility(View.VISIBLE);
        }

        this.uiHandler.removeMessages(MSG_HIDE_BAR);
        this.uiHandler.sendEmptyMessageDelayed(MSG_HIDE_BAR, 10000);

    }

    /**
     * Keeps the panels up while the player is not playing or is seeking; a delayed hide arriving
     * in those states is ignored the same way. The overlay stays visible when keepOverlay is set.
     */
    protected void hideControls() {
        if (this.player == null || !this.paused)
            return;
        if (!this.player.isPlaying() || this.player.isSeeking())
            return;

        this.paused = false;

        if (this.controller != null) {
            this.controller.slideOut();
        }

        if (!keepOverlay && this.overlayView != null) {
            this.overlayView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets music volume relative to the level at gesture start: percent is a share of the full
     * range, added to initialVolume and clamped to 0..maxVolume. With maxVolume 15 and
     * initialVolume 7, percent 0.3 gives (int)4.5 + 7 = 11, and percent -0.6 gives -9 + 7 = -2,
     * clamped to 0. The AudioManager and the maximum are fetched on first use.
     */
    public void adjustVolume(float percent) {
        if (audioManager == null) {
            audioManager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        }

        if (initialVolume == -1) {
            initialVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            if (initialVolume < 0)
                initialVolume = 0;
        }

        int volume = (int) (percent * maxVolume) + initialVolume;
        if (volume > maxVolume) {
            volume = maxVolume;
        } else {
            volume = volume < 0 ? 0 : volume;
        }

        audioManager.setStreamVolume(android.media.AudioManager.STREAM_MUSIC, volume, 0);
        onVolumeChanged(volume, maxVolume);
    }

    public static void prepareActivity(Activity activity) {
    }

    /**
     * Sets this window's brightness, not the system setting, relative to the level at gesture
     * start. That level comes from the window's own override scaled to 0-255. A window with no
     * override reports a negative value, so the system setting is read instead, with 200 used when
     * the setting is absent.
     */
    public void adjustBrightness(float percent) {
        if (restoreBrightness && isAutoBrightness(contentResolver)) {
            prepareActivity(activity);
        }
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        if (brightness < 0) {
            brightness = lp.screenBrightness * 255f;
        }
        try {
            if (brightness < 0) {
                brightness = android.provider.Settings.System.getInt(contentResolver, Settings.System.SCREEN_BRIGHTNESS, 200);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String test = "percent is " + percent + "____" + brightness;
        // Example: a starting level of 200 and percent 0.2 give 0.2 + 0.784 = 0.984; percent -0.9
        // gives -0.116, which is raised to the 0.005 floor. The hook receives the result on a 0-15
        // scale, for example (int)(0.984 * 15) = 14.
        lp.screenBrightness = percent + (brightness / 255f);
        if (lp.screenBrightness > 1) {
            lp.screenBrightness = 1;
        } else if (lp.screenBrightness < 0.005f) {
            lp.screenBrightness = (float) 0.005;
        }
        getWindow().setAttributes(lp);
        onBrightnessChanged((int)(lp.screenBrightness * 15), 15);
    }

    public static boolean isAutoBrightness(ContentResolver resolver) {
        return false;
    }

    public static void restoreActivity(Activity activity) {
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        newConfig.toString();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Keeps the screen on while this window is visible; the full-screen flag is set only after
        // initLayout has run.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Assigned before the init hooks, so they, and later showProgress and adjustVolume, can
        // use it.
        activity = this;
        initLayout();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        initData();
        initPlayer();
        initViews();
        // Must follow initViews, since it reads the view fields that initViews assigns.
        bindListeners();
        registerHeadsetReceiver();
        registerNetReceiver();
        orientationListener = new ShakeDetector(this, orientationCallback);

        contentResolver = activity.getContentResolver();
        restoreBrightness = isAutoBrightness(contentResolver);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations from onCreate and drops the player and pending UI messages, so
        // no delayed hide runs after destruction.
        super.onDestroy();
        unregisterHeadsetReceiver();
        unregisterNetReceiver();
        releaseWakeLock();
        dismissProgress();

        if (restoreBrightness) {
            restoreActivity(activity);
        }
        if (systemListener != null) {
            systemListener.setCallback(null);
            systemListener = null;
        }
        if (orientationListener != null) {
            orientationListener.stop();
        }
        if (player != null) {
            // The player is stopped before it is released, and the field is cleared so nothing
            // reaches it afterwards.
            player.stopAll();
            player.release();
            player = null;
        }
        if (uiHandler != null) {
            uiHandler.removeCallbacksAndMessages(null);
        }
        uiHandler = null;

        player = null;
        telephonyManager = null;
        keyguardLock = null;
        headPhoneReceiver = null;
    }

    @Override
    protected void onPause() {
        // The progress dialog and the wake lock are dropped whenever the activity leaves the
        // foreground; onResume takes the lock again.
        super.onPause();
        dismissProgress();
        releaseWakeLock();
    }

    @Override
    protected void onResume() {
        super.onResume();
        acquireWakeLock();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        onSurfaceChanged(holder, format, width, height);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        onSurfaceCreated(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        onSurfaceDestroyed(holder);
    }

    /**
     * Message codes for uiHandler: one hides the control panels, the other hides the lock overlay.
     */
    protected static final int MSG_HIDE_BAR = 0x00020000;
    protected static final int MSG_HIDE_ICON = 0x00020004;
    ShakeDetector orientationListener;
    /**
     * Follows device tilt between the two landscape orientations, requesting a change only when
     * the currently requested orientation differs.
     */
    ShakeDetector.ShakeCallback orientationCallback = new ShakeDetector.ShakeCallback(){
        @Override
        public void onTiltLeft() {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                File file = new File("");
                try {
                    file.getCanonicalPath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        @Override
        public void onTiltRight() {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    };

    /**
     * Measures gestures against the display size. It returns true for every event, consuming all
     * touches on the surface.
     */
    public View.OnTouchListener touchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            Display display = activity.getWindowManager().getDefaultDisplay();
            int width = display.getWidth();
            int height = display.getHeight();

            // While locked, a touch only shows the overlay and restarts its 10000 ms hide timer.
            if (locked) {
                if (overlayView != null) {
                    overlayView.setVisibility(View.VISIBLE);
                    uiHandler.removeMessages(MSG_HIDE_ICON);
                    uiHandler.sendEmptyMessageDelayed(MSG_HIDE_ICON, 10000);
                }
            } else {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        touchDownY = event.getY();
                        touchMode = TouchMode.None;
                        initialVolume = -1;
                        brightness = -1;
                        break;
                    case MotionEvent.ACTION_UP:
                        // A release within 5 px of the down point on both axes counts as a tap and
                        // toggles the panels. The mode the gesture reached is reported in every
                        // case, and both axis locks are cleared.
                        if (Math.abs(touchDownX - event.getX()) < 5 && Math.abs(touchDownY - event.getY()) < 5) {
                            seeking = false;
                            toggleControls();
                        }
                        onTouchModeChanged(touchMode);
                        seeking = false;
                        adjusting = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // diffY grows as the finger moves up, so an upward swipe gives a positive
                        // fraction that raises volume or brightness.
                        float diffX = event.getX() - touchDownX;
                        float diffY = touchDownY - event.getY();
                        float absDiffX = Math.abs(diffX);
                        float absDiffY = Math.abs(diffY);

                        // The larger displacement picks the axis; equal displacements do nothing.
                        if (absDiffX >  absDiffY) {
                            // horizontal swipe in the upper two thirds seeks
                            if (Math.abs(touchDownY) < height * 2.0 / 3) {
                                if (adjusting) {
                                    break;
                                }
                                // A horizontal move must pass 20 px before seeking starts, and the
                                // seek fraction is relative to the display width: 270 px on a 1080
                                // px display gives 0.25. seeking is set even when seekEnabled is
                                // false, and it still blocks vertical adjustment for that gesture.
                                if (absDiffX > 20) {
                                    seeking = true;
                                    if (seekEnabled) {
                                        touchMode = TouchMode.SpeedTouch;
                                        onSeekByGesture(diffX / width);
                                    }
                                }
                            }
                        } else if (absDiffX < absDiffY){
                            // vertical swipe: left half brightness, right half volume
                            if (seeking) {
                                break;
                            }
                            // Vertical moves also need 20 px. The side of the screen where the
                            // touch began picks brightness (left half) or volume (right half), and
                            // the fraction is taken from the display height.
                            if (absDiffY > 20) {
                                adjusting = true;
                                if (touchDownX < width / 2) {
                                    if (brightnessEnabled) {
                                        touchMode = TouchMode.BrightTouch;
                                        adjustBrightness(diffY / height);
                                    }
                                } else {
                                    if (volumeEnabled) {
                                        touchMode = TouchMode.VolumeTouch;
                                        adjustVolume(diffY / height);
                                    }
                                }
                            }
                        }
                }
            }
            return true;
        }
    };

    /**
     * Bound to the looper of the thread that constructs the activity, the main thread. onDestroy
     * removes its messages and nulls it.
     */
    protected Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_HIDE_BAR:
                    hideControls();
                    break;
                case MSG_HIDE_ICON:
                    if (!keepOverlay && overlayView != null) {
                        overlayView.setVisibility(View.GONE);
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    };
}
