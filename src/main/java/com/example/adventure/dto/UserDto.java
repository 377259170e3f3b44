/*
 * Carries one user row for a query result. The display label for the frozen value's state is
 * derived from the user type, not read from stored data.
 */
package com.example.adventure.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.util.Date;

@ApiModel(value = "推广收益", description = "请求参数")
public class UserDto {

    @ApiModelProperty(value = "被推荐者ID")
    private Integer userId;
    @ApiModelProperty(value = "被推荐者用户名称")
    private String userName;
    private Integer userType;
    @ApiModelProperty(value = "冻结的幸运值状态(已解冻和未解冻)")
    private String status;
    private Date createdTm;

    public Integer getUserId() {
        return userId;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        this.userType = userType;
    }

    /**
     * Decides from userType alone: 2 gives 未解冻 and any other value gives 已解冻. Comparing from the
     * constant side keeps a null userType from throwing, so a null also gives 已解冻.
     */
    public String getStatus() {
        if (Integer.valueOf(2).equals(userType)) {
            return "未解冻";
        }
        return "已解冻";
    }

    public Date getCreatedTm() {
        return createdTm;
    }

    public void setCreatedTm(Date createdTm) {
        this.createdTm = createdTm;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
