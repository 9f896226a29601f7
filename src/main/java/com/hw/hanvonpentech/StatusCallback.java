package com.hw.hanvonpentech;

/**
 * 状态回调
 * <br>
 */
public interface StatusCallback {
    /**
     * 回调成功
     */
    void onSuccess();

    /**
     * 回调失败
     *
     * @param msg 失败信息
     */
    void onFailure(String msg);
}
