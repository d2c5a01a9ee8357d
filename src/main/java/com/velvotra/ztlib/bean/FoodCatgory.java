/*
 * One category record with a sort position and two independent boolean flags, selected and
 * delSelected, both false by default.
 */
package com.velvotra.ztlib.bean;

public class FoodCatgory {

    public String cover;
    public int shopId;
    public String hide;
    public int sort;
    public String createTime;
    public int resourceId;
    public String del;
    public int id;
    public String categoryName;
    public boolean selected;
    public boolean delSelected;


}
