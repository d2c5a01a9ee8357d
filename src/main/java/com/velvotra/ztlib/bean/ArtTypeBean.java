/*
 * Holds a label id, name, type and a boolean flag in public fields.
 */
package com.velvotra.ztlib.bean;

public class ArtTypeBean {

    public int id;
    public String lableName;
    public String type;
    public boolean flag;
}
