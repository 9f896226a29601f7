package com.milera.plugins.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the tap on a notification posted by NoticePlugin.showNotification and hands its data on.
 */
public class NotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("notification_click".equals(intent.getAction())) {
            NoticePlugin.onNotificationClick(intent.getStringExtra("data"));
        }
    }
}
