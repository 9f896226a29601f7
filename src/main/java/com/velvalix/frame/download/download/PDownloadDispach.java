package com.velvalix.frame.download.download;

import com.hw.hanvonpentech.DownloadDispatcher;

/**
 * Adds no members, so it behaves exactly like DownloadDispatcher.
 */
public class PDownloadDispach extends DownloadDispatcher {
}
