package com.velvonia.sdk

/**
 * An SDK call that cannot go on (e.g. no licence set).
 */
class YjxySdkException(message: String) : Exception(message)
