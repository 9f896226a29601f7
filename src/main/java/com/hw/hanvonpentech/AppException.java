/*
 * Application exception type whose three constructors pass message, cause or both straight to
 * BaseException.
 */
package com.hw.hanvonpentech;

/***
 * 自定义异常类
 *
 */
public class AppException extends BaseException {

	public AppException(String message, Throwable cause) {
		super(message, cause);
	}

	public AppException(Throwable cause) {
		super(cause);
	}

	public AppException(String message) {
		super(message);
	}

}
