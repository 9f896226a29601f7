/*
 * Synchronized least-recently-used cache with a size budget. Each entry costs sizeOf units, which
 * is 1 unless a subclass overrides it. Puts and size changes evict the least recently accessed
 * entries until the total fits the current maximum. The maximum can be scaled from its initial
 * value.
 */
package com.hw.hanvonpentech;

import android.support.annotation.Nullable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class MemoryLruCache<K, V> implements MemoryCache<K, V> {
    /**
     * Access order is on (the third argument), so get and put move an entry to the end. The first
     * iterated entry is therefore always the least recently used one. containsKey does not count
     * as an access.
     */
    private final LinkedHashMap<K, V> map = new LinkedHashMap(100, 0.75F, true);
    private int currentSize = 0;
    private final int initialMaxSize;
    private int maxSize;

    public MemoryLruCache(int size) {
        this.initialMaxSize = size;
        this.maxSize = size;
    }

    private void trimToMaxSize() {
        this.trimToSize(this.maxSize);
    }

    @Override
    public void clear() {
        this.trimToSize(0);
    }

    @Override
    public synchronized boolean containsKey(K key) {
        return this.map.containsKey(key);
    }

    /**
     * For example, an initial size of 10 with multiplier 0.5 gives a maximum of 5, and entries
     * beyond that are evicted at once.
     */
    public synchronized void setSizeMultiplier(float multiplier) {
        if (multiplier < 0.0F) {
            throw new IllegalArgumentException("Multiplier must be >= 0");
        } else {
            this.maxSize = Math.round((float) this.initialMaxSize * multiplier);
            this.trimToMaxSize();
        }
    }

    protected int sizeOf(V item) {
        return 1;
    }

    /**
     * Removes from the head, the least recently used end, until currentSize is at most the target.
     * clear uses 0, which empties the cache.
     */
    protected synchronized void trimToSize(int size) {
        while (true) {
            if (this.currentSize > size) {
                Map.Entry<K, V> last = (Map.Entry) this.map.entrySet().iterator().next();
                V toRemove = last.getValue();
                this.currentSize -= this.sizeOf(toRemove);
                K key = last.getKey();
                this.map.remove(key);
                this.onEntryRemoved(key, toRemove);
                continue;
            }

            return;
        }
    }

    protected void onEntryRemoved(K key, V toRemove) {
    }

    @Override
    @Nullable
    public synchronized V get(K key) {
        return this.map.get(key);
    }

    @Override
    public synchronized int getMaxSize() {
        return this.maxSize;
    }

    @Override
    public synchronized Set<K> keySet() {
        return this.map.keySet();
    }

    @Override
    @Nullable
    public synchronized V put(K key, V item) {
        // An item as large as the whole cache is rejected right away
        if (this.sizeOf(item) >= this.maxSize) {
            this.onEntryRemoved(key, item);
            return null;
        }

        V result = this.map.put(key, item);
        // A null value is stored but adds no size.
        if (item != null) {
            this.currentSize += this.sizeOf(item);
        }

        // When a key is replaced, the old value's size is subtracted so that currentSize stays
        // equal to the sum of the stored sizes.
        if (result != null) {
            this.currentSize -= this.sizeOf(result);
        }

        this.trimToMaxSize();
        return result;
    }

    @Override
    @Nullable
    public synchronized V remove(K key) {
        V value = this.map.remove(key);
        if (value != null) {
            this.currentSize -= this.sizeOf(value);
        }

        return value;
    }

    @Override
    public synchronized int size() {
        return this.currentSize;
    }
}
