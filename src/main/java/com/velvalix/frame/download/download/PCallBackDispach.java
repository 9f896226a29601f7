/*
 * Subclasses OkDownload's CallbackDispatcher without overriding anything, so it behaves exactly as
 * its parent.
 */
package com.velvalix.frame.download.download;

import com.liulishuo.okdownload.core.dispatcher.CallbackDispatcher;

public class PCallBackDispach extends CallbackDispatcher {
}
