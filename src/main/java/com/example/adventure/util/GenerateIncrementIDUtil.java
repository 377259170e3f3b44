/*
 * Issues per-table IDs by adding a random step to the last ID cached for that table, then caching
 * the result.
 */
package com.example.adventure.util;

import java.util.Random;

/* 缓存单调递增ID */
public class GenerateIncrementIDUtil {

    public synchronized static Integer genID(String tableName){
        Random rand=new Random();
        //cache中获取当前自增ID
        Object obj = EhCacheUtil.get("IdCache", tableName);
        // Step is 1 to 108, so a cached 500 yields 501 to 608.
        Integer newId = (Integer) obj+1+rand.nextInt(108);
        EhCacheUtil.put("IdCache", tableName, newId);
        return newId;//返回递增随机步长后的新ID
    }

}
