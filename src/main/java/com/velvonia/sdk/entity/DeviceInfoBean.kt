package com.velvonia.sdk.entity

/**
 * The device sent at registration: OS version, brand, device id, IMEI, time (yyyyMMddHHmmss) and licence batch.
 */
class DeviceInfoBean {
    var osVersion: String? = null
    var brand: String? = null
    var deviceId: String? = null
    var imei: String? = null
    var timestamp: String? = null
    var batch: Int = 1
}
