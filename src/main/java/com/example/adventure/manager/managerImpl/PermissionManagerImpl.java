/*
 * Implements permission operations as direct pass-throughs to the injected mapper, returning its
 * row counts and lists as they come. select narrows results by role when asked.
 */
package com.example.adventure.manager.managerImpl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.PermissionManager;
import com.example.adventure.mapper.PermissionMapper;
import com.example.adventure.pojo.Permission;
import com.example.adventure.pojo.PermissionExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class PermissionManagerImpl implements PermissionManager {

    @Resource
    private PermissionMapper permissionMapper;

    @Override
    public int insert(Permission entity) {
        return permissionMapper.insert(entity);
    }


    @Override
    public int update(Permission entity) {
        return permissionMapper.updateByPrimaryKey(entity);
    }

    @Override
    public int updateByPrimaryKeySelective(Permission entity) {
        return permissionMapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public int delete(Permission entity) {
        // Only getPermissionId is used, so the rest of the entity is ignored. The entity itself
        // must not be null, or this line throws NullPointerException.
        return permissionMapper.deleteByPrimaryKey(entity.getPermissionId());
    }

    @Override
    public List<Permission> select(JSONObject json) {
        PermissionExample permissionExample = new PermissionExample();
        PermissionExample.Criteria criteria = permissionExample.createCriteria();

        // roleId is the only key honoured, and other keys in the object are ignored. Without
        // roleId no condition is added and no ordering is requested.
        if (json.containsKey("roleId")) {
            criteria.andRoleIdEqualTo(json.getInteger("roleId"));
        }

        return permissionMapper.selectByExample(permissionExample);
    }

}
