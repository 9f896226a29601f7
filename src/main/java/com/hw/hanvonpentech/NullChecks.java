/*
 * Static null guards that return the value unchanged and throw NullPointerException when it is
 * null.
 */
package com.hw.hanvonpentech;

/**
 * Null checks for the hand-wired Dagger code.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, String errorMessage) {
        if (reference == null) {
            throw new NullPointerException(errorMessage);
        }
        return reference;
    }

    /**
     * Another name for the two-argument checkNotNull, with the same behaviour.
     */
    public static <T> T checkNotNullWithMessage(T reference, String errorMessage) {
        return checkNotNull(reference, errorMessage);
    }
}
