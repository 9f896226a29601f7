/*
 * Turns a local file path into an ACTION_VIEW Intent so another app can open the file. openFile
 * checks that the file exists, reads the lowercase extension and dispatches to one create method
 * per file family, each fixing a MIME type, while unknown extensions get a wildcard type. Apart
 * from createTextIntent's raw-URI branch, each create method hands the file to
 * setDataAndTypeForFile, which on Android N and later wraps it in a FileProvider content URI with
 * grant flags and on older versions uses a plain file URI. The context passed there is always
 * CustomUtil.getApplication().
 */
package com.hw.hanvonpentech;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.util.Locale;

/**
 * 打开文件的Intent
 */
public class FileIntents {


    /**
     * 分析文件类型和打开方式
     */

    public static Intent openFile(String filePath) {

        // The File is used only for this existence check; a missing file yields null, so callers
        // must check the result before starting an activity.
        final File file = new File(filePath);
        if (!file.exists()) return null;
        /* 取得文件扩展名 */
        final String end = filePath.substring(filePath.lastIndexOf(".") + 1, filePath
                .length()).toLowerCase(Locale.getDefault());

        /* 依扩展名的类型决定MimeType */
        switch (end) {
            // end is the text after the last dot, lowercased: "/sdcard/Photo.JPG" gives "jpg" and
            // reaches createImageIntent. A path with no dot makes lastIndexOf return -1, so end
            // becomes the whole path and normally lands in default.
            case "m4a":
            case "mp3":
            case "mid":
            case "xmf":
            case "ogg":
            case "wav":
            case "aac":
                return  createAudioIntent(filePath);

            case "3gp":
            case "mp4":
                return createVideoIntent(filePath);
            case "jpg":
            case "gif":
            case "png":
            case "jpeg":
            case "bmp":
                return  createImageIntent(filePath);
            case "apk":
                return createApkIntent(filePath);
            case "ppt":
            case "pptx":
                return  createPptIntent(filePath);
            case "xls":
            case "xlsx":
                return createExcelIntent(filePath);
            case "doc":
            case "docx":
                return createWordIntent(filePath);
            case "pdf":
                return createPdfIntent(filePath);
            case "chm":
                return  createChmIntent(filePath);
            case "txt":
                // Text takes the file branch (false), so it gets a provider URI and grant flags
                // rather than having the raw path parsed as a URI.
                return  createTextIntent(filePath, false);
            default:
                return  createAnyTypeIntent(filePath);
        }

    }


    public static Intent createTextIntent(String filePath, boolean paramBoolean)
    {
        final Intent localIntent = new Intent("android.intent.action.VIEW");
        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        // When true, the path string itself is parsed as the data URI with no grant flags; when
        // false, it is handled like the other types, with read and write grants on Android N and
        // later.
        if (paramBoolean)
            localIntent.setDataAndType(Uri.parse(filePath), "text/plain");
        else
            setDataAndTypeForFile(CustomUtil.getApplication(),localIntent, "text/plain",
                    new File(filePath), true);
        return localIntent;
    }

    /**
     * Picks the same URI form as setDataAndTypeForFile, for callers that need only the Uri.
     */
    public static Uri getFileUri(Context context, File file) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? getProviderUri(context, file) :
                Uri.fromFile(file);
    }

    public  static  void setDataAndTypeForFile(Context context,Intent intent,String type,File file,boolean paramBoolean){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setDataAndType(getFileUri(context,file),type);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if(paramBoolean) {
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
        } else {
            // Before N the raw file URI is shared and no grant flags are needed.
            intent.setDataAndType(Uri.fromFile(file), type);
        }

    }



    public static Intent createAnyTypeIntent(String filePath)
    {
        final Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "*/*", new File(filePath), true);
        return intent;
    }


    /**
     * The authority is the app's package name plus ".fileprovider"; it must match a FileProvider
     * the app declares whose paths cover the file, or getUriForFile throws
     * IllegalArgumentException.
     */
    public static Uri getProviderUri(Context context, File file) {
        return FileProvider.getUriForFile(context, context
                .getPackageName() + ".fileprovider", file);
    }


    public static Intent createApkIntent(String filePath)
    {
        final Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(android.content.Intent.ACTION_VIEW);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "application/vnd.android.package-archive", new File(filePath), true);
        return intent;
    }

    public static Intent createVideoIntent(String filePath)
    {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Both integer extras are set to 0 for the receiving player; nothing in this class reads
        // them.
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "video/*", new File(filePath), true);
        return intent;
    }

    public static Intent createAudioIntent(String filePath)
    {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("oneshot", 0);
        intent.putExtra("configchange", 0);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "audio/*", new File(filePath), true);
        return intent;
    }

    public static Intent createHtmlIntent(String filePath)
    {

        final Uri filePathUri = Uri.parse(filePath)
                .buildUpon()
                .encodedAuthority("com.android.htmlfileprovider")
                .scheme("content")
                .encodedPath(filePath)
                .build();
        final Intent intent = new Intent("android.intent.action.VIEW");
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "text/html", new File(filePath), true);
        return intent;
    }


    public static Intent createImageIntent(String paramString)
    {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(268435456);
        // Images pass false, so the viewer gets read access only, while the other file types here
        // also grant write access.
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "image/*", new File(paramString), false);
        return intent;
    }

    public static Intent createPptIntent(String paramString)
    {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(268435456);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "application/vnd.ms-powerpoint", new File(paramString), true);
        return intent;
    }

    public static Intent createExcelIntent(String paramString)
    {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(268435456);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "application/vnd.ms-excel", new File(paramString), true);
        return intent;
    }

    public static Intent createWordIntent(String paramString)
    {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(268435456);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "application/msword", new File(paramString), true);
        return intent;
    }

    public static Intent createChmIntent(String paramString)
    {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(268435456);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "application/x-chm", new File(paramString), true);
        return intent;
    }
    public static Intent createPdfIntent(String paramString)
    {
        final Intent intent = new Intent("android.intent.action.VIEW");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.addFlags(268435456);
        setDataAndTypeForFile(CustomUtil.getApplication(),intent, "application/pdf", new File(paramString), true);
        return intent;
    }



}
