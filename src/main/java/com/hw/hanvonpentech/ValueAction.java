package com.hw.hanvonpentech;

/**
 * Action to be taken in response to special values encountered.
 */
public enum ValueAction {
    SET,
    SKIP,
    FAIL,
    AS_EMPTY,
    /**
     * Reordering constants changes their ordinal values.
     */
    DEFAULT
    ;
}
