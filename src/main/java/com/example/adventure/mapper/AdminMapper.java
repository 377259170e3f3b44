/*
 * MyBatis mapper for Admin rows: insert, delete and update by the Long admin key, and list the
 * rows that match an AdminExample.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.Admin;
import com.example.adventure.pojo.AdminExample;

import java.util.List;

public interface AdminMapper {
    int deleteByPrimaryKey(Long adminId);

    int insert(Admin record);

    List<Admin> selectByExample(AdminExample example);

    int updateByPrimaryKeySelective(Admin record);

    int updateByPrimaryKey(Admin record);
}
