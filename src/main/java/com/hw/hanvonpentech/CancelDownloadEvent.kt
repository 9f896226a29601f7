package com.hw.hanvonpentech

/** Downloads were cancelled; with isCancelAll every queued download stops. */
class CancelDownloadEvent(val isCancelAll: Boolean)
