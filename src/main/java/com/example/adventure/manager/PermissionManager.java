package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Permission;

import java.util.List;

/**
 * PermissionManagerImpl returns the mapper's row counts unchanged. Delete reads only permissionId,
 * and select filters by roleId alone.
 */
public interface PermissionManager {

    /**
     * 插入一条数据
     *
     * @param entity 需要插入的信息
     * @return 0：失败 1：成功
     */
    int insert(Permission entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int update(Permission entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int updateByPrimaryKeySelective(Permission entity);

    /**
     * 删除一条数据
     *
     * @param entity 删除条件
     * @return 0：失败 1：成功
     */
    int delete(Permission entity);

    /**
     * 根据条件查询符合的结果集
     *
     * @return 符合条件的结果集
     */
    List<Permission> select(JSONObject json);

}
