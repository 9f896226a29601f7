package com.hw.hanvonpentech;

/**
 * Receives the presenter it works with.
 */
public interface PresenterAware<T> {
	/**
	 * Hands over the presenter, of type T, that this object works with.
	 */
	public void setPresenter(final T presenter);
}
