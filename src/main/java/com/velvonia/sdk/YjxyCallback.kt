/*
 * Callback interface whose single call method receives a YjxyCode result.
 */
package com.velvonia.sdk

interface YjxyCallback {
    fun call(info: YjxyCode)
}
