/*
 * Subclasses OkDownload's DownloadDispatcher and adds no members, so all behaviour is inherited
 * unchanged.
 */
package com.velvalix.frame.download.download;

import com.liulishuo.okdownload.core.dispatcher.DownloadDispatcher;

public class PDownloadDispach extends DownloadDispatcher {
}
