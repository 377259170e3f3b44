/*
 * Declares annotated MyBatis queries on tt_adventure_user. They return the largest user_id, the
 * count of rows modified today, and the rows under one parent_code; the last two skip user_type
 * -2.
 */
package com.example.adventure.dao;

import com.example.adventure.dto.UserDto;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface UserDao {
    @Select("select Max(user_id) from tt_adventure_user")
    Integer selectMax();

    @Select("select count(*) from tt_adventure_user where TO_DAYS(modified_tm) = TO_DAYS(NOW()) and user_type!=-2")
    Integer selectCount();

    @Select("select user_id,user_name,user_type,created_tm from tt_adventure_user where parent_code=#{parentCode} and user_type!=-2")
    List<UserDto> selectStatus(@Param("parentCode") String parentCode);

}
