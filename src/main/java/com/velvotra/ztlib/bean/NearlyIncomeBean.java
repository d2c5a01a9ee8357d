/*
 * Recent income: the amount as a string, plus an int period value.
 */
package com.velvotra.ztlib.bean;

/**
 * 近期收入
 */
public class NearlyIncomeBean {

    public String amount;
    public int financeIncomePeriod;
}
