/*
 * Plays one audio file, taken from a path set beforehand, inside a full-screen, transparent,
 * non-focusable dialog with play/pause, close, a seek bar, and elapsed and total time labels.
 * startPlayMedia creates the MediaPlayer and the dialog together, prepares synchronously and
 * starts playback; a Timer then pushes the position into the seek bar every 50 ms. The close
 * button, completion, closeMediaPlayer and destoryPlay each stop, reset and release the player and
 * dismiss the dialog. Those paths, plus errors, post an EventBus request to delete the file when
 * its path contains "/.".
 */
package github.welvino.rj.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.SeekBar;
import android.widget.TextView;

import github.welvino.rj.R;
import github.welvino.rj.bean.eventbus.RjDeleteTempFileEventBean;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

///////////////////////////////////////
////    韵镜播放器     //////
//////////////////////////////////////

public class YjMediaPlayer {
    /**
     * Created fresh for each playback. Passing the Activity lets touches the dialog does not
     * consume reach the screen behind it.
     */
    private CustomDialog mediaDialog;
    SeekBar media_seekbar;

    TextView tv_start;
    TextView tv_end;
    ImageButton btn_start_play;
    ImageButton btn_close;
    private Context mContext;
    /**
     * Must not be null, because every teardown path calls isEmpty() on it. A path containing "/."
     * is treated as a temporary file whose deletion is requested together with mResId.
     */
    private String mMediaPath = "";
    private String mResTitle = "";
    private String mResId = "";

    /**
     * Non-null only while a session exists: release() sets it to null, and startPlayMedia uses
     * null to choose between building a session and restarting one.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Created after playback starts and cancelled on each teardown path. Its task runs on the
     * Timer's own thread.
     */
    private Timer timer;
    /**
     * True while the user drags the seek bar, so the timer does not move the thumb under the
     * finger.
     */
    private boolean isSeekBarChaning = false;
    /**
     * Set only by a pause from the button or from pausePlay. The button uses it together with
     * isPlaying() to choose between pausing and resuming.
     */
    private boolean isPause = false;


    /**
     * Formats a count of seconds as mm:ss with zero padding. For example, 125 gives minute 2 and
     * second 5, so "02:05", and 45 gives "00:45". Exactly 60 skips both branches and returns
     * "01:00". Values from 6000 up print three-digit minutes.
     */
    private String CalculateTime(int time) {
        int minute;
        int second;
        if (time > 60) {
            minute = time / 60;
            second = time % 60;
            //分钟再0~9
            if (minute >= 0 && minute < 10) {
                //判断秒
                if (second >= 0 && second < 10) {
                    return "0" + minute + ":" + "0" + second;
                } else {
                    return "0" + minute + ":" + second;
                }
            } else {
                //分钟大于10再判断秒
                if (second >= 0 && second < 10) {
                    return minute + ":" + "0" + second;
                } else {
                    return minute + ":" + second;
                }
            }
        }
        if (time < 60) {
            second = time;
            if (second >= 0 && second < 10) {
                return "00:0" + second;
            } else {
                return "00:" + second;
            }
        } else {
            return "01:00";
        }
    }

    private void initView(Context context) {

    }

    /**
     * Only stores the context; the player and dialog are built by startPlayMedia.
     */
    public YjMediaPlayer(Context context) {
        mContext = context;
        initView(context);
    }

    public void startPlayMedia() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
                // The context must be an Activity, or this cast throws ClassCastException.
                Activity activity = (Activity) mContext;
                mediaDialog = new CustomDialog(activity);
                LayoutInflater inflater = LayoutInflater.from(mContext);
                View contentView = inflater.inflate(R.layout.yj_media_player_layout, null);
                contentView.setPadding(0, 10, 0, 0);
                mediaDialog.setCancelable(false);
                mediaDialog.setCanceledOnTouchOutside(false);
                mediaDialog.setView(contentView);//向dialog中添加view
                btn_start_play = (ImageButton) contentView.findViewById(R.id.btn_start_play);
                tv_start = (TextView) contentView.findViewById(R.id.tv_start);
                tv_end = (TextView) contentView.findViewById(R.id.tv_end);
                media_seekbar = (SeekBar) contentView.findViewById(R.id.media_seekbar);
                btn_close = (ImageButton) contentView.findViewById(R.id.btn_close);

