/*
 * A Provider of T under this name; it adds no methods.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;

public interface DependencyProvider<T> extends Provider<T> {
}
