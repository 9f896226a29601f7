/*
 * Cache that stores nothing: get always returns null, put discards the entry, and release does
 * nothing.
 */
package com.hw.hanvonpentech;

public class NullCache implements Cache {

    @Override
    public CacheEntry get(String key) {
        return null;
    }

    @Override
    public void put(String key, CacheEntry entry) {

    }

    @Override
    public void release() {

    }
}
