/*
 * Sealed scope a deep recursive block runs in; @RestrictsSuspension confines that block's suspend
 * calls to this scope's own members, so recursion can only suspend through callRecursive.
 */
package com.hw.hanvonpentech

/**
 * Scope of a deep recursive function; recursive calls go through [callRecursive].
 */
@ExperimentalBuilder
@SinceKotlin("1.4")
@RestrictsSuspension
public sealed class DeepRecursiveScope<T, R> {
    /**
     * ERROR level makes calling a BlockHolder directly inside the scope a compile error; the
     * throwing body only runs if that check is bypassed.
     */
    @Deprecated(
        "'invoke' should not be called from DeepRecursiveScope. Use 'callRecursive' to do recursion " +
                "in the heap instead of the call stack.", level = DeprecationLevel.ERROR,
        replaceWith = ReplaceWith("this.callRecursive(value)")
    )
    public operator fun BlockHolder<*, *>.invoke(value: Any?): Nothing =
        throw UnsupportedOperationException("Should not be called from DeepRecursiveScope")

    public abstract suspend fun callRecursive(value: T): R
    /**
     * Lets a block recurse into another BlockHolder whose argument and result types U and S differ
     * from T and R.
     */
    public abstract suspend fun <U, S> BlockHolder<U, S>.callRecursive(value: U): S
}
