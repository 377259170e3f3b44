/*
 * Implements role operations by forwarding each call to the injected mapper. select filters roles
 * by userId and type taken from a JSON object.
 */
package com.example.adventure.manager.managerImpl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.RoleManager;
import com.example.adventure.mapper.RoleMapper;
import com.example.adventure.pojo.Role;
import com.example.adventure.pojo.RoleExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class RoleManagerImpl implements RoleManager {

    @Resource
    private RoleMapper roleMapper;

    @Override
    public int insert(Role entity) {
        return roleMapper.insert(entity);
    }


    @Override
    public int update(Role entity) {
        return roleMapper.updateByPrimaryKey(entity);
    }

    @Override
    public int updateByPrimaryKeySelective(Role entity) {
        return roleMapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public int delete(Role entity) {
        // Deletion uses only getRoleId from the entity. Passing null throws NullPointerException.
        return roleMapper.deleteByPrimaryKey(entity.getRoleId());
    }

    @Override
    public List<Role> select(JSONObject json) {
        RoleExample roleExample = new RoleExample();
        RoleExample.Criteria criteria = roleExample.createCriteria();

        // userId is read as a long and type as a string. When both keys are present a role must
        // match both, and the result has no ordering set.
        if (json.containsKey("userId")) {
            criteria.andUserIdEqualTo(json.getLong("userId"));
        }

        if (json.containsKey("type")) {
            criteria.andTypeEqualTo(json.getString("type"));
        }

        return roleMapper.selectByExample(roleExample);
    }

}
