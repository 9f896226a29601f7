/*
 * Treats null and zero-length text, collections, maps and object arrays as empty; the two typed
 * methods only narrow the argument type for isEmpty.
 */
package com.velvalix.frame.utils.check;

import java.util.Collection;
import java.util.Map;

/** Null-or-empty checks for strings, collections, maps and arrays. */
public class EmptyChecker {
    public static boolean isEmpty(Object o) {
        if (o == null) return true;
        if (o instanceof CharSequence) return ((CharSequence) o).length() == 0;
        if (o instanceof Collection) return ((Collection<?>) o).isEmpty();
        if (o instanceof Map) return ((Map<?, ?>) o).isEmpty();
        // Only object arrays match: an empty int[] falls through and counts as not empty, as does
        // any other type, such as an Integer.
        if (o instanceof Object[]) return ((Object[]) o).length == 0;
        return false;
    }

    public static boolean isEmptyList(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isEmptyText(CharSequence text) {
        return isEmpty(text);
    }
}
