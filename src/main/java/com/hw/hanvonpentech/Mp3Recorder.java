/*
 * Captures microphone sound on a background thread, streams each block to the ASR listener and
 * writes it into a WAV file. start opens the file with a blank 44-byte header, starts the
 * AudioRecord and spawns the reader thread. stop clears the shared volatile flag and joins that
 * thread. The thread then releases the recorder, fills in the real header and reports the duration
 * through RecordListener. setOutputFile must be called before start.
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;

import com.fennolor.AsrListener;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Records 16 kHz 16-bit mono sound from the microphone, hands every block to the AsrListener and
 * saves the recording to the output file (as PCM WAV: no MP3 encoder is at hand).
 */
public class Mp3Recorder {

    private static final int SAMPLE_RATE = 16000;

    private AsrListener audioListener;
    private RecordListener recordListener;
    private String outputFile;
    private volatile boolean recording;
    private Thread thread;

    public Mp3Recorder(Context context) {
    }

    public void setAudioListener(AsrListener audioListener) {
        this.audioListener = audioListener;
    }

    public void setRecordListener(RecordListener recordListener) {
        this.recordListener = recordListener;
    }

    public void setOutputFile(String outputFile) {
        this.outputFile = outputFile;
    }

    /** @param audioSource one of MediaRecorder.AudioSource (1 = microphone) */
    public void start(int audioSource) {
        // Stopping first means a previous recording is fully written and its thread joined before
        // the file is reopened.
        stop();
        // The buffer is at least 3200 bytes, which is 100 ms of 16-bit mono at 32000 bytes per
        // second, or the device minimum if that is larger.
        int size = Math.max(AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT), SAMPLE_RATE / 5);
        final AudioRecord record = new AudioRecord(audioSource, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT, size);
        final RandomAccessFile out;
        RandomAccessFile opened = null;
        try {
            File file = new File(outputFile);
            file.getParentFile().mkdirs();
            opened = new RandomAccessFile(file, "rw");
            opened.setLength(0);
            // Reserves room for the header that writeWavHeader fills in once the data length is
            // known.
            opened.write(new byte[44]);
            record.startRecording();
        } catch (Exception e) {
            e.printStackTrace();
            record.release();
            if (opened != null) {
                try {
                    opened.close();
                } catch (IOException ignored) {
                }
            }
            if (recordListener != null) {
                recordListener.onRecordCancel();
            }
            return;
        }
        out = opened;
        final byte[] buffer = new byte[size];
        recording = true;
        if (recordListener != null) {
            recordListener.onRecordStart();
        }
        if (audioListener != null) {
            audioListener.onStarted();
        }
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                long bytes = 0;
                try {
                    while (recording) {
                        // Negative results are error codes from AudioRecord; they are skipped and
                        // the loop keeps reading until the flag is cleared.
                        int n = record.read(buffer, 0, buffer.length);
                        if (n > 0) {
                            out.write(buffer, 0, n);
                            bytes += n;
                            if (audioListener != null) {
                                // The same array is refilled by the next read, so only its first n
                                // bytes are valid, and only until this call returns.
                                audioListener.onAudioData(buffer, n);
                            }
                        }
                    }
                    record.stop();
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    record.release();
                }
                try {
                    writeWavHeader(out, bytes);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (recordListener != null) {
                    // The duration in milliseconds is bytes divided by 32 bytes per ms; for
                    // example, 64000 bytes gives 2000.
                    recordListener.onRecordEnd(outputFile, bytes * 1000 / (SAMPLE_RATE * 2));
                }
            }
        });
        thread.start();
    }

    /** Stops recording and waits until the last block has been handed on and the file is written. */
    public void stop() {
        // The reader thread sees the cleared flag after its current read, then finishes the file
        // before join returns.
        recording = false;
        if (thread != null) {
            try {
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            thread = null;
        }
    }

    private static void writeWavHeader(RandomAccessFile out, long dataBytes) throws IOException {
        out.seek(0);
        out.writeBytes("RIFF");
        // RandomAccessFile writes big-endian, so each value is byte-reversed to the little-endian
        // order WAV needs; the RIFF size is the data length plus the remaining 36 header bytes.
        out.writeInt(Integer.reverseBytes((int) (36 + dataBytes)));
        out.writeBytes("WAVEfmt ");
        out.writeInt(Integer.reverseBytes(16));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeShort(Short.reverseBytes((short) 1));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
        out.writeInt(Integer.reverseBytes(SAMPLE_RATE * 2));
        out.writeShort(Short.reverseBytes((short) 2));
        out.writeShort(Short.reverseBytes((short) 16));
        out.writeBytes("data");
        out.writeInt(Integer.reverseBytes((int) dataBytes));
    }
}
