package com.velvotra.ztlib.bean;

/**
 * 美食资源编辑信息
 */
public class ResEditFoodInfo {

    public String detail;
    public String id;
    public String img;
    public String introduce;
    public String remarks;
    public String videoUrl;
    public String vrUrl;
}
