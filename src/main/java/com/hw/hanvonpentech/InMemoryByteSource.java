/*
 * The array is replaced, never changed in place, so readers see either the old or the new array.
 */
package com.hw.hanvonpentech;

import java.io.ByteArrayInputStream;
import java.util.Arrays;

/**
 * Byte source which is held in memory as byte array.
 */
public class InMemoryByteSource implements ByteSource {
    private volatile byte[] data;
    private volatile boolean completed;

    public InMemoryByteSource() {
        this(new byte[0]);
    }

    public InMemoryByteSource(byte[] startContent) {
        data = ByteSourceUtil.checkNotNull(startContent);
    }

    @Override
    public void close() throws ByteSourceException {
    }

    @Override
    public long available() throws ByteSourceException {
        return data.length;
    }

    @Override
    public void complete() {
        completed = true;
    }

    @Override
    public boolean isComplete() {
        return completed;
    }

    /**
     * Copies the first len bytes of data2 after the old content into a fresh array, e.g., 4 bytes
     * plus len 3 gives 7.
     */
    @Override
    public void append(byte[] data2, int len) throws ByteSourceException {
        byte[] oldData = ByteSourceUtil.checkNotNull(data);
        ByteSourceUtil.checkArgument(len >= 0 && len <= data2.length);
        byte[] newData = Arrays.copyOf(oldData, oldData.length + len);
        System.arraycopy(data2, 0, newData, oldData.length, len);
        data = newData;
    }

    @Override
    public int readAt(byte[] dst, long offset, int length) throws ByteSourceException {
        // An offset at or past the end returns -1, the end-of-data signal.
        if (offset >= data.length) {
            return -1;
        }
        if (offset > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("Too long offset for memory cache " + offset);
        }
        // offset is a position in the cached data; the destination is filled from its start
        return new ByteArrayInputStream(data, (int) offset, data.length - (int) offset).read(dst, 0, length);
    }

}
