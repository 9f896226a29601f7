/*
 * Holds a diagnostic's message, its error-or-warning flag, its category and its source, with the
 * source string wrapped in a StringSource.
 */
package com.hw.hanvonpentech;

/**
 *  表示类声明警告和错误的类
 *
 */
public class DiagnosticMessage implements Diagnostic {

	private String message;
	private boolean error;
	private Category category;
	private Source source;
	
	public DiagnosticMessage(String source, String message, boolean error, Category category) {
		this.source = new StringSource(source);
		this.message = message;
		this.error = error;
		this.category = category;
		
	}
	
	@Override
	public Category getCategory() {
		return category;
	}

	@Override
	public Source getSource() {
		return source;
	}

	@Override
	public String getMessage() {
		return message;
	}

	@Override
	public boolean isError() {
		return error;
	}

	@Override
	public String toString() {
		// Renders for example: declare error : <source text> : "message", with warning in place of
		// error when isError is false.
		return new StringBuffer()
			.append("declare ")
			.append(isError() ? "error : " : "warning : ")
			.append(getSource().asString())
			.append(" : ")
			.append("\"")
			.append(getMessage())
			.append("\"")
			.toString();
	}
	
}
