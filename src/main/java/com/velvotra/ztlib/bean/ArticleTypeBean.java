/*
 * Pairs an integer id with a display name for one article type.
 */
package com.velvotra.ztlib.bean;

public class ArticleTypeBean {

    public int id;
    public String name;

}
