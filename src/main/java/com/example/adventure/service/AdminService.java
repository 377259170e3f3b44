/*
 * Declares admin account operations: a login that returns the matching Admin, insert, update and
 * delete that return ints, and a paged select driven by a JSON parameter object.
 */
package com.example.adventure.service;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Admin;
import com.github.pagehelper.PageInfo;

public interface AdminService {
    Admin login(Admin admin) throws Exception;

    int insert(Admin admin) throws Exception;

    int update(Admin admin) throws Exception;

    int delete(Admin admin) throws Exception;

    PageInfo<Admin> select(JSONObject param) throws Exception;
}
