/*
 * A BannerBean subclass that adds no members and carries the same banner fields.
 */
package com.velvotra.ztlib.bean;

public class AdCultureBean extends BannerBean {}
