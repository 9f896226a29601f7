package com.hw.hanvonpentech;

import java.io.IOException;

/**
 * An IOException used as a marker for interruption.
 */
public class InterruptedSignal extends IOException {

    // Shared signal instance; printing its stack trace is not allowed
    public static final InterruptedSignal SIGNAL = new InterruptedSignal() {
        @Override
        public void printStackTrace() {
            // Only the no-argument printStackTrace is blocked. Calling it on SIGNAL throws
            // IllegalAccessError.
            throw new IllegalAccessError("Stack is ignored for signal");
        }
    };

    /**
     * Private, so SIGNAL is the only instance.
     */
    private InterruptedSignal() {
        super("Interrupted");
    }
}
