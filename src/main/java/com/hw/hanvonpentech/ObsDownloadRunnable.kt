/*
 * Downloads one OBS object to a local file on whichever thread runs it, wrapping the caller's
 * listener in an anonymous ErrorListener that forwards progress unchanged and retries failed
 * attempts. getConfig builds one TransferConfig lazily and registers the wrapper, not the caller's
 * listener, as its listener. Every attempt therefore reports its errors back to onError, and each
 * retry reuses the same config.
 */
package com.hw.hanvonpentech

import com.velvonia.yjxy.commonsdk.core.SessionManager
import com.obs.services.exception.ObsException
import com.obs.services.model.ProgressStatus
import github.shicaid.spmdownload.ErrorListener
import github.shicaid.spmdownload.ObsFileUtil
import github.shicaid.spmdownload.TransferConfig
import timber.log.Timber

class ObsDownloadRunnable(val bucketName: String?, val objectKey: String?, val filePath: String?, val progressListener: ErrorListener?) : Runnable {
    override fun run() {
        ObsFileUtil.downloadFile(object : ErrorListener {
            private val maxRetries = 3
            private var config: TransferConfig? = null
            private var retryCount = 0

            // retries the download up to maxRetries times before reporting the error
            override fun onError(obsException: ObsException?) {
                // The count is incremented before the comparison, so errors one to three each
                // start a new attempt, and the fourth error goes to progressListener. That makes
                // four attempts in all.
                if (++retryCount > maxRetries) {
                    Timber.e(objectKey + " retry download " + maxRetries + " times all faild...")
                    progressListener?.onError(obsException)
                } else {
                    Timber.e(objectKey + " retry download " + retryCount + " times begin....")
                    ObsFileUtil.downloadFile(getConfig())
                }
            }

            override fun progressChanged(status: ProgressStatus?) {
                progressListener?.progressChanged(status)
            }

            // The config is built once and cached, so every retry sends the same bucket, key, path
            // and user type.
            fun getConfig(): TransferConfig {
                if (config == null) {
                    // The user type is read from the session when run first builds the config, not
                    // when the runnable is constructed.
                    var userType = SessionManager.getInstance().user.userType
                    config = TransferConfig.builder()
                            .withEnableCheckpoint(true)
                            .withBucketName(bucketName)
                            .withObjectKey(objectKey)
                            .withFilePath(filePath)
                            .withType(userType)
                            .withListener(this)
                            .build()
                }
                return config!!
            }
        }.getConfig())
    }
}
