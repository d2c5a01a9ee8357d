/*
 * Completion status of each part of the resource-edit first page: basic, detail, more and rules
 * info as strings, plus the SKU count.
 */
package com.velvotra.ztlib.bean;

/**
 * 资源编辑首页各项的完成状态
 */
public class ResEditFirstPageInfo {

    private String basicInfo;
    private String detailInfo;
    private String moreInfo;
    private String rulesInfo;
    private int skuNum;
    /**
     * isHide and tableNum are public fields with no getters and are read directly; isHide is an
     * int, so an unset value reads 0.
     */
    public int isHide;
    public String tableNum;

    public String getBasicInfo() {
        return basicInfo;
    }

    public String getDetailInfo() {
        return detailInfo;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public String getRulesInfo() {
        return rulesInfo;
    }

    public int getSkuNum() {
        return skuNum;
    }
}
