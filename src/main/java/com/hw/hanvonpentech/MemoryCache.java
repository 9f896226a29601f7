/*
 * Declares a size-bounded key-value cache with map-like operations, and a factory that builds one
 * from a CacheConfig.
 */
package com.hw.hanvonpentech;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Set;

public interface MemoryCache<K, V> {

    boolean containsKey(K key);

    @Nullable V get(K key);

    @Nullable V put(K key, V value);

    @Nullable V remove(K key);

    Set<K> keySet();

    void clear();

    int size();

    int getMaxSize();

    interface MemoryCacheFactory {
        @NonNull MemoryCache create(CacheConfig cacheConfig);
    }
}
