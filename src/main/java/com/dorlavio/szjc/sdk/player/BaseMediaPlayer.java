/*
 * A one-button audio player view. setSource releases any current MediaPlayer, then builds a new
 * one on the file and prepares it synchronously. Each click then toggles start and pause and swaps
 * the button icon to match. Completion resets the icon. Errors, including a failed prepare,
 * release the player, so clicks do nothing until setSource runs again.
 */
package com.dorlavio.szjc.sdk.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import java.io.IOException;

/**
 * A one-button audio player view: setSource prepares a file, a click toggles play and pause.
 */
public class BaseMediaPlayer extends LinearLayout implements View.OnClickListener,
        MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener {

    protected final ImageButton playButton;
    /**
     * Null before the first setSource and after release or an error. Every method that uses it
     * checks for null first.
     */
    protected MediaPlayer mediaPlayer;
    protected String filePath;
    protected String fileType;

    public BaseMediaPlayer(Context context) {
        super(context);
        playButton = new ImageButton(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(this);
        addView(playButton);
    }

    /** Stops what plays and prepares the given file. */
    public void setSource(String filePath, String fileType) {
        this.filePath = filePath;
        this.fileType = fileType;
        // Releasing before replacing stops a playing file and frees the old player's resources, so
        // two players never sound at once.
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnErrorListener(this);
        try {
            mediaPlayer.setDataSource(filePath);
            // prepare blocks the calling thread until the file is ready.
            mediaPlayer.prepare();
        } catch (IOException | RuntimeException e) {
            // A prepare failure goes through onError so it ends in the same state as a playback
            // error: player released, mediaPlayer null and the play icon shown.
            onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    @Override
    public void onClick(View v) {
        // A click is ignored when there is no player, that is, before setSource, after release, or
        // after an error.
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setImageResource(android.R.drawable.ic_media_play);
        } else {
            mediaPlayer.start();
            playButton.setImageResource(android.R.drawable.ic_media_pause);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        playButton.setImageResource(android.R.drawable.ic_media_play);
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        release();
        playButton.setImageResource(android.R.drawable.ic_media_play);
        // Returning true marks the error as handled, so MediaPlayer does not go on to call
        // onCompletion.
        return true;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
