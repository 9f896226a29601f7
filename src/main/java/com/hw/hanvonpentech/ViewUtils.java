/*
 * Declares no members; only the implicit public no-argument constructor exists.
 */
package com.hw.hanvonpentech;

public final class ViewUtils {
}
