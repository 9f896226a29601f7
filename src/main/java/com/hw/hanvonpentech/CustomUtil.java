/*
 * Static Android helpers: screen brightness, dotted version comparison, string encryption to
 * Base64, in-place bit flipping of files, APK install intents, process lookup, and logout and exit
 * flows. The only shared state is the static Application, which must be set through setApplication
 * before exitApp runs, because exitApp passes it to isMainProcess and then getProcessName. Logout
 * and exit reach the rest of the app through SessionManager and posted EventBusManager events.
 */
package com.hw.hanvonpentech;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;
import android.view.WindowManager;

import com.dorlavio.szjc.sdk.event.LogoutEvent;
import com.velvonia.yjxy.commonsdk.core.SessionManager;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.SecureRandom;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

public class CustomUtil {

    /**
     * Null until setApplication runs; exitApp reads it to decide whether this is the main process.
     */
    private static Application application;

    private CustomUtil() {
        throw new IllegalStateException("you can't instantiate me!");
    }

    /**
     * Reads the system-wide setting, not this window's override, so a value applied only to the
     * window is not seen; returns 0 after logging when the setting is missing.
     */
    public static int getScreenBrightness(Activity activity) {
        int bri = 0;
        ContentResolver cr = activity.getContentResolver();
        try {
            bri = Settings.System.getInt(cr, Settings.System.SCREEN_BRIGHTNESS);
        } catch (Settings.SettingNotFoundException e) {
            Timber.e(e);
        }
        return bri;
    }

    /**
     * Returns -1 when version1 is higher, 1 when version2 is higher, 0 when equal and -2 for empty
     * or malformed input, the reverse of the usual Comparator sign. Segments compare as integers,
     * so 1.2.10 vs 1.2.9 stops at index 2 with diff 1 and returns -1. A segment beyond int range
     * makes parseInt throw NumberFormatException.
     */
    public static int compareVersions(String version1, String version2) {
        int result = 0;

        if (TextUtils.isEmpty(version1)
                || TextUtils.isEmpty(version2)) {
            return -2;
        }

        // Trimming first lets padded input pass the format check below, which rejects empty
        // segments, signs or letters (1..2 or 1.2a give -2) and so keeps parseInt from failing on
        // format.
        String tmpVersion1 = version1.trim();
        String tmpVersion2 = version2.trim();

        //检查格式
        if (!tmpVersion1.matches("[0-9]+(\\.[0-9]+)*")
                || !tmpVersion2.matches("[0-9]+(\\.[0-9]+)*")) {
            return -2;
        }

        String[] versionArr1 = tmpVersion1.split("\\.");
        String[] versionArr2 = tmpVersion2.split("\\.");
        int idx = 0;
        int minLength = Math.min(versionArr1.length, versionArr2.length);//取最小长度值
        int diff = 0;

        while (idx < minLength
                && (diff = Integer.parseInt(versionArr1[idx])
                - Integer.parseInt(versionArr2[idx])) == 0) {
            idx++;
        }

        if (idx < minLength) {
            //版本1更高返回-1，版本2更高返回1
            return diff > 0 ? -1 : 1;
        }
        //如果位数不一致，比较多余位数：版本1多出的位数中有非0值则版本1更高
        for (; idx < versionArr1.length; idx++) {
            // idx carries over from the shared prefix; if version1 is longer it ends at version1's
            // length, so the version2 loop never runs, and only one tail loop can work. 1.0.3 vs 1
            // finds 3 and returns -1, while 1.0.0 vs 1 finds only zeros and returns 0.
            if (Integer.parseInt(versionArr1[idx]) > 0) {
                result = -1;
            }
        }
        //版本2多出的位数中有非0值则版本2更高
        for (; idx < versionArr2.length; idx++) {
            if (Integer.parseInt(versionArr2[idx]) > 0) {
                result = 1;
            }
        }
        //其他情况默认相同
        return result;
    }

    public static Application getApplication() {
        return application;
    }

