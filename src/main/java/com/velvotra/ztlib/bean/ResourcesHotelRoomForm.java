/*
 * Form to save a hotel room type, filled through setters only; resourceId links the room to a
 * resource, and id identifies the room itself.
 */
package com.velvotra.ztlib.bean;

/**
 * 保存房型
 */
public class ResourcesHotelRoomForm {

    private String area;
    /**
     * bedType and facilities are single strings here, while ResEditRoom holds them as DictVo
     * lists, so the selected entries must be combined into one string before they are set.
     */
    private String bedType;
    /**
     * breakMount is an Integer, unlike the String in ResEditRoom, so it can be null when not
     * given; isBreakfirst is a String here but an int in ResEditRoom.
     */
    private Integer breakMount;
    private String breakPrice;
    private String facilities;
    private String id;
    private String img;
    private String isBreakfirst;
    private String liveNum;
    private String remarks;
    private String resourceId;
    private String title;
    private String window;

    public void setArea(String area) {
        this.area = area;
    }

    public void setBedType(String bedType) {
        this.bedType = bedType;
    }

    public void setBreakMount(Integer breakMount) {
        this.breakMount = breakMount;
    }

    public void setBreakPrice(String breakPrice) {
        this.breakPrice = breakPrice;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setIsBreakfirst(String isBreakfirst) {
        this.isBreakfirst = isBreakfirst;
    }

    public void setLiveNum(String liveNum) {
        this.liveNum = liveNum;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWindow(String window) {
        this.window = window;
    }
}
