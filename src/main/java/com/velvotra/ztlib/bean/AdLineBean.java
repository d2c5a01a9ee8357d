/*
 * Extends BannerBean unchanged, so its shape matches the base banner record exactly.
 */
package com.velvotra.ztlib.bean;

public class AdLineBean extends BannerBean {
}
