/*
 * Signals, as an IOException with a fixed message, that a download needs Wi-Fi.
 */
package com.hw.hanvonpentech;

import java.io.IOException;

public class WifiOnlyDownloadException extends IOException {
    public WifiOnlyDownloadException() {
        super("Only allows downloading this task on the wifi network type!");
    }
}
