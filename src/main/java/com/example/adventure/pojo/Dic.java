/*
 * Serializable tree node of the dictionary table, linked to its parent by parentId; DicDao reads
 * the highest child id under a parent.
 */
package com.example.adventure.pojo;

import java.io.Serializable;

public class Dic implements Serializable {
    /**
     * Integer key, matching DicMapper.deleteByPrimaryKey and DicExample.andDicIdEqualTo.
     */
    private Integer dicId;

    /**
     * 父节点id,模块为0
     */
    private Integer parentId;

    /**
     * 名称
     */
    private String dicName;

    /**
     * 值(权限节点为权限名)
     */
    private String dicValue;

    /**
     * 备注
     */
    private String remark;

    private static final long serialVersionUID = 1L;

    public Integer getDicId() {
        return dicId;
    }

    public void setDicId(Integer dicId) {
        this.dicId = dicId;
    }

    public Integer getParentId() {
        return parentId;
    }

    public void setParentId(Integer parentId) {
        // Nothing trims or checks parentId, so any Integer, including null, is stored.
        this.parentId = parentId;
    }

    public String getDicName() {
        return dicName;
    }

    public void setDicName(String dicName) {
        // String setters trim and pass null through, so " read " is stored as "read".
        this.dicName = dicName == null ? null : dicName.trim();
    }

    public String getDicValue() {
        return dicValue;
    }

    public void setDicValue(String dicValue) {
        this.dicValue = dicValue == null ? null : dicValue.trim();
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark == null ? null : remark.trim();
    }
}
