package com.example.adventure.manager;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Report;

import java.util.List;

/**
 * ReportManagerImpl returns the mapper's row counts unchanged. Delete reads only reportId, and
 * select returns the newest created_tm first.
 */
public interface ReportManager {

    /**
     * 插入一条数据
     *
     * @param entity 需要插入的信息
     * @return 0：失败 1：成功
     */
    int insert(Report entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int update(Report entity);

    /**
     * 更新一条数据
     *
     * @param entity 需要更新的信息
     * @return 0：失败 1：成功
     */
    int updateByPrimaryKeySelective(Report entity);

    /**
     * 删除一条数据
     *
     * @param entity 删除条件
     * @return 0：失败 1：成功
     */
    int delete(Report entity);

    /**
     * 根据条件查询符合的结果集
     *
     * @return 符合条件的结果集
     */
    List<Report> select(JSONObject json);

}
