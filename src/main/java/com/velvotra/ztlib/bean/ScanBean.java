/*
 * Carries one read-number string from a scan result in a single public field.
 */
package com.velvotra.ztlib.bean;

public class ScanBean {

    /**
     * readNum : 647JA
     */

    public String readNum;
}
