/*
 * Plain data holder that carries a single integer tag for a tab.
 */
package com.velvotra.ztyyjx.bean;

public class HomeTabBean {
    public int tag;
}
