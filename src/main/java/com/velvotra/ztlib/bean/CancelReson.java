/*
 * A cancel-order reason as an id and a display name, readable only through getters.
 */
package com.velvotra.ztlib.bean;

/**
 * 取消订单原因
 */
public class CancelReson {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
