/*
 * One dining table: its id and its display name, as strings.
 */
package com.velvotra.ztlib.bean;

/**
 * 餐桌
 */
public class ResEditDeskList {

    public String id;
    public String tableName;
}
