/*
 * Declares the user operations: password reset with or without a login, resg, login, a paged
 * select and a count. It also covers status lookup returning UserDto entries, rank and nickname
 * updates, decrypt, resgByWords and info by address.
 */
package com.example.adventure.service;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.dto.UserDto;
import com.example.adventure.pojo.User;
import com.github.pagehelper.PageInfo;

import java.util.List;

public interface UserService {
    int reset(JSONObject param) throws Exception;

    int resetWithoutLogin(JSONObject param) throws Exception;

    String resg(User user) throws Exception;

    User login(User user) throws Exception;

    PageInfo<User> select(JSONObject param) throws Exception;

    Integer countNum() throws Exception;

    List<UserDto> selectStatus(String param) throws Exception;

    int updateRank(Integer id) throws Exception;

    int updateNickName(JSONObject param) throws Exception;

    String decrypt(String id) throws Exception;

    User resgByWords(String word) throws Exception;

    User info(String address) throws Exception;
}
