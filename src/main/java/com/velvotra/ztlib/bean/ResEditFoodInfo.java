/*
 * Editable data for a food resource, held in public fields: media and description first, then
 * basic info with the address as name and code pairs from province to town, then sales rules.
 */
package com.velvotra.ztlib.bean;

import java.util.List;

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
    // 基本信息
    public String title;
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String county;
    public String countyCode;
    public String town;
    public String townCode;
    public String address;
    public String addressMore;
    public String phone;
    public String hygieneLicense;
    public String businessLicense;
    /**
     * The resource's labels, held as SortLabelBean items; null when never set.
     */
    public List<SortLabelBean> resourceLabelVos;
    // 销售规则
    public String beginTime;
    public String endTime;
    /**
     * These rule flags and amounts are strings, not booleans or numbers, so their values are
     * whatever text is stored.
     */
    public String isPreBook;
    public String preHours;
    public String isCancel;
    public String cancelHours;
    public String isProvideInvoice;
    public String isCommonVisiable;
    public String awardPercent;
}
