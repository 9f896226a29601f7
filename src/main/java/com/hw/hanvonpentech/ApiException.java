package com.hw.hanvonpentech;

/**
 * A request the server answered with an error; the message is the server's text shown to the user.
 */
public class ApiException extends RuntimeException {
    public ApiException(String message) {
        super(message);
    }
}
