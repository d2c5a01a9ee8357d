/*
 * Write-only form for a ticket's sale window, booking lead time and cancellation terms. Its fields
 * are written through setters and the class defines no getters.
 */
package com.velvotra.ztlib.bean;

/**
 * 保存门票
 */
public class ResourcesSpotTicketForm {

    /**
     * Integer rather than int, so the cancel and pre-booking lead times stay null when never set.
     */
    private Integer cancelDays;
    private Integer cancelHours;
    private String cover;
    private String id;
    private String introduce;
    /**
     * isCancel and isPreBook are primitive ints, so an unset flag reads as 0 rather than null.
     */
    private int isCancel;
    private int isPreBook;
    private Integer preDays;
    private Integer preHours;
    private String remarks;
    private String resourceId;
    /**
     * Both ends of the sale window are kept as plain strings; this class checks neither their
     * format nor that begin comes before end.
     */
    private String saleBeginTime;
    private String saleEndTime;
    private String title;

    public void setCancelDays(Integer cancelDays) {
        this.cancelDays = cancelDays;
    }

    public void setCancelHours(Integer cancelHours) {
        this.cancelHours = cancelHours;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setIsCancel(int isCancel) {
        this.isCancel = isCancel;
    }

    public void setIsPreBook(int isPreBook) {
        this.isPreBook = isPreBook;
    }

    public void setPreDays(Integer preDays) {
        this.preDays = preDays;
    }

    public void setPreHours(Integer preHours) {
        this.preHours = preHours;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setResourceId(String resourceId) {
        this.resourceId = resourceId;
    }

    public void setSaleBeginTime(String saleBeginTime) {
        this.saleBeginTime = saleBeginTime;
    }

    public void setSaleEndTime(String saleEndTime) {
        this.saleEndTime = saleEndTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
