package com.fennolor;

import java.nio.charset.Charset;

/**
 * Reads little-endian values and zero-terminated UTF-8 text out of a byte array
 * (recognizer results and 16-bit PCM samples).
 */
public class ResultBuffer {
    private final byte[] data;

    public ResultBuffer(byte[] data) {
        this.data = data;
    }

    public int length() {
        return data.length;
    }

    public int readInt(int offset) {
        return (data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8 | (data[offset + 2] & 0xff) << 16
                | (data[offset + 3] & 0xff) << 24;
    }

    public short getShort(int offset) {
        return (short) ((data[offset] & 0xff) | (data[offset + 1] & 0xff) << 8);
    }

    /** Bytes before the terminating zero (or the end of the data). */
    public int stringLength(int offset) {
        int end = offset;
        while (end < data.length && data[end] != 0) {
            end++;
        }
        return end - offset;
    }

    public String readString(int offset, int length) {
        return new String(data, offset, length, Charset.forName("UTF-8"));
    }
}
