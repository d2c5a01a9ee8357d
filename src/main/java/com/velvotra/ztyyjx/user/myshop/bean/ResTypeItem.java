/*
 * Plain holder for one resource-type entry: a title, a restype code, an optional icon and an item
 * type, with getters and setters.
 */
package com.velvotra.ztyyjx.user.myshop.bean;

public class ResTypeItem {
    /**
     * Public field with no accessor, so callers read and write it directly.
     */
    public boolean enabled;
    private String title;
    private int restype;
    /**
     * Boxed Integer, so it may be null when no icon was set. Unboxing a null into an int throws.
     */
    private Integer icon;
    private int itemType;

    public Integer getIcon() {
        return icon;
    }

    public void setIcon(Integer icon) {
        this.icon = icon;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getRestype() {
        return restype;
    }

    public void setRestype(int restype) {
        this.restype = restype;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
