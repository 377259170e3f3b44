/*
 * Serializable pairing of one permission with one role, both held as Integer dictionary ids; the
 * setters store values unchanged.
 */
package com.example.adventure.pojo;

import java.io.Serializable;

public class Permission implements Serializable {
    /**
     * 权限(字典id)
     */
    private Integer permissionId;

    /**
     * 角色(字典id)
     */
    private Integer roleId;

    private static final long serialVersionUID = 1L;

    public Integer getPermissionId() {
        return permissionId;
    }

    public void setPermissionId(Integer permissionId) {
        this.permissionId = permissionId;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }
}
