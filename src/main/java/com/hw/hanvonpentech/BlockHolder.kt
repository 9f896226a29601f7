/*
 * Holds a suspending block run on a BuilderScope, taking T, returning R.
 */
package com.hw.hanvonpentech

@ExperimentalBuilder
@SinceKotlin("1.4")
class BlockHolder<T, R>(internal val block: suspend BuilderScope<T, R>.(T) -> R)
