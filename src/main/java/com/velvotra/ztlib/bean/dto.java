/*
 * General request parameters: location, paging, content, resource and comment or question ids, an
 * image and a method name. All are public strings, so any of them may be left null.
 */
package com.velvotra.ztlib.bean;

public class dto {
    public String lon;
    public String lat;
    public String page;
    public String limit;
    public String content;
    public String resourceId;
    public String aId;           //评论ID
    public String resourceType;
    public String img;
    public String questionId; //问题Id
    public String methodName;
}
