/*
 * Details of one refund request on a shop order: trade number, product name and cover, status and
 * type codes, reason, remark, proof images, the resource concerned, a deadline, logistics state
 * and code, buyer phone and nickname, and the refund amount.
 */
package com.velvotra.ztlib.bean;

import java.math.BigDecimal;

public class ShopRefundDetail {

    /**
     * id : 21
     * tradeNo : 18072509302058466296
     * productName : 测试商品sku名字
     * productCover : upload/picture/20180730/18dir/2018073018176538675.jpg
     * refundStatus : 3
     * refundPrice : 1.00
     * createTime : 2018-07-27 22:01:23
     * refundType : 1
     * refundReason : 5456544651
     * refundRemark : 改变过后3咯哦咯我咯v安徽
     * refundProofImgs : ["upload/picture/20180725/10dir/2018072510492850136.jpg","upload/picture/20180723/18dir/2018072318099598631.jpg"]
     * resourceType : 6
     * resourceId : 25
     * dealExpiredTime : 2018-07-30 06:55:29
     * logisticsStatus : 1
     * refundLogisticsType : 3
     * refundLogisticsCode : yt1234
     */

    public int id;
    public String tradeNo;
    public String productName;
    public String productCover;
    /**
     * Status and type values are int codes, so an unset field reads as 0.
     */
    public int refundStatus;

    /**
     * Times are plain text, so they must be parsed before any comparison.
     */
    public String createTime;
    public String phone;
    public String nickname;
    public int refundType;
    public String refundReason;
    public String refundRemark;
    public String refundProofImgs;
    public int resourceType;
    public int resourceId;
    public String dealExpiredTime;
    public int logisticsStatus;
    public int refundLogisticsType;
    public String refundLogisticsCode;
    /**
     * BigDecimal keeps an amount like 1.00 exact, with a scale of 2.
     */
    public BigDecimal refundPrice;

}
