/*
 * Maps telephony call states to HeadsetListener playback calls: ringing and off-hook pause, idle
 * resumes.
 */
package com.dorlavio.szjc.sdk.player.listener;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneCallStateListener extends PhoneStateListener {

    private HeadsetListener callback;

    public void setCallback(HeadsetListener callback) {
        this.callback = callback;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        switch (state) {
            // Idle resumes playback whenever it is reported, whether or not a call paused playback
            // earlier.
            case TelephonyManager.CALL_STATE_IDLE://挂断（无任何状态）
                if (callback!=null){
                    callback.resumePlayback();
                }
                //状态通话恢复方法
                break;
            case TelephonyManager.CALL_STATE_RINGING://电话呼入
                //状态通话暂停方法
                if (callback!=null){
                    callback.pausePlayback();
                }
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK://摘机（通话中）
                //停止音频回放
                if (callback!=null){
                    callback.pausePlayback();
                }
                break;
        }
        // States outside the three cases fall through the switch untouched, and the base class is
        // still notified after the callback has run.
        super.onCallStateChanged(state, incomingNumber);
    }
}
