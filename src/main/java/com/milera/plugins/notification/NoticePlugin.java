/*
 * Cordova plugin that drives three pieces of UI from JavaScript: progress notifications built on a
 * custom RemoteViews layout, plain notifications whose tap is routed back to JavaScript, and an
 * in-app progress dialog. execute dispatches on the action name. create and showNotification take
 * the next id from a shared counter, post the notification, keep it in the notifications map and
 * reply with {id}; progress and cancel look that id up, falling back to the latest id when the
 * argument is missing. deviceReady stores a static callback and activity that the static
 * onNotificationClick depends on, so it must run first. onDestroy cancels every notification still
 * tracked.
 */
package com.milera.plugins.notification;

import android.app.Activity;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RemoteViews;
import android.widget.TextView;

import java.util.Random;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 弹出并显示通知信息，NotificationReceiver 用于接收点击
 * 包含普通的通知显示和进度条通知显示
 */
public class NoticePlugin extends CordovaPlugin {
    /**
     * The same channel id is used by both builders; on Android O and later the channel is created
     * again each time a notification is built, and creating an existing channel id does not add a
     * second channel.
     */
    public static final String defaultChannelId = "default";
    private static final String defaultChannelName = "Default Channel";

    private Dialog progressDialog;
    private ProgressBar progressBar;
    private TextView titleText;
    private TextView bottomLeftText;
    private TextView bottomRightText;
    /**
     * Notifications posted by this instance, keyed by id. updateProgress re-posts the stored
     * object after changing its RemoteViews, and onDestroy walks this map to cancel them all.
     */
    private SparseArray<Notification> notifications = new SparseArray<>();
    private NotificationManager notificationManager;
    /**
     * Last id handed out; it stays 0 until the first notification seeds it.
     */
    private int notificationId;

    /**
     * Static so the static onNotificationClick can reach them without a plugin instance; both are
     * set by the "deviceReady" action.
     */
    public static CallbackContext deviceReadyCallback;
    public CallbackContext callbackContext;
    public static Activity hostActivity;

