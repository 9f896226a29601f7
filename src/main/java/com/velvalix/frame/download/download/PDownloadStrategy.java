/*
 * Extends OkDownload's DownloadStrategy with no overrides, so all strategy decisions come from the
 * parent class.
 */
package com.velvalix.frame.download.download;

import com.liulishuo.okdownload.core.download.DownloadStrategy;

public class PDownloadStrategy extends DownloadStrategy {
}
