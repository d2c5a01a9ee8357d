/*
 * Filter and sort options for a list screen, in three groups: price ranges, position choices and
 * sort orders. Each option has a display key, a value and a selected flag. Price values hold a low
 * and a high bound, position values are strings and order values are ints.
 */
package com.velvotra.ztlib.bean;

import java.util.List;

public class SortOtherBean {

    /**
     * price : [{"key":"0-500","value":{"lowPrice":"0","highPrice":"500"},"selected":false},{"key":"500-1000","value":{"lowPrice":"500","highPrice":"1000"},"selected":false},{"key":"1000-5000","value":{"lowPrice":"1000","highPrice":"5000"},"selected":false},{"key":"5000-20000","value":{"lowPrice":"5000","highPrice":"20000"},"selected":false},{"key":"20000","value":{"lowPrice":"20000"},"selected":false}]
     * position : [{"key":"综合排序","value":"","selected":false},{"key":"附近","value":"1_100_KM","selected":false},{"key":"同城","value":"2_500_KM","selected":false},{"key":"省内","value":"3_1000_KM","selected":false},{"key":"全国","value":"4","selected":false}]
     * order : [{"key":"预定数量升序","value":2,"selected":false},{"key":"预定数量降序","value":1,"selected":false},{"key":"销售价格升序","value":4,"selected":false},{"key":"销售价格降序","value":3,"selected":false},{"key":"发布时间升序","value":5,"selected":false},{"key":"发布时间降序","value":6,"selected":false}]
     */

    public List<PriceBean> price;
    public List<PositionBean> position;
    public List<OrderBean> order;

    public static class PriceBean {
        /**
         * key : 0-500
         * value : {"lowPrice":"0","highPrice":"500"}
         * selected : false
         */

        public String key;
        /**
         * In the sample, the last range "20000" has only lowPrice, so its highPrice is left null.
         * Code reading highPrice must allow for null.
         */
        public ValueBean value;
        /**
         * A plain boolean, false in every sample entry. Nothing here clears the other options when
         * one is set, so the caller must keep the choice single.
         */
        public boolean selected;

        public static class ValueBean {
            /**
             * lowPrice : 0
             * highPrice : 500
             */

            public String lowPrice;
            public String highPrice;
        }
    }

    public static class PositionBean {
        /**
         * key : 综合排序
         * value :
         * selected : false
         */

        public String key;
        /**
         * A text code passed as is. The first sample entry uses an empty string.
         */
        public String value;
        public boolean selected;
    }

    public static class OrderBean {
        /**
         * key : 预定数量升序
         * value : 2
         * selected : false
         */

        public String key;
        /**
         * The sample values are 1 to 6 but appear out of list order (2, 1, 4, 3, 5, 6), so match
         * options by value, not by position.
         */
        public int value;
        public boolean selected;
    }
}
