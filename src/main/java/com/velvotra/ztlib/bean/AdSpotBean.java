/*
 * Extends BannerBean without new members and carries only the inherited banner fields.
 */
package com.velvotra.ztlib.bean;

public class AdSpotBean extends BannerBean {
}
