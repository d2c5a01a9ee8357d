/*
 * Result of placing an order; it carries only the new order's id.
 */
package com.velvotra.ztlib.bean;

/**
 * 下单结果
 */
public class OrderConfirmBean {

    public String id;
}
