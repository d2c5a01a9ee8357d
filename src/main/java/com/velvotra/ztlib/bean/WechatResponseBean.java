/*
 * Base class for response beans, holding an error code and message. errcode reads 0 when never
 * set.
 */
package com.velvotra.ztlib.bean;

public class WechatResponseBean {
    public int errcode;
    public String errmsg;
}