    /**
     * Sends {event:"click", data} to the deviceReady callback with keepCallback so the same
     * callback can receive later clicks, then brings the host activity forward by launching its
     * own class as a launcher intent. It needs deviceReady to have run first, because both static
     * fields are used without a null check.
     */
    static void onNotificationClick(String data) {
        JSONObject obj = new JSONObject();
        try {
            obj.put("event", "click");
            obj.put("data", data);
        } catch (JSONException ignored) {
        }
        PluginResult result = new PluginResult(PluginResult.Status.OK, obj);
        result.setKeepCallback(true);
        deviceReadyCallback.sendPluginResult(result);
        Intent intent = new Intent(hostActivity, hostActivity.getClass());
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // REORDER_TO_FRONT brings an existing instance of the activity forward rather than
        // stacking a new one.
        intent.addFlags(
                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT |
                        Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        hostActivity.startActivity(intent);
    }

    public static int getResourceId(Context context, String resType, String resName) {
        Resources resources = context.getResources();
        // getIdentifier looks a resource up by name and returns 0 when none of that type exists in
        // the app package; callers use the 0 to fall back from "icon" to "ic_launcher".
        return resources.getIdentifier(resName, resType, context.getPackageName());

    }

    private void dismissProgressDialog() {
        // Does nothing when the dialog was never created or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Arguments are [progress, title, bottomLeft, bottomRight, cancelable]; the dialog is built on
     * first use and then reused. All five are read before any view changes, so a missing argument
     * leaves the dialog untouched and unshown. Example: [40, "Update", "4MB", "10MB", false] fills
     * 40 of the bar's 100 and blocks the back key.
     */
    private void showProgressDialog(JSONArray args) {
        if (progressDialog == null) {
            initProgressDialog();
        }
        try {
            int progress = args.getInt(0); //当前进度值
            String title = args.getString(1); //标题
            String bottomLeft = args.getString(2); //左下角描述
            String bottomRight = args.getString(3); //右下角描述
            boolean cancelable = args.getBoolean(4);

            progressBar.setProgress(progress);
            titleText.setText(title);
            bottomLeftText.setText(bottomLeft);
            bottomRightText.setText(bottomRight);
            progressDialog.setCancelable(cancelable);
            progressDialog.show();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Takes the first four arguments of showProgressDialog. It returns early unless the dialog is
     * showing, so an update that arrives after hideProgressDialog is dropped rather than opening
     * the dialog again.
     */
    private void updateProgressDialog(JSONArray args) {
        if (progressDialog == null) {
            return;
        }
        if (!progressDialog.isShowing()) {
            return;
        }
        try {
            int progress = args.getInt(0);
            String title = args.getString(1);
            String bottomLeft = args.getString(2);
            String bottomRight = args.getString(3);

            progressBar.setProgress(progress);
            titleText.setText(title);
            bottomLeftText.setText(bottomLeft);
            bottomRightText.setText(bottomRight);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Has no effect until a notification has been posted and the manager exists. Removing the map
     * entry makes any later progress update for this id a no-op.
     */
    public void cancelNotification(int id) {
        if (notificationManager != null) {
            notificationManager.cancel(id);
            notifications.remove(id);
        }
    }

    /**
     * 创建进度通知
     *
     * @param title 进度标题
     */
    public synchronized void createProgressNotification(String title) {
        // Synchronized with showNotification because both increment the same counter and write the
        // same map. The first call gets the manager and seeds the id: if nextInt returns 500, the
        // id is 1524, and later calls from either method give 1525, 1526 and so on.
        Context context = cordova.getActivity();
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(
                            Context.NOTIFICATION_SERVICE);
            notificationId = new Random().nextInt(100000) + 1024;
        } else {
            notificationId++;
        }

        Notification notification = buildProgressNotification(title);
        notificationManager.notify(notificationId, notification);
        notifications.put(notificationId, notification);

        JSONObject obj = new JSONObject();
        try {
            obj.put("id", notificationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // JavaScript passes the returned id back to the "progress" and "cancel" actions.
        callbackContext.success(obj);

    }

    /**
     * The layout "notice_down" must hold a progress bar "notice_down_pb" (max 100, starting at 0)
     * and a text "notice_down_tv" that shows the title.
     */
    public Notification buildProgressNotification(String title) {

        Context context = cordova.getActivity();

        int icon = getResourceId(context, "drawable", "icon");
        if (icon == 0) {
            icon = getResourceId(context, "drawable", "ic_launcher");
        }

        Notification notification;
        // From Android O a notification must belong to a channel, so the channel is registered
        // before the builder is bound to it; older versions use the plain constructor and its
        // public fields.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(defaultChannelId, defaultChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.enableVibration(true);
            channel.setVibrationPattern(new long[]{100, 100, 200});
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE))
                    .createNotificationChannel(channel);
            notification = new Notification.Builder(context, defaultChannelId).setSmallIcon(icon).build();
        } else {
            notification = new Notification();
        }
        // These public fields are set after the branch so they apply on every Android version.
        notification.icon = icon;
        notification.tickerText = "下载中";
        notification.contentView = new RemoteViews(context.getPackageName(), getResourceId(context, "layout", "notice_down"));
        notification.contentView.setProgressBar(getResourceId(context, "id", "notice_down_pb"), 100, 0, false);
        notification.contentView.setTextViewText(getResourceId(context, "id", "notice_down_tv"), title);

        // Tapping reopens the current activity's class. Request code 0 and flags 0 mean all
        // progress notifications share one PendingIntent.
        Intent notificationIntent = new Intent(context, context.getClass());
        PendingIntent contentIntent = PendingIntent.getActivity(
                context, 0, notificationIntent, 0);
        notification.contentIntent = contentIntent;
        return notification;
    }

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) {
        this.callbackContext = callbackContext;

        if (action.equals("create")) {
            // Default title, used when argument 0 is missing.
            String title = "下载中";
            try {
                title = args.getString(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            createProgressNotification(title);
            return true;
        }

        // Arguments are [progress, id]. getInt(0) runs first, so if progress is missing both keep
        // their defaults (0 and the latest id); if only the id is missing, the latest id is
        // updated.
        if (action.equals("progress")) {
            int progress = 0;
            int id = notificationId;
            try {
                progress = args.getInt(0);
                id = args.getInt(1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            updateProgress(id, progress);
            return true;
        }

        // Cancels the latest id when no id argument is given.
        if (action.equals("cancel")) {
            int id = notificationId;
            try {
                id = args.getInt(0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            cancelNotification(id);
            return true;
        }

        if (action.equals("showProgressDialog")) {
            showProgressDialog(args);
            return true;
        }
        if (action.equals("updateProgressDialog")) {
            updateProgressDialog(args);
            return true;
        }
        if (action.equals("hideProgressDialog")) {
            dismissProgressDialog();
            return true;
        }


        // Arguments are [title, content, data]; reading stops at the first missing one, and the
        // later ones keep their defaults.
        if (action.equals("showNotification")) {
            String title = "下载中";
            String content = "";
            String data = null;
            try {
                title = args.getString(0);
                content = args.getString(1);
                data = args.getString(2);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            showNotification(title, content, data);
        } else if (action.equals("deviceReady")) {
            // No result is sent now; the callback stays open so it can carry later click events.
            deviceReadyCallback = callbackContext;
            hostActivity = cordova.getActivity();
        } else {
            return false;
        }
        return true;
    }

    public Notification buildNotification(String title, String content, String data) {
        // Uses notificationManager without a null check, so showNotification must set it before
        // calling this method.
        Activity context = cordova.getActivity();

        int icon = getResourceId(context, "drawable", "icon");
        if (icon == 0) {
            icon = getResourceId(context, "drawable", "ic_launcher");
        }

        Notification notify = null;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(defaultChannelId, defaultChannelName,
                    NotificationManager.IMPORTANCE_DEFAULT);
            boolean enableVibration = true;
            channel.enableVibration(enableVibration);
            if (enableVibration) {
                channel.setVibrationPattern(new long[]{100, 100, 200});
            }
            notificationManager.createNotificationChannel(channel);
            Notification.Builder builder = new Notification.Builder(context, defaultChannelId);

            notify = builder.setContentText(content).setTicker(content)
                    .setAutoCancel(false).setOngoing(false)
                    .setSmallIcon(icon).setContentTitle(title).build();

        } else {
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context);

            builder.setDefaults(0); // 收到通知的时候，震动之类的操作
            builder.setContentText(content).setTicker(content) // 设置在status
                    // bar上显示的提示文字
                    .setAutoCancel(false).setOngoing(false)
                    .setSmallIcon(icon).setContentTitle(title);
            builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
            notify = builder.build();
        }
        // FLAG_AUTO_CANCEL is OR-ed in after building, so a tap still removes the notification
        // even though setAutoCancel(false) was set above.
        notify.flags |= Notification.FLAG_AUTO_CANCEL;

        Intent intent = new Intent(context, NotificationReceiver.class);
        intent.setAction("notification_click");
        intent.putExtra("data", data);
        // Using the notification id as the request code gives each notification its own
        // PendingIntent, so one notification's "data" extra does not replace another's;
        // FLAG_ONE_SHOT lets it fire only once.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, notificationId, intent, PendingIntent.FLAG_ONE_SHOT);
        notify.contentIntent = pendingIntent;
        return notify;
    }

    public void initProgressDialog() {
        // Style, layout and view ids are looked up by name. The layout "progress_dialog" must
        // contain pb_rate, pg_bl_tv, pg_br_tv and pg_title_tv, and the max of 100 makes the
        // progress values percentages.
        Activity context = cordova.getActivity();
        int ProgressDialogStyleID = getResourceId(context, "style", "progress_dialog_style");

        int dialog_progress_id = getResourceId(context, "layout", "progress_dialog");
        progressDialog = new Dialog(context, ProgressDialogStyleID);
        View view = cordova.getActivity().getLayoutInflater().inflate(dialog_progress_id, null);
        progressBar = view.findViewById(getResourceId(context, "id", "pb_rate"));
        bottomLeftText = view.findViewById(getResourceId(context, "id", "pg_bl_tv"));
        bottomRightText = view.findViewById(getResourceId(context, "id", "pg_br_tv"));
        titleText = view.findViewById(getResourceId(context, "id", "pg_title_tv"));
        progressBar.setMax(100);

        progressDialog.setContentView(view);
    }

    public synchronized void showNotification(String title, String content, String data) {
        // Uses the same id scheme and locking as createProgressNotification, so ids from the two
        // methods never repeat within one instance.
        Context context = cordova.getActivity();

        if (notificationManager == null) {
            notificationManager = (NotificationManager) context
                    .getSystemService(
                            Context.NOTIFICATION_SERVICE);
            notificationId = new Random().nextInt(100000) + 1024;
        } else {
            notificationId++;
        }
        Notification notification = buildNotification(title, content, data);
        notificationManager.notify(notificationId, notification);
        notifications.put(notificationId, notification);

        JSONObject obj = new JSONObject();
        try {
            obj.put("id", notificationId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        callbackContext.success(obj);
    }

    public void updateProgress(int id, int rate) {
        // Returns silently for unknown or cancelled ids and for notifications without a custom
        // content view. The rate is not clamped; exactly 100 also switches the text to the
        // completion label, while 99 leaves the title.
        Notification notification = notifications.get(id);
        if (notification == null || notification.contentView == null) {
            return;
        }
        notification.contentView.setProgressBar(
                getResourceId(cordova.getActivity(), "id", "notice_down_pb"),
                100, rate, false);
        if (rate == 100) {
            notification.contentView.setTextViewText(
                    getResourceId(cordova.getActivity(), "id", "notice_down_tv"),
                    "下载完成");
        }
        // Posting again with the same id replaces the notification already on screen.
        notificationManager.notify(id, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        int size = notifications.size();
        // cancelNotification removes entries, so walk from the end
        for (int i = size - 1; i >= 0; i--) {
            cancelNotification(notifications.keyAt(i));
        }
    }
}
