package com.hw.hanvonpentech;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.DataFormatException;
import java.util.zip.Deflater;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.Inflater;

/**
 * Static helpers for gzip and raw deflate. Most failures are printed and reported as a null result
 * rather than thrown.
 */
public class CompressionUtils {

    private CompressionUtils() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * compress string
     */
    public static byte[] gzipCompress(String text) {
        GZIPOutputStream gZIPOutputStream;
        ByteArrayOutputStream byteArrayOutputStream = null;
        gZIPOutputStream = null;
        try {
            // The initial capacity is the character count, only a sizing hint; the buffer grows as
            // needed.
            byteArrayOutputStream = new ByteArrayOutputStream(text.length());
            gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(text.getBytes("UTF-8"));
            // finish() writes the gzip trailer, so it must come before toByteArray. Closing
            // happens only afterwards, in finally.
            gZIPOutputStream.finish();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            closeQuietly(gZIPOutputStream);
            closeQuietly(byteArrayOutputStream);
        }
        return null;
    }

    /**
     * 关闭{@link Closeable}, 运行时异常以外的异常被忽略.
     * 如果closeable为null, 则什么都不做.
     */
    public static void closeQuietly(final Closeable closeable) {
        try {
            if (closeable != null) {
                closeable.close();
            }
        } catch (final RuntimeException rethrown) {
            // Runtime exceptions still propagate; only checked exceptions from close() are
            // dropped.
            throw rethrown;
        } catch (final Exception ignored) {
        }
    }


    public static byte[] deflateString(String text) {
        byte[] deflated = null;
        try {
            deflated = deflate(text.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            unsupportedEncodingException.printStackTrace();
        }
        return deflated;
    }

    /**
     * Returns the deflated version of the given byte[].
     */
    public static byte[] deflate(byte[] input) {
        Deflater deflater = new Deflater();
        deflater.setInput(input);
        deflater.finish();
        byte[] buffer;
        int count = 0;
        // Repeated deflate calls into a 32767-byte buffer until the stream is finished.
        buffer = new byte[32767];
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        while (!deflater.finished()) {
            count = deflater.deflate(buffer);
            // Copies exactly count bytes of each chunk.
            byteArrayOutputStream.write(buffer, 0, count);
        }
        deflater.end();
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * ungzip the compress data
     */
    public static String gzipDecompress(byte[] data) {
        return gzipDecompress(data, "UTF-8");
    }

    /**
     * Decompress gzip byte array
     */
    public static String gzipDecompress(byte[] data, String encoding) {
        GZIPInputStream gzipInputStream = null;
        ByteArrayInputStream byteArrayInputStream = null;
        try {
            // The input length (at least 1) serves as both the stream's buffer size and the read
            // chunk size.
            final int bufferSize = Math.max(data.length, 1);
            byteArrayInputStream = new ByteArrayInputStream(data);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream, bufferSize);
            StringBuilder sb = new StringBuilder();
            byte[] byteArray = new byte[bufferSize];
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            int length;
            while ((length = gzipInputStream.read(byteArray)) != -1) {
                byteArrayOutputStream.write(byteArray, 0, length);
            }
            sb.append(byteArrayOutputStream.toString(encoding));
            return sb.toString();
        } catch (IOException ie) {
            ie.printStackTrace();
        } finally {
            closeQuietly(gzipInputStream);
            closeQuietly(byteArrayInputStream);
        }
        return null;
    }

    /**
     * inflate the deflated byte array
     */
    public static byte[] inflate(byte[] deflateData) {
        Inflater decompresser = new Inflater();
        decompresser.setInput(deflateData, 0, deflateData.length);
        List<Byte> mList = new ArrayList<>();
        byte[] result = null;
        try {
            // Loops until the stream is finished, with each pass inflating at most
            // deflateData.length bytes; once all input is consumed it goes on while a pass still
            // yields output. Empty input never enters the loop and yields an empty array.
            int len = -1;
            while (!decompresser.finished() && (!decompresser.needsInput() || len > 0)) {
                byte[] buf = new byte[deflateData.length];
                len = decompresser.inflate(buf);
                for (int i = 0; i < len; i++) {
                    mList.add(buf[i]);
                }
            }
            result = new byte[mList.size()];
            for (int i = 0, size = mList.size(); i < size; i++) {
                result[i] = mList.get(i);
            }
        } catch (DataFormatException e) {
            // On a malformed stream the result stays null; the inflater is still ended below.
            e.printStackTrace();
        }
        // end() releases the native memory held by the Inflater.
        decompresser.end();
        return result;
    }

    public static String inflateToString(byte[] data) {
        return inflateToString(data, "UTF-8");
    }

    /**
     * inflate the byte array to String
     *
     * @param data    the deflate byte array
     * @param charset charset
     * @return String
     */
    public static String inflateToString(byte[] data, String charset) {
        byte[] temp = inflate(data);
        if (temp == null) {
            return null;
        }
        try {
            return new String(temp, 0, temp.length, charset);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }
}
