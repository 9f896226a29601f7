// Stand-in for MVPArms (me.jessyan:arms) CacheType: what a Cache holds and how many entries it keeps.
package com.jess.arms.integration.cache;

public enum CacheType {
    RETROFIT_SERVICE_CACHE(150),
    EXTRAS(500);

    private final int maxSize;

    CacheType(int maxSize) {
        this.maxSize = maxSize;
    }

    public int calculateCacheSize() {
        return maxSize;
    }
}
