/*
 * MyBatis mapper for Dic rows: insert, delete and update by the Integer dic key, and list the rows
 * that match a DicExample.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.Dic;
import com.example.adventure.pojo.DicExample;

import java.util.List;

public interface DicMapper {
    int deleteByPrimaryKey(Integer dicId);

    int insert(Dic record);

    List<Dic> selectByExample(DicExample example);

    int updateByPrimaryKeySelective(Dic record);

    int updateByPrimaryKey(Dic record);
}
