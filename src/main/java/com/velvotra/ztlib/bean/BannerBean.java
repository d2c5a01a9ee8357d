/*
 * Base banner record, extended unchanged by the six Ad*Bean classes. Every field is a String,
 * including id and seq, so sorting by seq as text puts "10" before "9".
 */
package com.velvotra.ztlib.bean;

public class BannerBean {

    public String bannerType;//baner类型;0:启动页,1:首页,2:美术，3:文化，4:文物，5:档案，6:物种，7:餐饮，8:医疗，9:教育，10:制造业，11:零售业；12:酒店，13:家政，14:居间，15:美容，16:活动，17:娱乐，18:生活化妆品

    public String createTime;
    public String creator;

    public String del;

    public String id;

    public String link;

    public String pic;

    public String resourceType;

    public String seq;

    public String title;


}
