/*
 * Declares no members, and its private constructor blocks outside instantiation.
 */
package com.hw.hanvonpentech;

public final class StaticHolder {
    /**
     * Forbid instances:
     */
    private StaticHolder() {
    }
}
