/*
 * Holds the editable data of a travel line resource: texts, media links, start and destination
 * places, trip days, reward percent, phone, review status, visibility and label objects. The first
 * twenty fields are private, and each has a getter and a setter that only read or store it. The
 * later price, label-id, booking-option and region-code fields are public and have no accessors.
 * Because the class is Serializable, a whole instance can be written as one object, but that
 * succeeds only if its SortLabelBean elements can be serialized too.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResEditLineInfo implements Serializable {

    /**
     * id : 0
     * shopId : 0
     * title : 测试线路标题
     * introduce : 测试简介
     * img : 资源封面地址
     * detail : 测试详情
     * remarks : 预定须知
     * lables : 标签字符串，英文逗号分割、
     * vrUrl : vr地址
     * videoUrl : 视频地址
     * startProvince : 出发地省
     * startCity : 出发地市
     * travelCity : 目的地城市
     * travelDays : 4
     * awardPercent : 50
     * phone : 预订电话
     * applyStatus : 申请状态0：待审核，1：审核池，2：审核拒绝3、审核通过
     * isCommonVisiable : 1平台内所有用户可见，2对所有登录用户可见，3仅仅自己可见
     * resourceLabelVos : [{"id":41,"type":"LINE_THEME","lableName":"亲子游","flag":true},{"id":42,"type":"LINE_THEME","lableName":"休闲游","flag":true},{"id":43,"type":"LINE_THEME","lableName":"周边游","flag":true},{"id":44,"type":"LINE_THEME","lableName":"观光旅游","flag":true},{"id":45,"type":"LINE_THEME","lableName":"情侣游","flag":true}]
     */

    private String id;
    private String shopId;
    private String title;
    private String introduce;
    private String img;
    private String detail;
    private String remarks;
    /**
     * All tags in one comma-separated string, so a reader must split it. It is kept apart from the
     * label objects in resourceLabelVos, and nothing in this class keeps the two in step.
     */
    private String lables;
    private String vrUrl;
    private String videoUrl;
    private String startProvince;
    private String startCity;
    /**
     * travelProvince has a getter and a setter like the rest, but it has no entry in the sample
     * above.
     */
    private String travelProvince;
    private String travelCity;
    /**
     * Int fields default to 0, so an unset travelDays or awardPercent reads as 0 rather than as
     * missing.
     */
    private int travelDays;
    private int awardPercent;
    private String phone;
    /**
     * Kept as a String although the sample lists codes 0 to 3, so checks must compare text, e.g.
     * "3".equals(getApplyStatus()), not an int.
     */
    private String applyStatus;
    /**
     * The sample codes run from 1 to 3, so the default 0 matches none of them and marks a value
     * that was never set.
     */
    private int isCommonVisiable;
    /**
     * A concrete ArrayList field that is handed out as is by its getter, so changes made through
     * the returned list change this bean.
     */
    private ArrayList<SortLabelBean> resourceLabelVos;
    public String priceDesc;
    public int meetPointStatus;

    public String lableId;
    public String nextLableId;
    public String isCancelBook;
    public String isContainInsurance;
    public String isProvideInvoice;
    public String disparityPrice;
    public String tags;

    /**
     * Region codes that sit beside the name fields. travelCounty has no private counterpart, and
     * none of these six fields has an accessor.
     */
    public String startProvinceCode ;
    public String startCityCode ;
    public String travelProvinceCode ;
    public String travelCityCode ;
    public String travelCounty ;
    public String travelCountyCode ;




    public String getApplyStatus() {
        return applyStatus;
    }

    public int getAwardPercent() {
        return awardPercent;
    }

    public String getDetail() {
        return detail;
    }

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntroduce() {
        return introduce;
    }

    public int getIsCommonVisiable() {
        return isCommonVisiable;
    }

    public String getLables() {
        return lables;
    }

    public String getPhone() {
        return phone;
    }

    public String getRemarks() {
        return remarks;
    }

    public ArrayList<SortLabelBean> getResourceLabelVos() {
        return resourceLabelVos;
    }

    public String getShopId() {
        return shopId;
    }

    public String getStartCity() {
        return startCity;
    }

    public String getStartProvince() {
        return startProvince;
    }

    public String getTitle() {
        return title;
    }

    public String getTravelCity() {
        return travelCity;
    }

    public int getTravelDays() {
        return travelDays;
    }

    public String getTravelProvince() {
        return travelProvince;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVrUrl() {
        return vrUrl;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setAwardPercent(int awardPercent) {
        this.awardPercent = awardPercent;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsCommonVisiable(int isCommonVisiable) {
        this.isCommonVisiable = isCommonVisiable;
    }

    public void setLables(String lables) {
        this.lables = lables;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    /**
     * Stores the given reference without copying it, and accepts null.
     */
    public void setResourceLabelVos(ArrayList<SortLabelBean> resourceLabelVos) {
        this.resourceLabelVos = resourceLabelVos;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public void setStartCity(String startCity) {
        this.startCity = startCity;
    }

    public void setStartProvince(String startProvince) {
        this.startProvince = startProvince;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTravelCity(String travelCity) {
        this.travelCity = travelCity;
    }

    public void setTravelDays(int travelDays) {
        this.travelDays = travelDays;
    }

    public void setTravelProvince(String travelProvince) {
        this.travelProvince = travelProvince;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public void setVrUrl(String vrUrl) {
        this.vrUrl = vrUrl;
    }
}
