package com.hw.hanvonpentech

/**
 * Performs integer division according to modulo arithmetic, rounding the result
 * down (towards negative infinity).
 */
@SinceKotlin("1.3")
@KotlinAnnotation
public inline fun floorDiv(x: Int, y: Int): Int {
    var q = x / y
    // A negative xor means the signs differ, so truncation rounded up. Step down unless exact: -7
    // / 2 gives -3, floorDiv gives -4.
    if ((x xor y) < 0 && q * y != x) q--
    return q
}

/**
 * Performs integer division according to modulo arithmetic, rounding the result
 * down (towards negative infinity).
 */
@SinceKotlin("1.3")
@KotlinAnnotation
public inline fun floorDiv(x: Long, y: Long): Long {
    var q = x / y
    if ((x xor y) < 0L && q * y != x) q--
    return q
}

/**
 * Calculates the remainder of division according to modulo arithmetic,
 * where the quotient is rounded down (towards negative infinity).
 */
@SinceKotlin("1.3")
@KotlinAnnotation
public inline fun floorMod(x: Int, y: Int): Int {
    val r = x % y
    // The remainder takes x's sign. Shift by y when it differs from y's: floorMod(-7, 2) = -1 + 2
    // = 1.
    return if (r != 0 && (r xor y) < 0) r + y else r
}

/**
 * Calculates the remainder of division according to modulo arithmetic,
 * where the quotient is rounded down (towards negative infinity).
 */
@SinceKotlin("1.3")
@KotlinAnnotation
public inline fun floorMod(x: Long, y: Long): Long {
    val r = x % y
    return if (r != 0L && (r xor y) < 0L) r + y else r
}
