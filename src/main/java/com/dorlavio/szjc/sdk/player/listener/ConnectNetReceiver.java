package com.dorlavio.szjc.sdk.player.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

/**
 * A connectivity change tells the callback: a lost connection releases the player, a regained one
 * touches it.
 */
public class ConnectNetReceiver extends BroadcastReceiver {

    private ControlListener callback;

    public void setCallback(ControlListener callback) {
        this.callback = callback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (callback == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false)) {
            callback.onReleased();
        } else {
            callback.onTouched();
        }
    }
}
