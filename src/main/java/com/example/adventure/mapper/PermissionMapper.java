/*
 * MyBatis mapper for Permission rows pairing roles and permissions: insert, delete and update by
 * Integer key, and list the rows that match a PermissionExample, such as by role.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.Permission;
import com.example.adventure.pojo.PermissionExample;

import java.util.List;

public interface PermissionMapper {
    int deleteByPrimaryKey(Integer permissionId);

    int insert(Permission record);

    List<Permission> selectByExample(PermissionExample example);

    int updateByPrimaryKeySelective(Permission record);

    int updateByPrimaryKey(Permission record);
}
