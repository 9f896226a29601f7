/*
 * Starts an upload chain: each call gives a fresh builder whose method is POST.
 */
package com.velvalix.frame.download;

import com.velvalix.frame.download.upload.DirectUploadBuilder;

/** Entry point for uploads. */
public class DUtil {
    public static DirectUploadBuilder initUpload() {
        return new DirectUploadBuilder();
    }
}
