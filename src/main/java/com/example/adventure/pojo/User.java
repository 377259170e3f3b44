/*
 * Serializable account record mapped by UserMapper. It holds the login name and nickname,
 * encrypted passwords and mnemonic words, a private key, referral codes, rank and type, several
 * Integer and Double counters, and creation and last-change times. String setters trim and pass
 * null through; the other setters store values unchanged.
 */
package com.example.adventure.pojo;

import java.io.Serializable;
import java.util.Date;

public class User implements Serializable {
    /**
     * Integer key, matching UserMapper.deleteByPrimaryKey(Integer). At startup,
     * AdventureApplication caches the result of UserDao.selectMax under the key tt_adventure_user.
     */
    private Integer userId;

    /**
     * 用户名
     */
    private String userName;

    /**
     * 昵称
     */
    private String nickName;

    /**
     * 登录密码(AES加密)
     */
    private String userPassword;

    /**
     * 支付密码(AES加密)
     */
    private String transPassw;

    /**
     * 注册时使用的推荐码
     */
    private String parentCode;

    /**
     * 自己的推荐码
     */
    private String recommCode;

    /**
     * 私钥
     */
    private String privateKey;

    /**
     * 助记词(AES加密)
     */
    private String mnemonicWords;

    /**
     * 用户等级
     */
    private Integer userRank;

    /**
     * -2:未激活 2:已激活
     */
    private Integer userType;

    /**
     * Numeric fields use wrapper types, so each can be null when unset instead of defaulting to
     * zero.
     */
    private Integer flag;

    /**
     * 推荐人数
     */
    private Integer recommNum;

    private Integer recommTrue;

    private Integer luckyStar;

    /**
     * 幸运值
     */
    private Integer luckyValue;

    private Integer validLucky;

    /**
     * Amounts are Double and are stored as given, with no rounding here.
     */
    private Double usdtNum;

    private Integer ticket;

    private Integer countLucky;

    private Double countUsdt;

    private Double flyNum;

    private Integer releaseLucky;

    /**
     * 创建时间
     */
    private Date createdTm;

    /**
     * 修改时间(最近登录)
     */
    private Date modifiedTm;

    private static final long serialVersionUID = 1L;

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
        // " alice " is stored as "alice". A lookup through UserExample.andUserNameEqualTo uses
        // whatever value it is given, trimmed or not.
        this.userName = userName == null ? null : userName.trim();
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName == null ? null : nickName.trim();
    }

    public String getUserPassword() {
        return userPassword;
    }

    public void setUserPassword(String userPassword) {
        // Encrypted passwords are also trimmed when set, so any leading or trailing spaces of the
        // stored string are dropped.
        this.userPassword = userPassword == null ? null : userPassword.trim();
    }

    public String getTransPassw() {
        return transPassw;
    }

    public void setTransPassw(String transPassw) {
        this.transPassw = transPassw == null ? null : transPassw.trim();
    }

    public String getParentCode() {
        return parentCode;
    }

    public void setParentCode(String parentCode) {
        // Both referral codes are trimmed, so " AB12 " becomes "AB12".
        this.parentCode = parentCode == null ? null : parentCode.trim();
    }

    public String getRecommCode() {
        return recommCode;
    }

    public void setRecommCode(String recommCode) {
        this.recommCode = recommCode == null ? null : recommCode.trim();
    }

    public String getPrivateKey() {
        return privateKey;
    }

    public void setPrivateKey(String privateKey) {
        // The key is stored as given apart from trimming; this class applies no encoding to any
        // field.
        this.privateKey = privateKey == null ? null : privateKey.trim();
    }

    public String getMnemonicWords() {
        return mnemonicWords;
    }

    public void setMnemonicWords(String mnemonicWords) {
        // Trimming keeps the spaces between words and drops only the outer ones.
        this.mnemonicWords = mnemonicWords == null ? null : mnemonicWords.trim();
    }

    public Integer getUserRank() {
        return userRank;
    }

    public void setUserRank(Integer userRank) {
        this.userRank = userRank;
    }

    public Integer getUserType() {
        return userType;
    }

    public void setUserType(Integer userType) {
        // Stored unchecked; UserExample.andUserTypeNotEqualTo(-2) excludes the rows whose
        // user_type is -2.
        this.userType = userType;
    }

    public Integer getFlag() {
        return flag;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public Integer getRecommNum() {
        return recommNum;
    }

    public void setRecommNum(Integer recommNum) {
        this.recommNum = recommNum;
    }

    public Integer getRecommTrue() {
        return recommTrue;
    }

    public void setRecommTrue(Integer recommTrue) {
        this.recommTrue = recommTrue;
    }

    public Integer getLuckyStar() {
        return luckyStar;
    }

    public void setLuckyStar(Integer luckyStar) {
        this.luckyStar = luckyStar;
    }

    public Integer getLuckyValue() {
        return luckyValue;
    }

    public void setLuckyValue(Integer luckyValue) {
        this.luckyValue = luckyValue;
    }

    public Integer getValidLucky() {
        return validLucky;
    }

    public void setValidLucky(Integer validLucky) {
        this.validLucky = validLucky;
    }

    public Double getUsdtNum() {
        return usdtNum;
    }

    public void setUsdtNum(Double usdtNum) {
        this.usdtNum = usdtNum;
    }

    public Integer getTicket() {
        return ticket;
    }

    public void setTicket(Integer ticket) {
        this.ticket = ticket;
    }

    public Integer getCountLucky() {
        return countLucky;
    }

    public void setCountLucky(Integer countLucky) {
        this.countLucky = countLucky;
    }

    public Double getCountUsdt() {
        return countUsdt;
    }

    public void setCountUsdt(Double countUsdt) {
        this.countUsdt = countUsdt;
    }

    public Double getFlyNum() {
        return flyNum;
    }

    public void setFlyNum(Double flyNum) {
        this.flyNum = flyNum;
    }

    public Integer getReleaseLucky() {
        return releaseLucky;
    }

    public void setReleaseLucky(Integer releaseLucky) {
        this.releaseLucky = releaseLucky;
    }

    public Date getCreatedTm() {
        return createdTm;
    }

    public void setCreatedTm(Date createdTm) {
        // Getters return the held Date object, not a copy, so changing it changes this record.
        this.createdTm = createdTm;
    }

    public Date getModifiedTm() {
        return modifiedTm;
    }

    public void setModifiedTm(Date modifiedTm) {
        // No setter here fills in the times automatically; callers set both.
        this.modifiedTm = modifiedTm;
    }
}
