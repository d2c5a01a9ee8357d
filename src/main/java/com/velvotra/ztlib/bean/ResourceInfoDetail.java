package com.velvotra.ztlib.bean;

/**
 * Basic resource identity returned for a scanned code or lookup.
 */
public class ResourceInfoDetail {


    /**
     * id : 53
     * shopId : 8
     * title : 测试启用二维码
     * resourceType : 6
     * sellerId : 4
     * cover : 111
     */

    public int id;
    public int shopId;
    public String title;
    /**
     * Numeric resource type code.
     */
    public int resourceType;
    public int sellerId;
    public String cover;
}
