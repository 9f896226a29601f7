package com.hw.hanvonpentech;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

/**
 * Text value that can be output in quoted or unquoted form.
 */
public interface QuotedText {
	/**
	 * Returns the text value this instance represents.
	 */
	String getValue();

	/**
	 * Returns the quoted text as characters.
	 */
	char[] asQuotedChars();

	/**
	 * Returns the quoted text as UTF-8 bytes.
	 */
	byte[] asQuotedUTF8();

	/**
	 * Returns the unquoted text as UTF-8 bytes.
	 */
	byte[] asUnquotedUTF8();

	/**
	 * Returns the length of the unquoted text.
	 */
	int charLength();

	/**
	 * Copies into buffer starting at offset; the caller must leave room for the copy.
	 */
	int appendQuotedBytes(byte[] buffer, int offset);

	int appendUnquotedBytes(byte[] buffer, int offset);

	int appendQuotedChars(char[] text, int offset);

	int appendUnquotedChars(char[] text, int offset);

	/**
	 * Writes into bb; unlike the array variants, this declares IOException.
	 */
	int writeQuotedBuffer(ByteBuffer bb) throws IOException;

	int writeUnquotedBuffer(ByteBuffer bb) throws IOException;

	/**
	 * Stream variants write to out and pass on its IOException.
	 */
	int writeQuotedTo(OutputStream out) throws IOException;

	int writeUnquotedTo(OutputStream out) throws IOException;
}
