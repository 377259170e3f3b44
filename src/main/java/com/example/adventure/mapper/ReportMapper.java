/*
 * MyBatis mapper for Report rows: insert, delete and update by the Long report key, and list the
 * rows that match a ReportExample.
 */
package com.example.adventure.mapper;

import com.example.adventure.pojo.Report;
import com.example.adventure.pojo.ReportExample;

import java.util.List;

public interface ReportMapper {
    int deleteByPrimaryKey(Long reportId);

    int insert(Report record);

    List<Report> selectByExample(ReportExample example);

    int updateByPrimaryKeySelective(Report record);

    int updateByPrimaryKey(Report record);
}
