/*
 * Callback with one method for each print outcome: finished, failed or cancelled.
 */
package com.hw.hanvonpentech;

public interface PrintCallback {
    void printFinished();

    void printFailed();

    void printCancelled();
}
