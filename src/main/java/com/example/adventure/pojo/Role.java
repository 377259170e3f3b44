/*
 * Serializable link between a role and an account id, with a type string that tells which kind of
 * account the id belongs to.
 */
package com.example.adventure.pojo;

import java.io.Serializable;

public class Role implements Serializable {
    /**
     * 角色(字典id)
     */
    private Integer roleId;

    /**
     * 管理员id或用户id
     */
    private Long userId;

    /**
     * 1:管理员 2:用户
     */
    private String type;

    private static final long serialVersionUID = 1L;

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        // The field is a Long, so it can hold both Admin's Long key and User's Integer key.
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Type is trimmed, so " 1" is stored as "1".
        this.type = type == null ? null : type.trim();
    }
}
