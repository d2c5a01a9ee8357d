/*
 * Mutable holder for a dish category's name, with a plain getter and setter.
 */
package com.velvotra.ztyyjx.home.details.bean;

/**
 * 菜品分类
 */
public class TypeBean {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
