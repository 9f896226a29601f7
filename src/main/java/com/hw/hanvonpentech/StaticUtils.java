/*
 * A final class with a private constructor and no members, so it cannot be instantiated.
 */
package com.hw.hanvonpentech;

public final class StaticUtils {

    private StaticUtils() {
    }

}
