/*
 * Enumerates five layout modes; no behaviour is attached to them here.
 */
package com.hw.hanvonpentech;

public enum LayoutMode {
    Translate,
    Scale,
    FixedBehind,
    FixedFront,
    MatchLayout
}
