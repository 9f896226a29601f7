/*
 * Final class whose only constructor is private, so it cannot be instantiated elsewhere.
 */
package com.hw.hanvonpentech;

public final class UtilityHolder
{
	private UtilityHolder()
	{
	}
}
