/*
 * Single-argument function type: P1 appears only as input, R only as result.
 */
package com.hw.hanvonpentech

public interface TestBody<in P1, out R> : FunctionBase<R> {
    public operator fun invoke(p1: P1): R
}
