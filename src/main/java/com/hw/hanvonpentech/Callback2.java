/*
 * Declares a callback with a single invoke method that takes nothing and returns nothing.
 */
package com.hw.hanvonpentech;

public interface Callback2 {
	public void invoke();
}
