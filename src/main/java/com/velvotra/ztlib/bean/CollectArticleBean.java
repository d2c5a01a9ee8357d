/*
 * Holds an int status, an int count and a tips message string.
 */
package com.velvotra.ztlib.bean;

public class CollectArticleBean {

    public int status;
    public int num;
    public String tips;
}
