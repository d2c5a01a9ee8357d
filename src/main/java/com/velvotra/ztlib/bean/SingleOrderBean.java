/*
 * One order in detail view: ids and the order number; status codes for the order, payment, refund,
 * logistics and review; times as text; price and postage; buyer and shop contact data; location; a
 * verification code; and the list of ordered products.
 */
package com.velvotra.ztlib.bean;

import java.math.BigDecimal;
import java.util.List;

public class SingleOrderBean {
    /**
     * addressMore : null
     * createTime : 2018-08-20 09:49:23
     * currentTime : 2018-08-20 14:31:48
     * detail : [{"amount":1,"price":240,"productCover":"upload/picture/2018ge/07dir/ge07091210155641174.jpg","productName":"测试AA双人-套餐","quantity":1,"unit":"个"}]
     * deliveryTime : 2018-8-18 14:23-14:53
     * id : 21
     * logisticsCode : YT1234
     * logisticsName : 圆通
     * logisticsStatus : 1
     * orderNo : 18082009490150762336
     * orderStatus : 0
     * orderWay : 1
     * payMins : 14
     * payPrice : 235.00
     * payType : 0
     * postage : 5
     */

    public int id;
    public String acceptTime;
    public String completeTime;
    public String cancelTime;
    public String remark;

    //订单号码
    public String orderNo;
    public int personNum;
    public int evalStatus;
    public String logo;
    public String phone;
    public String tableName;
    public String wxCodeImg;
    public String address;
    /**
     * Coordinates are strings, so they must be parsed to numbers before any distance or map use.
     */
    public String lon;
    public String lat;
    public String addressMore;
    public String verificationCode;

    public String createTime;
    /**
     * payPrice is a BigDecimal while postage is an int, so postage can hold whole amounts only.
     * The sample shows payPrice 235.00 with postage 5.
     */
    public BigDecimal payPrice;
    public int orderStatus;
    public int orderWay;
    /**
     * An int count taken as sent. The bean does no time arithmetic with it or with the time
     * strings.
     */
    public int payMins;
    public int resourcesType;
    public int payType;
    public int postage;
    public int refundStatus;
    //用户信息
    public String userName;
    public String userPhone;
    public String userAddress;


    //标题
    public String title;
    public int resourceId;

    //物流
    public String deliveryTime;
    public String logisticsCode;
    public String logisticsName;
    public int logisticsStatus;
    public int logisticsType;
    public String wechat;
    public String currentTime;
    public String diningTime;
    public String payTime;
    public String unit;
    /**
     * Each entry is one product line. It stays null if the list is never filled.
     */
    public List<DetailBean> detail;



    /**
     * amount : 1
     * price : 240
     * productCover : upload/picture/2018ge/07dir/ge07091210155641174.jpg
     * productName : 测试AA双人-套餐
     * quantity : 1
     * unit : 个
     */

    public static class DetailBean {
        /**
         * quantity is an int count, while amount and price are exact BigDecimals. The sample line
         * has quantity 1, amount 1 and price 240.
         */
        public int quantity;
        public BigDecimal amount;
        public BigDecimal price;
        public String productCover;
        public String productName;
        public String unit;
    }
}
