package com.hw.hanvonpentech

/**
 * A local sync of a book's notes ended; success is true when data was brought in.
 */
class SynchroLocalSuccessEvent(val success: Boolean)
