package com.velvonia.sdk

/**
 * Result codes of the SDK calls: a numeric code string and its message.
 */
enum class YjxyCode(val code: String, val msg: String) {
    YJXY_SUCCESS("0", "success"),
    YJXY_NOT_INIT("1001", "sdk is not initialized"),
    YJXY_NOT_LOGIN("1002", "user is not logged in"),
    YJXY_LOGIN_FAILED("1003", "login failed")
}
