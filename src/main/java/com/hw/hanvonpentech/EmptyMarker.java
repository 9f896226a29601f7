package com.hw.hanvonpentech;

/**
 * Marker interface without members.
 */
public interface EmptyMarker {
}
