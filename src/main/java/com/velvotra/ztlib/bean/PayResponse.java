/*
 * Payment parameters used to start a payment. The fields from appid through timestamp are private
 * with getters only, while payInfo is a public field that can be read or set directly.
 */
package com.velvotra.ztlib.bean;

/**
 * 支付参数
 */
public class PayResponse {

    private String appid;
    private String noncestr;
    private String partnerid;
    /**
     * Named pkg rather than package, because package is a Java keyword.
     */
    private String pkg;
    private String prepayid;
    private String sign;
    private String timestamp;
    public String payInfo;

    public String getAppid() {
        return appid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPkg() {
        return pkg;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
