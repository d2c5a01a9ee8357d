/*
 * One special product SKU: name, cover, price and original price as exact BigDecimals, stock and
 * sales counts, deletion and shelf flags, text timestamps, and the owning resource with its name.
 */
package com.velvotra.ztlib.bean;

import java.math.BigDecimal;

public class SpecialSkuItemBean {


    /**
     * id : 1
     * resourceType : 1110
     * resourceId : 1
     * skuName : 测试特色商品名称1
     * skuCover : images/20180422/22dir/20180422223259922464.png
     * price : 10
     * originalPrice : 20
     * quantity : 7
     * salesVolume : 7
     * isDel : 0
     * putaway : 0
     * createTime : 2018-07-02 11:58:37
     * updateTime : 2018-07-02 11:58:37
     */

    public int id;
    public int resourceType;
    public int resourceId;
    public String skuName;
    public String skuCover;
    public BigDecimal price;
    public BigDecimal originalPrice;
    public int quantity;
    public int salesVolume;
    /**
     * isDel and putaway are int flags, 0 in the sample and 0 when unset, so an unset value cannot
     * be told apart from 0.
     */
    public int isDel;
    public int putaway;
    public String createTime;
    public String updateTime;
    public String resourceName;
}
