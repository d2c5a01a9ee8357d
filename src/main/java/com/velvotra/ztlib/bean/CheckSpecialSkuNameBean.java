/*
 * Wraps a single boolean result, isExist, which defaults to false when unset.
 */
package com.velvotra.ztlib.bean;

public class CheckSpecialSkuNameBean {

    public boolean isExist;

}
