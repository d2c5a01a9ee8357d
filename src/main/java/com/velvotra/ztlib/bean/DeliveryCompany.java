/*
 * A courier company as an id and a name. It is Serializable so it can be put into an Intent or
 * Bundle.
 */
package com.velvotra.ztlib.bean;

import java.io.Serializable;

/**
 * 快递公司
 */
public class DeliveryCompany implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
