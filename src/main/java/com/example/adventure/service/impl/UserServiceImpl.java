/*
 * Implements the user account service, covering registration, login, password resets, profile
 * updates and lookups. Most methods build a fastjson JSONObject of query keys, pass it to
 * UserManager.select and act on the first row returned. Passwords, transaction passwords and
 * mnemonic words are stored in ASEUtil-encrypted form, so lookups encrypt the plain input with the
 * same key before querying instead of decrypting stored values. Registration in resg checks the
 * referrer and the name, draws mnemonic words through WordsMapper, and inserts the user and a role
 * row. It then credits the referrer through updateLucky.
 */
package com.example.adventure.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.dao.UserDao;
import com.example.adventure.dto.UserDto;
import com.example.adventure.manager.UserManager;
import com.example.adventure.mapper.PermissionMapper;
import com.example.adventure.mapper.RoleMapper;
import com.example.adventure.mapper.WordsMapper;
import com.example.adventure.pojo.Role;
import com.example.adventure.pojo.User;
import com.example.adventure.pojo.Words;
import com.example.adventure.service.UserService;
import com.example.adventure.util.ASEUtil;
import com.example.adventure.util.EhCacheUtil;
import com.example.adventure.util.GenerateIncrementIDUtil;
import com.example.adventure.util.GetWordsUtil;
import com.example.adventure.util.ShortCodeUtil;
import com.example.adventure.util.TipsEnum;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import javax.annotation.Resource;
import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Async;
import org.springframework.stereotype.Service;

@Service
public class UserServiceImpl implements UserService {

    private static final Logger logger = LoggerFactory.getLogger(UserServiceImpl.class);

    @Resource
    private UserManager userManager;

    @Resource
    private UserDao userDao;

    @Resource
    private WordsMapper wordsMapper;

    @Resource
    private RoleMapper roleMapper;

    @Resource
    private PermissionMapper permissionMapper;

    /**
     * Credits the first user whose recommCode matches by adding one to both the referral count and
     * the lucky value. No match leaves everything unchanged. Any exception is only logged, so this
     * method never throws to its caller.
     */
    @Async
    public void updateLucky(String recommCode){

        try {
            /*查询推广人*/
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("recommCode",recommCode);
            List<User> list = userManager.select(jsonObject);
            if(list.size()!=0){
                list.get(0).setRecommNum(list.get(0).getRecommNum()+1);
                list.get(0).setLuckyValue(list.get(0).getLuckyValue()+1);
                userManager.update(list.get(0));
            }
        } catch (Exception e) {
            logger.error(e.getMessage());
        }
    }

    /**
     * Changes a password after checking the current one. Type 1 matches userName plus the
     * encrypted current userPassword and stores userPasswordNew. Type 2 does the same with
     * transPassw and transPasswNew. Returns 1 after an update and 0 when type is absent or no user
     * matched.
     */
    @Override
    @Transactional
    public int reset(JSONObject entity) throws Exception {
        if(!entity.containsKey("type")){
            return 0;
        }
        JSONObject jsonObject = new JSONObject();
        if(Integer.valueOf(1).equals(entity.getInteger("type"))){
            jsonObject.put("userName",entity.getString("userName"));
            // The stored value is encrypted, so the old password is encrypted with the same key to
            // match it inside the query.
            jsonObject.put("userPassword", ASEUtil.encrypt(entity.getString("userPassword"), "AES_KEY_PLACEHOLDER"));
        }else if(Integer.valueOf(2).equals(entity.getInteger("type"))){
            jsonObject.put("userName",entity.getString("userName"));
            jsonObject.put("transPassw",ASEUtil.encrypt(entity.getString("transPassw"), "AES_KEY_PLACEHOLDER"));
        }

        List<User> list = userManager.select(jsonObject);

        if(list.size()!=0){
            if(Integer.valueOf(1).equals(entity.getInteger("type"))){
                list.get(0).setUserPassword(ASEUtil.encrypt(entity.getString("userPasswordNew"), "AES_KEY_PLACEHOLDER"));
            }else if(Integer.valueOf(2).equals(entity.getInteger("type"))){
                list.get(0).setTransPassw(ASEUtil.encrypt(entity.getString("transPasswNew"), "AES_KEY_PLACEHOLDER"));
            }
            userManager.update(list.get(0));
            return 1;
        }
        return 0;
    }

