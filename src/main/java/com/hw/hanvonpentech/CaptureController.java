/*
 * Declares open, close and release operations and an active-state query for a capture component.
 */
package com.hw.hanvonpentech;

public interface CaptureController {
	public void open();
	
	public void close();
	
	public void release();
	
	public boolean isActive();
}
