/*
 * Holds one bound bank card: account and card strings, the bank's int id, logo, names and a mobile
 * number.
 */
package com.velvotra.ztlib.bean;

public class BindBankBean {

    public String bankAccount;
    public String bankCard;
    public int bankId;
    public String bankLogo;
    public String bankName;
    public String bankNameSub;
    public int id;
    public String mobile;

}
