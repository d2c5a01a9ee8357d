/*
 * Immutable pair of label text and its index, both fixed in the constructor.
 */
package com.velvotra.ztyyjx.home.details.bean;

/**
 * 标签文字及其序号
 */
public class LabelBean {

    private final String name;
    private final int index;

    public LabelBean(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public String getName() {
        return name;
    }
}
