/*
 * A BannerBean subclass that declares nothing of its own and inherits all banner fields.
 */
package com.velvotra.ztlib.bean;

public class AdSpecialBean extends BannerBean {
}
