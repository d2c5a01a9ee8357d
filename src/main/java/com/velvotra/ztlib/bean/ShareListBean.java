package com.velvotra.ztlib.bean;

/**
 * 分享列表
 */
public class ShareListBean {

}
