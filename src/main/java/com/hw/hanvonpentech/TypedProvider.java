/*
 * Extends javax.inject.Provider without adding any members of its own.
 */
package com.hw.hanvonpentech;

import javax.inject.Provider;

public interface TypedProvider<T> extends Provider<T> {

}
