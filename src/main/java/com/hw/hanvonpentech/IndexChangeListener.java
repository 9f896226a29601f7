/*
 * Callback interface that passes a single new index value to its implementer.
 */
package com.hw.hanvonpentech;

public interface IndexChangeListener {
    void onIndexChanged(int newIndex);
}
