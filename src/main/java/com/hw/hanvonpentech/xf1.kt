/*
 * Holds the signed 64-bit range limits and width, where SIZE_BYTES is 64 / 8 = 8.
 */
package com.hw.hanvonpentech

object xf1 {

    const val MIN_VALUE: Long = -9223372036854775807L - 1

    const val MAX_VALUE: Long = 9223372036854775807L

    const val SIZE_BYTES: Int = (SIZE_BITS / 8)

    const val SIZE_BITS: Int = 64
}
