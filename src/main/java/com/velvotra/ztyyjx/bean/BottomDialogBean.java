/*
 * Plain data holder for one bottom-dialog entry: its id, image resource and title.
 */
package com.velvotra.ztyyjx.bean;

public class BottomDialogBean {
    public int id;
    public int imgResId;
    public String title;
}
