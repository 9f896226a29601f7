package com.hw.hanvonpentech;

import java.io.IOException;

/**
 * An IOException subtype, so existing IOException handlers also catch it.
 */
public class StreamException extends IOException {

    /**
     *
     * Constructs an {@code StreamException} with the specified detail message.
     *
     * @param s the detail message.
     */
    public StreamException(String s) {
        super(s);
    }
}
