/*
 * Describes one bank with an availability flag, logo link, name and number; id is a String.
 */
package com.velvotra.ztlib.bean;

public class BankBean {

    public boolean available;
    public String id;
    public String logo;
    public String name;
    public String number;

}
