/*
 * Walks unsigned values from first by step until it returns last, then reports no more; an empty
 * range starts exhausted.
 */
package com.hw.hanvonpentech

import kotlin.SinceKotlin

@SinceKotlin("1.3")
@ExperimentalUnsignedTypes
private class IntProgressionIterator(first: UInt, last: UInt, step: Int) : UIntIterator() {
    private val finalElement = last
    private var hasNext = if (step > 0) first <= last else first >= last
    /**
     * A negative step turns into a large UInt whose wrapping addition acts as subtraction.
     */
    private val step = step.toUInt()
    private var next = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextUInt(): UInt {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        }
        else {
            next = next.plus(step)
        }
        return value
    }
}
