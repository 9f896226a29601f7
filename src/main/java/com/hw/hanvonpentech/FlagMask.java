/*
 * Contract for an integer mask with a default-enabled setting and a per-flag check.
 */
package com.hw.hanvonpentech;

public interface FlagMask {
    boolean enabledByDefault();

    int getMask();

    boolean hasFlag(int flag);
}
