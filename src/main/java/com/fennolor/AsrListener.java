package com.fennolor;

/** Receives what the recorder captures for the recognizer. */
public interface AsrListener {

    void onAudioData(byte[] samples, int length);

    boolean onResults(String text, Integer id, short[] samples);

    void onStarted();
}
