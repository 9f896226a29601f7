package com.hw.hanvonpentech

/** The reader process is to be closed. */
class CloseOtherProcessEvent
