package com.hw.hanvonpentech;

/**
 * Holds two {@link Endpoint} values.
 */
public class PairHolder {
    /**
     * First item
     */
    public Endpoint first;
    /**
     * Second item
     */
    public Endpoint second;

    /**
     * src becomes first and dest becomes second; neither is checked for null.
     */
    public PairHolder(Endpoint src, Endpoint dest) {
        this.first = src;
        this.second = dest;
    }
}
