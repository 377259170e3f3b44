/*
 * Declares create, update and delete for data dictionary entries, plus a paged query that takes
 * its filters and paging keys in a JSONObject.
 */
package com.example.adventure.service;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Dic;
import com.github.pagehelper.PageInfo;

public interface DicService {
    int insert(Dic dic) throws Exception;

    int update(Dic dic) throws Exception;

    int delete(Dic dic) throws Exception;

    PageInfo<Dic> select(JSONObject param) throws Exception;
}
