/*
 * Runs a full-screen camera scanning screen that opens the camera once a preview surface exists,
 * loops a scan-line animation and shows hints for each recognition result it receives. Camera
 * lifetime follows the resume and pause callbacks and the surface callbacks. A new CameraManager
 * is made on every resume, the driver is opened from onResume or surfaceCreated, and the
 * CaptureHandler is quit and dropped on pause. Results come in through showSuccess, showFailure
 * and saveResult, and commands through ScanEvent posts on EventBus. After a result, the next scan
 * is requested by sending CaptureHandler.RESTART after a delay, while button presses, back presses
 * and a ringing call are reported outward as ClickEvent posts.
 */
package com.milera.iasnative.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.hw.hanvonpentech.CaptureHandler;
import com.hw.hanvonpentech.CameraManager;
import com.milera.iasnative.entity.ClickEvent;
import com.milera.iasnative.entity.Result;
import com.milera.iasnative.entity.ScanEvent;

import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanActivity extends Activity implements SurfaceHolder.Callback,
        View.OnClickListener, MediaPlayer.OnErrorListener {

    private static final String TAG = ScanActivity.class.getSimpleName();
    /**
     * Applied to both channels, so the beep plays at a tenth of the music stream's volume.
     */
    private static final float BEEP_VOLUME = 0.1f;

    private CameraManager cameraManager;
    private CaptureHandler captureHandler;
    private SurfaceView previewView = null;
    /**
     * True between surfaceCreated and surfaceDestroyed, so onResume can open the camera at once
     * when the surface outlived a pause.
     */
    private boolean hasSurface = false;
    private int failCount = 0;
    private int successCount = 0;
    private int totalBlurry = 0;
    /**
     * Reset three seconds after onCreate, so the debug average in showSuccess leaves out startup
     * time.
     */
    private long startTime = System.currentTimeMillis();
    /**
     * In-memory records keyed user, then exam, then card: each user entry holds user and exams,
     * and each exam holds correction, date and cards, the last mapping card keys to raw result
     * JSON. They live only as long as this activity.
     */
    private JSONObject recordsJson = new JSONObject();
    private MediaPlayer beepPlayer;
    /**
     * saveResult asks for confirmation on mixed exams only while this is 1.
     */
    private int mode = 1;
    private CallStateListener callStateListener;
    private TelephonyManager telephonyManager;
    private boolean debugMode = false;
    /**
     * Set in onDestroy so late results reaching showSuccess or showFailure are ignored.
     */
    private boolean destroyed = false;
    private TextView hintView, hintSubView, timeView, headView, retryView;
    private View scanLineView;
    private TranslateAnimation scanAnimation;

    /**
     * Starts at creation time, so clicks in the first 500 ms are dropped as well.
     */
    private long lastClickTime = System.currentTimeMillis();

    /**
     * Builds and synchronously prepares a player for the raw resource named beep. On IOException
     * it releases the half-built player and returns null, which is why playBeep checks for null.
     */
    private MediaPlayer createBeepPlayer(Context context) {
        MediaPlayer player = new MediaPlayer();
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
        player.setOnErrorListener(this);

        try {
            AssetFileDescriptor file = context.getResources().openRawResourceFd(
                    getResourceId("raw", "beep"));
            try {
                player.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
            } finally {
                // Closed in finally, so the descriptor is closed whether or not setDataSource
                // throws.
                file.close();
            }

            player.setVolume(BEEP_VOLUME, BEEP_VOLUME);
            player.prepare();
            return player;
        } catch (IOException ioe) {
            player.release();
            return null;
        }
    }

    /**
     * Both the OK button and cancelling the dialog end the activity with RESULT_CANCELED.
     */
    private void showCameraError() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage("相机打开出错，请稍后重试");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int i) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
        builder.show();
    }

    /**
     * A null holder throws because the camera has nowhere to preview. An already open driver
     * returns early, so a second call from onResume or surfaceCreated does not reopen it. Any
     * IOException or RuntimeException from openDriver shows the error dialog instead.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // Kept when already present; onPause nulls it, so a resumed activity gets a fresh
            // handler.
            if (captureHandler == null) {
                captureHandler = new CaptureHandler(this, cameraManager);
            }
        } catch (IOException | RuntimeException e) {
            showCameraError();
        }
    }

    /**
     * Not cancellable, and both buttons dismiss the dialog and schedule the next scan 500 ms
     * later.
     */
    private void showSubmitConfirm(JSONObject exams) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this,
                AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setMessage("所拍是不同的试卷，提交试卷A，保存试卷A的数据记录。是否提交？");
        builder.setTitle("提示");
        builder.setCancelable(false);
        DialogInterface.OnClickListener scanAgain = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                scanAgainAfter(500L);
            }
        };
        builder.setPositiveButton("确定", scanAgain);
        builder.setNegativeButton("取消", scanAgain);
        builder.create();
        builder.show();
    }

    /** Sends message 105 (the next scan) after delay ms, unless the handler is stopped by then. */
    private void scanAgainAfter(long delay) {
        // While paused the handler is null, so no rescan is scheduled. The field is checked again
        // inside run because onPause may clear it during the delay.
        if (captureHandler != null) {
            captureHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (captureHandler != null) {
                        captureHandler.sendEmptyMessage(CaptureHandler.RESTART);
                    }
                }
            }, delay);
        }
    }

    /**
     * Clears the main hint and shows the retry view again; hideRetry hides it after a success.
     */
    private void resetHint() {
        hintView.setText("");
        retryView.setVisibility(View.VISIBLE);
    }

    private void hideRetry() {
        retryView.setVisibility(View.INVISIBLE);
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    public Handler getCaptureHandler() {
        return captureHandler;
    }

    /**
     * Resolves resources by name at runtime; Resources.getIdentifier returns 0 when no match
     * exists.
     */
    public int getResourceId(String type, String name) {
        return this.getResources().getIdentifier(name, type, this.getPackageName());
    }

    /**
     * Counts every failure, including ones shown with a fixed hint. Status 3 asks for the card's
     * black border inside the green frame, 4 reports an unreadable QR code, 6 a network failure, 8
     * an outdated app and 12 a non-classroom card. Other statuses show the raw message and count
     * in debug mode. Otherwise they show a rescanning hint for status 7 with a message about
     * clarity, or a generic unrecognised-card hint.
     */
    public void showFailure(Result result) {
        if (destroyed) {
            return;
        }
        failCount++;
        System.out.println(result.msg + ",失败数:" + failCount);
        int status = result.status;
        if (status == 3) {
            // 识别不出四边形
            hintView.setText("请检查答题卡黑边框是否完整\n并将答题卡黑边框置于绿框内");
        } else if (status == 4) {
            // 二维码无效
            hintView.setText("二维码无法识别清楚");
        } else if (status == 6) {
            hintView.setText("连接网络失败,请检查网络");
        } else if (status == 8) {
            hintView.setText("识别失败，应用版本过低");
        } else if (status == 12) {
            hintView.setText("无法识别非课堂答题卡");
        } else {
            if (debugMode) {
                hintView.setText(result.msg + ",失败数:" + failCount);
            } else {
                if (status == 7 && result.msg.contains("清晰度")) {
                    hintView.setText("扫描不清晰，正在重新扫描...");
                } else {
                    hintView.setText("答题卡无法识别");
                }
            }
        }
    }


    /**
     * Counts the success, runs debug-only feedback and scheduling, then posts the result on
     * EventBus in every mode and hides the retry view.
     */
    public void showSuccess(Result result) {
        if (destroyed) {
            return;
        }

        successCount++;
        if (debugMode) {
            playBeep();

            int blurry = 0;
            try {
                // A missing blurry key leaves 0 and only prints the stack trace.
                blurry = result.resultJson.getInt("blurry");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            totalBlurry += blurry;
            hintSubView.setText("识别成功" + successCount + "次,模糊度:" + blurry);
            // successCount was just incremented, so it is at least 1. Integer division: 30 s
            // elapsed with 3 successes gives 30000/1000/3 = 10, and under a second per success
            // shows 0.
            long period = (System.currentTimeMillis() - startTime) / 1000 / successCount;

            timeView.setText("平均每" + period + "秒成功1次,平均模糊度:" + totalBlurry / successCount);

            // Only debug mode restarts scanning here, after 2.5 s. Outside it, onEvent and
            // saveResult schedule restarts.
            captureHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    //即使activity被关闭，但handler被关闭时会置空，不会影响正常运行
                    if (captureHandler != null) {
                        captureHandler.sendEmptyMessage(CaptureHandler.RESTART);
                        resetHint();
                    }
                }
            }, 2500L);
        }

        EventBus.getDefault().post(result);
        hideRetry();
    }

    /**
     * Merges the result into recordsJson under a fixed user key. The exam key is eid plus
     * cardInfo.eid and the card key is num plus cardnum, so eid 7 and card 12 give eid7 and num12.
     * Any exception, such as a missing cardInfo, is printed, and then neither the dialog nor a
     * rescan is scheduled.
     */
    public void saveResult(Result result) {
        JSONObject resultJson = result.resultJson;
        JSONObject userJson = new JSONObject(), examsJson;

        try {
            JSONObject cardInfo = resultJson.getJSONObject("cardInfo");

            String uidS = "uid" + "92080";
            String eidS = "eid" + cardInfo.getString("eid");
            String numS = "num" + cardInfo.get("cardnum");

            userJson.put("name", "张三");

            JSONObject cards, record;
            if (recordsJson.has(uidS)) {
                record = recordsJson.getJSONObject(uidS);
            } else {
                record = null;
            }

            // First record for this user: builds user, exams, exam and cards in one go.
            if (record == null) {
                // 本地没有该用户
                record = new JSONObject();
                cards = new JSONObject();
                examsJson = new JSONObject();
                record.put("user", userJson);
                record.put("exams", examsJson);
                JSONObject examJson = new JSONObject();
                examJson.put("correction", false);
                examJson.put("date", System.currentTimeMillis());
                examJson.put("cards", cards);
                examsJson.put(eidS, examJson);
                cards.put(numS, resultJson);
                recordsJson.put(uidS, record);
            } else {
                //本地存有该用户
                examsJson = record.getJSONObject("exams");
                JSONObject examJson;
                if (examsJson.has(eidS)) {
                    // 本地存有该试卷
                    examJson = examsJson.getJSONObject(eidS);
                    cards = examJson.getJSONObject("cards");
                } else {
                    // 本地没有该试卷
                    examJson = new JSONObject();
                    cards = new JSONObject();
                    examJson.put("cards", cards);
                    examsJson.put(eidS, examJson);
                }

                // put replaces an entry with the same card key, so rescanning a card keeps only
                // its latest result. The exam's correction flag is then reset and its date
                // refreshed.
                cards.put(numS, resultJson);

                examJson.put("correction", false);
                examJson.put("date", System.currentTimeMillis());
            }

            // More than one exam key means cards from different exams were stored: scanning eid7
            // then eid9 gives length 2 and the dialog. Nothing removes exams, so each later save
            // for this user prompts again; otherwise the next scan starts after 3 s.
            if (mode == 1 && examsJson.length() > 1) {
                // 所拍为不同试卷时确认提交
                showSubmitConfirm(examsJson);
            } else {
                scanAgainAfter(3000L);
            }

            System.out.println(recordsJson);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewinds before start so back-to-back beeps replay from the beginning. Does nothing when
     * creation failed or onDestroy released the player.
     */
    public synchronized void playBeep() {
        if (beepPlayer != null) {
            beepPlayer.seekTo(0);
            beepPlayer.start();
        }
    }

    @Override
    public void onBackPressed() {
        // Debug mode closes directly; otherwise it posts the same ClickEvent(1) as the back button
        // and does not finish itself.
        if (debugMode) {
            finish();
        } else {
            EventBus.getDefault().post(new ClickEvent(1));
        }
    }

    @Override
    public void onClick(View v) {
        long current = System.currentTimeMillis();
        // One 500 ms debounce shared by both buttons.
        if (current - lastClickTime < 500) {
            return;
        }

        lastClickTime = current;
        int id = v.getId();

        // The back button posts ClickEvent(1) and submit posts ClickEvent(2).
        if (id == getResourceId("id", "scan_back")) {
            EventBus.getDefault().post(new ClickEvent(1));
        } else if (id == getResourceId("id", "scan_submit")) {
            EventBus.getDefault().post(new ClickEvent(2));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);

        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(getResourceId("layout", "act_scan"));

        previewView = (SurfaceView) findViewById(getResourceId("id", "capture_preview"));
        hintView = (TextView) findViewById(getResourceId("id", "hint_tv"));
        hintSubView = (TextView) findViewById(getResourceId("id", "hint_s_tv"));
        timeView = (TextView) findViewById(getResourceId("id", "time_tv"));
        headView = (TextView) findViewById(getResourceId("id", "head_tv"));
        scanLineView = findViewById(getResourceId("id", "scan_line"));
        retryView = (TextView) findViewById(getResourceId("id", "re_tv"));

        findViewById(getResourceId("id", "scan_back")).setOnClickListener(this);
        findViewById(getResourceId("id", "scan_submit")).setOnClickListener(this);

        // Three seconds after creation, restarts the debug timing and shows the retry view.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                startTime = System.currentTimeMillis();
                retryView.setVisibility(View.VISIBLE);
            }
        }, 3000);

        // Registers for ScanEvent delivery on the main thread, then posts the activity itself so
        // subscribers can obtain a reference to it.
        EventBus.getDefault().register(this);
        EventBus.getDefault().post(this);

        if (getPackageName().equals("com.milera.iasnative")) {
            debugMode = true;
        }

        beepPlayer = createBeepPlayer(this);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        // Slides the scan line from the parent's top to 95% of its height over 4 s. It repeats
        // indefinitely, since -1 is Animation.INFINITE, and jumps back to the top each cycle.
        scanAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.95f);
        scanAnimation.setDuration(4000);
        scanAnimation.setRepeatCount(-1);
        scanAnimation.setRepeatMode(Animation.RESTART);
        scanLineView.startAnimation(scanAnimation);
        callStateListener = new CallStateListener();

        // Watches call state so a ringing call closes the scanner; onDestroy stops listening.
        telephonyManager = (TelephonyManager) getSystemService(TELEPHONY_SERVICE);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The camera is closed in onPause. Here only the beep player, the EventBus registration
        // and the call listener are torn down.
        destroyed = true;

        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }

        EventBus.getDefault().unregister(this);
        telephonyManager.listen(callStateListener, PhoneStateListener.LISTEN_NONE);
    }

    /**
     * Releases the failed player and builds a fresh one. Returning true marks the error as
     * handled, so MediaPlayer does not go on to call a completion listener.
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.release();
        beepPlayer = createBeepPlayer(this);
        return true;
    }

    /**
     * Type 1 shows the message, beeping only for status 0, and after event.delayed ms restarts
     * scanning and resets the hint. Type 2 finishes with RESULT_OK, type 3 sets the header text,
     * and any other type is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ScanEvent event) {
        if (event.type == 1) {
            if (event.status == 0) {
                // 非默认值时无提示音
                playBeep();
            }
            hintView.setText(event.msg);

            if (captureHandler != null) {
                captureHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //即使activity被关闭，但handler被关闭时会置空，不会影响正常运行
                        if (captureHandler != null) {
                            captureHandler.sendEmptyMessage(CaptureHandler.RESTART);
                            resetHint();
                        }
                    }
                }, event.delayed);
            }
        } else if (event.type == 2) {
            setResult(RESULT_OK);
            finish();
        } else if (event.type == 3) {
            headView.setText(event.msg);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Quits the handler before the driver is closed. Nulling it tells delayed runnables and
        // scanAgainAfter that scanning is stopped.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        cameraManager.closeDriver();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh manager on each resume means initCamera's isOpen check only concerns this
        // instance.
        cameraManager = new CameraManager(this.getApplication());

        if (hasSurface) {
            initCamera(previewView.getHolder());
        } else {
            // Without a surface, opening waits for surfaceCreated.
            previewView.getHolder().addCallback(this);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only on the first creation since the last surfaceDestroyed.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only clears the flag; the camera itself is closed in onPause.
        hasSurface = false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    /**
     * Only a ringing call acts: it posts ClickEvent(3) and finishes the activity. Idle and
     * off-hook states are just logged.
     */
    private final class CallStateListener extends PhoneStateListener {

        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    System.out.println("CALL_STATE_IDLE");
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    System.out.println("CALL_STATE_RINGING");
                    EventBus.getDefault().post(new ClickEvent(3));
                    finish();
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    System.out.println("CALL_STATE_OFFHOOK");
                    break;
            }
        }
    }
}
