package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Dic;

import java.util.List;

/**
 * DicManagerImpl returns the mapper's row counts unchanged. Delete reads only dicId, and select
 * sets no ordering.
 */
public interface DicManager {

    /**
     * 插入一条数据
     *
     * @param entity 需要插入的信息
     * @return 0：失败 1：成功
     */
    int insert(Dic entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int update(Dic entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int updateByPrimaryKeySelective(Dic entity);

    /**
     * 删除一条数据
     *
     * @param entity 删除条件
     * @return 0：失败 1：成功
     */
    int delete(Dic entity);

    /**
     * 根据条件查询符合的结果集
     *
     * @return 符合条件的结果集
     */
    List<Dic> select(JSONObject json);

}
