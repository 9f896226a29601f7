/*
 * Repeats select rounds until a round's chosen clause yields false. Each round builds its clauses
 * on a new SelectBuilderImpl bound to the current continuation, then suspends or returns at once
 * through getResult.
 */
package com.hw.hanvonpentech

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ExperimentalCoroutinesApi

@ExperimentalCoroutinesApi
public suspend inline fun whileSelect(crossinline builder: SelectBuilder<Boolean>.() -> Unit) {
    do {
        // Runs one select round; the loop continues while the chosen clause yields true
        val result =
            suspendCoroutineUninterceptedOrReturn<Boolean> { cont ->
                val instance = SelectBuilderImpl<Boolean>(cont)
                try {
                    instance.builder()
                } catch (e: Throwable) {
                    // A builder exception is handed to the instance instead of escaping the
                    // lambda, so getResult still settles the round.
                    instance.handleBuilderException(e)
                }
                instance.getResult()
            }
    } while (result)
}
