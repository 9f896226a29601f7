/*
 * Static helpers that open the image selector and the clip-image screen. Every launchSelector
 * overload funnels into the five-argument form. The shorter forms default to single selection, a
 * maximum count of 0 and no preselected paths.
 */
package com.hw.hanvonpentech;

import android.app.Activity;

import com.donkingliang.imageselector.ClipImageActivity;
import com.donkingliang.imageselector.ImageSelectorActivity;

import java.util.ArrayList;

@Deprecated
public class ImageSelectorLauncher {
    public static final String RESULT_KEY = "select_result";

    public static void launchSelector(Activity activity, int requestCode) {
        launchSelector(activity, requestCode, false, 0);
    }

    /**
     * Passes the preselected paths while keeping single selection and a count of 0.
     */
    public static void launchSelectorWithSelection(Activity activity, int requestCode, ArrayList<String> selection) {
        launchSelector(activity, requestCode, false, 0, selection);
    }

    public  static void launchSelector(Activity activity, int requestCode, boolean multiSelect, int maxSelectCount) {
        launchSelector(activity, requestCode, multiSelect, maxSelectCount, null);
    }

    /***
     * 调用图片选择器
     * @param multiSelect 是否支持多选
     * @param maxSelectCount 最大选择数
     */
    public static void launchSelector(Activity activity, int requestCode, boolean multiSelect, int maxSelectCount,
                                      ArrayList<String> selection) {
        // The caller's multiSelect, maxSelectCount and selection go through, and the three
        // booleans in between are fixed as true, true, false.
        ImageSelectorActivity.m0(activity, requestCode, multiSelect, true,
                true, false, maxSelectCount, selection);

    }

    /***
     * 启动截取图片页面
     */
    public static void launchClipImage(Activity activity, int requestCode) {
        // Passes two fixed true flags and null after the request code.
        ClipImageActivity.g(activity, requestCode, true, true, null);
    }

}
