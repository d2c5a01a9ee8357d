/*
 * Plain holder for one picture: an int icon, a URL string, an id and a type, each with a getter
 * and setter. Being Serializable, it can be stored in an Intent extra or a Bundle.
 */
package com.velvotra.ztyyjx.user.myshop.bean;

import java.io.Serializable;

public class Picture implements Serializable {
    /**
     * Primitive int, so an unset icon reads as 0. ResTypeItem's icon is a nullable Integer
     * instead.
     */
    private int icon;
    private String url;
    private int id;
    private int type;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
