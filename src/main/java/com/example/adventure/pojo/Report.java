/*
 * Serializable report record with a title and a content file name for each of four languages, plus
 * creation and modification times. It is keyed by a Long id that ReportMapper and ReportExample
 * use.
 */
package com.example.adventure.pojo;

import java.io.Serializable;
import java.util.Date;

public class Report implements Serializable {
    /**
     * Long key, matching ReportMapper.deleteByPrimaryKey(Long) and
     * ReportExample.andReportIdEqualTo(Long).
     */
    private Long reportId;

    /**
     * 中文标题
     */
    private String zhTitle;

    /**
     * 英文标题
     */
    private String enTitle;

    /**
     * 日文标题
     */
    private String jaTitle;

    /**
     * 韩文标题
     */
    private String krTitle;

    /**
     * 中文内容(存储的文件名)
     */
    private String zhContent;

    /**
     * 英文内容(存储的文件名)
     */
    private String enContent;

    /**
     * 日文内容(存储的文件名)
     */
    private String jaContent;

    /**
     * 韩文内容(存储的文件名)
     */
    private String krContent;

    /**
     * 创建时间
     */
    private Date createdTm;

    /**
     * 修改时间
     */
    private Date modifiedTm;

    private static final long serialVersionUID = 1L;

    public Long getReportId() {
        return reportId;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public String getZhTitle() {
        return zhTitle;
    }

    public void setZhTitle(String zhTitle) {
        // Titles are trimmed when set, so " News " is stored as "News", and null passes through
        // unchanged.
        this.zhTitle = zhTitle == null ? null : zhTitle.trim();
    }

    public String getEnTitle() {
        return enTitle;
    }

    public void setEnTitle(String enTitle) {
        // Each language's fields are set on their own, so one language can be null while others
        // are filled.
        this.enTitle = enTitle == null ? null : enTitle.trim();
    }

    public String getJaTitle() {
        return jaTitle;
    }

    public void setJaTitle(String jaTitle) {
        this.jaTitle = jaTitle == null ? null : jaTitle.trim();
    }

    public String getKrTitle() {
        return krTitle;
    }

    public void setKrTitle(String krTitle) {
        this.krTitle = krTitle == null ? null : krTitle.trim();
    }

    public String getZhContent() {
        return zhContent;
    }

    public void setZhContent(String zhContent) {
        // Content names are trimmed like titles, so a name with spaces around it is kept without
        // them.
        this.zhContent = zhContent == null ? null : zhContent.trim();
    }

    public String getEnContent() {
        return enContent;
    }

    public void setEnContent(String enContent) {
        this.enContent = enContent == null ? null : enContent.trim();
    }

    public String getJaContent() {
        return jaContent;
    }

    public void setJaContent(String jaContent) {
        this.jaContent = jaContent == null ? null : jaContent.trim();
    }

    public String getKrContent() {
        return krContent;
    }

    public void setKrContent(String krContent) {
        this.krContent = krContent == null ? null : krContent.trim();
    }

    public Date getCreatedTm() {
        // Getters return the Date object held, not a copy, so changing it changes this record.
        return createdTm;
    }

    public void setCreatedTm(Date createdTm) {
        this.createdTm = createdTm;
    }

    public Date getModifiedTm() {
        return modifiedTm;
    }

    public void setModifiedTm(Date modifiedTm) {
        // Neither time is filled in automatically here; callers supply both.
        this.modifiedTm = modifiedTm;
    }
}
