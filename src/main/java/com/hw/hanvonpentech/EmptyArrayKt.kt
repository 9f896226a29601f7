/*
 * Creates a zero-length typed array by casting a size-0 nulls array.
 */
package com.hw.hanvonpentech

@Suppress("UNCHECKED_CAST")
public inline fun <reified T> emptyArray(): Array<T> = arrayOfNulls<T>(0) as Array<T>
