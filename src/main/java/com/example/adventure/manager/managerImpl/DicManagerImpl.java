/*
 * Implements dictionary entry operations by forwarding each call to the injected mapper and
 * returning its result. select builds filter conditions from a JSON object.
 */
package com.example.adventure.manager.managerImpl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.DicManager;
import com.example.adventure.mapper.DicMapper;
import com.example.adventure.pojo.Dic;
import com.example.adventure.pojo.DicExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class DicManagerImpl implements DicManager {

    @Resource
    private DicMapper dicMapper;

    @Override
    public int insert(Dic entity) {
        return dicMapper.insert(entity);
    }


    @Override
    public int update(Dic entity) {
        return dicMapper.updateByPrimaryKey(entity);
    }

    @Override
    public int updateByPrimaryKeySelective(Dic entity) {
        return dicMapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public int delete(Dic entity) {
        // Deletion is keyed solely on the entity's id. A null entity throws before the mapper is
        // reached.
        return dicMapper.deleteByPrimaryKey(entity.getDicId());
    }

    @Override
    public List<Dic> select(JSONObject json) {
        DicExample dicExample = new DicExample();
        DicExample.Criteria criteria = dicExample.createCriteria();

        // Keys are tested by presence, and both values are read as integers. With both keys set, a
        // row must match dicId and parentId together, and no ordering is requested.
        if (json.containsKey("dicId")) {
            criteria.andDicIdEqualTo(json.getInteger("dicId"));
        }

        if (json.containsKey("parentId")) {
            criteria.andParentIdEqualTo(json.getInteger("parentId"));
        }

        return dicMapper.selectByExample(dicExample);
    }

}
