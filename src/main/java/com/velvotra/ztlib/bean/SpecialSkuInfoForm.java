package com.velvotra.ztlib.bean;

/**
 * SKU form where every field, numbers included, is a string.
 */
public class SpecialSkuInfoForm {


    /**
     * id : 8
     * shopId : 2
     * resourceId : 109
     * skuName : 测试特色sku名称
     * skuCover : upload/picture/20180604/18/18426535897sku.png
     * price : 15
     * originalPrice : 18
     * quantity : 4
     */

    public String id;
    public String shopId;
    public String resourceId;
    public String skuName;
    public String skuCover;
    public String price;
    public String originalPrice;
    public String quantity;
}
