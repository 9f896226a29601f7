/*
 * Marks a refresh driver used as a header; it adds no members.
 */
package com.hw.hanvonpentech;

public interface RefreshHeader extends RefreshDriver {
}