                btn_start_play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // In any other state, start() resumes or restarts playback and the icon
                        // switches back to the pause image.
                        if (!isPause && mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                            isPause = true;
                            btn_start_play.setBackgroundResource(R.drawable.yj_media_player_start);
                        } else {
                            mediaPlayer.start();
                            isPause = false;
                            btn_start_play.setBackgroundResource(R.drawable.yj_media_player_pause);
                        }

                    }
                });
                btn_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 删除 临时文件
                        if (!mMediaPath.isEmpty() && mMediaPath.contains("/.")) {
                            // 删除 临时文件
                            EventBus.getDefault().post(new RjDeleteTempFileEventBean(mMediaPath, mResId));
                        }
                        if (mediaPlayer != null) {
                            mediaPlayer.stop();
                            mediaPlayer.reset();
                            // The timer is cancelled before release() sets mediaPlayer to null, so
                            // its task stops polling.
                            timer.cancel();
                            isPause = false;
                            release();
                            mediaDialog.dismiss();

                        }

                    }
                });
                media_seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        // Runs for timer updates and user drags alike. It reads the player's own
                        // position rather than the progress argument.
                        int all = mediaPlayer.getDuration() / 1000;
                        int at = mediaPlayer.getCurrentPosition() / 1000;
                        tv_end.setText(CalculateTime(all));
                        tv_start.setText(CalculateTime(at));
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                        isSeekBarChaning = true;
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                        isSeekBarChaning = false;
                        // Progress is in milliseconds because setMax below uses getDuration(), so
                        // it passes straight to seekTo.
                        mediaPlayer.seekTo(seekBar.getProgress());
                        tv_start.setText(CalculateTime(mediaPlayer.getCurrentPosition() / 1000));
                    }
                });

                mediaDialog.show();//显示dialog
                // The window is adjusted after show(). It is sized to the full real screen, made
                // transparent and undimmed.
                Window window = mediaDialog.getWindow();
                View decor = window.getDecorView();
                decor.setPadding(0, 0, 0, 0);//消除边距
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.dimAmount = 0f;
                // This assignment replaces every flag the window had rather than adding one.
                // Not-focusable keeps the dialog from taking input focus.
                params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
                params.width = getScreenWidth();
                params.height = getScreenHeight();
                window.setAttributes(params);
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {

                        // 删除 临时文件
                        if (!mMediaPath.isEmpty() && mMediaPath.contains("/.")) {
                            // 删除 临时文件
                            EventBus.getDefault().post(new RjDeleteTempFileEventBean(mMediaPath, mResId));
                        }
                        if (mp != null) {
                            // An IllegalStateException from stop() is only printed, so reset,
                            // timer cancel, release and dismiss still run.
                            try {
                                mp.stop();
                            } catch (IllegalStateException e) {
                                e.printStackTrace();
                            }
                            mp.reset();
                            timer.cancel();
                            release();
                            mediaDialog.dismiss();
                            isPause = false;
                        }
                    }
                });
                mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                    @Override
                    public boolean onError(MediaPlayer mp, int what, int extra) {
                        // 删除 临时文件
                        if (!mMediaPath.isEmpty() && mMediaPath.contains("/.")) {
                            // 删除 临时文件
                            EventBus.getDefault().post(new RjDeleteTempFileEventBean(mMediaPath, mResId));
                        }
                        // Returning false makes MediaPlayer also call the completion listener,
                        // which then performs the teardown.
                        return false;
                    }
                });
                //默认播放
                btn_start_play.setBackgroundResource(R.drawable.yj_media_player_pause);
                // prepare() blocks the calling thread until the source is ready. An unreadable
                // path throws IOException, which is handled at the bottom of this method.
                mediaPlayer.setDataSource(mMediaPath);
                mediaPlayer.prepare();


                //默认时间
                tv_start.setText(CalculateTime(mediaPlayer.getCurrentPosition() / 1000));
                tv_end.setText(CalculateTime(mediaPlayer.getDuration() / 1000));
                //获取设置进度条
                media_seekbar.setMax(mediaPlayer.getDuration());
                mediaPlayer.start();
                timer = new Timer();
                // Starts at once and repeats every 50 ms. The field is copied into a local so a
                // concurrent release() setting it to null is not re-read between the checks. An
                // IllegalStateException from a player released in the meantime is caught.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        try {
                            MediaPlayer mp = mediaPlayer;
                            if (!isSeekBarChaning) {
                                if (mp != null && mp.isPlaying()) {
                                    media_seekbar.setProgress(mp.getCurrentPosition());
                                }
                            }

                        } catch (IllegalStateException e) {
                            e.printStackTrace();
                        }
                    }
                }, 0, 50);
            } else {
                // Restart path: after release() sets the field to null, the recursive call takes
                // the first branch and builds a new dialog and player.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    timer.cancel();
                    release();
                    isPause = false;
                    mediaDialog.dismiss();
                    startPlayMedia();
                }
            }
        } catch (IOException e) {
            // Reached when setDataSource or prepare fails. By then the dialog is already shown, so
            // it is dismissed, and the player is released.
            e.printStackTrace();
            release();
            mediaDialog.dismiss();
        }


    }

    /**
     * Same teardown as the close button. With no session, it only posts the delete request when
     * the path qualifies.
     */
    public void closeMediaPlayer() {
        // 删除 临时文件
        if (!mMediaPath.isEmpty() && mMediaPath.contains("/.")) {
            // 删除 临时文件
            EventBus.getDefault().post(new RjDeleteTempFileEventBean(mMediaPath, mResId));
        }
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.reset();
            timer.cancel();
            isPause = false;
            release();
            mediaDialog.dismiss();
        }
    }

    /**
     * Like closeMediaPlayer, but it dismisses first and also sets timer to null.
     */
    public void destoryPlay() {
        if (!mMediaPath.isEmpty() && mMediaPath.contains("/.")) {
            // 删除 临时文件
            EventBus.getDefault().post(new RjDeleteTempFileEventBean(mMediaPath, mResId));
        }
        if (mediaPlayer != null) {
            mediaDialog.dismiss();
            mediaPlayer.stop();// 停止播放
            mediaPlayer.reset();
            release(); //释放资源
            timer.cancel();
            isPause = false;
            mediaPlayer = null;
            timer = null;
        }
    }

    /**
     * Keeps the button icon in step with the paused state when pausing from outside the dialog.
     */
    public void pausePlay() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            isPause = true;
            btn_start_play.setBackgroundResource(R.drawable.yj_media_player_start);
        }
    }

    /**
     * False both when no session exists and when playback is paused.
     */
    public boolean isMediaPlaying() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Once this runs, mediaPlayer is null, which both startPlayMedia and the timer task check for.
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void setMediaPath(String mediaPath) {
        mMediaPath = mediaPath;
    }

    public void setResTitle(String title) {
        mResTitle = title;
    }

    public void setResId(String resId) {
        mResId = resId;
    }

    public int getScreenWidth() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        // getRealSize, on API 17 and above, includes system decoration areas. The older getSize
        // fallback excludes them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(outSize);
        } else {
            wm.getDefaultDisplay().getSize(outSize);
        }
        return outSize.x;
    }

    public int getScreenHeight() {
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            wm.getDefaultDisplay().getRealSize(outSize);
        } else {
            wm.getDefaultDisplay().getSize(outSize);
        }
        return outSize.y;
    }

}
