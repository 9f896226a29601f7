/*
 * Common base holding a status code and message as Strings and an int result code, each set and
 * read through plain accessors; BookBean inherits all three.
 */
package com.dorlavio.szjc.sdk.bean;

public class BaseBean{
	private String statusCode;
	private String msg;
	private int _APP_RESULT_OPT_CODE;
	
	public String getMsg() {
		return msg;
	}
	public String getStatusCode() {
		return statusCode;
	}
	
	public void setMsg(String msg) {
		this.msg = msg;
	}
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}
	public int get_APP_RESULT_OPT_CODE() {
		return _APP_RESULT_OPT_CODE;
	}
	public void set_APP_RESULT_OPT_CODE(int _APP_RESULT_OPT_CODE) {
		this._APP_RESULT_OPT_CODE = _APP_RESULT_OPT_CODE;
	}
}
