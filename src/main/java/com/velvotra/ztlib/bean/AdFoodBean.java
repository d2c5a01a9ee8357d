/*
 * Extends BannerBean with no additions, so it holds only the inherited banner fields.
 */
package com.velvotra.ztlib.bean;

public class AdFoodBean extends BannerBean {
}
