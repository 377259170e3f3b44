/*
 * Declares Report operations whose insert, update and delete each return a Long, and a paged
 * select that takes its criteria as a JSONObject.
 */
package com.example.adventure.service;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Report;
import com.github.pagehelper.PageInfo;

public interface ReportService {
    Long insert(Report report) throws Exception;

    Long update(Report report) throws Exception;

    Long delete(Report report) throws Exception;

    PageInfo<Report> select(JSONObject param) throws Exception;
}
