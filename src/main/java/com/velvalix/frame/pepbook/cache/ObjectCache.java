/*
 * Keeps at most maxSize jobs loaded at once and queues the rest in arrival order. put loads a job
 * while there is room and otherwise queues it. remove cancels an active job, frees its slot and
 * promotes the oldest waiting job into it. size tracks how many entries have been loaded so that
 * both paths agree on free room. Loading itself is left to the CacheLoader implementation through
 * load.
 */
package com.velvalix.frame.pepbook.cache;

import android.util.Pair;

import com.velvalix.frame.pepbook.job.Job;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;

public abstract class ObjectCache<T extends Job> implements CacheLoader<T> {
    //存放当前活跃的对象
    protected Map<String, T> entries = new HashMap<>();
    protected Map<String, T> backup = new HashMap<>();
    //因缓存区已满而等待的对象
    protected LinkedList<Pair<String, T>> pending = new LinkedList<>();

    /**
     * Count of loaded jobs. put and remove change it together with entries, and it is compared
     * against maxSize.
     */
    private int size;
    private int maxSize = 3;

    /**
     * With maxSize 3, the first three puts call load and fill entries. A fourth put only queues
     * its pair, and that job is not loaded until a later remove promotes it.
     */
    public void put(String key, T cache) {
        //当前存在的缓冲数据没有达到上限时,装入内存,否则添加到等待队列中
        if (size < maxSize) {
            load(cache);
            size += 1;
            entries.put(key, cache);
        } else
            pending.add(Pair.create(key, cache));
    }

    /**
     * Checks active entries first, then scans the queue linearly, so a key counts as present
     * whether it is loaded or still waiting.
     */
    public boolean contains(String key) {
        if (entries.containsKey(key)) return true;
        for (Pair<String, T> item : pending) {
            if (key.equals(item.first)) return true;
        }
        return false;
    }

    /**
     * Only keys in entries are affected. A key that is still waiting in pending stays queued, and
     * nothing is promoted when the key is absent.
     */
    public void remove(String key) {
        //如果当前缓冲数据中存在,释放此缓存空间
        T oldValue = entries.remove(key);
        if (null != oldValue) {
            size -= 1;
            oldValue.cancel();
            //如果当前缓冲等待队列中存在等待项,取出装入缓冲中
            Pair<String, T> item = pending.poll();
            if (null != item) {
                entries.put(item.first, item.second);
                load(item.second);
                size++;
            }
        }
    }
}
