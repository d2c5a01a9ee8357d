/*
 * Editable data for a scenic-spot resource: media, description, begin and end times, labels,
 * contact phone, the address as name and code pairs from province to town, and commission percent.
 * Every field except isProvideInvoice is private with a getter only; isProvideInvoice is public
 * and can be set directly.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

/**
 * 景点资源编辑信息
 */
public class ResEditSpotInfo {

    private String addressMore;
    /**
     * awardPercent and isCommonVisiable are ints here, so unset they read 0; isProvideInvoice
     * stays a String.
     */
    private int awardPercent;
    private String beginTime;
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String detail;
    private String endTime;
    private String id;
    private String img;
    private String introduce;
    private int isCommonVisiable;
    /**
     * getLabelVo hands back this list itself, so edits to the result change this object; it is
     * null if never set.
     */
    private ArrayList<SortLabelBean> labelVo;
    private String phone;
    private String province;
    private String provinceCode;
    private String remarks;
    private String title;
    private String town;
    private String townCode;
    private String videoUrl;
    private String vrUrl;
    public String isProvideInvoice;

    public String getAddressMore() {
        return addressMore;
    }

    public int getAwardPercent() {
        return awardPercent;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getCity() {
        return city;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCounty() {
        return county;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public String getDetail() {
        return detail;
    }

    public String getEndTime() {
        return endTime;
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

    public ArrayList<SortLabelBean> getLabelVo() {
        return labelVo;
    }

    public String getPhone() {
        return phone;
    }

    public String getProvince() {
        return province;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getTitle() {
        return title;
    }

    public String getTown() {
        return town;
    }

    public String getTownCode() {
        return townCode;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVrUrl() {
        return vrUrl;
    }
}
