/*
 * Address fields as public strings, including id and defaultType as text.
 */
package com.velvotra.ztlib.bean;

public class addressForm {
    public String address;
    public String city;
    public String defaultType;
    public String name;
    public String zip;
    public String province;
    public String town;
    public String mobile;
    public String id;
}
