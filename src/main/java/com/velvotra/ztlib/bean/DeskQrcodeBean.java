/*
 * Holds a QR code string together with an int applyStatus.
 */
package com.velvotra.ztlib.bean;

public class DeskQrcodeBean {

    public String qrCode;
    public int applyStatus;
}
