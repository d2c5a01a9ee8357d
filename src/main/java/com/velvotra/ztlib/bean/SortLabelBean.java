/*
 * Serializable label with an id, a name, a type and one boolean flag.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;

/**
 * 标签
 */
public class SortLabelBean implements Serializable {

    public int id;
    public String lableName;
    public String type;
    /**
     * flag doubles as the selection state: isFlag and isSelected both read it, and setFlag and
     * setSelected both write it, so the two pairs always agree.
     */
    public boolean flag;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLableName() {
        return lableName;
    }

    public void setLableName(String lableName) {
        this.lableName = lableName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isFlag() {
        return flag;
    }

    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    /**
     * An alias of isFlag; for example, after setFlag(true), isSelected() returns true.
     */
    public boolean isSelected() {
        return flag;
    }

    public void setSelected(boolean selected) {
        this.flag = selected;
    }
}
