package com.hw.hanvonpentech

/** Local reading records are to be synchronised by the reader process. */
class SyncLocalEvent
