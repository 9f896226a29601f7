package com.hw.hanvonpentech;

/**
 * Provider subtype that adds no members of its own.
 */
public interface TypedProvider<T> extends Provider<T> {

}
