/*
 * Plain data holder with public fields for a token string and its integer expire_time.
 */
package com.velvotra.ztlib.net.bean;

public class TokenBean {
    public String token;
    public int expire_time;
}
