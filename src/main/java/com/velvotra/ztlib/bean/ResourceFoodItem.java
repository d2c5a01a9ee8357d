/*
 * Describes one food category and its list of dishes. Each dish carries its own id, the id of its
 * owning category, a title, a cover path, a remark, two prices, a unit and a reduce flag.
 */
package com.velvotra.ztlib.bean;

import java.math.BigDecimal;
import java.util.List;

public class ResourceFoodItem {


    /**
     * id : 449
     * categoryName : null
     * resourcesFoodItemVoList : [{"id":469,"foodCategoryId":449,"title":"炸鸡","cover":"upload/picture/2018ge/11dir/ge11152319560416279.jpg","remark":"下一步","price":0,"marketPrice":0,"unit":"ges","reduce":1},{"id":470,"foodCategoryId":449,"title":"发顺丰","cover":"upload/picture/2018ge/11dir/ge11152319560902545.jpg","remark":"sdfsd","price":99999.00,"marketPrice":0,"unit":"fsff","reduce":1},{"id":471,"foodCategoryId":449,"title":"烧烤烧烤","cover":"upload/picture/2018ge/11dir/ge11160235077091690.jpg","remark":"烧烤烧烤","price":0,"marketPrice":0,"unit":"个","reduce":0}]
     */
    public int id;
    public String categoryName;
    public List<ResourcesFoodItemVoListBean> resourcesFoodItemVoList;

    /**
     * id : 469
     * foodCategoryId : 449
     * title : 炸鸡
     * cover : upload/picture/2018ge/11dir/ge11152319560416279.jpg
     * remark : 下一步
     * price : 0
     * marketPrice : 0
     * unit : ges
     * reduce : 1
     */

    public static class ResourcesFoodItemVoListBean {
        /**
         * Not among the sample's keys, so it stays 0 until something assigns it.
         */
        public long selectCount;
        public int id;
        public int foodCategoryId;
        public String title;
        public String cover;
        public String remark;
        /**
         * BigDecimal keeps amounts like 99999.00 exact. Compare prices with compareTo, because
         * equals also checks scale, so 0 and 0.00 are not equal.
         */
        public BigDecimal price;
        public BigDecimal marketPrice;
        public String unit;
        /**
         * An int flag that shows 0 or 1 in the sample.
         */
        public int reduce;
    }
}