    /**
     * Sets a new login password without the old one, identifying the account by its mnemonic words
     * for type 1 or its private key for type 2. Returns 1 after an update and 0 otherwise.
     */
    @Override
    public int resetWithoutLogin(JSONObject entity) throws Exception {
        if(!entity.containsKey("type")){
            return 0;
        }
        JSONObject jsonObject = new JSONObject();
        if(Integer.valueOf(1).equals(entity.getInteger("type"))){
            jsonObject.put("mnemonicWords",ASEUtil.encrypt(entity.getString("mnemonicWords"), "AES_KEY_PLACEHOLDER"));
        }else if(Integer.valueOf(2).equals(entity.getInteger("type"))){
            // The private key is matched as given because resg stores it unencrypted, unlike the
            // mnemonic words.
            jsonObject.put("privateKey",entity.getString("privateKey"));
        }
        //未知类型时没有查询条件，不能重置任意用户
        if(jsonObject.isEmpty()){
            return 0;
        }
        List<User> list = userManager.select(jsonObject);

        if(list.size()!=0){
            list.get(0).setUserPassword(ASEUtil.encrypt(entity.getString("userPasswordNew"), "AES_KEY_PLACEHOLDER"));
            userManager.update(list.get(0));
            return 1;
        }
        return 0;
    }

    /**
     * Registers a user and returns the generated mnemonic words in plain form. It throws with a
     * TipsEnum message when parentCode matches no existing recommCode or when userName is already
     * taken.
     */
    @Override
    @Transactional
    public String resg(User entity) throws Exception {
        JSONObject recomm = new JSONObject();
        recomm.put("recommCode",entity.getParentCode());
        List<User> list = userManager.select(recomm);
        if(list.size()==0){
            throw new Exception(TipsEnum.RECOMM.value());
        }

        JSONObject user = new JSONObject();
        user.put("userName",entity.getUserName());
        List<User> userList = userManager.select(user);
        if(userList.size()!=0){
            throw new Exception(TipsEnum.USERNAME.value());
        }
        // maxId must be cached and non-zero for the division below. The permutation index is
        // id/maxId+1, so id 250 with maxId 100 gives 250/100+1 = 3.
        Integer id = GenerateIncrementIDUtil.genID("tt_adventure_user");
        Integer maxId = (Integer)EhCacheUtil.get("IdCache", "tt_adventure_word");
        Words wordsModle = wordsMapper.selectByPrimaryKey(GetWordsUtil.getWord(id,maxId));
        String words = GetWordsUtil.getPermutation(wordsModle.getMenWords(), 12,id/maxId+1);
        entity.setUserPassword(ASEUtil.encrypt(entity.getUserPassword(), "AES_KEY_PLACEHOLDER"));
        entity.setTransPassw(ASEUtil.encrypt(entity.getTransPassw(), "AES_KEY_PLACEHOLDER"));

        // A UUID without hyphens has 32 hex characters, so the private key is that upper-case
        // string twice, 64 characters.
        String uuid = UUID.randomUUID().toString().replace("-","").toUpperCase();
        entity.setPrivateKey(uuid+uuid);
        entity.setMnemonicWords(ASEUtil.encrypt(words, "AES_KEY_PLACEHOLDER"));
        entity.setUserId(id);
        entity.setRecommCode(ShortCodeUtil.generateShortUuid(id));
        // New accounts start with userType -2, three tickets and every counter at zero.
        // resgByWords later sets userType to 2.
        entity.setUserRank(0);
        entity.setUserType(-2);
        entity.setFlag(1);
        entity.setRecommNum(0);
        entity.setRecommTrue(0);
        entity.setLuckyStar(0);
        entity.setLuckyValue(0);
        entity.setValidLucky(0);
        entity.setUsdtNum(0.0);
        entity.setTicket(3);
        entity.setCountLucky(0);
        entity.setCountUsdt(0.0);
        entity.setFlyNum(0.0);
        entity.setReleaseLucky(0);
        entity.setCreatedTm(new Date());
        userManager.insert(entity);

        // Role type "2" is the type MyShiroRealm uses for ordinary users when it loads roles by
        // type and userId.
        Role role = new Role();
        role.setRoleId(1000000002);
        role.setType("2");
        role.setUserId((long)id);
        roleMapper.insert(role);

        // Runs after both inserts; because updateLucky catches its own exceptions, a failed
        // referrer credit never makes resg throw.
        updateLucky(entity.getParentCode());

        return words;
    }

