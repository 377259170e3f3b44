/*
 * Declares the MyBatis data-access calls for Trans rows. Calls take either a TransExample filter
 * or the Long id, and inserts take a Trans record; the int results are affected-row counts.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.Trans;
import com.example.adventure.pojo.TransExample;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TransMapper {
    long countByExample(TransExample example);

    int deleteByExample(TransExample example);

    int deleteByPrimaryKey(Long id);

    int insert(Trans record);

    int insertSelective(Trans record);

    List<Trans> selectByExample(TransExample example);

    Trans selectByPrimaryKey(Long id);

    int updateByExampleSelective(@Param("record") Trans record, @Param("example") TransExample example);

    int updateByExample(@Param("record") Trans record, @Param("example") TransExample example);

    int updateByPrimaryKeySelective(Trans record);

    int updateByPrimaryKey(Trans record);
}
