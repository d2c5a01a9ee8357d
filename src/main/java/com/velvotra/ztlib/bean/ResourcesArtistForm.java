package com.velvotra.ztlib.bean;

/**
 * Artist profile form.
 */
public class ResourcesArtistForm {


    /**
     * id : 1
     * shopId : 2
     * sellerId : 3
     * countryId : 4
     * name : 阿拉帕帕
     * subheading : 小标题
     * introduce : 简介
     * img : 资源详情图片
     * tags : 标签，多个用，号隔开
     * slogan : 我的歌已唱完，搁笔在此，阿拉蕾~
     * gender : 0
     */

    public String id;
    public String shopId;
    public String sellerId;
    public int countryId;
    public String name;
    public String subheading;
    public String introduce;
    public String img;
    /**
     * Several tags are joined with commas in one string.
     */
    public String tags;
    public String slogan;
    /**
     * Not in the sample; display name for countryId.
     */
    public String countryName;

    public int gender;
}
