/*
 * One tracking step of a shipment: its text and its time, both strings with getters only.
 */
package com.velvotra.ztlib.bean;

/**
 * 物流轨迹
 */
public class Logistics {

    private String context;
    private String ftime;

    public String getContext() {
        return context;
    }

    public String getFtime() {
        return ftime;
    }
}
