/*
 * Token response fields: access token, its lifetime (7200 in the sample), refresh token, user
 * openid and scope, plus the inherited error code and message. The sample's unionid has no field
 * here.
 */
package com.velvotra.ztlib.bean;

public class WeChatGetTokenBean extends WechatResponseBean{

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;


    /*
     * {
       "access_token":"ACCESS_TOKEN",
       "expires_in":7200,
       "refresh_token":"REFRESH_TOKEN",
       "openid":"OPENID",
       "scope":"SCOPE",
       "unionid": "UNIONID"
    }
     * */
}
