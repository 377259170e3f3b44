/*
 * MyBatis mapper for User rows: insert, delete and update by the Integer user key, and list the
 * rows that match a UserExample.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.User;
import com.example.adventure.pojo.UserExample;

import java.util.List;

public interface UserMapper {
    int deleteByPrimaryKey(Integer userId);

    int insert(User record);

    List<User> selectByExample(UserExample example);

    int updateByPrimaryKeySelective(User record);

    int updateByPrimaryKey(User record);
}
