/*
 * Summary of one collected item; price is an int, while resourceType and minBuy are Strings.
 */
package com.velvotra.ztlib.bean;

public class CollectBean {

    public String resourceType;
    public String cover;
    public String category;
    public String title;
    public int resourceId;
    public int price;
    public String minBuy; //文化、档案、物种、艺术、VR线下活动，显示活动的提交时间；

}
