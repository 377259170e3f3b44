/*
 * Provides app-user account endpoints: login, two kinds of registration, password reset with and
 * without a session, and profile, referral, rank and nickname operations. Login places a JWT in
 * the Authorization header whose subject is "<userName>=2", and info later reads that header and
 * splits on "=" to recover the name. Shiro checks endpoints marked @RequiresPermissions before the
 * body runs; login, resg, resgByWords and resetWithoutLogin have no such annotation. Each method
 * delegates to UserService, logs any exception by message and answers FAIL.
 */
package com.example.adventure.controller;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.User;
import com.example.adventure.service.UserService;
import com.example.adventure.util.JWTUtil;
import com.example.adventure.util.Message;
import com.example.adventure.util.TipsEnum;
import com.example.adventure.util.ToolUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 User（用户相关接口）---------------------------------------------------------------------------------------
 */
@Api(value = "user",tags = "用户接口")
@RestController
@RequestMapping("user")
public class UserController {
    private static final Logger logger = LoggerFactory.getLogger(UserController.class);

    @Resource
    private UserService userService;

    /**
     * 重设 密码，支付密码 （需要登录）
     * @param entity type userName
     */
    @ApiOperation(value = "重设账户(需要登录)",notes = "重设账户(未登录),type为1是修改密码(传userName,userPassword,userPasswordNew),2是改支付密码(传userName,transPassw,transPasswNew)")
    @ResponseBody
    @PostMapping(value = "/reset")
    @RequiresPermissions("userReset")
    public Message reset(@RequestBody JSONObject entity){
        try {
            // Success is reported only when the service returns exactly 1. Any other value is
            // answered with the PASSW text rather than FAIL.
            if (1 == userService.reset(entity)){
                return new Message("200",TipsEnum.SUCC.value());
            }else {
                return new Message("500",TipsEnum.PASSW.value());
            }
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }


    /**
     * 密码 重设 （不需要登录）
     */
    @ApiOperation(value = "重设账户(未登录)",notes = "重设账户,type为1是使用助记词模式(传mnemonicWords)，2是私钥模式(传privateKey)")
    @ResponseBody
    @PostMapping(value = "/resetWithoutLogin")
    public Message resetWithoutLogin(@RequestBody JSONObject entity){
        try {
            // Uses the same rule of exactly 1 meaning success. This endpoint has no
            // @RequiresPermissions annotation, so no Shiro permission is checked before the
            // service runs.
            if (1 == userService.resetWithoutLogin(entity)){
                return new Message("200",TipsEnum.SUCC.value());
            }else {
                return new Message("500",TipsEnum.PASSW.value());
            }
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }


    @ApiOperation(value = "用户登录",notes = "用户登录")
    @ResponseBody
    @PostMapping(value = "/login")
    public Message login(@RequestBody User entity, HttpServletResponse httpServletResponse){
        try {
            User user = userService.login(entity);
            // A null user means the login did not match. The PASSW text is returned and no token
            // header is set.
            if (null == user){
                return new Message("500",TipsEnum.PASSW.value());
            }
            //生成token
            httpServletResponse.setHeader("Authorization", JWTUtil.createToken(entity.getUserName() + "=" + 2, System.currentTimeMillis()));
            // Exposing the header lets cross-origin browser scripts read the token, as CORS hides
            // unlisted response headers.
            httpServletResponse.setHeader("Access-Control-Expose-Headers", "Authorization");
            return new Message("200",TipsEnum.SUCC.value(),user);
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity parentCode
     */
    @ApiOperation(value = "用户注册",notes = "用户注册")
    @ResponseBody
    @PostMapping(value = "/resg")
    public Message resg(@RequestBody User entity){
        try {
            // The String returned by resg is sent back as data unchanged; null means registration
            // failed.
            String words = userService.resg(entity);
            if (null == words){
                return new Message("500",TipsEnum.FAIL.value());
            }
            return new Message("200",TipsEnum.SUCC.value(),words);
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity mnemonicWords
     */
    @ApiOperation(value = "用户注册(助记词)",notes = "用户注册,传助记词mnemonicWords")
    @ResponseBody
    @PostMapping(value = "/resgByWords")
    public Message resgByWords(@RequestBody User entity){
        try {
            // Only mnemonicWords is read from the body; any other User fields sent are ignored by
            // this endpoint.
            User user = userService.resgByWords(entity.getMnemonicWords());
            if (null == user){
                return new Message("500",TipsEnum.FAIL.value());
            }
            return new Message("200",TipsEnum.SUCC.value(),user);
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }


    /**
     * @param entity page pageSize userId userAddress
     */
    @ApiOperation(value = "会员列表",notes = "会员列表")
    @ResponseBody
    @PostMapping(value = "/get")
    @RequiresPermissions("userGet")
    public Message get(@RequestBody JSONObject entity){
        try {
            // The body is forwarded whole, so paging and filter keys are interpreted only by
            // UserService.select.
            return new Message("200",TipsEnum.SUCC.value(),userService.select(entity));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    @ApiOperation(value = "在线会员数",notes = "每天登录APP在用户数量统计")
    @ResponseBody
    @PostMapping(value = "/countNum")
    @RequiresPermissions("userCountNum")
    public Message countNum(){
        try {
            // Takes no request body; the count comes entirely from UserService.countNum.
            return new Message("200",TipsEnum.SUCC.value(),userService.countNum());
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * 用户名取自请求头中token的subject（"=" 之前的部分）
     */
    @ApiOperation(value = "用户个人信息",notes = "用户个人信息")
    @ResponseBody
    @PostMapping(value = "/info")
    @RequiresPermissions("userInfo")
    public Message info(HttpServletRequest httpServletRequest){
        try {
            // The header value is used exactly as sent, with no prefix stripping, so clients must
            // return the token in the same form login issued it.
            String token = httpServletRequest.getHeader("Authorization");
            // split("=")[0] keeps the text before the first "=", e.g. "bob=2" gives "bob". A
            // subject without "=" yields the whole string.
            String userName = JWTUtil.getUsername(token).split("=")[0];
            // When ToolUtil.isNull flags the extracted name, FAIL is returned without calling the
            // service.
            if (!ToolUtil.isNull(userName)){
                return new Message("200",TipsEnum.SUCC.value(),userService.info(userName));
            }
            return new Message("500",TipsEnum.FAIL.value());
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        // Exceptions from reading or decoding the token are caught here and answered with FAIL, so
        // they never reach GlobalExceptionHandle.
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity parentCode
     */
    @ApiOperation(value = "推广收益",notes = "推广收益，传该用户的推荐码parentCode")
    @ResponseBody
    @PostMapping(value = "/selectStatus")
    @RequiresPermissions("userSelectStatus")
    public Message selectStatus(@RequestBody JSONObject entity){
        try {
            // fastjson's getString returns null for a missing key, so an absent parentCode is
            // passed to the service as null.
            return new Message("200",TipsEnum.SUCC.value(),userService.selectStatus(entity.getString("parentCode")));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity userId
     */
    @ApiOperation(value = "修改用户为V8等级",notes = "修改用户为V8等级,userRank会变成8")
    @ResponseBody
    @PostMapping(value = "/updateRank")
    @RequiresPermissions("userUpdateRank")
    public Message updateRank(@RequestBody JSONObject entity){
        try {
            // getInteger likewise yields null when userId is absent, and that null goes straight
            // to updateRank.
            return new Message("200",TipsEnum.SUCC.value(),userService.updateRank(entity.getInteger("userId")));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity userId nickName
     */
    @ApiOperation(value = "修改用户昵称",notes = "修改用户昵称，传userId和nickName")
    @ResponseBody
    @PostMapping(value = "/updateNickName")
    @RequiresPermissions("userUpdateNickName")
    public Message updateNickName(@RequestBody JSONObject entity){
        try {
            // The full JSONObject is forwarded, leaving extraction of userId and nickName to the
            // service.
            return new Message("200",TipsEnum.SUCC.value(),userService.updateNickName(entity));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity passW
     */
    @ApiOperation(value = "解密",notes = "解密，传passW")
    @ResponseBody
    @PostMapping(value = "/decrypt")
    @RequiresPermissions("userDecrypt")
    public Message decrypt(@RequestBody JSONObject entity){
        try {
            // Only the passW string is taken from the body. Whatever decrypt returns is sent back
            // as data with SUCC.
            return new Message("200",TipsEnum.SUCC.value(),userService.decrypt(entity.getString("passW")));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

}
