/*
 * Stores multilingual reports by writing each language's text to a file and keeping only generated
 * file names in the Report row. insert and update make one random name per call and hand the
 * contents ToolUtil.isNull does not flag to the default thread pool, which saves them via
 * FileOpsUtil. They then persist the row through ReportManager. select reads the files back only
 * for languages listed in the lan parameter. Because writes run on the pool, they can finish after
 * the row is saved and the method has returned.
 */
package com.example.adventure.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.ReportManager;
import com.example.adventure.pojo.Report;
import com.example.adventure.service.ReportService;
import com.example.adventure.util.ExecutorConfig;
import com.example.adventure.util.FileOpsUtil;
import com.example.adventure.util.SnowflakeIdWorker;
import com.example.adventure.util.ToolUtil;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;

import java.util.Arrays;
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
public class ReportServiceImpl implements ReportService {
    private static final Logger logger = LoggerFactory.getLogger(ReportServiceImpl.class);

    /**
     * report 记录操作类
     */
    @Resource
    private ReportManager reportManager;

    @Resource
    private ExecutorConfig executorConfig;

    /**
     * One generator instance serves every call on this service and supplies the reportId on
     * insert.
     */
    private final SnowflakeIdWorker idWorker = new SnowflakeIdWorker(1, 1);

    /**
     * 异步存储
     *
     */
    @Async
    public void saveReport(String json, String name, String type) {
        // Writes one language's content under the given name with type "report", the same type
        // that select passes to FileOpsUtil.getFile to read it back.
        FileOpsUtil.saveFile(json, name, type);
    }

    /**
     * 新增report
     */
    @Override
    @Transactional
    public Long insert(Report report) throws Exception {
        // Removing the dashes and uppercasing gives a 32-character hex string. Each language
        // appends its code to it, as in <uuid>zh, so the four files of one call share a prefix.
        String uuid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String zh = report.getZhContent();
        String en = report.getEnContent();
        String ja = report.getJaContent();
        String kr = report.getKrContent();
        // Each language with content is written on the pool. The lambdas capture the local copies
        // read above, so the setters below, which replace the contents with file names, do not
        // change what gets written.
        if (!ToolUtil.isNull(zh))
            executorConfig.defaultThreadPool().execute(() -> saveReport(zh, uuid + "zh", "report"));
        if (!ToolUtil.isNull(en))
            executorConfig.defaultThreadPool().execute(() -> saveReport(en, uuid + "en", "report"));
        if (!ToolUtil.isNull(ja))
            executorConfig.defaultThreadPool().execute(() -> saveReport(ja, uuid + "ja", "report"));
        if (!ToolUtil.isNull(kr))
            executorConfig.defaultThreadPool().execute(() -> saveReport(kr, uuid + "kr", "report"));
        // From here the content fields are overwritten with file names, so after this call the
        // Report object no longer carries the text.
        report.setReportId(idWorker.nextId());
        report.setZhContent(uuid + "zh");
        report.setEnContent(uuid + "en");
        report.setJaContent(uuid + "ja");
        report.setKrContent(uuid + "kr");
        // Creation and modification times are both set to the current time on insert.
        report.setCreatedTm(new Date());
        report.setModifiedTm(new Date());
        reportManager.insert(report);
        return report.getReportId();
    }


