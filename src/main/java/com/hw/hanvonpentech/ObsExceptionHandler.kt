/*
 * Shows a toast for an ObsException response code of 404 or 500; other codes or a null exception
 * show nothing.
 */
package com.hw.hanvonpentech

import com.obs.services.exception.ObsException

object ObsExceptionHandler {


    fun handlerObsException(e: ObsException?) {

        when (e?.responseCode) {
            404 -> {
                // 文件不存在
                ToastUtil.show("文件不存在！")

            }
            500 -> {
                // 内部错误
                ToastUtil.show("系统遇到内部错误，请重试。")
            }
        }
    }
}
