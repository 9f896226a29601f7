/*
 * Produces a per-app device id for the analytics agent, plus helpers for the current activity
 * name, MD5 hex hashing and permission checks. getDeviceId keeps one UUID-based id in two files,
 * one internal and one on external storage, and copies whichever exists so both hold the same
 * value. readOrCreateId, readFileSafely, readFile and writeFile are the file steps it builds on.
 * Failures are logged and become an empty string or null rather than exceptions.
 */
package com.velvalix.frame.bigdata.ums;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.security.MessageDigest;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DeviceIdHelper {
    private static String cachedKey = "";
    private static String cachedDeviceId = "";
    private static ReentrantReadWriteLock fileLock = new ReentrantReadWriteLock();

    /**
     * Returns a random UUID as 32 hex digits, with the four hyphens removed from the 36-character
     * form.
     */
    private static String uuid() {
        UUID uuid = UUID.randomUUID();
        return uuid.toString().replace("-", "");
    }

    /**
     * For an Activity, returns its own class name. For any other context, returns the top activity
     * of the most recent task, which needs GET_TASKS. Without that permission, or with a null
     * context, the result is an empty string.
     */
    public static String getCurrentActivityName(Context context) {
        if (context == null) {
            UmsLogger.logInfo("UMSAgent", DeviceIdHelper.class, "context is null");
            return "";
        }

        if (context instanceof Activity) {
            String activityName = "";
            try {
                activityName = ((Activity) context).getComponentName().getClassName();
            } catch (Exception e) {
                UmsLogger.logException("can not get name", e);
            }
            // replaceFirst takes a regex, so "." matches the first character, which here is the
            // leading dot: ".Main" becomes "Main".
            if (activityName.startsWith(".")) {
                activityName = activityName.replaceFirst(".", "");
            }
            return activityName;
        }

        String activityName = "";
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (hasPermission(context, "android.permission.GET_TASKS")) {
            List<ActivityManager.RunningTaskInfo> info = activityManager.getRunningTasks(1);
            ActivityManager.RunningTaskInfo runningTaskInfo = info.get(0);
            ComponentName rootActivity = runningTaskInfo.topActivity;
            activityName = rootActivity.getClassName();
            if (activityName.startsWith(".")) {
                activityName = activityName.replaceFirst(".", "");
            }
        } else {
            UmsLogger.logInfo("lost permission", DeviceIdHelper.class, "android.permission.GET_TASKS");
        }
        return activityName;
    }

    /**
     * Null, not an empty string, marks a failed read, so the caller can tell it apart from an
     * empty file.
     */
    private static String readFileSafely(File idFile) {
        try {
            return readFile(idFile);
        } catch (IOException e) {
            UmsLogger.logException("UMSAgent", e);
        }
        return null;
    }

    /**
     * A missing file gets a new id written to it. An existing file is returned as read. Any I/O
     * failure, including a failed write of a new id, yields an empty string.
     */
    private static String readOrCreateId(File idFile, String key) {
        String deviceId = "";
        try {
            if (!idFile.exists()) {
                deviceId = uuid();
                writeFile(idFile, deviceId);
            } else {
                deviceId = readFile(idFile);
            }
        } catch (IOException e) {
            UmsLogger.logException("UMSAgent", e);
            return "";
        }
        return deviceId;
    }


    public static String md5(String string) {
        byte[] hash;
        try {
            hash = MessageDigest.getInstance("MD5").digest(string.getBytes());
        } catch (Exception ex) {
            UmsLogger.logException("UMSAgent", ex);
            return "";
        }
        StringBuffer hex = new StringBuffer();
        for (byte element : hash) {
            // Bytes below 0x10 would print as one digit, so a zero is prepended: 0x0a becomes
            // "0a", keeping two digits per byte and 32 in all.
            if ((element & 0xFF) < 0x10)
                hex.append("0");
            hex.append(Integer.toString((element & 0xFF), 16));
        }
        return hex.toString();
    }

    public static boolean hasPermission(Context context, String permission) {
        // A null context or an empty name returns false without asking the package manager.
        if (context == null || permission.equals("") || permission.equals("")) {
            UmsLogger.logInfo("UMSAgent", DeviceIdHelper.class, "Incorrect parameters");
            return false;
        }

        boolean flag = false;
        int res = context.getPackageManager().checkPermission(permission,
                context.getPackageName());

        if (res == PackageManager.PERMISSION_GRANTED) {
            flag = true;
        }
        return flag;
    }

    /**
     * Returns the device id, kept in sync between external storage and the app's files directory.
     */
    public synchronized static String getDeviceId(Context context) {
        // The package name without dots names both files, e.g. com.example.app gives
        // comexampleapp. The method is synchronized, so concurrent callers in this process cannot
        // each create a different id.
        String key = context.getPackageName().replace(".", "");
        String sdcardPath = Environment.getExternalStorageDirectory()
                .getAbsolutePath();
        int sdk = Integer.parseInt(Build.VERSION.SDK);
        // By default the external file is a hidden ".comexampleapp" at the storage root. From
        // KitKat on, when the app-specific external directory is available, a file inside it is
        // used instead.
        File sdcardKeyFile = new File(sdcardPath + File.separator, "."
                + key);
        File deviceFile = new File(context.getFilesDir(), key);

        if (sdk >= Build.VERSION_CODES.KITKAT) {
            File externalDir = context.getExternalFilesDir(null);
            if (externalDir != null) {
                String externalFilesPath = externalDir.getAbsolutePath();
                sdcardKeyFile = new File(externalFilesPath, key);
            }
        }

        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {
            // With no external copy yet, the internal id (created if needed) is mirrored outward.
            // A failed external write is logged and the internal id is still returned.
            if (!sdcardKeyFile.exists()) {
                String deviceId = readOrCreateId(deviceFile, key);
                try {
                    writeFile(sdcardKeyFile, deviceId);
                } catch (Exception e) {
                    UmsLogger.logException("UMSAgent", e);
                }
                return deviceId;
            } else {
                // An existing external copy wins and overwrites the internal file. If it cannot be
                // read, the internal file is used instead.
                String deviceId = readFileSafely(sdcardKeyFile);
                if (deviceId == null) {
                    return readOrCreateId(deviceFile, key);
                }
                try {
                    writeFile(deviceFile, deviceId);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return deviceId;
            }
        }
        // Storage not mounted: only the internal file is read or created.
        return readOrCreateId(deviceFile, key);
    }

    /**
     * Reads the whole file into a string.
     */
    private static String readFile(File file) throws IOException {
        @SuppressWarnings("resource")
        RandomAccessFile raf = new RandomAccessFile(file, "r");
        try {
            // The whole file is read into one buffer sized by its length and decoded with the
            // default charset. An empty file gives "".
            byte[] buffer = new byte[(int) raf.length()];
            raf.readFully(buffer);
            return new String(buffer);
        } finally {
            raf.close();
        }
    }

    /**
     * Writes the string to the file, creating it if needed.
     */
    private static void writeFile(File file, String data) throws IOException {
        // createNewFile does nothing if the file exists. The stream then truncates it, so the old
        // content is fully replaced.
        file.createNewFile();
        FileOutputStream out = new FileOutputStream(file);
        try {
            out.write(data.getBytes());
        } finally {
            out.close();
        }
    }

}
