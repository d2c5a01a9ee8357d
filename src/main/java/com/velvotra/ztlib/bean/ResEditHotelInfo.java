/*
 * Editable data for a hotel resource: media and description, the address as name and code pairs
 * from province to town, labels, check-in and check-out times, booking and cancellation rules,
 * payment type and commission percent. Every field except isProvideInvoice is private with a
 * getter and no setter, so nothing shown here changes them once they are set. isProvideInvoice is
 * a public field that can be read or written directly.
 */
package com.velvotra.ztlib.bean;

import java.util.ArrayList;

/**
 * 酒店资源编辑信息
 */
public class ResEditHotelInfo {

    private String addressMore;
    /**
     * awardPercent and payType are ints, so an unset value reads 0; the other rule fields, such as
     * isCancel and preDays, are strings.
     */
    private int awardPercent;
    /**
     * Both a day field and an hour field exist for cancellation (cancelDays, cancelHours) and for
     * pre-booking (preDays, preHours).
     */
    private String cancelDays;
    private String cancelHours;
    private String city;
    private String cityCode;
    private String county;
    private String countyCode;
    private String detail;
    private String id;
    private String img;
    private String intoTime;
    private String introduce;
    private String isCancel;
    private String isCommonVisiable;
    private String isPreBook;
    /**
     * getLabelVo returns this list itself, not a copy, so adding to or removing from the result
     * changes this object.
     */
    private ArrayList<SortLabelBean> labelVo;
    private String leaveTime;
    private int payType;
    private String phone;
    private String preDays;
    private String preHours;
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

    public String getCancelDays() {
        return cancelDays;
    }

    public String getCancelHours() {
        return cancelHours;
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

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getIsCancel() {
        return isCancel;
    }

    public String getIsCommonVisiable() {
        return isCommonVisiable;
    }

    public String getIsPreBook() {
        return isPreBook;
    }

    public ArrayList<SortLabelBean> getLabelVo() {
        return labelVo;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public int getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    public String getPreDays() {
        return preDays;
    }

    public String getPreHours() {
        return preHours;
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
