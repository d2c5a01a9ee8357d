package com.velvotra.ztlib.bean;

/**
 * 店铺资源列表
 */
public class SellerShopResList {

    /** 各类资源: 酒店、特产、线路、景点、美食、活动、交通 */
    public java.util.ArrayList<SellerResource> hotels, specials, lines, spots, foods, activities, transports;


    public static class SellerResource {

        private String cover;
        private String id;
        private String minPrice;
        private String resourceType;
        private String score;
        private String title;

        public String getCover() {
            return cover;
        }

        public String getId() {
            return id;
        }

        public String getMinPrice() {
            return minPrice;
        }

        public String getResourceType() {
            return resourceType;
        }

        public String getScore() {
            return score;
        }

        public String getTitle() {
            return title;
        }
    }
}
