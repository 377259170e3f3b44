package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.User;

import java.util.List;

/**
 * UserManagerImpl returns the mapper's row counts unchanged. Delete reads only userId, and select
 * hides user_type -2 rows unless asked.
 */
public interface UserManager {

    /**
     * 插入一条数据
     *
     * @param entity 需要插入的信息
     * @return 0：失败 1：成功
     */
    int insert(User entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int update(User entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int updateByPrimaryKeySelective(User entity);

    /**
     * 删除一条数据
     *
     * @param entity 删除条件
     * @return 0：失败 1：成功
     */
    int delete(User entity);

    /**
     * 根据条件查询符合的结果集
     *
     * @return 符合条件的结果集
     */
    List<User> select(JSONObject json);

}
