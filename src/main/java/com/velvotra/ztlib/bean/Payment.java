/*
 * Order to pay for opening a shop. orderId and payOrderType go through getters and setters, while
 * payway is a public field. orderId is an int, so an unset id reads 0.
 */
package com.velvotra.ztlib.bean;

/**
 * 店铺开通订单
 */
public class Payment {

    private int orderId;
    private String payOrderType;
    public String payway;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getPayOrderType() {
        return payOrderType;
    }

    public void setPayOrderType(String payOrderType) {
        this.payOrderType = payOrderType;
    }
}
