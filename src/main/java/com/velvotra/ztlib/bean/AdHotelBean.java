/*
 * A BannerBean subclass with an empty body that reuses every inherited banner field.
 */
package com.velvotra.ztlib.bean;

public class AdHotelBean extends BannerBean {
}
