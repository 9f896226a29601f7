/*
 * Integer codes for Builder.SetCacheType that choose which sources a request reads and in what
 * order: the network, the string cache, a database query, or a fallback between them.
 */
package com.velvalix.frame.netutil.Base;

public @interface CacheType {
    /**
     * 只从网络获取
     */
    int ONLY_NETWORK = 0;

    /**
     * 只从本地缓存获取
     */
    int ONLY_CACHED = 1;

    /**
     * 先本地缓存，没有从网络获取
     */
    int CACHED_ELSE_NETWORK = 2;

    /**
     * 先网络获取，失败了从从本地缓存
     */
    int NETWORK_ELSE_CACHED = 3;

    /**
     * 先网络获取，没有从从本地读取数据库缓存
     */
    int NETWORK_ELSE_DATABASE = 4;

    /**
     * 先本地读取数据库缓存，失败了从网络获取
     */
    int DATABASE_ELSE_NETWORK =5;

    /**
     * 只本地读取数据库缓存
     */
    int ONLY_DATABASE = 6;

    /**
     * 先本地读取数据库缓存，再从网络获取
     */
    int DATABASE_AND_NETWORK = 7;



}
