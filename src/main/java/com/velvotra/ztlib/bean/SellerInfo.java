/*
 * Read-only seller data: a list of shops, each exposing id, title, address parts, phone and wechat
 * through getters only. No field is set in this class, so the list and any shop field may be null.
 */
package com.velvotra.ztlib.bean;

import java.util.List;

/**
 * 商家信息
 */
public class SellerInfo {

    private List<SellerShop> sellerShops;

    /**
     * Returns the stored list itself, not a copy, so a caller that changes the list changes this
     * object.
     */
    public List<SellerShop> getSellerShops() {
        return sellerShops;
    }

    public static class SellerShop {

        private String address;
        private String city;
        private String id;
        private String phone;
        private String province;
        private String title;
        private String town;
        private String wechat;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public String getId() {
            return id;
        }

        public String getPhone() {
            return phone;
        }

        public String getProvince() {
            return province;
        }

        public String getTitle() {
            return title;
        }

        public String getTown() {
            return town;
        }

        public String getWechat() {
            return wechat;
        }
    }
}
