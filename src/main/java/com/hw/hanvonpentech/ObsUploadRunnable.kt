/*
 * Runs one OBS upload on whichever thread executes it, passing ObsFileUtil.uploadFile a
 * checkpoint-enabled config with the caller's listener attached directly; unlike the download
 * runnable, it adds no retry of its own.
 */
package com.hw.hanvonpentech

import github.shicaid.spmdownload.ErrorListener
import github.shicaid.spmdownload.ObsFileUtil
import github.shicaid.spmdownload.TransferConfig

class ObsUploadRunnable(val bucketName: String?, val objectKey: String?, val filePath: String?, val progressListener: ErrorListener?) : Runnable {
    override fun run() {
        ObsFileUtil.uploadFile(TransferConfig.builder()
                .withEnableCheckpoint(true)
                .withBucketName(bucketName)
                .withObjectKey(objectKey)
                .withFilePath(filePath)
                .withListener(progressListener)
                .withProgressInterval(512000)
                .build())
    }

}
