/*
 * Coroutine subclass whose n0 reports a CancelSignalException cause as handled and passes every
 * other cause to i0.
 */
package com.hw.hanvonpentech

import kotlinx.coroutines.internal.b0

private class CancelAwareCoroutine<T>(
    context: CoroutineContext,
    uCont: Continuation<T>
) : b0<T>(context, uCont) {
    override fun n0(cause: Throwable): Boolean =
        when (cause) {
            is CancelSignalException -> true
            else -> i0(cause)
        }
}
