/*
 * Serves the admin login endpoint. Credentials in the JSON body go to AdminService.login, and a
 * match returns the admin record plus a JWT in the Authorization response header. Any exception
 * inside the method is logged and turned into a FAIL message, so only failures raised before the
 * body runs reach GlobalExceptionHandle.
 */
package com.example.adventure.controller;

import com.example.adventure.pojo.Admin;
import com.example.adventure.service.AdminService;
import com.example.adventure.util.JWTUtil;
import com.example.adventure.util.Message;
import com.example.adventure.util.TipsEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
Admin(管理员相关接口)----------------------------------------------------------------------------------------------
 */
@Api(value = "admin",tags = "后台管理接口")
@RestController
@RequestMapping("admin")
public class AdminController {
    final Logger logger = LoggerFactory.getLogger(AdminController.class);

    @Resource
    private AdminService adminService;

    /**
     * 登录接口
     */
    @ApiOperation(value = "用户登录",notes = "用户登录")
    @ResponseBody
    @PostMapping(value = "/login")
    public Message login(@RequestBody Admin entity,HttpServletResponse httpServletResponse){
        try {
            Admin admin = adminService.login(entity);
            // A null result means the credentials matched no admin. The PASSW text is returned and
            // no token is issued.
            if (null == admin){
                return new Message("500",TipsEnum.PASSW.value());
            }
            //生成token
            httpServletResponse.setHeader("Authorization", JWTUtil.createToken(entity.getAdminName() + "=" + 1, System.currentTimeMillis()));
            // Under CORS, browser scripts on another origin can read only exposed response
            // headers, so Authorization must be listed here for the client to pick up the token.
            httpServletResponse.setHeader("Access-Control-Expose-Headers", "Authorization");
            return new Message("200",TipsEnum.SUCC.value(),admin);
        }catch (Exception e){
            // Only the exception message is logged, without the stack trace; execution then falls
            // through to the FAIL reply below.
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }
}
