/*
 * Implements the admin data operations by handing each call straight to the injected mapper and
 * returning its result unchanged. Only select does work of its own: it turns keys found in a JSON
 * object into equality conditions before querying.
 */
package com.example.adventure.manager.managerImpl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.AdminManager;
import com.example.adventure.mapper.AdminMapper;
import com.example.adventure.pojo.Admin;
import com.example.adventure.pojo.AdminExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class AdminManagerImpl implements AdminManager {

    @Resource
    private AdminMapper adminMapper;

    @Override
    public int insert(Admin entity) {
        return adminMapper.insert(entity);
    }


    @Override
    public int update(Admin entity) {
        return adminMapper.updateByPrimaryKey(entity);
    }

    @Override
    public int updateByPrimaryKeySelective(Admin entity) {
        return adminMapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public int delete(Admin entity) {
        // Only the id is read from the entity, so its other fields play no part in which row is
        // deleted. A null entity throws NullPointerException here.
        return adminMapper.deleteByPrimaryKey(entity.getAdminId());
    }

    @Override
    public List<Admin> select(JSONObject json) {
        AdminExample adminExample = new AdminExample();
        AdminExample.Criteria criteria = adminExample.createCriteria();

        // Each key present adds one condition to the same criteria, so the conditions combine with
        // AND. An empty object adds none, and a null object throws at containsKey.
        if (json.containsKey("adminId")) {
            criteria.andAdminIdEqualTo(json.getLong("adminId"));
        }

        if (json.containsKey("adminName")) {
            criteria.andAdminNameEqualTo(json.getString("adminName"));
        }

        if (json.containsKey("adminPass")) {
            criteria.andAdminPassEqualTo(json.getString("adminPass"));
        }

        adminExample.setOrderByClause("created_tm desc");

        return adminMapper.selectByExample(adminExample);
    }

}
