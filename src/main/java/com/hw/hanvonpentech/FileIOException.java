/*
 * An IOException subtype that carries only a message, with no cause.
 */
package com.hw.hanvonpentech;

import java.io.IOException;

/**
 * 文件IO异常
 */
public class FileIOException extends IOException {

    public FileIOException(String message) {
        super(message);
    }
}
