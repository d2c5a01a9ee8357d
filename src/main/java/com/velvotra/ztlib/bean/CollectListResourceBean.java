/*
 * A flat record that mixes person, shop and resource fields. minPrice is a float, and star and
 * userId are ints.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

public class CollectListResourceBean {

    public String address;
    public String nickname;
    public String collectStatus;
    public int collectionId; // 无固定
    public String realName;
    public int sellerId;
    public String createTime; // 无固定
    public int star;
    public String slogan;
    public String headimg;
    public int shopId;
    public float minPrice;// 无固定
    public String cover;
    public String status;
    public String title;// 无固定
    /**
     * Declared as ArrayList rather than List, so any assignment must supply that concrete type; it
     * defaults to null.
     */
    public ArrayList<String> resources;
    public int id;  // 无固定
    public int resId; // 无固定
    public String del;
    public String phone;
    public String type;
    public int userId;
}
