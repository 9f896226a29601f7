/*
 * Hooks that let a screen handle key presses and allow or block going back.
 */
package com.hw.hanvonpentech;

import android.view.KeyEvent;

public interface KeyEventHandler {
	public boolean onKeyDown(int keyCode, KeyEvent event);

	/**
	 * 使用这个方法决定当前activity或fragment是否可以执行退出动作。
	 */
	public boolean canGoBack();
}
