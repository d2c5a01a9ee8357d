/*
 * Dashboard figures for a store: orders awaiting delivery, balance, the day's order and visit
 * counts, the month's income and order count, and a count for the question-and-answer module.
 */
package com.velvotra.ztlib.bean;

public class UserStoreStatisticsInfo {
    /**
     * awaitDeliveryCount : 5   待发货订单
     * balance : 45417          余额
     * dayOrderNum : 7          日安放数量
     * dayVisiNum : 9           日访问量
     * monthIncome : 1113       月收入
     * monthOrderNum : 2        月订单数量
     */

    private int awaitDeliveryCount;     //待发货订单
    /**
     * The money values balance and monthIncome are strings while the counts are ints. An amount
     * such as 45417 must therefore be parsed before it is summed or compared.
     */
    private String balance;             //余额
    private int dayOrderNum;            //日安放数量
    private int dayVisiNum;             //日访问量
    private String monthIncome;         //月收入
    private int monthOrderNum;          //月订单数量
    /**
     * Public with no accessor, unlike the other five fields, which each have a getter and a
     * setter. Code that reads only through getters never sees this count.
     */
    public int shopUnReplyCount;        //问答模块回复数量


    public int getAwaitDeliveryCount() {
        return awaitDeliveryCount;
    }

    public String getBalance() {
        return balance;
    }

    public int getDayOrderNum() {
        return dayOrderNum;
    }

    public int getDayVisiNum() {
        return dayVisiNum;
    }

    public String getMonthIncome() {
        return monthIncome;
    }

    public int getMonthOrderNum() {
        return monthOrderNum;
    }

    public void setAwaitDeliveryCount(int awaitDeliveryCount) {
        this.awaitDeliveryCount = awaitDeliveryCount;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setDayOrderNum(int dayOrderNum) {
        this.dayOrderNum = dayOrderNum;
    }

    public void setDayVisiNum(int dayVisiNum) {
        this.dayVisiNum = dayVisiNum;
    }

    public void setMonthIncome(String monthIncome) {
        this.monthIncome = monthIncome;
    }

    public void setMonthOrderNum(int monthOrderNum) {
        this.monthOrderNum = monthOrderNum;
    }
}
