// Stand-in for MVPArms (me.jessyan:arms) Cache: a keyed in-memory cache, made by a Factory per CacheType.
package com.jess.arms.integration.cache;

import android.support.annotation.Nullable;

public interface Cache<K, V> {

    @Nullable
    V get(K key);

    @Nullable
    V put(K key, V value);

    @Nullable
    V remove(K key);

    void clear();

    interface Factory {
        Cache build(CacheType type);
    }
}
