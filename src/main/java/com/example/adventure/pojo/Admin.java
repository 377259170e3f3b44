/*
 * Serializable record of one administrator account, with string setters that trim and a Long key
 * that matches AdminMapper.
 */
package com.example.adventure.pojo;

import java.io.Serializable;
import java.util.Date;

public class Admin implements Serializable {
    private Long adminId;

    /**
     * 管理员名称
     */
    private String adminName;

    /**
     * 管理员密码(AES加密)
     */
    private String adminPass;

    /**
     * 创建时间
     */
    private Date createdTm;

    private static final long serialVersionUID = 1L;

    public Long getAdminId() {
        return adminId;
    }

    public void setAdminId(Long adminId) {
        this.adminId = adminId;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        // Setters trim strings, so " root " is stored as "root", and null stays null instead of
        // failing.
        this.adminName = adminName == null ? null : adminName.trim();
    }

    public String getAdminPass() {
        return adminPass;
    }

    public void setAdminPass(String adminPass) {
        // The encrypted password is trimmed too, so a value with spaces around it is stored
        // without them.
        this.adminPass = adminPass == null ? null : adminPass.trim();
    }

    public Date getCreatedTm() {
        // Returns the Date object it holds, not a copy, so a caller that changes it also changes
        // this record.
        return createdTm;
    }

    public void setCreatedTm(Date createdTm) {
        this.createdTm = createdTm;
    }
}