    /**
     * 更新report
     */
    @Override
    @Transactional
    public Long update(Report report) throws Exception {
        // A fresh name on every update means new text goes to new files, not over the files named
        // in the existing row.
        String uuid = UUID.randomUUID().toString().replace("-", "").toUpperCase();
        String zh = report.getZhContent();
        String en = report.getEnContent();
        String ja = report.getJaContent();
        String kr = report.getKrContent();
        if (!ToolUtil.isNull(zh))
            executorConfig.defaultThreadPool().execute(() -> saveReport(zh, uuid + "zh", "report"));
        if (!ToolUtil.isNull(en))
            executorConfig.defaultThreadPool().execute(() -> saveReport(en, uuid + "en", "report"));
        if (!ToolUtil.isNull(ja))
            executorConfig.defaultThreadPool().execute(() -> saveReport(ja, uuid + "ja", "report"));
        if (!ToolUtil.isNull(kr))
            executorConfig.defaultThreadPool().execute(() -> saveReport(kr, uuid + "kr", "report"));
        // Languages without new content get null here, whereas insert always sets a name. The
        // caller must already have set reportId, because the update is by primary key.
        report.setZhContent(ToolUtil.isNull(zh) ? null : uuid + "zh");
        report.setEnContent(ToolUtil.isNull(en) ? null : uuid + "en");
        report.setJaContent(ToolUtil.isNull(ja) ? null : uuid + "ja");
        report.setKrContent(ToolUtil.isNull(kr) ? null : uuid + "kr");
        report.setModifiedTm(new Date());
        reportManager.updateByPrimaryKeySelective(report);
        return report.getReportId();
    }

    /**
     * 删除report
     */
    @Override
    @Transactional
    public Long delete(Report report) throws Exception {
        // Only the row removal goes through ReportManager; the returned id is whatever the caller
        // set on report.
        reportManager.delete(report);
        return report.getReportId();
    }

    /**
     * 查询report(分页)
     *
     * @param param 查询条件
     */
    @Override
    public PageInfo<Report> select(JSONObject param) throws Exception {

        // Same optional paging rule as insert's siblings: both pageNum and pageSize must be
        // present before PageHelper limits the query below.
        if (param.containsKey("pageNum") && param.containsKey("pageSize"))
            PageHelper.startPage(param.getInteger("pageNum"), param.getInteger("pageSize"));
        // PageInfo is built from the page list, and its elements are then changed in place, so the
        // returned page carries file text or blanks rather than stored names.
        PageInfo<Report> pageList = new PageInfo<>(reportManager.select(param));
        // lan is a comma-separated list of language codes: "zh,en" gives [zh, en]. A lan that
        // ToolUtil.isNull flags gives an empty list, so all four content fields are blanked.
        List<String> lans = Arrays.asList(ToolUtil.isNull(param.getString("lan")) ? new String[0] : param.getString("lan").split(","));
        for (int i = 0; i < pageList.getList().size(); i++) {
            // A requested language loads its file by the stored name, and a stored name that
            // ToolUtil.isNull flags is left unchanged. A language not requested is set to the
            // empty string.
            if (lans.contains("zh")) {
                if (!ToolUtil.isNull(pageList.getList().get(i).getZhContent()))
                    pageList.getList().get(i).setZhContent(FileOpsUtil.getFile(pageList.getList().get(i).getZhContent(), "report"));
            } else {
                pageList.getList().get(i).setZhContent("");
            }
            // Codes must match exactly after splitting, so "zh, en" yields " en" with a leading
            // space, and English would then be blanked.
            if (lans.contains("en")) {
                if (!ToolUtil.isNull(pageList.getList().get(i).getEnContent()))
                    pageList.getList().get(i).setEnContent(FileOpsUtil.getFile(pageList.getList().get(i).getEnContent(), "report"));
            } else {
                pageList.getList().get(i).setEnContent("");
            }
            if (lans.contains("ja")) {
                if (!ToolUtil.isNull(pageList.getList().get(i).getJaContent()))
                    pageList.getList().get(i).setJaContent(FileOpsUtil.getFile(pageList.getList().get(i).getJaContent(), "report"));
            } else {
                pageList.getList().get(i).setJaContent("");
            }
            if (lans.contains("kr")) {
                if (!ToolUtil.isNull(pageList.getList().get(i).getKrContent()))
                    pageList.getList().get(i).setKrContent(FileOpsUtil.getFile(pageList.getList().get(i).getKrContent(), "report"));
            } else {
                pageList.getList().get(i).setKrContent("");
            }
        }
        // Total and page numbers come from the query; only the four content fields were rewritten.
        return pageList;
    }
}
