package com.hw.hanvonpentech;

/**
 * Lifecycle events of a component.
 */
public interface Lifecycle  {

    /** Start of the lifecycle. */
    public void start();

    /** End of the lifecycle. */
    public void destroy( );
}
