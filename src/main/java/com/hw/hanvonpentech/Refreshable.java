/*
 * Single-method contract for objects that can be told to refresh.
 */
package com.hw.hanvonpentech;

public interface Refreshable
{
	public void refresh();
}
