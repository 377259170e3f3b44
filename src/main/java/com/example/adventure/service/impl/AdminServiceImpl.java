/*
 * Serves admin requests by delegating to AdminManager. login builds a name plus encrypted-password
 * filter and returns the first match. insert, update and delete pass the entity straight through.
 * select optionally starts PageHelper paging before running the same manager query.
 */
package com.example.adventure.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.AdminManager;
import com.example.adventure.pojo.Admin;
import com.example.adventure.service.AdminService;
import com.example.adventure.util.ASEUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class AdminServiceImpl implements AdminService {
    private static final Logger logger = LoggerFactory.getLogger(AdminServiceImpl.class);

    /**
     * 管理员操作类
     */
    @Resource
    private AdminManager adminManager;


    /**
     * 登陆
     *
     * @param entity admin
     * @return Admin
     */
    @Override
    public Admin login(Admin entity) {
        JSONObject json = new JSONObject();
        json.put("adminName", entity.getAdminName());
        // The password is encrypted with ASEUtil under the fixed key "adventure" before matching,
        // so the lookup only succeeds when the stored password is in that same encrypted form.
        json.put("adminPass", ASEUtil.encrypt(entity.getAdminPass(), "adventure"));
        List<Admin> rs = adminManager.select(json);
        // No match yields null rather than an exception; if several rows match, only the first one
        // is returned.
        if (rs.size() != 0)
            return rs.get(0);
        return null;
    }

    /**
     * 新增admin
     *
     * @param entity admin
     * @return 是否插入成功
     */
    @Override
    public int insert(Admin entity) {
        return adminManager.insert(entity);
    }

    /**
     * 修改admin
     *
     * @param entity admin
     * @return 是否修改成功
     */
    @Override
    public int update(Admin entity) {
        return adminManager.update(entity);
    }


    /**
     * 删除admin
     *
     * @param entity admin
     * @return 是否删除成功
     */
    @Override
    public int delete(Admin entity) {
        return adminManager.delete(entity);
    }


    /**
     * 查询所有admin
     *
     * @param param json
     * @return Array Admin
     */
    @Override
    public PageInfo<Admin> select(JSONObject param) {
        // Paging applies only when both pageNum and pageSize are present. PageHelper then limits
        // the next query run on this thread; otherwise the full result list is wrapped in a single
        // PageInfo.
        if (param.containsKey("pageNum") && param.containsKey("pageSize"))
            PageHelper.startPage(param.getInteger("pageNum"), param.getInteger("pageSize"));
        return new PageInfo<>(adminManager.select(param));
    }

}
