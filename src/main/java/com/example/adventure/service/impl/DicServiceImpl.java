/*
 * Maintains data dictionary entries through DicManager, with DicDao.selectPre supplying a
 * reference id for a parent. insert derives a new numeric dicId from the parent and that reference
 * before saving. update and delete pass the entity through and echo its dicId, and select adds
 * optional PageHelper paging.
 */
package com.example.adventure.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.dao.DicDao;
import com.example.adventure.manager.DicManager;
import com.example.adventure.pojo.Dic;
import com.example.adventure.service.DicService;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import javax.annotation.Resource;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class DicServiceImpl implements DicService {
    private static final Logger logger = LoggerFactory.getLogger(DicServiceImpl.class);

    /**
     * 数据字典操作类
     */
    @Resource
    private DicManager dicManager;

    /**
     * 数据字典操作类
     */
    @Resource
    private DicDao dicDao;

    /**
     * 新增数据字典节点
     *
     * @param entity 数据字典节点
     * @return 数据字典节点id
     */
    @Override
    @Transactional
    public int insert(Dic entity) {
        // Top-level ids advance in blocks of this size.
        int add = 100000;
        Integer rs = dicDao.selectPre(entity.getParentId());
        int dicId;
        // The first top-level entry (parent 0, and selectPre(0) returns null) starts at
        // 1000000000.
        if (Integer.valueOf(0).equals(entity.getParentId()) && dicDao.selectPre(0) == null) {
            dicId = 1000000000;
        } else if (Integer.valueOf(0).equals(entity.getParentId()) && dicDao.selectPre(0) != null) {
            // A later top-level entry rounds the reference down to a block and steps one block up.
            // With rs 1000000000: 1000000000 / 100000 = 10000, plus 1 is 10001, times 100000 gives
            // 1000100000. Integer division has already truncated before Math.floor runs.
            dicId = (int) ((Math.floor(rs / add) + 1) * add);
        } else if (null == dicDao.selectPre(entity.getParentId())) {
            // A child whose parent has no reference takes the parent's id plus one, so parent
            // 1000100000 gives 1000100001. In the else branch the child takes the reference plus
            // one.
            dicId = entity.getParentId() + 1;
        } else {
            dicId = rs + 1;
        }
        // The id is set on the entity before dicManager.insert, so the saved row and the returned
        // value agree.
        entity.setDicId(dicId);
        dicManager.insert(entity);
        return dicId;
    }

    /**
     * 修改数据字典节点
     *
     * @param entity 数据字典节点
     * @return 数据字典节点id
     */
    @Override
    public int update(Dic entity) {
        dicManager.update(entity);
        return entity.getDicId();
    }


    /**
     * 删除数据字典节点
     *
     * @param entity 数据字典节点
     * @return 数据字典节点id
     */
    @Override
    public int delete(Dic entity) {
        dicManager.delete(entity);
        return entity.getDicId();
    }


    /**
     * 查询所有dic
     *
     * @param param json_obj
     * @return Array Dic
     */
    @Override
    public PageInfo<Dic> select(JSONObject param) {
        // Same optional paging rule as the other services: both pageNum and pageSize must be
        // present.
        if (param.containsKey("pageNum") && param.containsKey("pageSize"))
            PageHelper.startPage(param.getInteger("pageNum"), param.getInteger("pageSize"));
        return new PageInfo<>(dicManager.select(param));
    }

}
