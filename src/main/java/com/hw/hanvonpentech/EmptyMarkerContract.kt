/*
 * Declares an interface with no members; implementing it requires nothing.
 */
package com.hw.hanvonpentech

@SinceKotlin("1.3")
interface EmptyMarkerContract {
}
