/*
 * Implements report operations by passing each call to the injected mapper and returning its
 * result. select turns optional JSON keys into equality conditions and sorts the matches newest
 * first by created_tm.
 */
package com.example.adventure.manager.managerImpl;

import com.alibaba.fastjson.JSONObject;
import com.example.adventure.manager.ReportManager;
import com.example.adventure.mapper.ReportMapper;
import com.example.adventure.pojo.Report;
import com.example.adventure.pojo.ReportExample;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Component;

@Component
public class ReportManagerImpl implements ReportManager {

    @Resource
    private ReportMapper reportMapper;

    @Override
    public int insert(Report entity) {
        return reportMapper.insert(entity);
    }


    @Override
    public int update(Report entity) {
        return reportMapper.updateByPrimaryKey(entity);
    }

    @Override
    public int updateByPrimaryKeySelective(Report entity) {
        return reportMapper.updateByPrimaryKeySelective(entity);
    }

    @Override
    public int delete(Report entity) {
        // The row is chosen by getReportId alone. A null entity fails here with
        // NullPointerException.
        return reportMapper.deleteByPrimaryKey(entity.getReportId());
    }

    @Override
    public List<Report> select(JSONObject json) {
        ReportExample reportExample = new ReportExample();
        ReportExample.Criteria criteria = reportExample.createCriteria();

        // reportId is read as a long, while the four title keys are read as strings. Each key
        // present adds a condition, and all conditions are joined with AND.
        if (json.containsKey("reportId")) {
            criteria.andReportIdEqualTo(json.getLong("reportId"));
        }

        // Titles must match exactly. For example, {"zhTitle":"A","enTitle":"B"} returns only
        // reports whose zhTitle is A and whose enTitle is B.
        if (json.containsKey("zhTitle")) {
            criteria.andZhTitleEqualTo(json.getString("zhTitle"));
        }

        if (json.containsKey("krTitle")) {
            criteria.andKrTitleEqualTo(json.getString("krTitle"));
        }

        if (json.containsKey("enTitle")) {
            criteria.andEnTitleEqualTo(json.getString("enTitle"));
        }

        if (json.containsKey("jaTitle")) {
            criteria.andJaTitleEqualTo(json.getString("jaTitle"));
        }

        reportExample.setOrderByClause("created_tm desc");

        return reportMapper.selectByExample(reportExample);
    }

}
