/*
 * Keeps loaders in a HashMap keyed by string id that is created only on the first add. Until then,
 * lookups, removals and counts answer false, null or zero without touching the map.
 */
package com.dorlavio.szjc.sdk.download;

import java.util.HashMap;

public class LoaderRegistry<T> {
    protected HashMap<String, T> loaders;

    public void addLoader(String id, T loader) {
        if (loaders == null) {
            loaders = new HashMap<>();
        }
        // Adding under an id that is already present replaces the earlier loader.
        loaders.put(id, loader);
    }

    public boolean containsLoader(String id) {
        if (loaders != null)
            return loaders.containsKey(id);
        return false;
    }

    public T removeLoader(String id) {
        if (loaders != null) {
            return loaders.remove(id);
        }
        return null;
    }

    public T getLoader(String id) {
        if (loaders != null)
            return loaders.get(id);
        return null;
    }

    public int getTaskCount() {
        if (loaders != null)
            return loaders.size();
        return 0;
    }

}
