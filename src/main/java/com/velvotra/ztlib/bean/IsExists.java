/*
 * Carries one boolean telling whether the user is already registered.
 */
package com.velvotra.ztlib.bean;

/**
 * 微信用户是否已注册
 */
public class IsExists {

    public boolean isExists;
}
