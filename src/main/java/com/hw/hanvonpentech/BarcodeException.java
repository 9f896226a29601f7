/*
 * Unchecked exception for barcode errors, built from a message, an InjectionException cause, or
 * both.
 */
package com.hw.hanvonpentech;

public class BarcodeException extends RuntimeException {

    public BarcodeException(InjectionException cause) {
        super(cause);
    }

    public BarcodeException(String message) {
        super(message);
    }

    public BarcodeException(String message, InjectionException cause) {
        super(message, cause);
    }

}
