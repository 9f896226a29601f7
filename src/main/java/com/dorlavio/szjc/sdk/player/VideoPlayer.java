/*
 * A MediaPlayer-backed BasePlayer that draws video on the given SurfaceView. playUrl picks the
 * source: a non-null url streamed directly, a path containing my_cloud played as given, a decoded
 * temp copy once useTempFile is set, or else a LocalVideoServer proxy on a random port serving
 * filePath. A proxy stream failure or a MediaPlayer error sets useTempFile and calls playUrl
 * again, which lands on the decode branch. The play, pause, seek and prepared callbacks keep
 * BasePlayer's flags current for its progress ticker. setListener and setSurfaceView must come
 * before playUrl, since callbacks and setDisplay use them without null checks.
 */
package com.dorlavio.szjc.sdk.player;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.dorlavio.szjc.sdk.player.server.LocalVideoServer;
import com.dorlavio.szjc.sdk.player.server.StreamListener;
import com.dorlavio.szjc.sdk.util.BookPreferrence;
import com.dorlavio.szjc.sdk.util.CommonUtils;
import com.velvalix.frame.pepbook.decoder.PpubDecoder;
import com.velvalix.frame.utils.file.FileUtils;

import java.io.File;
import java.io.IOException;

public class VideoPlayer extends BasePlayer implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener {

    private MediaPlayer mediaPlayer;
    private LocalVideoServer streamProxy;
    /**
     * Once set, it stays true for this instance, so every later playUrl without url or my_cloud
     * decodes to the temp file.
     */
    private boolean useTempFile = false;
    private String tempFilePath = "";

    public VideoPlayer(Activity activity) {
        super(activity, 0);
    }

    @Override
    public int getCurrentPosition() {
        // Needs mediaPlayer created by playUrl; before that the field is null.
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public void play() {
        mediaPlayer.start();
        isPlaying = true;
        isSeeking = false;
    }

    @Override
    public void pause() {
        mediaPlayer.pause();
        isPlaying = false;
    }

    @Override
    public void stop() {
        try {
            mediaPlayer.stop();
            if (streamProxy != null) {
                streamProxy.closeAllConnections();
            }
            isPlaying = false;
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void release() {
        try {
            // The temp file is deleted only when a proxy existed and useTempFile is set.
            mediaPlayer.release();
            if (streamProxy != null) {
                streamProxy.closeAllConnections();
                streamProxy.stop();
                if (useTempFile){
                    try {
                        FileUtils.deleteFile(new File(tempFilePath));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
         } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initMediaPlayer() {
        if (mediaPlayer != null) {
            // reset returns a reused player to the idle state so setDataSource can run again;
            // listeners are set on both paths.
            mediaPlayer.reset();
        } else {
            mediaPlayer = new MediaPlayer();
        }
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);

    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        listener.onCompletion();
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // An error retries once from a decrypted temp file: stop the proxy, set useTempFile and
        // replay. An error while already on the temp file is only reported. With no proxy the
        // NullPointerException is caught and only the listener hears of the error.
        if (useTempFile) {
            return listener.onError(what);
        }
        try {
            streamProxy.closeAllConnections();
            useTempFile = true;
            playUrl(streamProxy.getFilePath(),streamProxy.getRemoteUrl());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return listener.onError(what);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        isPrepared = true;
        listener.onPrepared();
    }

    @Override
    public void onSeekComplete(MediaPlayer mp) {
        listener.onSeekComplete();
        isSeeking = false;
    }

    @Override
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    @Override
    public void seekTo(int position) {
        mediaPlayer.seekTo(position);
        isSeeking = true;
    }

    @Override
    public void adjustVideoLayout(int screenWidth, int screenHeight) {
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // The scale is the larger of the width and height ratios. For a 640x480 video on 1280x720,
        // times is max(0.5, 0.667) = 0.667, giving 960x720, centered.
        float times = Math.max(videoWidth / (float) screenWidth, videoHeight / (float) screenHeight);
        int finalWidth = (int) Math.ceil((videoWidth / times));
        int finalHeight = (int) Math.ceil((videoHeight / times));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                finalWidth, finalHeight);
        layoutParams.gravity = Gravity.CENTER;
        surfaceView.setLayoutParams(layoutParams);
    }

    private boolean fileExists(String url) {
        boolean isExisted = false;
        File file = new File(url);
        if (file.exists()) {
            isExisted = true;
        }
        return isExisted;
    }

    public void playUrl(String filePath, String url) {
        try {
            // A non-null url bypasses the proxy and the temp file.
            if (url != null) {
                initMediaPlayer();
                mediaPlayer.setDataSource(url);
                mediaPlayer.setDisplay(surfaceView.getHolder());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                return;
            }
            // Paths containing my_cloud are handed to MediaPlayer as they are.
            if (filePath.contains("my_cloud")) {
                initMediaPlayer();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.setDisplay(surfaceView.getHolder());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
                return;
            }
            if (useTempFile) {
                // A fixed name, so each decode overwrites the previous temp copy.
                tempFilePath = BookPreferrence.getInstance().getCacheDir() + "/" + "temp.mp4";
                PpubDecoder.getInstance().decode(new File(filePath), new File(tempFilePath));
                initMediaPlayer();
                mediaPlayer.setDataSource(tempFilePath);
                mediaPlayer.setDisplay(surfaceView.getHolder());
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                mediaPlayer.prepareAsync();
              return;
            }
            boolean isFileExist = fileExists(filePath);
            // 22111 is used only if randomInRange throws.
            int port = 22111;
            try {
                port = CommonUtils.randomInRange(22000, 23000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            streamProxy = new LocalVideoServer(streamListener, port);
            // The proxy is marked remote when no file exists at filePath.
            streamProxy.setRemote(!isFileExist);
            streamProxy.setFilePath(filePath);
            // url is always null here, since any non-null url returned above.
            streamProxy.setRemoteUrl(url);
            initMediaPlayer();
            mediaPlayer.setDataSource(streamProxy.getPlayUrl());
            mediaPlayer.setDisplay(surfaceView.getHolder());
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.prepareAsync();
            return;
        } catch (IOException ex) {
            ex.printStackTrace();
            return;
        }
    }


    private StreamListener streamListener = new StreamListener() {
        @Override
        public void onStreamFailed(String file, String url) {
            useTempFile = true;
            // useTempFile is set before replaying, so playUrl takes the decode branch instead of
            // building another proxy.
            streamProxy.closeAllConnections();
            playUrl(file,url);

        }

        @Override
        public void onStreamFinished() {

        }
    };
}
