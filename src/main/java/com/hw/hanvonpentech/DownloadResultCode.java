/*
 * Lists the outcomes a download can end with, from completion to failures.
 */
package com.hw.hanvonpentech;

public enum DownloadResultCode {
        COMPLETED,
        ERROR,
        CANCELED,
        FILE_BUSY,
        SAME_TASK_BUSY,
        PRE_ALLOCATE_FAILED
}
