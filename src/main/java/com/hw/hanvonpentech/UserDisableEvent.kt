package com.hw.hanvonpentech

/** The user's account was disabled by the server. */
class UserDisableEvent
