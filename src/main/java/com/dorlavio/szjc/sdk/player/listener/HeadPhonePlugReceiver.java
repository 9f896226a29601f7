/*
 * Turns broadcasts that carry an int "state" extra into HeadsetListener calls: 0 pauses playback
 * and 1 resumes it.
 */
package com.dorlavio.szjc.sdk.player.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadPhonePlugReceiver extends BroadcastReceiver {

    private HeadsetListener callback;

    public void setCallback(HeadsetListener callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // An intent without "state", any other value, or no callback set produces no call.
        if (intent.hasExtra("state")){
            if (intent.getIntExtra("state", 0) == 0) {
                //耳机未连接
                if (callback!=null){
                    callback.pausePlayback();
                }
            }
            else if (intent.getIntExtra("state", 0) == 1) {
                //耳机已连接
                if (callback!=null){
                    callback.resumePlayback();
                }
            }

        }

    }
}
