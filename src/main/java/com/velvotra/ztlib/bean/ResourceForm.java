/*
 * Query parameters for a resource list: location, paging, sort order, keyword, type, price-range
 * and date or area filters. Unset fields stay null, except limit and page, which stay 0.
 */
package com.velvotra.ztlib.bean;

public class ResourceForm {
    public String areaName;
    public String lat;
    public String lon;
    public int limit;
    public String order;
    public int page;
    public String keyword;
    public String type;
    public String resourceType;

    public String amount;
    public String lowPrice;
    public String highPrice;

    public String holidayArea;
    public String holidayType;
    public String leaveDate;

    public String intoDate;
    public String position;
}
