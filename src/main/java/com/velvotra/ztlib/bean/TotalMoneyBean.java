package com.velvotra.ztlib.bean;

/**
 * Only the balance is kept from this response and it can be null.
 */
public class TotalMoneyBean {


    /**
     * status : 0
     * level : 0
     * balance : null
     */


    public String balance;
}
