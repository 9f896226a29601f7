/*
 * Null-safe emptiness checks: null and "" count as empty, while any other string, even whitespace,
 * does not.
 */
package com.hw.hanvonpentech;

public class StringUtils2 {


    public static boolean isEmpty(String str) {
        return str == null || str.length() <= 0;
    }

    public static boolean isNotEmpty(String str) {
        return str != null && str.length() > 0;
    }
}