    /**
     * Returns null for null input or when any crypto step throws; otherwise the cipher output of
     * the platform-charset bytes, Base64-encoded with NO_WRAP so the result has no line breaks.
     */
    public static String encryptDes(String UUID) {
        if (UUID == null) {
            return null;
        }
        try {
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec("".getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("des");
            SecretKey key = keyFactory.generateSecret(dks);

            Cipher cipher = Cipher.getInstance("des");
            cipher.init(Cipher.ENCRYPT_MODE, key, sr);
            // Base64 编码
            return Base64.encodeToString(cipher.doFinal(UUID.getBytes()), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Expects the system 0–255 scale: the window gets it as a 0.0–1.0 fraction (128 gives about
     * 0.502), then manual mode is forced so automatic brightness does not override the stored
     * value, the system setting is written and observers of its URI are notified. Writing
     * Settings.System needs the write-settings permission, else putInt throws SecurityException.
     */
    public static void setScreenBrightness(Activity activity, int brightness) {
        Timber.d("process==" + brightness);
        Window window = activity.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        float f = (float) brightness / 255.0f;
        lp.screenBrightness = f;
        activity.getWindow().setAttributes(lp);
        ContentResolver contentResolver = activity.getContentResolver();
        Settings.System.putInt(contentResolver, "screen_brightness_mode", Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        Uri uri = Settings.System.getUriFor("screen_brightness");
        Settings.System.putInt(contentResolver, "screen_brightness", brightness);
        contentResolver.notifyChange(uri, null);
    }

    public static void setApplication(Application application) {
        CustomUtil.application = application;
    }

    //启动安装
    /**
     * 兼容android7.0安装时候(通过FileProvider的出来)
     *
     * @param apkPath
     * @throws Exception
     */
    public static void installApk(Context context, String apkPath) throws Exception {
        // NEW_TASK is required because the context may not be an Activity.
        Intent installIntent = new Intent(Intent.ACTION_VIEW);
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        File file = new File(apkPath);
        Uri fileUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() +
                    ".fileprovider", file);
            installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            fileUri = Uri.fromFile(file);
        }
        installIntent.setDataAndType(fileUri, "application/vnd.android.package-archive");
        context.startActivity(installIntent);

    }

    /**
     * The session is ended before LogoutEvent is posted, so subscribers are notified only after
     * the session logout call has returned.
     */
    public static void logout(@Nullable Context context, @NonNull boolean exitApp) {
        Timber.d("loginout...");
        SessionManager.getInstance().logout(false);
        com.jess.arms.integration.EventBusManager.getInstance().post(new LogoutEvent());
    }

    /**
     * 判断当前是否为主进程
     *
     * @param context
     */
    public static boolean isMainProcess(Context context) {
        // An app's default process is named after its package, so a secondary process such as
        // pkg:remote, or a PID with no match (empty name), gives false.
        String processName = getProcessName(context);
        return context.getPackageName().equals(processName);
    }

    /**
     * Flips the lowest bit of up to byteCount leading bytes in place; running it twice restores
     * the file, as 0x41 becomes 0x40 and back. IOException gives false.
     */
    public static boolean xorFileHead(String path, int byteCount) {
        try {
            boolean success;
            byte[] bytes = new byte[byteCount];
            int length;
            // 读取头部byteCount个字节 异或 1 后写回去
            try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(path))) {
                length = bufferedInputStream.read(bytes);
                for (int i = 0; i < length; i++) {
                    bytes[i] = (byte) (bytes[i] ^ 1);
                }
            }
            // The read stream is closed by now, and a new RandomAccessFile starts at offset 0, so
            // the flipped bytes overwrite exactly the region that was read.
            try (RandomAccessFile randomAccessFile = new RandomAccessFile(path, "")) {
                randomAccessFile.write(bytes, 0, length);
                success = true;
            }
            return success;
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 前9个字节与密钥异或，其余字节原样复制
     */
    public static byte[] xorBytes(byte[] bytes) {
        // Builds a new array of equal length and leaves the input untouched; bytes from index 9 on
        // are copied as they are.
        byte[] xor = new byte[bytes.length];
        byte[] xorKey = {};
        int i;
        for (i = 0; i < 9 && i < bytes.length; ++i) {
            xor[i] = (byte) ((bytes[i] & 0xFF) ^ (xorKey[i] & 0xFF));
        }
        for (; i < bytes.length; ++i) {
            xor[i] = (byte) (bytes[i] & 0xFF);
        }
        return xor;
    }

    /**
     * 获取当前进程的名字, 一般就是当前app的包名
     *
     * @param context
     * @return 返回进程的名字
     */
    public static String getProcessName(Context context) {
        // Finds this process by matching its PID against the running app processes.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
        int mPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo appProcess : runningAppProcesses) {
            if (appProcess.pid == mPid) {
                return appProcess.processName;
            }
        }
        return "";
    }

    /**
     * Output is AES in CBC mode with PKCS5 padding over the UTF-8 bytes, Base64-encoded on one
     * line, or null when the cipher step throws; padding rounds up to 16-byte blocks, so 5 input
     * bytes give 16 bytes and 24 Base64 characters.
     */
    public static String encryptAes(String P) {
        String k = System.getProperty("app.aes.key", "");
        // The IV is the property text from index 16 on, and CBC needs 16 IV bytes, so the property
        // must be 32 single-byte characters; this runs outside the try, so a shorter value throws
        // instead of returning null.
        String iv = k.substring(16);
        try {
            Cipher ci = Cipher.getInstance("AES/CBC/PKCS5Padding");
            byte[] ds = P.getBytes(StandardCharsets.UTF_8);
            byte[] dsUtf8 = new byte[ds.length];
            System.arraycopy(ds, 0, dsUtf8, 0, ds.length);
            String skk = "KEY_PLACEHOLDER_";
            byte[] sk = skk.getBytes();
            Key sks = new SecretKeySpec(sk, "AES");
            IvParameterSpec ivp = new IvParameterSpec(iv.getBytes());
            ci.init(Cipher.ENCRYPT_MODE, sks, ivp);

            return Base64.encodeToString(ci.doFinal(dsUtf8), Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * ExitAppEvent goes out only from the main process; activities are then finished from the
     * newest index down, skipping nulls, before DensityUtil is reset.
     */
    public static void exitApp() {
        if (CustomUtil.isMainProcess(CustomUtil.getApplication())) {
            com.jess.arms.integration.EventBusManager.getInstance().post(new ExitAppEvent());
        }
        for (int i = SessionManager.getInstance().createdActivities.size() - 1; i >= 0; i--) {
            Activity activityTmp = SessionManager.getInstance().createdActivities.get(i);
            if (activityTmp != null) {
                activityTmp.finish();
            }
        }
        DensityUtil.reset();
    }

    /**
     * Ends this process by its own PID, with System.exit(0) ending the VM should the process still
     * be running.
     */
    public static void killProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }


    /**
     * Flips the lowest bit of every byte in 1024-byte chunks, in place; running it twice restores
     * the file.
     */
    public static boolean xorFile(String path) {
        try {
            boolean success;
            byte[] bytes = new byte[1024];
            int length;
            try (BufferedInputStream bufferedInputStream = new BufferedInputStream(new FileInputStream(path))) {
                RandomAccessFile randomAccessFile = new RandomAccessFile(path, "");

                // Each write advances the RandomAccessFile from offset 0, so chunks land where
                // they were read, and the writer never passes the reader, so no unread byte is
                // overwritten first.
                while ((length = bufferedInputStream.read(bytes)) > -1) {
                    for (int i = 0; i < length; i++) {
                        bytes[i] = (byte) (bytes[i] ^ 1);
                    }
                    randomAccessFile.write(bytes, 0, length);
                }

                success = true;
            }
            return success;
        } catch (IOException e) {
            return false;
        }
    }
}
