/*
 * Keeps the activity's content child sized to the visible window area, so the soft keyboard
 * shrinks the layout instead of covering it. assistActivity builds an instance that hooks a global
 * layout listener onto the first child of android.R.id.content. On each layout pass, a change in
 * visible height sets that child's layout height and requests a new layout. It must be called
 * after setContentView, since the constructor reads getChildAt(0).
 */
package com.dorlavio.szjc.sdk.player;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBug5497Workaround {

    // To use this class, simply invoke assistActivity() on an Activity that already has its content view set.
    private View contentView;// 内容视图
    /**
     * Starts at 0, so the first layout pass with a nonzero visible height always counts as a
     * change.
     */
    private int usableHeightPrevious;// 上次的可视高度
    private FrameLayout.LayoutParams frameLayoutParams;// 内容布局

    private AndroidBug5497Workaround(Activity activity) {
        // 获取windows下的第一个子布局
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // 只有高度有变化时，才进行操作
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        possiblyResizeChildOfContent();
                    }
                });
        // The same params object is mutated later, so resizing needs no new LayoutParams.
        frameLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
    }

    private int computeVisibleHeight() {
        // 获取可视区域
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);//获取可视区域（当键盘出现时候，自动改变）
        // For example, a visible frame with top 50 and bottom 1200 gives 1150.
        return (r.bottom - r.top);
    }

    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeVisibleHeight();// 现在可视区域的高度
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = contentView.getRootView().getHeight();// 当键盘未弹出时的高度
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;

            // Worked example with a root height of 1920: visible 1000 gives a difference of 920,
            // above 480, so the height becomes 1000; visible 1850 gives 70, so the height returns
            // to 1920.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // 键盘弹起: 当减小的高度大于屏幕的1/4时，认为是键盘升起
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            contentView.requestLayout();
            // Storing the height stops the next layout pass, which requestLayout triggers, from
            // resizing again.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
