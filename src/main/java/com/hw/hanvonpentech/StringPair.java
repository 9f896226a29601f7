/*
 * Mutable pair of strings; the constructor assigns through the public setters.
 */
package com.hw.hanvonpentech;

public class StringPair extends ItemBase
{
	private String first;
	private String second;

	public StringPair(String f, String s)
	{
		setFirst(f);
		setSecond(s);
	}

	public String getFirst()
	{
		return first;
	}

	public String getSecond()
	{
		return second;
	}

	public void setFirst(String first)
	{
		this.first = first;
	}

	public void setSecond(String second)
	{
		this.second = second;
	}
}
