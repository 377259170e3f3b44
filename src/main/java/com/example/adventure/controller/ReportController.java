/*
 * Manages news reports through four permission-guarded POST endpoints, each delegating to
 * ReportService. Shiro checks the named permission before a method runs, and failures there go to
 * GlobalExceptionHandle. Insert, update and delete return a Long that is sent back as a string.
 * The query endpoint passes the raw JSON body through and wraps the service result. Exceptions
 * inside a method are logged by message and answered with FAIL.
 */
package com.example.adventure.controller;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.pojo.Report;
import com.example.adventure.service.ReportService;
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
Report(新闻相关接口)----------------------------------------------------------------------------------------------
 */
@Api(value = "report",tags = "新闻接口")
@RestController
@RequestMapping("report")
public class ReportController {
    final Logger logger = LoggerFactory.getLogger(ReportController.class);

    @Resource
    private ReportService reportService;

    @ApiOperation(value = "新增新闻",notes = "新增新闻")
    @ResponseBody
    @PostMapping(value = "/post")
    @RequiresPermissions("reportPost")
    public Message post(@RequestBody Report entity){
        try {
            // A null result is checked first, so String.valueOf below never produces the literal
            // "null" as data.
            Long rs = reportService.insert(entity);
            if (null == rs){
                return new Message("500",TipsEnum.FAIL.value());
            }
            // The Long is sent as a JSON string because JavaScript numbers lose integer precision
            // above 2^53. Without the conversion, a large value would reach browser clients
            // rounded.
            return new Message("200",TipsEnum.SUCC.value(),String.valueOf(rs));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity reportId lan title type author content
     */
    @ApiOperation(value = "修改新闻",notes = "修改新闻")
    @ResponseBody
    @PostMapping(value = "/update")
    @RequiresPermissions("reportUpdate")
    public Message update(@RequestBody Report entity){
        try {
            // Update follows the same pattern as post: null gives FAIL, and any other Long,
            // including 0, is returned as a string with SUCC.
            Long rs = reportService.update(entity);
            if (null == rs){
                return new Message("500",TipsEnum.FAIL.value());
            }
            return new Message("200",TipsEnum.SUCC.value(),String.valueOf(rs));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity reportId
     */
    @ApiOperation(value = "删除新闻",notes = "删除新闻")
    @ResponseBody
    @PostMapping(value = "/delete")
    @RequiresPermissions("reportDelete")
    public Message delete(@RequestBody Report entity){
        try {
            // Delete uses the same null check and string conversion; the caller must read the
            // returned number to learn what was affected.
            Long rs = reportService.delete(entity);
            if (null == rs){
                return new Message("500",TipsEnum.FAIL.value());
            }
            return new Message("200",TipsEnum.SUCC.value(),String.valueOf(rs));
        }catch (Exception e){
            // Only the message is logged, and the FAIL reply after the try block is returned.
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }

    /**
     * @param entity page size type reportId lan
     */
    @ApiOperation(value = "查询新闻",notes = "查询新闻(lan=语言，有kr，ja，zh，en四种,如果同时需要两种或以上，以逗号分隔开，如zh,en)")
    @ResponseBody
    @PostMapping(value = "/get")
    @RequiresPermissions("reportGet")
    public Message get(@RequestBody JSONObject entity){
        try {
            // The whole JSONObject, including paging and language filters, is passed unchanged. An
            // exception from the service is caught below and yields FAIL instead of a partial
            // result.
            return new Message("200",TipsEnum.SUCC.value(),reportService.select(entity));
        }catch (Exception e){
            logger.error(e.getMessage());
        }
        return new Message("500",TipsEnum.FAIL.value());
    }
}
