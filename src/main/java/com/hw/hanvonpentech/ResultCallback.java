/*
 * A single-method callback that delivers one value of type T.
 */
package com.hw.hanvonpentech;

/**
 * 数据回调接口
 *
 */
public interface ResultCallback<T>
{
	public void onResult(T data);
}
