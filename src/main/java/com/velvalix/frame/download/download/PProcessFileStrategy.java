/*
 * Extends OkDownload's ProcessFileStrategy without changes, inheriting all of its file-processing
 * behaviour.
 */
package com.velvalix.frame.download.download;

import com.liulishuo.okdownload.core.file.ProcessFileStrategy;

public class PProcessFileStrategy extends ProcessFileStrategy {
}
