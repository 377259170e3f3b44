/*
 * MyBatis mapper, found by the dao package scan, with one annotated query over tt_adventure_dic
 * filtered by parent_id.
 */
package com.example.adventure.dao;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;

public interface DicDao {
    /**
     * 该父节点下最大的dic_id,没有子节点时为null
     */
    @Select("select Max(dic_id) from tt_adventure_dic where parent_id=#{parentId}")
    Integer selectPre(@Param("parentId") Integer parentId);
}
