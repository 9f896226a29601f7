package com.hw.hanvonpentech

private const val INITIAL_SIZE = 2

private val NONE = kotlinx.coroutines.internal.f0("NONE")
private val PENDING = kotlinx.coroutines.internal.f0("PENDING")

/**
 * Creates a mutable state flow holding [initialValue]; a null value is stored
 * as a placeholder object.
 */
@kotlinx.coroutines.a2
fun <T> createState(initialValue: T): cr1<T> =
    fr1(initialValue ?: bs1.a)
