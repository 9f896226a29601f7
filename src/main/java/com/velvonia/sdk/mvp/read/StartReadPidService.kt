package com.velvonia.sdk.mvp.read

import android.app.Service
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Message
import android.os.Messenger
import android.os.Process
import com.hw.hanvonpentech.SynchroLocalSuccessEvent
import com.jess.arms.integration.EventBusManager
import timber.log.Timber

/**
 * Runs in the read process; the shell binds it and sends 1 (local notes changed: the reader reloads them)
 * or 2 (close the read process). Each message is answered with what=1 and a Bundle holding "str".
 */
class StartReadPidService : Service() {

    private val messenger = Messenger(object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                1 -> EventBusManager.getInstance().post(SynchroLocalSuccessEvent(true))
                2 -> {
                    reply(msg, "close")
                    stopSelf()
                    Process.killProcess(Process.myPid())
                    return
                }
            }
            reply(msg, "received ${msg.what}")
        }
    })

    private fun reply(msg: Message, str: String) {
        val answer = Message.obtain(null, 1)
        answer.obj = Bundle().apply { putString("str", str) }
        try {
            msg.replyTo?.send(answer)
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    override fun onBind(intent: Intent?): IBinder = messenger.binder
}
