/*
 * Callback that reports, through one boolean, whether creation succeeded.
 */
package com.hw.hanvonpentech;

/**
 * <p>Description: 创建完成监听</p>
 */

public interface OnCreateFinishListener {
    void onCreateFinish(boolean result);
}
