/*
 * Offers static get and put over named Ehcache caches, all from one manager built at class load
 * from the ehcache.xml classpath resource.
 */
package com.example.adventure.util;

import net.sf.ehcache.CacheManager;
import net.sf.ehcache.Element;

/* 缓存配置见 ehcache.xml */
public class EhCacheUtil {
    private static final CacheManager cacheManager = CacheManager.create(EhCacheUtil.class.getResource("/ehcache.xml"));

    public static Object get(String cacheName, Object key) {
        Element element = cacheManager.getCache(cacheName).get(key);
        // An absent or expired key gives a null element and so a null result. A stored null value
        // therefore looks the same as a missing key.
        return element == null ? null : element.getObjectValue();
    }

    public static void put(String cacheName, Object key, Object value) {
        cacheManager.getCache(cacheName).put(new Element(key, value));
    }
}
