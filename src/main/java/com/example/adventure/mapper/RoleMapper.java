/*
 * MyBatis mapper for Role rows: insert, delete and update by Integer role key, and list the rows
 * that match a RoleExample.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.Role;
import com.example.adventure.pojo.RoleExample;

import java.util.List;

public interface RoleMapper {
    int deleteByPrimaryKey(Integer roleId);

    int insert(Role record);

    List<Role> selectByExample(RoleExample example);

    int updateByPrimaryKeySelective(Role record);

    int updateByPrimaryKey(Role record);
}
