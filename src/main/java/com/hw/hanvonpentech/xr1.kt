/*
 * Overrides n0 so a cause of type rr1 returns true, and any other cause is passed to i0.
 */
package com.hw.hanvonpentech

private class xr1<T>(
    parentContext: v91,
    channel: oo1<T>
) : ep1<T>(parentContext, channel) {
    override fun n0(cause: Throwable): Boolean {
        if (cause is rr1) return true
        return i0(cause)
    }
}
