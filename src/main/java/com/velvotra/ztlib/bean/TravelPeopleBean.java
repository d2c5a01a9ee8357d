/*
 * One saved traveller of a user: name, id number, owner user id, deleted and selected flags as
 * ints, and timestamps as text.
 */
package com.velvotra.ztlib.bean;

public class TravelPeopleBean {

    /**
     * createTime : 2018-08-08 17:52:55
     * del : 0
     * id : 13
     * userId : 191
     * updateTime : 2018-08-08 17:52:55
     * isSelected : 0
     */

    public String createTime;
    public String travelPeopleName;
    public String idNumber;
    public int del;
    public int id;
    public int userId;
    public String updateTime;
    public int isSelected;
}
