package com.velvonia.yjxy.read.mvp.display.video

import android.app.Activity
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView

/**
 * Plays a local video (extra "url") full screen, for when the X5 player can't be used.
 */
class YjPlayVideoActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoPath(intent.getStringExtra("url"))
        videoView.start()
    }
}
