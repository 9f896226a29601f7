/*
 * A SelectClause6 that can also hand back its R value.
 */
package com.hw.hanvonpentech

interface ResultSource<R> : SelectClause6<R> {
    fun result(): R
}
