/*
 * An IOException that holds the ResumeFailedCause it was built with and puts that cause's text
 * into its message.
 */
package com.hw.hanvonpentech;

import java.io.IOException;

/**
 * 断点续传失败异常
 */
public class ResumeFailedException extends IOException {

    private final ResumeFailedCause cause;

    public ResumeFailedException(ResumeFailedCause cause) {
        super("Resume failed because of " + cause);
        this.cause = cause;
    }

    public ResumeFailedCause getResumeFailedCause() {
        return cause;
    }
}
