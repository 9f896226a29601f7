/*
 * The singleton keeps one MediaPlayer as its current player. Each play call first stops the
 * current one, reporting onPlayStop to its listener, then prepares the new source synchronously
 * and starts it. A source that can't be set or prepared is released and reported through the
 * ErrorListener, which leaves no current player. A player that finishes on its own is released and
 * reports onPlayComplete instead, so no onPlayStop follows.
 */
package com.hw.hanvonpentech;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

/** Plays one audio file or asset at a time and reports start, completion, stop and errors. */
public class AudioPlayer {

    public interface PlayListener {
        void onPlayStart();

        void onPlayComplete(String playingId);

        void onPlayStop(String playingId);
    }

    public interface ErrorListener {
        void onPlayError();
    }

    private static final AudioPlayer INSTANCE = new AudioPlayer();

    private MediaPlayer player;
    private String playingId;
    private PlayListener playListener;
    private int duration;

    public static AudioPlayer getInstance() {
        return INSTANCE;
    }

    /** Starts playing the asset and returns its length in milliseconds (0 when it can't be played). */
    public int getDuration(AssetFileDescriptor afd, String id, PlayListener playListener, ErrorListener errorListener) {
        duration = 0;
        playAsset(afd, id, playListener, errorListener);
        // prepare() runs synchronously inside playAsset, so by this point duration is either set
        // or still 0.
        return duration;
    }

    public void playAsset(AssetFileDescriptor afd, String id, PlayListener playListener, ErrorListener errorListener) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
        } catch (Exception e) {
            mp.release();
            errorListener.onPlayError();
            return;
        }
        start(mp, id, playListener, errorListener);
    }

    public void play(String path, String id, PlayListener playListener, ErrorListener errorListener) {
        stop();
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(path);
        } catch (Exception e) {
            mp.release();
            errorListener.onPlayError();
            return;
        }
        start(mp, id, playListener, errorListener);
    }

    private void start(final MediaPlayer mp, final String id, final PlayListener listener, ErrorListener errorListener) {
        try {
            mp.prepare();
        } catch (Exception e) {
            mp.release();
            errorListener.onPlayError();
            return;
        }
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer m) {
                // Clears the current player only if it is still this one, since a newer play may
                // have replaced it.
                if (player == mp) {
                    player = null;
                }
                mp.release();
                listener.onPlayComplete(id);
            }
        });
        player = mp;
        playingId = id;
        playListener = listener;
        // Read after prepare(), because MediaPlayer knows the length only once it is prepared.
        duration = mp.getDuration();
        mp.start();
        listener.onPlayStart();
    }

    public void pause() {
        if (player != null && player.isPlaying()) {
            player.pause();
        }
    }

    public void resume() {
        // This also restarts a paused player; after completion, player is null, so nothing
        // replays.
        if (player != null && !player.isPlaying()) {
            player.start();
        }
    }

    public void stop() {
        if (player == null) {
            return;
        }
        MediaPlayer mp = player;
        // Cleared before stop and release, so a call back into this player from onPlayStop finds
        // none and returns.
        player = null;
        mp.stop();
        mp.release();
        playListener.onPlayStop(playingId);
    }
}
