package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Role;

import java.util.List;

/**
 * describe : 角色模块
 */
public interface RoleManager {

    /**
     * 插入一条数据
     *
     * @param entity 需要插入的信息
     * @return 0：失败 1：成功
     */
    int insert(Role entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int update(Role entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int updateByPrimaryKeySelective(Role entity);

    /**
     * 删除一条数据
     *
     * @param entity 删除条件
     * @return 0：失败 1：成功
     */
    int delete(Role entity);

    /**
     * 根据条件查询符合的结果集
     *
     * @return 符合条件的结果集
     */
    List<Role> select(JSONObject json);

}
