package com.velvalix.frame.pepbook.cache;

/** Puts an object into a cache slot when it becomes active. */
public interface CacheLoader<T> {
    void load(T item);
}
