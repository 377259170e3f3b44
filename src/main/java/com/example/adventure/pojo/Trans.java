/*
 * Holds one transaction row as it is read and written through TransMapper. The row has a Long key,
 * buyer and seller strings, a voucher number, an Integer type code, a creation time, and quantity,
 * charge and unit price as Double values. Setters store values as given, except that buyer and
 * seller are trimmed. toString prints every field for logging.
 */
package com.example.adventure.pojo;

import java.io.Serializable;
import java.util.Date;

public class Trans implements Serializable {
    /**
     * Primary key; it is the Long that TransMapper's ByPrimaryKey calls take, and it stays null
     * until set.
     */
    private Long id;

    /**
     * 交易买方
     */
    private String transBuyer;

    /**
     * 交易卖方
     */
    private String transSeller;

    /**
     * 凭证号
     */
    private Long vouchId;

    /**
     * 交易类型
     */
    private Integer transType;

    /**
     * 创建时间
     */
    private Date createdTm;

    /**
     * 交易数量
     */
    private Double transNum;

    /**
     * 交易费用
     */
    private Double transCharge;

    /**
     * 交易单价
     */
    private Double transUnitPrice;

    /**
     * Fixed serialization version; changing it makes Trans objects serialized earlier unreadable.
     */
    private static final long serialVersionUID = 1L;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTransBuyer() {
        return transBuyer;
    }

    public void setTransBuyer(String transBuyer) {
        // Trims surrounding whitespace, so " A01 " is stored as "A01"; null is kept as null
        // instead of throwing.
        this.transBuyer = transBuyer == null ? null : transBuyer.trim();
    }

    public String getTransSeller() {
        return transSeller;
    }

    public void setTransSeller(String transSeller) {
        // Same trimming rule as the buyer: whitespace is stripped and null passes through.
        this.transSeller = transSeller == null ? null : transSeller.trim();
    }

    public Long getVouchId() {
        return vouchId;
    }

    public void setVouchId(Long vouchId) {
        this.vouchId = vouchId;
    }

    public Integer getTransType() {
        return transType;
    }

    public void setTransType(Integer transType) {
        this.transType = transType;
    }

    public Date getCreatedTm() {
        return createdTm;
    }

    public void setCreatedTm(Date createdTm) {
        this.createdTm = createdTm;
    }

    public Double getTransNum() {
        return transNum;
    }

    public void setTransNum(Double transNum) {
        this.transNum = transNum;
    }

    public Double getTransCharge() {
        return transCharge;
    }

    public void setTransCharge(Double transCharge) {
        this.transCharge = transCharge;
    }

    public Double getTransUnitPrice() {
        return transUnitPrice;
    }

    public void setTransUnitPrice(Double transUnitPrice) {
        this.transUnitPrice = transUnitPrice;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append(" [");
        // The Hash part is Object's identity hash, since no hashCode override appears in this
        // class, so two Trans objects with equal fields print different hashes.
        sb.append("Hash = ").append(hashCode());
        sb.append(", id=").append(id);
        sb.append(", transBuyer=").append(transBuyer);
        sb.append(", transSeller=").append(transSeller);
        sb.append(", vouchId=").append(vouchId);
        sb.append(", transType=").append(transType);
        sb.append(", createdTm=").append(createdTm);
        sb.append(", transNum=").append(transNum);
        sb.append(", transCharge=").append(transCharge);
        sb.append(", transUnitPrice=").append(transUnitPrice);
        sb.append(", serialVersionUID=").append(serialVersionUID);
        sb.append("]");
        return sb.toString();
    }
}
