/*
 * Implements user operations by forwarding each call to the injected mapper and returning its
 * result. select builds AND-joined equality conditions from whichever JSON keys are present. It
 * hides user_type -2 rows by default and sorts newest first.
 */
package com.example.adventure.manager.managerImpl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.UserManager;
import com.example.adventure.mapper.UserMapper;
import com.example.adventure.pojo.User;
import com.example.adventure.pojo.UserExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class UserManagerImpl implements UserManager {

    @Resource
    private UserMapper userMapper;

    @Override
    public int insert(User entity) {
        return userMapper.insert(entity);
    }


    @Override
    public int update(User entity) {
        return userMapper.updateByPrimaryKey(entity);
    }

    @Override
    public int updateByPrimaryKeySelective(User entity) {
        return userMapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public int delete(User entity) {
        // Only getUserId is read, so the row removed depends on the id alone. A null entity throws
        // here.
        return userMapper.deleteByPrimaryKey(entity.getUserId());
    }

    @Override
    public List<User> select(JSONObject entity) {
        UserExample userExample = new UserExample();
        UserExample.Criteria criteria = userExample.createCriteria();

        // Each key present adds an exact-match condition. userId is read as an integer and the
        // remaining keys as strings, so credentials and keys must equal the stored text exactly.
        if (entity.containsKey("userId")) {
            criteria.andUserIdEqualTo(entity.getInteger("userId"));
        }

        if (entity.containsKey("userName")) {
            criteria.andUserNameEqualTo(entity.getString("userName"));
        }

        if (entity.containsKey("userPassword")) {
            criteria.andUserPasswordEqualTo(entity.getString("userPassword"));
        }
        if (entity.containsKey("transPassw")) {
            criteria.andTransPasswEqualTo(entity.getString("transPassw"));
        }
        if (entity.containsKey("recommCode")) {
            criteria.andRecommCodeEqualTo(entity.getString("recommCode"));
        }
        if (entity.containsKey("privateKey")) {
            criteria.andPrivateKeyEqualTo(entity.getString("privateKey"));
        }

        if (entity.containsKey("mnemonicWords")) {
            criteria.andMnemonicWordsEqualTo(entity.getString("mnemonicWords"));
        }
        // user_type -2 rows are excluded unless the caller asks for all types
        if (!entity.containsKey("withUserTypeAll")) {
            // Only the key's presence counts, so {"withUserTypeAll":false} still includes -2 rows.
            // An object lacking the key always gets this condition, even when no other filter is
            // set.
            criteria.andUserTypeNotEqualTo(-2);

        }

        userExample.setOrderByClause("created_tm desc");

        return userMapper.selectByExample(userExample);
    }

}
