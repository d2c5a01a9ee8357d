package com.velvotra.ztlib.bean;

/**
 * Bank card form for withdrawal; every field is a string.
 */
public class bank {
    /**
     * code : 卡行号    anyType           提现
     * id : id           anyType
     * phone : phone     anyType
     * bankId : bankId   anyType
     * mobile : mobile   anyType
     * bankCard : 卡号   anyType
     * bankAccount : bankAccount    anyType
     * income : 收入    anyType
     * bankNameSub : 卡名anyType    安卓端不填  date提出来的
     * city : [数组协议]    anyType       省市区
     * province :
     * town :
     */

    public String code;
    public String id;
    public String phone;
    public String bankId;
    public String mobile;
    public String bankCard;
    public String bankAccount;
    public String income;
    /**
     * Not filled in by the Android client.
     */
    public String bankNameSub;
    public String city;
    public String province;
    public String town;
}
