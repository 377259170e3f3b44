package com.example.adventure.util;

/*
七种状态
    SUCC 成功
    FAIL 失败
    PASSW 密码错误
    USERNAME 用户名存在
    RECOMM 推荐码不存在
    PERMISSION 无权限
    LOGIN 未登录
 */
public enum  TipsEnum {
    /**
     * SUCC 成功
     */
    SUCC("Success"),

    /**
     * FAIL 失败
     */
    FAIL("Server busy, try again later"),

    /**
     * PASSW 密码错误
     */
    PASSW("Password error, please try again"),

    /**
     * USERNAME 用户名存在
     */
    USERNAME("The user name is not unique"),

    /**
     * RECOMM 推荐码不存在
     */
    RECOMM("Recommendation code does not exist"),

    /**
     * PERMISSION 无权限
     */
    PERMISSION("You don't have permission"),

    /**
     * LOGIN 未登录
     */
    LOGIN("You are not logged in or your login has expired");

    /**
     * English message for each status. It is public and final, so callers can read it directly or
     * through value().
     */
    public final String  value;

    TipsEnum(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
