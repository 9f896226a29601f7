package com.velvalix.frame.download.download;

import com.hw.hanvonpentech.DownloadStrategy;

/**
 * Adds no members, so it behaves exactly like DownloadStrategy.
 */
public class PDownloadStrategy extends DownloadStrategy {
}
