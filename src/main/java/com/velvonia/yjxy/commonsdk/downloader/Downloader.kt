package com.velvonia.yjxy.commonsdk.downloader

/**
 * The running book download's pause switch: a paused download stops before its next file.
 */
object Downloader {
    @Volatile
    @JvmStatic
    var paused = false
        private set

    @JvmStatic
    fun pause() {
        paused = true
    }

    @JvmStatic
    fun resume() {
        paused = false
    }
}
