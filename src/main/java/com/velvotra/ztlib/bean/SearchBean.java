/*
 * One page of search results: the total hit count, the current page, the page count and the items
 * on this page. Each item names its resource by id and type and carries a title, a cover path, an
 * address, an intro, tags, detail text and two prices.
 */
package com.velvotra.ztlib.bean;

import java.util.List;

public class SearchBean {


    /**
     * total : 14
     * curPage : 1
     * pageTotal : 4
     * itemList : [{"id":18,"sellerId":3,"resourceId":10,"resourceType":4,"title":"测试T天气精度丝袜","originalPrice":0,"minPrice":0,"cover":"upload/picture/2018ge/10dir/ge10110945536587806.png","address":"","introduce":"","lables":"","detail":""},{"id":19,"sellerId":3,"resourceId":11,"resourceType":5,"title":"天气精度","originalPrice":0,"minPrice":0,"cover":"upload/picture/2018ge/10dir/ge10110900080700781.jpg","address":"","introduce":"","lables":"","detail":null},{"id":20,"sellerId":2,"resourceId":6,"resourceType":2,"title":"4.12测试yc","originalPrice":0,"minPrice":0,"cover":"resource/20170801161710.jpg","address":null,"introduce":null,"lables":"","detail":null},{"id":24,"sellerId":2,"resourceId":10,"resourceType":4,"title":"测试tc接口-9。14","originalPrice":0,"minPrice":0,"cover":"upload/picture/20180914/11dir/2018091109572248248.jpg","address":"","introduce":"","lables":"嘿嘿,嘿嘿","detail":""},{"id":26,"sellerId":2,"resourceId":21,"resourceType":2,"title":"测试期票标题0730","originalPrice":111,"minPrice":111,"cover":"upload/picture/20180730/12dir/2018073011362229422.jpg","address":"资源测试地址1","introduce":"资源测试简介","lables":"萨斯,大沙发大きず-it","detail":"<p>资源详情<\/p>"},{"id":28,"sellerId":2,"resourceId":23,"resourceType":2,"title":"测试期票标题9.3","originalPrice":0,"minPrice":0,"cover":"upload/picture/20180913/11dir/2018091312008453030.jpg","address":"资源测试地址","introduce":"资源测试简介","lables":"-","detail":"<p>资源详情<\/p>"},{"id":29,"sellerId":2,"resourceId":24,"resourceType":2,"title":"测试期票标题9.3","originalPrice":0,"minPrice":0,"cover":"upload/picture/20180913/12dir/2018091312066648215.jpg","address":"资源测试地址","introduce":"资源测试简介","lables":"-","detail":"<p>资源详情<\/p>"},{"id":30,"sellerId":2,"resourceId":25,"resourceType":2,"title":"测试期票标题9.3","originalPrice":0,"minPrice":0,"cover":"upload/picture/20180913/15dir/2018091315393792735.jpg","address":"资源测试地址","introduce":"资源测试简介","lables":"-","detail":"<p>资源详情<\/p>"},{"id":31,"sellerId":2,"resourceId":26,"resourceType":2,"title":"测试期票标题9.3","originalPrice":0,"minPrice":0,"cover":"upload/picture/20180913/15dir/2018091315392292488.jpg","address":"资源测试地址","introduce":"资源测试简介","lables":"-","detail":"<p>资源详情<\/p>"},{"id":32,"sellerId":2,"resourceId":27,"resourceType":2,"title":"测试期票测试产品标题9-8","originalPrice":11,"minPrice":10,"cover":"upload/picture/20180913/18dir/2018091318377788543.jpg","address":"巨蟹座大神送死肯定会大房间,","introduce":"路线线路路线介绍","lables":"多发点,多发点","detail":"资源详情             佛挡杀佛尔"},{"id":33,"sellerId":2,"resourceId":28,"resourceType":2,"title":"测试期票测试产品标题9-B;西格","originalPrice":12,"minPrice":6,"cover":"upload/picture/20180913/18dir/2018091318378419132.jpg","address":"大电风扇广东省爱迪生佛挡杀佛大房间撒","introduce":"路线线路路线介绍","lables":"发顺丰","detail":"资源详情                阿斯蒂芬"},{"id":34,"sellerId":2,"resourceId":29,"resourceType":2,"title":"测试期票测试产品标题9-8","originalPrice":1,"minPrice":1,"cover":"upload/picture/20180913/19dir/2018091319217799547.jpg","address":"速度与激情VvV辽宁Df维 .","introduce":"路线线路路线介绍","lables":"VR代表着","detail":"资源详情                 阿斯蒂芬"}]
     */

    public int total;
    /**
     * total, curPage and pageTotal are stored as sent, and nothing here derives one from another.
     * The sample pairs total 14 with pageTotal 4 and curPage 1.
     */
    public int curPage;
    public int pageTotal;
    /**
     * Stays null if the list is never filled, so loops should guard against both null and empty.
     */
    public List<ItemListBean> itemList;

    /**
     * id : 18
     * sellerId : 3
     * resourceId : 10
     * resourceType : 4
     * title : 测试T天气精度丝袜
     * originalPrice : 0
     * minPrice : 0
     * cover : upload/picture/2018ge/10dir/ge10110945536587806.png
     * address :
     * introduce :
     * lables :
     * detail :
     */

    public static class ItemListBean {
        /**
         * In the sample, two entries share resourceId 10 and resourceType 4 but have ids 18 and
         * 24. So id, not resourceId, tells entries apart. The sample's sellerId has no field in
         * this class and is not kept.
         */
        public int id;
        public int resourceId;
        /**
         * A per-item type code, e.g. 2, 4 and 5 in the sample. Items of different types share the
         * one list.
         */
        public int resourceType;
        public String title;
        public String cover;
        public String address;
        public String introduce;
        /**
         * Comma-joined tag text. The sample shows empty strings and "-" as values, so splitting
         * can yield empty or placeholder tags.
         */
        public String lables;
        /**
         * In the sample this holds plain text, HTML such as <p> markup, an empty string or null,
         * so display code must handle all four.
         */
        public String detail;
        /**
         * Prices here are floats, unlike the BigDecimal prices elsewhere, so decimal amounts are
         * not held exactly. The sample pairs originalPrice 12 with minPrice 6, and uses 0 for both
         * where no price is set.
         */
        public float originalPrice;
        public float minPrice;
    }
}
