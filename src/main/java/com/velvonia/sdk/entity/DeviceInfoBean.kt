package com.velvonia.sdk.entity

import com.google.gson.annotations.Expose

/**
 * The device sent at registration: OS version, brand, device id, IMEI, time (yyyyMMddHHmmss) and licence batch.
 */
class DeviceInfoBean {
    @Expose var osVersion: String? = null
    @Expose var brand: String? = null
    @Expose var deviceId: String? = null
    @Expose var imei: String? = null
    @Expose var timestamp: String? = null
    @Expose var batch: Int = 1
}