    /**
     * Matches userName with the encrypted password. On a match it stamps modifiedTm with the
     * current time, saves the change and returns the user; otherwise it returns null.
     */
    @Override
    public User login(User entity) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName",entity.getUserName());
        jsonObject.put("userPassword", ASEUtil.encrypt(entity.getUserPassword(), "AES_KEY_PLACEHOLDER"));
        List<User> list = userManager.select(jsonObject);
        if(list.size()!=0){
            list.get(0).setModifiedTm(new Date());
            userManager.update(list.get(0));
            return list.get(0);
        }
        return null;
    }

    @Override
    public PageInfo<User> select(JSONObject entity) throws Exception {
        // Pages only when both pageNum and pageSize are present. PageHelper.startPage applies to
        // the select that follows it, and PageInfo wraps the result with paging totals.
        if(entity.containsKey("pageNum")&&entity.containsKey("pageSize")) {
            PageHelper.startPage(entity.getInteger("pageNum"), entity.getInteger("pageSize"));
        }
        return new PageInfo<>(userManager.select(entity));
    }

    @Override
    public Integer countNum() throws Exception {
        return userDao.selectCount();
    }

    @Override
    public List<UserDto> selectStatus(String parentCode) throws Exception {
        return userDao.selectStatus(parentCode);
    }

    @Override
    public int updateRank(Integer userId) throws Exception {
        User user = new User();
        user.setUserId(userId);
        user.setUserRank(8);
        // The selective update writes only the fields set here, so only userRank changes, to 8.
        return userManager.updateByPrimaryKeySelective(user);
    }

    @Override
    public int updateNickName(JSONObject entity) throws Exception {
        User user = new User();
        user.setUserId(entity.getInteger("userId"));
        user.setNickName(entity.getString("nickName"));
        return userManager.updateByPrimaryKeySelective(user);
    }

    @Override
    public String decrypt(String passW) throws Exception {
        return ASEUtil.decrypt(passW, "AES_KEY_PLACEHOLDER");
    }

    @Override
    public User resgByWords(String words) throws Exception {
        JSONObject jsonObject = new JSONObject();
        // The words are encrypted before matching because resg stores them encrypted. A match is
        // moved to userType 2 and returned; otherwise null.
        jsonObject.put("mnemonicWords",ASEUtil.encrypt(words, "AES_KEY_PLACEHOLDER"));
        jsonObject.put("withUserTypeAll",1);
        List<User> list = userManager.select(jsonObject);
        if(list.size()!=0){
            User user = list.get(0);
            user.setUserType(2);
            userManager.update(user);
            return user;
        }
        return null;
    }

    @Override
    public User info(String userName) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName",userName);
        List<User> list = userManager.select(jsonObject);
        // A user is returned only when exactly one name matches, with its mnemonic words decrypted
        // in the returned object. Zero or several matches give null.
        if(list.size()==1){
            list.get(0).setMnemonicWords(ASEUtil.decrypt(list.get(0).getMnemonicWords(), "AES_KEY_PLACEHOLDER"));
            return list.get(0);
        }
        return null;
    }
}
