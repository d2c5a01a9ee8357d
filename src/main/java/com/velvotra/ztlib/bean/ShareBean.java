/*
 * Title, text, link and logo for one share action, as public strings left null until set.
 */
package com.velvotra.ztlib.bean;

public class ShareBean {
    public String title;
    public String content;
    public String url;
    public String logo;
}
