/*
 * Exposes create, update, delete and query of dictionary entries over POST, each delegating
 * straight to DicService. Every endpoint carries its own Shiro permission, checked before the
 * method body runs, so a missing permission surfaces through GlobalExceptionHandle rather than the
 * catch blocks here. Write calls report the Integer the service returns, and the query wraps
 * whatever select gives back. Exceptions raised inside a method are logged by message and answered
 * with FAIL.
 */
package com.example.adventure.controller;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Dic;
import com.example.adventure.service.DicService;
import com.example.adventure.util.Message;
import com.example.adventure.util.TipsEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.apache.shiro.authz.annotation.RequiresPermissions;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
Dic(字典相关接口)----------------------------------------------------------------------------------------------
 */
@Api(value = "dic",tags = "字典接口(角色，权限，配置)")
@RestController
@RequestMapping("dic")
public class DicController {
    final Logger logger = LoggerFactory.getLogger(DicController.class);

    @Resource
    private DicService dicService;

    /**
     * @param entity name value remark parentId
     */
    @ApiOperation(value = "增加角色/权限/配置",notes = "增加模块时，parentId为0,增加该模块下的配置时parentId为该模块的dicId")
    @ResponseBody
    @PostMapping(value = "/post")
    @RequiresPermissions("dicPost")
    public Message post(@RequestBody Dic entity){
        try {
            Integer rs = dicService.insert(entity);
            // Only null maps to FAIL. Any other number, including 0, is returned as data with
            // SUCC, so callers must inspect the value themselves.
            if (null == rs){
                return new Message("500",TipsEnum.FAIL.value());
            }
            return new Message("200",TipsEnum.SUCC.value(),rs);
        }catch (Exception e){
            // Only the message is logged; control then reaches the FAIL reply after the try block.
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity dicId value remark parentId
     */
    @ApiOperation(value = "修改角色/权限/配置",notes = "修改时parentId和dicId也要传,修改V8用户等级usdt伞下收益先查询，然后修改dicName(收益比例),然后四个字段都要传")
    @ResponseBody
    @PostMapping(value = "/update")
    @RequiresPermissions("dicUpdate")
    public Message update(@RequestBody Dic entity){
        try {
            // Same contract as post: null becomes FAIL, and every non-null count, zero included,
            // is reported as success with the number attached.
            Integer rs = dicService.update(entity);
            if (null == rs){
                return new Message("500",TipsEnum.FAIL.value());
            }
            return new Message("200",TipsEnum.SUCC.value(),rs);
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity dicId
     */
    @ApiOperation(value = "删除角色/权限/配置",notes = "删除只传dicId")
    @ResponseBody
    @PostMapping(value = "/delete")
    @RequiresPermissions("dicDelete")
    public Message delete(@RequestBody Dic entity){
        try {
            // Deletion follows the same rule, so a count of 0 still comes back with SUCC and data
            // 0.
            Integer rs = dicService.delete(entity);
            if (null == rs){
                return new Message("500",TipsEnum.FAIL.value());
            }
            return new Message("200",TipsEnum.SUCC.value(),rs);
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }



    /**
     * @param entity dicType dicId
     */
    @ApiOperation(value = "查询角色/权限/配置",notes = "查看V8用户等级usdt伞下收益dicId传1000200001")
    @ResponseBody
    @PostMapping(value = "/get")
    @RequiresPermissions("dicGet")
    public Message get(@RequestBody JSONObject entity){
        try {
            // The body arrives as a raw JSONObject and is handed over unchanged, so which filter
            // keys apply is decided entirely by DicService.select. Nothing is validated here.
            return new Message("200",TipsEnum.SUCC.value(),dicService.select(entity));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

}
