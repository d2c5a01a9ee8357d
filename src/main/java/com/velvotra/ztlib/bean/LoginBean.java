/*
 * Describes the logged-in account: the user's profile, the seller and shop ids, and whether a shop
 * is open. isOpenShop is a String rather than a boolean, so its value is whatever text is stored.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;

/**
 * 登录用户
 */
public class LoginBean {

    public String isOpenShop;
    public SellerBean seller;
    public String shopId;
    public UserBean user;
    public String userId;

    /**
     * Only this nested seller type is Serializable; LoginBean and UserBean are not, so a
     * SellerBean can go through Java serialization on its own but the whole login cannot.
     */
    public static class SellerBean implements Serializable {

        public String id;
    }

    /**
     * Profile fields, all strings; the hometown fields come as name and code pairs at five levels,
     * from province down to village.
     */
    public static class UserBean {

        public String birthday;
        public String city;
        public String doubanNum;
        public String email;
        public String gender;
        public String headimg;
        public String hometownCity;
        public String hometownCityCode;
        public String hometownCounty;
        public String hometownCountyCode;
        public String hometownProvince;
        public String hometownProvinceCode;
        public String hometownTown;
        public String hometownTownCode;
        public String hometownVillage;
        public String hometownVillageCode;
        public String nickname;
        public String phone;
        public String province;
        public String qqNumber;
        public String shareCode;
        public String slogan;
        public String town;
        public String vocation;
        public String weiboNum;
        public String wxOpenidYyjxApp;
    }
}
